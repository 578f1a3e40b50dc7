/*
 * Declares what each language-specific length model must supply: every POS tag for an encoding,
 * and a length report over either all tags or a chosen tag array.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

public abstract class LengthTaggedTextModel{
	
	public abstract String[] getAllPos(String encoding);
	
	public abstract String doProcessingAllPos(int unitIndex, 
			int cutoffPosIndex, int outputFormatIndex, String encoding);
	
	public abstract String doProcessingPointedPos(int unitIndex, 
			int cutoffPosIndex, int outputFormatIndex, 
			String[] chosePos, String encoding);
	
}
