package jp.ac.privivik.med.guoqian.textprocessing.util.ngram;

import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;

/**
 * Ngram Unigram create.
 *
 */
public class Unigram extends Ngram {

	/**
	 * Constructor takes two parameter-- a Vector and a Frequency object
	 * which represents the total frequencies for the entire vector. The
	 * Unigram frequencies are calculated from the vector, and frequencies
	 * are updated within the frequency object. Once this method has been
	 * called, frequency data can be retrieved in the usual manner.
	 *
	 * @param textvector Vector <CODE>unigram</CODE> of words from
	 *                   tokenized text of one file
	 * @param allfreq Frequency <CODE>frequency</CODE> object
	 */
	public Unigram(Vector textvector, Frequency allfreq) {

		frequency = getUnigramFrequencyFromVector(textvector, allfreq);
	}

	/**
	 * Calculates Unigram frequencies from a vector of Unigrams.
	 *
	 * @param vector Vector <CODE>unigram</CODE> of words from tokenized
	 *               text of one file
	 * @param allfreq Frequency The second parameter is a Frequency object
	 *        representing frequencies for the entire vector. It is updated
	 *        with the Unigram frequencies from this run.
	 *
	 * @return Frequency The method returns a Frequency object with Unigram
	 *         frequencies from the parameter Vector.
	 */
	private static Frequency getUnigramFrequencyFromVector(
			Vector vector,
			Frequency allfreq){

		Frequency frequency = new Frequency();

		// Every token counts once here and once in allfreq, so allfreq builds up across files.
		for (int i = 0; i < vector.size(); i++) {
			String unigram = (String)vector.elementAt( i );
			
			// drop a leading underscore
			if (unigram.startsWith("_") && unigram.length() > 1){
				unigram = unigram.substring(1);
			}
			
			frequency.add( unigram );
			allfreq.add( unigram );
		}
		return frequency;
	}
}
