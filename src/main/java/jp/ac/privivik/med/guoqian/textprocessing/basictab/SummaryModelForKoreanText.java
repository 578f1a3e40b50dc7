/*
 * Builds a tab- or comma-separated summary table with one row per file in the shared GUI file
 * list. doProcessing picks the input kind. Plain text gets six counts per file: byte length, char
 * length, sentences, non-space characters, ASCII letters and spaces. Tagged text gets four: byte
 * length, char length, tokens and distinct tokens. Each branch reads every file with the given
 * encoding and stores its count array in a map keyed by the File. A printer then writes a header
 * row and walks the file list in order to emit the rows.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class SummaryModelForKoreanText extends SummaryModel {
	private GuiFileListSingleton fList;
	
	/**
	 * inputIndex 1 selects plain text and 2 tagged text; any other value returns an empty string
	 * without reading any file, while outputIndex 1 means tab and 2 means comma separators.
	 */
	public String doProcessing(int inputIndex, int outputIndex, String encoding) {
		if (inputIndex == 1) { //Plain Text
			return doProcessingPlainText(outputIndex, encoding);
		}
		else  if (inputIndex == 2) { //Tagged Text
			return doProcessingTaggedText(outputIndex, encoding);
		}
		else 
			return "";
	}
	
	private String doProcessingPlainText(int outputIndex, String encoding) {

		// Keyed by File so the printer can look up each file's counts while iterating the same
		// vector; a file listed twice gets two rows showing the one stored array.
		Map mapResults = new HashMap();
		fList = GuiFileListSingleton.getInstance();
		Vector files = fList.getFileListVector();
		for (int i=0;i<files.size();i++) {
			File file = (File)files.elementAt(i);
			String text = Utility.getStringFromFile(file, encoding);
			int [] results = getResultsForPlainText(text);
			mapResults.put(file, results);
		}

		String result = null;

		// An unknown outputIndex still reads and counts every file before returning the error
		// text.
		if (outputIndex == 1) {
			result = printResultsPlainText(files, mapResults, "\t");		
		}
		else if (outputIndex == 2) {
			result = printResultsPlainText(files, mapResults, ",");			//CSV format
		}
		else
			result = "The wrong output format";
		
		return result;
	}
	
	private String doProcessingTaggedText(int outputIndex, String encoding) {

		Map mapResults = new HashMap();
		fList = GuiFileListSingleton.getInstance();
		Vector files = fList.getFileListVector();
		for (int i=0;i<files.size();i++) {
			File file = (File)files.elementAt(i);
			String text = Utility.getStringFromFile(file, encoding);
			int [] results = getResultsForTaggedText(text);
			mapResults.put(file, results);
		}

		String result = null;

		if (outputIndex == 1) {
			result = printResultsTaggedText(files, mapResults, "\t");		
		}
		else if (outputIndex == 2) {
			result = printResultsTaggedText(files, mapResults, ",");			//CSV format
		}

		else
			result = "The wrong output format";
		
		return result;
	}	
	
	/**
	 * The six header columns must match the six slots filled by getResultsForPlainText, or columns
	 * shift; for a.txt with counts 10,8,1,7,2,1 and tag "," the row is a,10,8,1,7,2,1.
	 */
	private String printResultsPlainText(Vector files, Map results, String tag) {
		StringBuffer sb = new StringBuffer();
		
		sb.append("Summary");
		for (int i=0;i<6;i++) {
			sb.append(tag + getItemPlainText(i));
		}
		sb.append("\n");
		
		for (int k=0;k<files.size();k++) {
			File file = (File)files.elementAt(k);
			String fileName = file.getName(); //The file name without .txt
			// Drops the last four characters, assuming a four-character extension such as .txt; a
			// name shorter than four characters makes substring throw.
			sb.append(fileName.substring(0, fileName.length()-4));
			int [] itemResults = (int[])results.get(file);
			for (int j=0;j<itemResults.length;j++) {
				sb.append(tag + itemResults[j]);
			}
			sb.append("\n");
		}
		return sb.toString();
	}
	
	private String printResultsTaggedText(Vector files, Map results, String tag) {
		StringBuffer sb = new StringBuffer();
		
		sb.append("Summary");
		for (int i=0;i<4;i++) {
			sb.append(tag + getItemTaggedText(i));
		}
		sb.append("\n");
		
		for (int k=0;k<files.size();k++) {
			File file = (File)files.elementAt(k);
			String fileName = file.getName(); //The file name without .txt
			sb.append(fileName.substring(0, fileName.length()-4));
			int [] itemResults = (int[])results.get(file);
			for (int j=0;j<itemResults.length;j++) {
				sb.append(tag + itemResults[j]);
			}
			sb.append("\n");
		}
		return sb.toString();
	}	

	private String getItemPlainText(int index) {
		switch (index) {
		case 0: return "FileLengthByByte";
		case 1: return "FileLengthByChar";
		case 2: return "SentencesNum";
		case 3: return "CharNum";
		case 4: return "AlphabetNum";
		case 5: return "SpaceNum";
		default: return "WrongItem";
		}
	}
	
	private String getItemTaggedText(int index) {
		switch (index) {
		case 0: return "FileLengthByByte";
		case 1: return "FileLengthByChar";
		case 2: return "TokenNum";
		case 3: return "TokenTypeNum";
		default: return "WrongItem";
		}
	}	
	
	/**
	 * Slot order defines column order and must follow getItemPlainText: slot 0 is the byte length
	 * (getFileLength with 2) and slot 1 the char length (with 1).
	 */
	private int[] getResultsForPlainText(String text) {
		int[] results = new int[6];
		results[0] = getFileLength(2, text);
		results[1] = getFileLength(1, text);
		results[2] = getNumberOfSentences(text);
		results[3] = getNumberOfCharacters(text);
		results[4] = getNumberOfRomaji(text);
		results[5] = getNumberOfSpace(text);
		return results;
	}
	
	private int[] getResultsForTaggedText(String taggedText) {
		int[] results = new int[4];
		results[0] = getFileLength(2, taggedText);
		results[1] = getFileLength(1, taggedText);
		results[2] = getNumberOfTokens(taggedText);
		results[3] = getNumberOfTypes(taggedText);		
		return results;
	}	
	
	/**
	 * Splits on whitespace via Utility and returns Frequency's total count; getNumberOfTypes
	 * repeats the same split for the distinct count, so each tagged file is tokenized twice.
	 */
	private int getNumberOfTokens(String taggedText) {
		Frequency freq = new Frequency();
		String[] splitTokens = Utility.getStringArrayBySpaceToken(taggedText);
		for (int i=0;i<splitTokens.length;i++) {
			String token = splitTokens[i];
			freq.add(token);
		}
		return freq.getTokens();
	}
	
	private int getNumberOfTypes(String taggedText) {
		Frequency freq = new Frequency();
		String[] splitTokens = Utility.getStringArrayBySpaceToken(taggedText);
		for (int i=0;i<splitTokens.length;i++) {
			String token = splitTokens[i];
			freq.add(token);
		}
		return freq.getTypes();		
	}
	
	private int getNumberOfSentences(String text) {
		Vector sentences = Utility.TextSentenceParserJP(text);
		return sentences.size();
	}
	
	/**
	 * Spaces are excluded: for "ab c" the length is 4, and if getNumberOfSpace reports 1 the
	 * result is 3.
	 */
	private int getNumberOfCharacters(String text) {
		int length = text.length();
		int space = this.getNumberOfSpace(text);
	    int result = length-space;
	    return result;
	}
	
	/**
	 * Counts only ASCII letters A-Z and a-z, so Hangul and full-width Latin are not counted; "Abc
	 * 한" gives 3.
	 */
	public int getNumberOfRomaji(String text) {
		int count = 0;
		int length = text.length();
		for (int i=0;i<length;i++) {
			if ((text.charAt(i) >= 'A' && text.charAt(i) <= 'Z') || (text.charAt(i) >= 'a' && text.charAt(i) <= 'z'))
				count++;
		}
		return count;
	}
	
	private int getNumberOfKigo(String text) {
		int count = 0;
		int length = text.length();
		for (int i=0;i<length;i++) {
			if (text.charAt(i) > 0x3000 && text.charAt(i) < 0x303F) {
				count++;
			}
		}
		return count;
	}
	 
	/**
	 * Counts elements of the vector from Utility.TextCharacterParserWithoutSpace that equal one
	 * ASCII space; tabs and full-width spaces do not match.
	 */
	private int getNumberOfSpace(String text) {
		int count = 0;
		Vector allchars = Utility.TextCharacterParserWithoutSpace(text);
		for (int i=0;i<allchars.size();i++) {
			String onechar = (String)allchars.get(i);
			if (onechar.equals(" ")) {
			count++;
			}
		}
		return count;
	}
	
	/**
	 * index 1 gives the UTF-16 char count of the decoded string; any other value gives
	 * Utility.byteLength.
	 */
	private int getFileLength(int index, String text) {
		if (index == 1) { //get the file length by characters
			return text.length();
		}
		else {
			return Utility.byteLength(text);
		}
	}
}
