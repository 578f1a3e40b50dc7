package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

/**
 * Build the corpus processor by format index:
 * 1 ChaSen output, 2 Juman output, 3 "word＜POS＞" text
 */
public class CorpusProcessingFactory {

	public CorpusProcessing getProcessor(String text, int formatIndex) {
		switch (formatIndex) {
		case 1:
			return new MorphCorpusProcessing(text, 1);
		case 2:
			return new MorphCorpusProcessing(text, 2);
		default:
			return new TaggedCorpusProcessing(text);
		}
	}
}
