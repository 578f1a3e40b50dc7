/*
 * Picks a Japanese processor by index: 2 and 4 give part-of-speech lists, 3 and 5 give whole
 * elements, and 4 and 5 filter by selectedPos; 1 and any other index give NonPOSProcessing.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

/**
 * 日本語の言語処理のファクトリークラス
 * 
 */
public class JapaneseProcessingFactory {
	
	public ProcessingText getProcessing(int processtypeindex,String text, String[] selectedPos){
		switch(processtypeindex){
		case 1:
			return new NonPOSProcessing(text);
		case 2:
			return new JapanesePosProcessing(text);
		case 3:
			return new JapaneseWordPosProcessing(text);
		case 4:
			return new JapanesePosProcessing(text,selectedPos);
		case 5:
			return new JapaneseWordPosProcessing(text,selectedPos);
		default:
			return new NonPOSProcessing(text);
		}		
	}
	
}
