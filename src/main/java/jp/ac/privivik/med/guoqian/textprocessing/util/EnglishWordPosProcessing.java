/*
 * Keeps whole tagged tokens of space-separated English text, each prefixed with an underscore:
 * either every non-empty token, or only those ending with one of the caller's tags.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.util.Vector;

/**
 * 英語の品詞処理クラス
 */
public class EnglishWordPosProcessing extends ProcessingText {	
	
	/**
	 * 全ての品詞でフィルタリングするため
	 * 
	 * @param text
	 */
	public EnglishWordPosProcessing(String text){		
		// This calls the instance overload, while the two-argument constructor calls the static
		// one.
		textvector=FilterOutWordTag(text);
	}
	
	/**
	 * 指定品詞でフィルタリングするため
	 * @param text
	 * @param posDic : A set of selected Part of speech(s)
	 */
	public EnglishWordPosProcessing(String text,String[] posDic){			
		textvector=FilterOutWordTag(text,posDic);
	}

	/**
	 * Every non-empty token is returned with a leading "_".
	 */
	public Vector FilterOutWordTag(String text){
		Vector result=new Vector();
		String[] wstrings=Utility.getStringArrayBySpaceToken(text);
		for(int i=0;i<wstrings.length;i++){
			String wstring=wstrings[i];
			 if(wstring.length()>0) {
					result.add("_"+wstring);
			 }
		}
		return result;
	}
	
	public  static Vector FilterOutWordTag(String text,String[] POSDic){
		
		Vector result=new Vector();
		String[] wstrings=Utility.getStringArrayBySpaceToken(text);
		for(int i=0;i<wstrings.length;i++){
			String wstring=wstrings[i];
			 if(wstring.length()>0){
				 // Each matching tag adds the token again, so "lungs/NNS" with the tags
				 // {"S","NNS"} appears twice as "_lungs/NNS", and a token matching no tag is
				 // dropped.
				 for(int j=0;j<POSDic.length;j++){
						String tag=POSDic[j];
						if(wstring.endsWith(tag)){
								result.add("_"+wstring);						
						}
					}
			 }
		}
		return result;
	}

}
