package jp.ac.privivik.med.guoqian.textprocessing.util.ngram;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;

/**
 * Super class of all Ngrams . creates Frequency data from a vector of
 * strings. Sample implementation.
 *
 */
public class Ngram {

	/**
	 * Set by subclass constructors; stays null on a plain Ngram.
	 */
	protected Frequency frequency;

	/**
	 * Emits Frequency object.
	 *
	 * @return Frequency The Frequency object, with frequencies for the vector
	 *         it was created with.
	 */
	public Frequency getFrequency(){
		return this.frequency;
	}
}
