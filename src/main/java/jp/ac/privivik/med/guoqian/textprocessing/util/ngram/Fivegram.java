package jp.ac.privivik.med.guoqian.textprocessing.util.ngram;

import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;

/**
 * Ngram Fivegram create.
 *
 */
public class Fivegram extends Ngram {

	/**
	 * Constructor takes two parameter-- a Vector and a Frequency object
	 * which represents the total frequencies for the entire vector. The
	 * Fivegram frequencies are calculated from the vector, and frequencies
	 * are updated within the frequency object. Once this method has been
	 * called, frequency data can be retrieved in the usual manner.
	 *
	 * @param textvector Vector <CODE>unigram</CODE> of words from
	 *                   tokenized text of one file
	 * @param allfreq Frequency <CODE>frequency</CODE> object
	 */
	public Fivegram(Vector textvector, Frequency allfreq) {

		frequency = getFivegramFrequencyFromVector(textvector, allfreq);
	}

	/**
	 * Calculates Fivegram frequencies from a vector of Unigrams.
	 *
	 * @param vector Vector <CODE>unigram</CODE> of words from tokenized
	 *               text of one file
	 * @param allfreq Frequency The second parameter is a Frequency object
	 *        representing frequencies for the entire vector. It is updated
	 *        with the Fivegram frequencies from this run.
	 *
	 * @return Frequency The method returns a Frequency object with Fivegram
	 *         frequencies from the parameter Vector.
	 */

	private static Frequency getFivegramFrequencyFromVector(
			Vector vector,
			Frequency allfreq){

		Frequency frequency = new Frequency();
		// Starting at 4 means fewer than five tokens yield no fivegrams. The five words join with
		// no separator, so different splits can give the same key.
		for (int i = 4; i < vector.size(); i++) {
			String fivegram = new StringBuffer()
			.append( (String) vector.elementAt( i - 4 ) )
			.append( (String) vector.elementAt( i - 3 ) )
			.append( (String) vector.elementAt( i - 2 ) )
			.append( (String) vector.elementAt( i - 1 ) )
			.append( (String) vector.elementAt( i ) ).toString();
			// drop a leading underscore
			if (fivegram.startsWith("_") && fivegram.length() > 1){
				fivegram = fivegram.substring(1);
			}
			frequency.add( fivegram );
			// Every fivegram also goes into allfreq, so it builds up across files.
			allfreq.add( fivegram );
		}
		return frequency;
	}
}
