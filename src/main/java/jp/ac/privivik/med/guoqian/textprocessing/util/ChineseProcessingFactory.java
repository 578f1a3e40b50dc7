/*
 * Picks a Chinese processor by index: 2 and 4 give tag sequences, 3 and 5 give whole tagged
 * tokens, and 4 and 5 apply selectedPos; 1 and any other index give NonPOSProcessing.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

/**
 * 中国語の言語処理クラスを得るためのファクトリークラス
 * 
 */
public class ChineseProcessingFactory {
	
	public ProcessingText getProcessing(int processingtypeindex,String text, String[] selectedPos){
		switch(processingtypeindex){
		case 1:
			return new NonPOSProcessing(text);
		case 2:
			return new ChinesePosProcessing(text);
		case 3:
			return new ChineseWordPosProcessing(text);
		case 4:
			return new ChinesePosProcessing(text,selectedPos);
		case 5:
			return new ChineseWordPosProcessing(text,selectedPos);
		default:
			return new NonPOSProcessing(text);
		}	
		
	}
	
}
