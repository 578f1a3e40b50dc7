/*
 * Contract for a language-specific summary that turns a group index, cutoff and encoding into
 * report text.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

public abstract class SummaryModel{
	
	public abstract String doProcessing(int groupIndex, int cutoffIndex, String encoding);
	
}
