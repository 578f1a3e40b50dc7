/*
 * Tallies how often a keyword appears next to a given neighbor in each file of the shared GUI file
 * list and across all of them, then renders the tallies as a report string. For each file,
 * doProcessing loads the text with the caller's encoding and lets processingByDataIndex extract
 * neighbor pairs either per character or per whitespace token. It counts every pair twice, once in
 * that file's Frequency and once in a running total. The files, the per-file Frequency list in
 * matching order and the total go into a ResultSet, which GuiResultNewFactory turns into the
 * returned text.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ruletab;

import java.io.File;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResult;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResultNewFactory;

public class MarkKoreanPlainTextModel {
	/**
	 * Refreshed from the shared file list singleton at the start of every doProcessing call.
	 */
	private GuiFileListSingleton fList;
	/**
	 * 以WhiteSpace為分割單位。記号が出現する前後の文字列をそのままの形で頻度集計し、結果を出力。
	 * タグテキストの前後の文字列をそのままの形でカウント(品詞無視)
	 **/

	public String doProcessing(String word, int unitIndex,
			int dataIndex,int position, int freqIndex, int outputIndex,
			String encoding) {

		ResultSet rs = new ResultSet();
		GuiResultNewFactory rfactory = new GuiResultNewFactory();

		Frequency allFreq = new Frequency();
		Vector vecFreq = new Vector();
		fList = GuiFileListSingleton.getInstance();

		Vector files = fList.getFileListVector();

		// vecFreq grows in the same order as files, keeping each file aligned with its own counts.
		for (int i = 0; i < files.size(); i++) {
			File fileName = (File) files.elementAt(i);
			String text = Utility.getStringFromFile(fileName, encoding);

			Vector words = processingByDataIndex(word, text, unitIndex,dataIndex,position, encoding);
			Frequency wordFreq = new Frequency();
			for (int j = 0; j < words.size(); j++) {
				String one = (String) words.elementAt(j);
				wordFreq.add(one);
				// The running total collects the same pair across all files.
				allFreq.add(one);
			}

			vecFreq.add(wordFreq);
		}

		rs.setAllFrequency(allFreq);
		rs.setFiles(files);
		rs.setFrequencyVector(vecFreq);

		// print result
		GuiResult result = rfactory.getPrintResult(1, outputIndex, freqIndex,
				rs);

		// The text comes from the factory result built from rs with the caller's outputIndex and
		// freqIndex and a first argument of 1.
		StringBuffer sb = result.getResults();

		return sb.toString();
	}

	private Vector processingByDataIndex(String word, String text, int unitIndex,
			int dataIndex, int position, String encoding) {
		// Character scanning happens only for dataIndex 1 with unitIndex 1. dataIndex 1 with
		// another unit, or dataIndex 3, uses token comparison. Every other dataIndex logs "Wrong
		// data source!" and returns null.
		if (dataIndex == 1) {
			if (unitIndex == 1) {
				return processingPlainText(word, text, position, encoding);
			} else {
				return processingTaggedText(word, text, position, encoding);
			}

		} else if (dataIndex == 3) {
			return processingTaggedText(word, text, position, encoding);
		} else {
			System.out.println("Wrong data source!");
		}

		return null;
	}

	/**
	 * Each non-overlapping match of word yields the one character preceding it (position 1) or
	 * following it (position 2), joined to word, with a space shown as _SPACE_. For text "x y" and
	 * word "y", position 1 gives "_SPACE_y". A match at the start has nothing before it and a
	 * match at the end has nothing after it, so neither adds a pair on that side.
	 */
	private Vector processingPlainText(String word, String text, int position, String encoding) {
		Vector words = new Vector();
		Vector unigram = Utility.TextCharacterParser(text);
		int wordIndex = text.indexOf(word);
		// An empty word would be found at index 0 forever, so it ends the loop at once.
		while (wordIndex >= 0 && word.length() > 0) {

			if(position ==1){
				if (wordIndex - 1 >= 0) {
					String preword = (String) unigram.get(wordIndex - 1);
					if(preword.equals(" ")) preword = "_SPACE_";
					words.add(preword + word);
					}
				}
			else if(position ==2){
				int start = wordIndex+word.length();
				// A match that ends exactly at text.length() has no following character.
				if (start < text.length()){
					String postword =(String) unigram.get(start);
					if(postword.equals(" ")) postword ="_SPACE_";
					words.add(word + postword);
				}
			}
			else {
				System.out.println("Wrong position index !");
			}


	// The next search starts past the current match, so "aaa" with word "aa" yields one match, not
	// two.
	wordIndex = text.indexOf(word, wordIndex+ word.length());
}
return words;
}

	/**
	 * Looks for tokens equal to word and joins each with the token before it (position 1) or after
	 * it (position 2) using an underscore. Tokens red, ball, here with word ball give "red_ball"
	 * or "ball_here". A matching first token has no left neighbor and a matching last token no
	 * right neighbor, so those cases add nothing. Any other position leaves the result empty.
	 */
	private Vector processingTaggedText(String word, String text, int position,
			String encoding) {

		Vector words = new Vector();
		Vector tokens = filterOutWordTag(text);

		for (int i = 0; i < tokens.size(); i++) {

			String token = (String) tokens.elementAt(i);
			if(position ==1){
				if ((i > 0)) {
					String pretoken = (String) tokens.elementAt(i - 1);
					if (token.equals(word)) {
						words.add(pretoken + "_" + token);
					}
				}
			}

			if(position ==2){
				if ( (i < tokens.size() - 1)) {
					String posttoken = (String) tokens.elementAt(i + 1);
					if (token.equals(word)) {
						words.add(token + "_" + posttoken);
					}
				}
			}
		}
		return words;
	}

	/**
	 * Splits on whitespace, keeps the order and discards empty pieces, so neighboring tokens are
	 * never blank.
	 */
	private Vector filterOutWordTag(String text) {
		Vector result = new Vector();
		String wstrings[] = Utility.getStringArrayBySpaceToken(text);
		for (int i = 0; i < wstrings.length; i++) {
			String wstring = wstrings[i];
			if (wstring.length() > 0) {
				result.add(wstring);
			}
		}
		return (result);

	}

}
