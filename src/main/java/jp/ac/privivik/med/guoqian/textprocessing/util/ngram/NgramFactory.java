package jp.ac.privivik.med.guoqian.textprocessing.util.ngram;

import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;

/**
 * Construct all Ngrams class,the following:
 *   * A Unigram is an array of one-word frequencies.
 *   * A Bigram is an array of two-word frequencies.
 *   * A Trigram is an array of three-word frequencies.
 *   * A Fourgram is an array of four-word frequencies.
 *   * A Fivegram is an array of five-word frequencies.
 *   * A Sixgram is an array of six-word frequencies.
 *
 */
public class NgramFactory {

	public Ngram getNgram(int index, Vector textvector, Frequency allfreq){
		Ngram unigram = null;

		// Index 1 and any unknown index both give a Unigram; 6 is the largest size. Building the
		// Ngram counts at once and adds to allfreq.
		switch (index) {
		case 1:
			unigram = new Unigram(textvector, allfreq);
			break;
		case 2:
			unigram = new Bigram(textvector, allfreq);
			break;
		case 3:
			unigram = new Trigram(textvector, allfreq);
			break;
		case 4:
			unigram = new Fourgram(textvector, allfreq);
			break;
		case 5:
			unigram = new Fivegram(textvector, allfreq);
			break;
		case 6:
			unigram = new Sixgram(textvector, allfreq);
			break;
		default:
			unigram = new Unigram(textvector, allfreq);
			break;
		}
		return unigram;
	}

	public static void main(String[] args) {
		Vector txvector = new Vector();
		int index = 1;
		NgramFactory factory = new NgramFactory();
		// An empty vector gives an empty Frequency. The result is thrown away, so this run only
		// checks that building works.
		Ngram ngram = factory.getNgram(index, txvector, new Frequency());
		ngram.getFrequency();
	}
}
