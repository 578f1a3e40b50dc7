/*
 * Produces a per-file statistics table for the texts in the GUI's shared file list, written as a
 * header row plus one row per file with tab or comma separators. doProcessing selects plain or
 * tagged mode. Each mode reads every file in the given encoding, stores an int array per File in a
 * map, and the print method walks the same Vector so rows keep list order. Plain mode classifies
 * chars into kanji, hiragana, katakana, ASCII letters and symbols by numeric code ranges. Tagged
 * mode splits text into pieces ending in a full-width "＞" and counts them through Frequency,
 * including pieces whose part before "＜" holds katakana or ASCII letters.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * Count summary statistics based on documents 
 */
public class SummaryModelForJapaneseText extends SummaryModel{
	

	/**
	 * Reassigned from the singleton on every processing call; it carries nothing between runs.
	 */
	private GuiFileListSingleton fList;
    
	/**
	 * Mode 1 is plain text and mode 2 is tagged text. Any other value returns an empty string and
	 * reads no files.
	 */
	public String doProcessing(int LangIndex, int outputFormatIndex, String encoding){
    	if (LangIndex==1)
    	    return doProcessingPlainText(outputFormatIndex, encoding);
    	else if (LangIndex==2)
    		return doProcessingTaggedText(outputFormatIndex, encoding);
    	else
    	    return "";
	}

   private String doProcessingPlainText(int outputFormatIndex, String encoding){
	  // Map from File to its count array; rows are printed in Vector order, and this map serves
	  // only for lookup.
	  Map mapResults = new HashMap();
	  
	  fList= GuiFileListSingleton.getInstance();
	  Vector files=fList.getFileListVector();
	  for(int i=0;i<files.size();i++){
	       File file=(File)files.elementAt(i);
	       String text=Utility.getStringFromFile(file, encoding);
	       
	       int[]results=getResultsForPlainText(text);
      	
		   mapResults.put(file, results);         	   
       }//end fo for
	
	String result=null;
	// Format 1 uses tabs and format 2 uses commas. Any other value returns a message string after
	// all files have been read.
	if(outputFormatIndex==1)
		result=printResultsPlainText(files, mapResults,"\t");
	else if(outputFormatIndex==2)
		result=printResultsPlainText(files, mapResults,",");
	else
		result="The wrong output format";
	                  	
	return result;
   }
   
   private String doProcessingTaggedText(int outputFormatIndex, String encoding){
      Map mapResults = new HashMap();
  
 	  fList= GuiFileListSingleton.getInstance();
 	  Vector files=fList.getFileListVector();
 	  for(int i=0;i<files.size();i++){
 	       File file=(File)files.elementAt(i);
 	       String text=Utility.getStringFromFile(file, encoding);
 	       int[]results=getResultsForTaggedText(text);
           	
 		   mapResults.put(file, results);         	   
 	     }//end fo for
 	
 	String result=null;
 	if(outputFormatIndex==1)
 		result=printResultsTaggedText(files, mapResults,"\t");
 	else if(outputFormatIndex==2)
 		result=printResultsTaggedText(files, mapResults,",");
 	else
 		result="The wrong output format";
 	                  	
 	return result;
 }
  
   /**
    * Nine header names, which must match the nine-slot arrays from getResultsForPlainText. Each
    * row starts with the file name minus its last four characters, so "doc1.txt" becomes "doc1".
    */
   private String printResultsPlainText(Vector files, Map results,String tag){
		  StringBuffer sb=new StringBuffer();
		  
		  sb.append("Summary");
		  for(int i=0;i<9;i++){
		     sb.append(tag+getItemPlainText(i));
		  }
		  sb.append("\n");
		  
         for(int k=0;k<files.size();k++){
		      File file=(File)files.elementAt(k);
		      String fileName=file.getName();
		      sb.append(fileName.substring(0,fileName.length()-4));
		      int[] itemResults=(int[])results.get(file);
		      
		      for(int j=0;j<itemResults.length;j++){
		    	sb.append(tag+itemResults[j]);
		      }
		      sb.append("\n");
		    }//end of for
		  return sb.toString();	  
	  }
   
