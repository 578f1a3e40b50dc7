/*
 * Builds word-length frequency tables for Korean tagged text, one row per file in the GUI file
 * list. Text is split on whitespace into "word/POS" tokens, and the word is the part before the
 * first "/". Its length, in chars or bytes, is added to a Frequency. A combined Frequency over all
 * files fixes the columns, and printResult writes the tab or comma separated table, folding
 * lengths at or above the cutoff into one last column. getAllPos returns a fixed list from Utility
 * instead of scanning the text.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class LengthKoreanTaggedTextModel extends LengthTaggedTextModel
{

	public String doProcessingAllPos(int unitIndex, int cutoff, int outputIndex, String encoding) {
		Map mapResults = new HashMap();
		GuiFileListSingleton flist = GuiFileListSingleton.getInstance();
		Vector files = flist.getFileListVector();
		
		//*** for each txt ***
		for (int i=0; i<files.size(); i++) {
			File file = (File) files.elementAt(i);
			String text = Utility.getStringFromFile(file, encoding);
			
			// Counts every token in the file, whatever its POS.
			Frequency textFreq = getWordLengthFrequency(unitIndex, text);
			mapResults.put(file, textFreq);
			
		}
		
		//*** for all files ***
		Frequency allFreq = getWordLengthFrequency(unitIndex, getAllText(encoding));
		
		String result = null;
		if (outputIndex == 1) {
			result = printResult(cutoff, allFreq, mapResults, files, "\t");
		} else {
			result = printResult(cutoff, allFreq, mapResults, files, ",");
		}
		
		return result;
	}// doProcessingAllPos
	
	public String doProcessingPointedPos(int unitIndex, 
									   int cutoff, 
									   int outputIndex,
									   String[] selectedPos, 
									   String encoding) {
		/***
		 * for each txt
		 */
		Map mapResults = new HashMap();
		GuiFileListSingleton flist = GuiFileListSingleton.getInstance();
		Vector files = flist.getFileListVector();
		
		//*** for each txt ***
		for (int i=0; i<files.size(); i++) {
			File file = (File) files.elementAt(i);
			String text = Utility.getStringFromFile(file, encoding);
			
			// Counts only tokens whose text ends with one of the selected POS strings.
			Frequency textFreq = getWordLengthFrequencyBySelection(unitIndex, text, selectedPos);
			mapResults.put(file, textFreq);
			
		}
		
		//*** from all files ***
		Frequency allFreq = getWordLengthFrequencyBySelection(unitIndex, getAllText(encoding), selectedPos);
		
		String result = null;
		if (outputIndex == 1) {
			result = printResult(cutoff, allFreq, mapResults, files, "\t");
		} else {
			result = printResult(cutoff, allFreq, mapResults, files, ",");
		}
		
		return result;
	}// doProcessingPointedPos
	
	/***
	 * will return an array containing all POS in _text_ when specific POS needed to be processed
	 */
	public String[] getAllPos(String encoding)
	{
		// Ignores the encoding and returns the shared array itself, so a caller that changes an
		// element changes it for every later call.
		return Utility.koreanPOSList;
	}// getAllPos
	
	private String printResult(int cutoff, 
							   Frequency allFreq, 
							   Map mapResults,
							   Vector files,
							   String tag) {
		StringBuffer sb = new StringBuffer();
		sb.append("WordLength");
		Vector sortedLength = Utility.getSortedVectorBySentenceLength(allFreq);
		Vector resultItemName = getResultItemName(cutoff, sortedLength);
		//ex: [w1, w2, w3, w>=20]
		for (int i=0; i<resultItemName.size(); i++) {
			String name = (String) resultItemName.elementAt(i);
			sb.append(tag + name);
		}
		sb.append("\n");
		
		//*** for each file ***
		for (int k=0; k<files.size(); k++) {
			File file = (File) files.elementAt(k);
			
			String filename = file.getName();
			// Drops the last four characters of the file name, such as a ".txt" extension; a name
			// shorter than four characters throws StringIndexOutOfBoundsException.
			sb.append(filename.substring(0, filename.length()-4));
			
			Frequency freq = (Frequency) mapResults.get(file);
			boolean flag = false;
			
			for (int j=0; j<sortedLength.size(); j++) {
				Integer length = (Integer) sortedLength.elementAt(j);
				int intFreq = freq.getFreq(length);
				// With cutoff 20 and sorted lengths [1, 2, 25], the row gets the counts for 1 and
				// 2, and the count for 25 goes into the final w>=20 cell.
				if (length.intValue() < cutoff) {
					sb.append(tag + intFreq);
				} else {
					flag = true;
				}
			}
			
			if (flag) {
				sb.append(tag + getCutoffFreq(cutoff, freq, sortedLength));
			}
			
			sb.append("\n");
		}
		
		return sb.toString();
	}// printResult
	
	/**
	 * Adds up the counts of every length at or above the cutoff, giving 0 when there are none.
	 */
	private int getCutoffFreq(int cutoff, Frequency freq, Vector sortedLength) {
		int count = 0;
		for (int i=0; i<sortedLength.size(); i++) {
			Integer length = (Integer) sortedLength.elementAt(i);
			if (length.intValue() >= cutoff) {
				int intFreq = freq.getFreq(length);
				count += intFreq;
			}
		}
		return count;
	}// getCutoffFreq
	
	/**
	 * Uses the same below-cutoff test as printResult, so the header names line up with the row
	 * cells.
	 */
	private Vector getResultItemName(int cutoff, Vector sortedLength) {
		Vector names = new Vector();
		boolean flag = false;
		
		for (int i=0; i<sortedLength.size(); i++) {
			Integer length = (Integer) sortedLength.elementAt(i);
			if (length.intValue() < cutoff) {
				names.add("w" + length.intValue());
			} else {
				flag = true;
			}
		}
		
		if (flag) {
			names.add("w>=" + cutoff);
		}
		
		return names;
	}// getResultItemName
	
	private String getAllText(String encoding) { 
		StringBuffer sb = new StringBuffer();
		GuiFileListSingleton flist = GuiFileListSingleton.getInstance();
		Vector files = flist.getFileListVector();
		
		for (int i=0; i<files.size(); i++) {
			File file = (File) files.elementAt(i);
			String text = Utility.getStringFromFile(file, encoding);
			// Trimming each file's text and adding a space keeps the last token of one file from
			// joining the first token of the next.
			sb.append(text.trim() + " ");
		}
		
		return sb.toString();
	}// getAllText
	
	/***
	 * Word length frequency of the word/POS pairs ending with one of the selected POS
	 */
	private Frequency getWordLengthFrequencyBySelection(int unitIndex, String text, String[] selectedPos) {
		Frequency result = new Frequency();
		
		String[] pairs = Utility.getStringArrayBySpaceToken(text);
		
		for (int i=0; i<pairs.length; i++) {
			String pair = pairs[i];
			
			// A token is tested against every selected POS, so one that ends with two selected
			// strings is counted twice. For example, "x/BA" with "A" and "BA" both selected is
			// counted twice.
			for (int j=0; j<selectedPos.length; j++) {
				String pos = selectedPos[j];
				if (pair.endsWith(pos)) {
					// Takes the text before the first "/" as the word.
					String[] wordpos = pair.split("/");
					String word = wordpos[0];
					//*** get the length of word ***
					int length = getWordLength(unitIndex, word);
					//*** add this length into frequency ***
					result.add(new Integer(length));
				}
			}
		}
		
		return result;
	}// getWordLengthFrequencyBySelection
	
	
	/***
	 * Word length frequency of all word/POS pairs
	 */
	private Frequency getWordLengthFrequency(int unitIndex, String text) {
		Frequency result = new Frequency();
		
		String[] pairs = Utility.getStringArrayBySpaceToken(text);
		
		for (int i=0; i<pairs.length; i++) {
			String pair = pairs[i];
			// A token with no "/" is counted whole as the word.
			String[] wordpos = pair.split("/");
			String word = wordpos[0];
			
			//*** get the length of word ***
			int length = getWordLength(unitIndex, word);
			//*** add this length into frequency ***
			result.add(new Integer(length));
		}
		
		return result;
	}// getWordLengthFrequency
	
	
	private int getWordLength(int unitIndex, String word) {
		// Only unitIndex 1 counts chars; any other value counts bytes through Utility.byteLength.
		if (unitIndex == 1) {
			//*** char ***
			return word.length();
		} else {
			//*** byte ***
			return Utility.byteLength(word);
		}
	}// getWordLength
	
}// end of class
