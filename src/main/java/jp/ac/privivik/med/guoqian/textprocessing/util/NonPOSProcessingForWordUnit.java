package jp.ac.privivik.med.guoqian.textprocessing.util;

/**
 * Word unit: every space-separated word with a leading "_"
 */
public class NonPOSProcessingForWordUnit extends ProcessingText {

	public NonPOSProcessingForWordUnit(String text) {
		String[] wstrings = Utility.getStringArrayBySpaceToken(text);
		for (int i = 0; i < wstrings.length; i++) {
			if (wstrings[i].length() > 0) {
				textvector.add("_" + wstrings[i]);
			}
		}
	}
}