   /**
    * Six header names, matching the six-slot arrays from getResultsForTaggedText.
    */
   private String printResultsTaggedText(Vector files, Map results,String tag){
		  StringBuffer sb=new StringBuffer();
		  
		  sb.append("Summary");
		  for(int i=0;i<6;i++){
		     sb.append(tag+getItemTaggedText(i));
		  }
		  sb.append("\n");
		  
         for(int k=0;k<files.size();k++){
		      File file=(File)files.elementAt(k);
		      String fileName=file.getName();
		      sb.append(fileName.substring(0,fileName.length()-4));
		      int[] itemResults=(int[])results.get(file);
		      
		      for(int j=0;j<itemResults.length;j++){
		    	sb.append(tag+itemResults[j]);
		      }
		      sb.append("\n");
		    }//end of for
		  return sb.toString();	  
	  }//end of method
   
   private String getItemPlainText(int index){ 
		   switch(index){
		       case 0 : return "FileLengthByByte";
		       case 1 : return "FileLengthByChar";
		       case 2 : return "SentencesNum";
		       case 3 : return "CharNum";
		       case 4 : return "KanjiNum";
               case 5 : return "HiraganaNum";
               case 6 : return "KatakanaNum";
               case 7 : return "RomajiNum";
               case 8 : return "KigoNum";
		       default : return "WrongItem";	
       }
   }
   
   private String getItemTaggedText(int index){ 
	   switch(index){
	       case 0 : return "FileLengthByByte";
	       case 1 : return "FileLengthByChar";
	       case 2 : return "TokenNum";
	       case 3 : return "TokenTypeNum";
	       case 4 : return "KatakanaTokenNum";
           case 5 : return "RomajiTokenNum";
  		   default : return "WrongItem";	
   }
}
   
	/**
	 * Slot order follows getItemPlainText. Index 0 is the byte length (mode 2) and index 1 the
	 * char length (mode 1). Kanji, hiragana, katakana, ASCII letters and symbols are counted over
	 * the whole text, not per token.
	 */
	private int[] getResultsForPlainText(String text){	  
		   int[] results=new int[9];
		   
		   results[0]=getFileLength(2,text);
		   results[1]=getFileLength(1, text);
		   results[2]=getNumberOfSentences(text);
		   results[3]=getNumberOfCharacters(text);
		   results[4]=getNumberOfKanji(text);
		   results[5]=getNumberOfHiragana(text);
		   results[6]=getNumberOfKatagana(text);
		   results[7]=getNumberOfRomaji(text);
		   results[8]=getNumberOfKigo(text);
	  
	       return results;
	}
	
	/**
	 * Slot order follows getItemTaggedText. Slots 4 and 5 count only the pieces whose text before
	 * "＜" contains at least one katakana or ASCII-letter char.
	 */
	private int[] getResultsForTaggedText(String taggedText){	  
		   int[] results=new int[6];
		   
		   results[0]=getFileLength(2, taggedText);
		   results[1]=getFileLength(1,taggedText);
		   results[2]=getNumberOfTokens(taggedText);
		   results[3]=getNumberOfTypes(taggedText);
		   results[4]=getNumberOfKatakanaTokens(taggedText);
		   results[5]=getNumberOfRomajiTokens(taggedText);
		   
	       return results;
	}
	
	/**
	 * Splits on the full-width "＞" and puts it back on each piece, so "猫＜名詞＞が＜助詞＞" yields "猫＜名詞＞"
	 * and "が＜助詞＞". String.split drops trailing empty pieces, but any text after the last "＞", such
	 * as a newline, becomes a piece of its own. Empty input yields one piece, "＞".
	 */
	private int getNumberOfTokens(String taggedText){
		
		Frequency freq=new Frequency();
		
		String[] splitTokens=taggedText.split("＞");
		
		for(int i=0;i<splitTokens.length;i++)
		{
			String token=splitTokens[i]+"＞";
		
			freq.add(token);
		}

		return freq.getTokens();
	}
	
	/**
	 * Same split as getNumberOfTokens, but it returns the Frequency type count.
	 */
	private int getNumberOfTypes(String taggedText){
		Frequency freq=new Frequency();
		
	    String[] splitTokens=taggedText.split("＞");
		
		for(int i=0;i<splitTokens.length;i++)
		{
			String token=splitTokens[i]+"＞";
		
			freq.add(token);
		}

		return freq.getTypes();
	}
	
	/**
	 * For each piece, only the text before the first "＜" is tested. "テスト＜名詞＞" tests "テスト", finds 3
	 * katakana, and is added. The result is the token count of the added pieces.
	 */
	private int getNumberOfKatakanaTokens(String taggedText){
		Frequency freq=new Frequency();
		
	    String[] splitTokens=taggedText.split("＞");

		for(int i=0;i<splitTokens.length;i++){
			
			String token=splitTokens[i]+"＞";
			int count= getNumberOfKatagana(token.split("＜")[0]);
			if(count>0)
				freq.add(token);
		}

		return freq.getTokens();
	}
	
