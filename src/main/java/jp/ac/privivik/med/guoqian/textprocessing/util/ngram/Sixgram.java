package jp.ac.privivik.med.guoqian.textprocessing.util.ngram;

import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;

/**
 * Ngram Sixgram create.
 *
 */
public class Sixgram extends Ngram {

	/**
	 * Constructor takes two parameter-- a Vector and a Frequency object
	 * which represents the total frequencies for the entire vector. The
	 * Sixgram frequencies are calculated from the vector, and frequencies
	 * are updated within the frequency object. Once this method has been
	 * called, frequency data can be retrieved in the usual manner.
	 *
	 * @param textvector Vector <CODE>unigram</CODE> of words from
	 *                   tokenized text of one file
	 * @param allfreq Frequency <CODE>frequency</CODE> object
	 */
	public Sixgram(Vector textvector, Frequency allfreq) {

		frequency = getSixgramFrequencyFromVector(textvector, allfreq);
	}

	/**
	 * Calculates Sixgram frequencies from a vector of Unigrams.
	 *
	 * @param vector Vector <CODE>unigram</CODE> of words from tokenized
	 *               text of one file
	 * @param allfreq Frequency The second parameter is a Frequency object
	 *        representing frequencies for the entire vector. It is updated
	 *        with the Sixgram frequencies from this run.
	 *
	 * @return Frequency The method returns a Frequency object with Sixgram
	 *         frequencies from the parameter Vector.
	 */
	private static Frequency getSixgramFrequencyFromVector(
			Vector vector,
			Frequency allfreq){

		Frequency frequency = new Frequency();

		// Starting at 5 means fewer than six tokens yield no sixgrams. The six words join with no
		// separator, so different splits can give the same key.
		for (int i = 5; i < vector.size(); i++) {
			String sixgram = new StringBuffer()
			.append( (String) vector.elementAt( i - 5 ) )
			.append( (String) vector.elementAt( i - 4 ) )
			.append( (String) vector.elementAt( i - 3 ) )
			.append( (String) vector.elementAt( i - 2 ) )
			.append( (String) vector.elementAt( i - 1 ) )
			.append( (String) vector.elementAt( i ) ).toString();
			// drop a leading underscore
			if (sixgram.startsWith("_") && sixgram.length() > 1){
				sixgram = sixgram.substring(1);
			}
			frequency.add( sixgram );
			// Every sixgram also goes into allfreq, so it builds up across files.
			allfreq.add( sixgram );
		}
		return frequency;
	}
}
