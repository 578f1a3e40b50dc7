/*
 * Builds processed text from a tagged string, first rewriting bracket characters that are
 * themselves tagged, then collecting each distinct tag that appears before "＞".
 */
package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

public class TaggedCorpusProcessing extends CorpusProcessing {
	public TaggedCorpusProcessing(String text) {
		processedText = getReplacedKEYP(text);
		doProcessing(processedText);
	}
	
	private void doProcessing(String text) {
		// For example, "w＜A＞v＜B＞" splits into "w＜A" and "v＜B", which gives tags A and B; a piece
		// with no "＜" is taken whole.
		String[] pairs = text.split("＞");
		for(int i=0; i<pairs.length; i++) {
			String pair = pairs[i];
			int index = pair.indexOf("＜");
			String pos = pair.substring(index+1);
			if(!allPos.contains(pos))
				allPos.add(pos);
		}
	}
	
	private String getReplacedKEYP(String text) {
		String retVal = text.replaceAll("＜＜記号＞", "KEYP_LEFT＜記号＞");
		retVal = retVal.replaceAll("＞＜記号＞", "KEYP_RIGHT＜記号＞");
		
		return retVal;
	}
}