	/**
	 * Same filter as getNumberOfKatakanaTokens, but it tests for ASCII letters, so "PC＜名詞＞" is
	 * added and "猫＜名詞＞" is not.
	 */
	private int getNumberOfRomajiTokens(String taggedText){
		Frequency freq=new Frequency();
		
	    String[] splitTokens=taggedText.split("＞");

		for(int i=0;i<splitTokens.length;i++){
			
			String token=splitTokens[i]+"＞";
			int count= getNumberOfRomaji(token.split("＜")[0]);
			if(count>0)
				freq.add(token);
		}

		return freq.getTokens();
	}
	
	private int getNumberOfSentences(String text){
		Vector sentences=Utility.TextSentenceParserJP(text);
		return sentences.size();
	}
	
	/**
	 * Length minus symbol count. For "あ、い。" the length 4 minus two symbols gives 2.
	 */
	private int getNumberOfCharacters(String text){
		int length=text.length();
		int kigo=getNumberOfKigo(text);
		int result=length-kigo;
		return result;
	}
	
	/**
	 * A char is counted as kanji when it falls in none of the listed ranges, so the result is the
	 * length minus the chars matched here. For "日本ab" the two letters fall in 26..127, giving 4 -
	 * 2 = 2. Any char outside these ranges, including unlisted ones, is counted as kanji.
	 */
	private int getNumberOfKanji(String text){
		int count=0;
		int length=text.length();
		for (int i=0;i<length;i++){
			if (((text.charAt(i)>25)&&(text.charAt(i)<128))        //ローマ字
				||(((text.charAt(i)>=12352)&&(text.charAt(i)<=12447))   //ひらがな
				||((text.charAt(i)>=12448)&&(text.charAt(i)<=12543))    //カナ
				||((text.charAt(i)>65377)&&(text.charAt(i)<65439))     //半カナ
				||((text.charAt(i)>25)&&(text.charAt(i)<128))        //ローマ字
				||(text.charAt(i)<=25)||(text.charAt(i)==12288)||((text.charAt(i)>=65281)&&(text.charAt(i)<=65377))   //制御文字、全角空白、全角英数
				||(text.charAt(i)>12288)&&(text.charAt(i)<12351)))          //記号
				   count++;	
		}

		return length-count;
	}	
	
	/**
	 * Inclusive range 12352 through 12447; "ひらがなカ" gives 4.
	 */
	private int getNumberOfHiragana(String text){
		int count=0;
		int length=text.length();
		for (int i=0;i<length;i++){
			if ((text.charAt(i)>=12352)&&(text.charAt(i)<=12447))   //ひらがな
				   count++;
		}
		return count;
	}	
	
	/**
	 * Counts chars from 12448 through 12543 inclusive, plus chars strictly between 65377 and
	 * 65439. This method also serves as the katakana test for tagged pieces.
	 */
	private int getNumberOfKatagana(String text){
		int count=0;
		int length=text.length();
		for (int i=0;i<length;i++){
			if (((text.charAt(i)>=12448)&&(text.charAt(i)<=12543))    //カナ
				||(text.charAt(i)>65377)&&(text.charAt(i)<65439))          //半カナ
				   count++;
		}
		return count;
	}
	
	/**
	 * Counts only ASCII letters A–Z and a–z, so full-width Latin letters are excluded; "Tōkyo"
	 * gives 4.
	 */
	public int getNumberOfRomaji(String text){
		int count=0;
		int length=text.length();
		for (int i=0;i<length;i++)
			if (((text.charAt(i)>='A')&&(text.charAt(i)<='Z'))||((text.charAt(i)>='a')&&(text.charAt(i)<='z')))
				   count++;	

		return count;
	}	
	
	/**
	 * Counts chars strictly between 12288 and 12351, so 12288 itself falls outside this count.
	 */
	private int getNumberOfKigo(String text){
		int count=0;
		int length=text.length();
		
		for (int i=0;i<length;i++){
				if ((text.charAt(i)>12288)&&(text.charAt(i)<12351))
					   count++;
		}
		
		return count;
	}	
	
	/**
	 * Mode 1 returns the number of UTF-16 chars. Any other mode returns Utility.byteLength of the
	 * text, which is not given the encoding used to read the file.
	 */
	private int getFileLength(int index,String text){
		if(index==1)
    		return text.length();
    	else
    		return Utility.byteLength(text);
	}
}
