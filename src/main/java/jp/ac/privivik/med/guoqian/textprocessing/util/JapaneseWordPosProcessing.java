/*
 * Keeps each element from Utility.getStringArrayByTagOfChasenOrJuman with a closing ＞ appended, so
 * "肺＜名詞" becomes "肺＜名詞＞", with optional filtering by selectedPos.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

/**
 * 日本語の品詞処理クラス
 */
public class JapaneseWordPosProcessing extends ProcessingText {

    /**
     *
     * @param text
     *            text to be normalized
     */
    public JapaneseWordPosProcessing(String text) {
        String[] strs = Utility.getStringArrayByTagOfChasenOrJuman(text);
        for (int i = 0; i < strs.length; i++) {
            String string = strs[i];
            String word = string + "＞";
            textvector.add(word);
        }
    }

    public JapaneseWordPosProcessing(String text, String[] selectedPos) {
        String[] strs = Utility.getStringArrayByTagOfChasenOrJuman(text);
        for (int i = 0; i < strs.length; i++) {
            String string = strs[i];
            String word = string + "＞";
            if (isSelected(word, selectedPos)) {
                textvector.add(word);
            }
        }
    }

    private boolean isSelected(String word, String[] selectedPos) {
        for (int i = 0; i < selectedPos.length; i++) {
            // This is a substring match, not equality: an entry such as "名詞" or "＜名詞＞" matches any
            // element containing it, including a match inside the word part.
            if (word.indexOf(selectedPos[i]) >= 0) {
                return true;
            }
        }
        return false;
    }

    private String getWordFromString(String string) {
        String word = null;
        // Returns the text before the first ＜; with no ＜, substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        int index = string.indexOf("＜");
        word = string.substring(0, index);
        return word;
    }
}
