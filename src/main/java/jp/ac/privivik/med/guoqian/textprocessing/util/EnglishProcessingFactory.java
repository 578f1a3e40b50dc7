/*
 * Picks an English processor by index, as the Chinese factory does but with 0 mapped to
 * NonPOSProcessingForWordUnit; 4 and 5 apply selectedPos, and any index outside 0–5 gives
 * NonPOSProcessing.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

public class EnglishProcessingFactory {
	
	public ProcessingText getProcessing(int processingtypeindex,String text, String[] selectedPos){
		switch(processingtypeindex){
		case 0:
			return new NonPOSProcessingForWordUnit(text);
		case 1:
			return new NonPOSProcessing(text);
		case 2:
			return new EnglishPosProcessing(text);
		case 3:
			return new EnglishWordPosProcessing(text);
		case 4:
			return new EnglishPosProcessing(text,selectedPos);
		case 5:
			return new EnglishWordPosProcessing(text,selectedPos);
		default:
			return new NonPOSProcessing(text);
		}	
		
	}
	
}
