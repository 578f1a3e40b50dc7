package jp.ac.privivik.med.guoqian.textprocessing.util.ngram;

import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;

/**
 * Ngram Trigram create.
 *
 */
public class Trigram extends Ngram {

	/**
	 * Constructor takes two parameter-- a Vector and a Frequency object
	 * which represents the total frequencies for the entire vector. The
	 * Trigram frequencies are calculated from the vector, and frequencies
	 * are updated within the frequency object. Once this method has been
	 * called, frequency data can be retrieved in the usual manner.
	 *
	 * @param textvector Vector <CODE>unigram</CODE> of words from
	 *                   tokenized text of one file
	 * @param allfreq Frequency <CODE>frequency</CODE> object
	 */
	public Trigram(Vector textvector, Frequency allfreq) {

		frequency = getTrigramFrequencyFromVector(textvector, allfreq);
	}

	/**
	 * Calculates Trigram frequencies from a vector of Unigrams.
	 *
	 * @param vector Vector <CODE>unigram</CODE> of words from tokenized
	 *               text of one file
	 * @param allfreq Frequency The second parameter is a Frequency object
	 *        representing frequencies for the entire vector. It is updated
	 *        with the Trigram frequencies from this run.
	 *
	 * @return Frequency The method returns a Frequency object with Trigram
	 *         frequencies from the parameter Vector.
	 */

	private static Frequency getTrigramFrequencyFromVector(
			Vector vector,
			Frequency allfreq){

		Frequency frequency = new Frequency();

		// Starting at 2 means fewer than three tokens yield no trigrams. The three words join with
		// no separator, so different splits can give the same key.
		for (int i = 2; i < vector.size(); i++) {
			String trigram = new StringBuffer()
			.append( (String) vector.elementAt( i - 2 ) )
			.append( (String) vector.elementAt( i - 1 ) )
			.append( (String) vector.elementAt( i ) ).toString();

			// drop a leading underscore
			if (trigram.startsWith("_") && trigram.length() > 1){
				trigram = trigram.substring(1);
			}

			frequency.add( trigram );
			// Every trigram also goes into allfreq, so it builds up across files.
			allfreq.add( trigram );
		}
		return frequency;
	}
}
