/*
 * Collects, for every file in the shared file list, strings made of a keyword joined to its
 * neighbour before or after it, and counts them per file and across all files. doProcessing reads
 * each file in the given encoding and chooses a matcher through processingByDataIndex. It feeds
 * each match into that file's Frequency and into one combined Frequency. A ResultSet holds the
 * files, the combined counts and the per-file counts in file order, and a GuiResult built from the
 * output code and cutoff turns it into the returned text.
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

public class MarkModel {

	/**
	 * Reassigned from the singleton on each doProcessing call.
	 */
	private GuiFileListSingleton fList;
	
	public String doProcessing( String word, int dataIndex, int position, int freqIndex, int outputIndex, String encoding ){
		
		ResultSet rs = new ResultSet();
		GuiResultNewFactory rfactory = new GuiResultNewFactory();
		Frequency allFreq = new Frequency();
		Vector vecFreq = new Vector();		
		
		fList = GuiFileListSingleton.getInstance();
		Vector files = fList.getFileListVector();
		
		// Files are handled in list order, so the nth Frequency in vecFreq belongs to the nth
		// file.
		for ( int i = 0; i < files.size(); i ++ ){
			File fileName = (File) files.elementAt(i);
			String text = Utility.getStringFromFile(fileName, encoding);
			Vector words = processingByDataIndex(word, text, dataIndex,position,encoding);
			Frequency wordFreq = new Frequency();
						
			for ( int j = 0; j < words.size(); j++ ){
				String one = (String)words.elementAt(j);
				wordFreq.add(one);
				allFreq.add(one);
			}
			
			vecFreq.add(wordFreq);
		}
			
		rs.setAllFrequency( allFreq );
		rs.setFiles( files );
		rs.setFrequencyVector(vecFreq);		
			
		// The cutoff arrives here as freqIndex; the first argument is always 1 in this class.
		GuiResult result = rfactory.getPrintResult(1, outputIndex, freqIndex, rs);
		StringBuffer sb = result.getResults();
			
		return sb.toString();
	}
	/**
	 * Chooses a matcher by data source. Code 1 pairs characters in plain text. Code 2 splits on
	 * '＞' for Shift_JIS and on whitespace for any other encoding. Code 3 always splits on
	 * whitespace. Any other code prints a message and returns null.
	 */
	private Vector processingByDataIndex( String word, String text, int dataIndex, int position, String encoding ){
		
		if ( dataIndex == 1) {
			return processingPlainText(word, text, position, encoding);
		} else if ( dataIndex == 2 ) {
			if ( encoding.equals("Shift_JIS")){
				return processingTaggedText(word, text, position, encoding);
			}else {
				return processingChineseTaggedText(word, text, position, encoding);
			}
			
		} else if ( dataIndex == 3) {		
			return processingChineseTaggedText(word,text, position,encoding);
		} else {
			System.out.println("Wrong data source!");
			return null;
		}
		
	}
	
	private Vector processingPlainText(String word, String text, int position, String encoding){
		
		Vector words = new Vector();
		Vector unigram = Utility.TextCharacterParser(text);
		int wordIndex = text.indexOf( word );
		
		// The length check stops an empty keyword, for which indexOf would return 0 forever, so an
		// empty keyword yields an empty vector.
		while (  wordIndex >= 0 && word.length() > 0 ) {
			
			// Example: with text "xab ab" and keyword "ab", the matches at 1 and 4 give "xab" and
			// "_SPACE_ab". A match at offset 0 adds nothing.
			if ( position == 1 ) { // ahead of the word
				if ( wordIndex - 1 >= 0) {
					// unigram is indexed by the character offset found in text, so each element is
					// read as the character at that offset.
					String preword = (String)unigram.get( wordIndex - 1 );
					if (preword.equals(" ")) {
						preword = "_SPACE_";
					}
					words.add(preword + word );
				}
			} else if (position == 2 ) { // after the word
				int start = wordIndex + (word).length();
				
				if (start < text.length() ) {
					String postword = (String)unigram.get ( start );
					if ( postword.equals(" ")) {
						postword ="_SPACE_";
					}
					words.add(word +  postword );
				}
			} else {
				System.out.println("Wrong position index !");
			}
			
			// The search resumes after the whole match, so overlaps are skipped: in "aaa", "aa" is
			// found only at 0.
			wordIndex = text.indexOf(word, wordIndex + word.length());
		}		
		
		return words;
	}
	
	private Vector processingTaggedText(String word, String text, int position, String encoding){
		
		Vector words = new Vector();
		// The split drops every '＞' and any trailing empty strings, and the loop adds the mark
		// back to each token, so the keyword must end in '＞' to match. Example: "A＞B＞C＞" with "B＞"
		// gives "A＞B＞" for Before and "B＞C＞" for After.
		String [] tokens = text.split("＞");

		for ( int i = 0; i < tokens.length; i++) {
			String token = tokens[i];
			token =token + "＞";
			// The index checks skip the first token for Before and the last token for After, since
			// neither has a neighbour on that side.
			if ( position == 1 && i > 0 ){
			    String pretoken = tokens[i-1] + "＞";
			    if ( token.equals(word) ) {				
					words.add(pretoken + token );
				}				
			}
			
			if ( position == 2 && i < tokens.length - 1 ) { 
				String posttoken = tokens[i+1] + "＞";
			    if ( token.equals(word) ) {				
					words.add( token + posttoken);
				}
			}			
		}
		
		return words;
	}
	
	private Vector processingChineseTaggedText(String word, String text, int position, String encoding){
		
		Vector words = new Vector();
		Vector tokens = filterOutWordTag(text);

		for ( int i = 0; i < tokens.size(); i++) {
			String token = (String)tokens.elementAt(i);
			// Pairs tokens the same way as processingTaggedText, but compares them as split, with
			// no mark added.
			if ( position == 1 && i > 0 ){
			    String pretoken = (String)tokens.elementAt(i-1);
			    if ( token.equals(word) ) {				
					words.add(pretoken + token );
				}				
			}
			
			if ( position == 2 && i < tokens.size() - 1  ) { 
				String posttoken = (String)tokens.elementAt(i+1);
			    if ( token.equals(word) ) {				
					words.add( token + posttoken);
				}
			}			
		}
		
		return words;
	}
    
    /**
     * Splits text with Utility's space tokenizer and keeps only non-empty pieces, so a run of
     * separators yields no empty tokens.
     */
    private Vector filterOutWordTag(String text) {
	
		Vector result = new Vector();
		String[] wstrings = Utility.getStringArrayBySpaceToken(text);
		
		for (int i = 0; i < wstrings.length; i++) {
			String wstring = wstrings[i];
			if ( wstring.length() > 0) {  
				result.add(wstring);
			}		
		} 
		
		return result;
	}
}
