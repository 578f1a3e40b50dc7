package jp.ac.privivik.med.guoqian.textprocessing.util.ngram;

import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;

/**
 * Ngram Bigram create.
 *
 */
public class Bigram extends Ngram {

	/**
	 * Constructor takes two parameter-- a Vector and a Frequency object
	 * which represents the total frequencies for the entire vector. The
	 * Bigram frequencies are calculated from the vector, and frequencies
	 * are updated within the frequency object. Once this method has been
	 * called, frequency data can be retrieved in the usual manner.
	 *
	 * @param textvector Vector <CODE>unigram</CODE> of words from
	 *                   tokenized text of one file
	 * @param allfreq Frequency <CODE>frequency</CODE> object
	 */
	public Bigram(Vector textvector, Frequency allfreq) {

		frequency = getBigramFrequencyFromVector(textvector, allfreq);
	}

	/**
	 * Calculates Bigram frequencies from a vector of Unigrams.
	 *
	 * @param vector Vector <CODE>unigram</CODE> of words from tokenized
	 *               text of one file
	 * @param allfreq Frequency The second parameter is a Frequency object
	 *        representing frequencies for the entire vector. It is updated
	 *        with the Bigram frequencies from this run.
	 *
	 * @return Frequency The method returns a Frequency object with Bigram
	 *         frequencies from the parameter Vector.
	 */
	private static Frequency getBigramFrequencyFromVector(
			Vector vector,
			Frequency allfreq){

		Frequency frequency = new Frequency();
		// Starting at 1 means fewer than two tokens yield no bigrams. Words join with no
		// separator, so "new","york" becomes "newyork".
		for (int i = 1; i < vector.size(); i++) {
			String bigram = new StringBuffer()
			.append( (String) vector.elementAt( i - 1 ) )
			.append( (String) vector.elementAt( i ) ).toString();
			// drop a leading underscore
			if (bigram.startsWith("_") && bigram.length() > 1){
				bigram = bigram.substring(1);
			}
			frequency.add( bigram );
			// Every bigram also goes into allfreq, so it builds up across files.
			allfreq.add( bigram );
		}
		return frequency;
	}
}
