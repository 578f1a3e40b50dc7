/*
 * Picks a ProcessingText subclass for a numeric processing index. Only case 4 uses tagstring, and
 * selectedPos is passed to none of them.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

import jp.ac.privivik.med.guoqian.textprocessing.nlp.POSProcessingForChasen1Juman1;
import jp.ac.privivik.med.guoqian.textprocessing.nlp.POSProcessingForJP;
import jp.ac.privivik.med.guoqian.textprocessing.nlp.WordPOSProcessingForChasen1Juman1;
import jp.ac.privivik.med.guoqian.textprocessing.nlp.WordPOSProcessingForJP;

/**
 * Build the text processing by the menu index of ui.MainFrame
 */
public class ProcessingTextFactory {

	public ProcessingText getProcessing(int processindex, String text, String tagstring, String[] selectedPos) {
		switch (processindex) {
		case 1:
		case 5:
			return new NonPOSProcessing(text);
		case 2:
			return new ChinesePosProcessing(text);
		case 3:
			return new ChineseWordPosProcessing(text);
		case 4:
			return new ChinesePointedPosProcessing(text, tagstring);
		case 6:
			// Cases 6 and 8 choose POS-only processing, while 7 and 9 choose word-and-POS
			// processing. The second argument is 1 for 6 and 7 and 2 for 8 and 9.
			return new POSProcessingForJP(text, 1);
		case 7:
			return new WordPOSProcessingForJP(text, 1);
		case 8:
			return new POSProcessingForJP(text, 2);
		case 9:
			return new WordPOSProcessingForJP(text, 2);
		case 10:
			return new POSProcessingForChasen1Juman1(text, 1);
		case 11:
		case 13:
			return new WordPOSProcessingForChasen1Juman1(text);
		case 12:
			return new POSProcessingForChasen1Juman1(text, 2);
		case 14:
			return new JapanesePosProcessing(text);
		case 15:
			return new JapaneseWordPosProcessing(text);
		// Any index not listed, including zero or a negative, gets the same plain processing as 1
		// and 5.
		default:
			return new NonPOSProcessing(text);
		}
	}
}
