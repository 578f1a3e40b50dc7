/*
 * Reduces space-separated, tag-suffixed English text to the list of tags its tokens end with,
 * taken either from Utility.englishPOSList or from a list the caller passes in. Unlike the Chinese
 * version, no normalization step follows.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.util.Vector;

/**
 * 英語の品詞処理クラス
 */
public class EnglishPosProcessing extends ProcessingText {

	/**
	 * 全ての品詞処理
	 * @param text
	 */
	public EnglishPosProcessing(String text){		
				textvector=FilterOutPOSTag(text);
		
	}
	

	/**
	 * 指定した品詞処理
	 * @param text
	 * @param posDic : A set of selected Part of speech(s)
	 */
	public EnglishPosProcessing(String text,String[] posDic){			
				textvector=FilterOutPOSTag(text,posDic);
	}
	
	/**
	 * A token adds every listed tag it ends with. With the list {"NN","NNS"}, "cells/NNS" adds
	 * only NNS, while with {"S","NNS"} it adds both.
	 */
	private Vector FilterOutPOSTag(String text){
		Vector result=new Vector();
		String[] wstrings=Utility.getStringArrayBySpaceToken(text);
		for(int i=0;i<wstrings.length;i++){
			String wstring=wstrings[i];
			for(int j=0;j<Utility.englishPOSList.length;j++){
				String tag=Utility.englishPOSList[j];
				if(wstring.endsWith(tag)){
					result.add(tag);
				}
			}
		}
		return result;
	}
	
	private Vector FilterOutPOSTag(String text,String[] posDic){
		Vector result=new Vector();
		String[] wstrings=Utility.getStringArrayBySpaceToken(text);
		for(int i=0;i<wstrings.length;i++){
			String wstring=wstrings[i];
			for(int j=0;j<posDic.length;j++){
				String tag=posDic[j];
				if(wstring.endsWith(tag)){				
				
					result.add(tag);
				}
			}
		}
		return result;
	}
	

}
