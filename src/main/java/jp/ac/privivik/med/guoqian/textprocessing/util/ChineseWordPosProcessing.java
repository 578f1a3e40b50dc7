package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.util.Vector;

/**
 * 中国語の品詞処理クラス
 */
public class ChineseWordPosProcessing extends ProcessingText {
   
/**
 * 全ての品詞で処理するため
 * @param text : text to be normalized
 */
	public ChineseWordPosProcessing(String text){	
			// Whole tokens, word and tag together, are kept and then passed to
			// NormalizerBiSignalPOS.
			textvector=FilterOutWordTag(text);
			textvector=utility.NormalizerBiSignalPOS(textvector);
	}
	/**
	 * 指定した品詞で処理するため
	 * @param text : text to be normalized
	 * @param POSDic : A set of selected Part of speech(s)
	 */
	public ChineseWordPosProcessing(String text,String[] POSDic){	
			textvector=FilterOutWordTag(text,POSDic);
			textvector=utility.NormalizerBiSignalPOS(textvector);
	}

	/**
	 * 空でない全てのTokenを返す
	 * @param text
	 * @return フィルタの結果はVector型
	 */
	public static Vector FilterOutWordTag(String text){
		Vector result=new Vector();
		String[] wstrings=Utility.getStringArrayBySpaceToken(text);
		for(int i=0;i<wstrings.length;i++){
			String wstring=wstrings[i];
			 if(wstring.length()>0) {
					result.add(wstring);
			 }
		}
		return result;
	}
	
	/**
	 * Keeps the whole non-empty token when it ends with a listed tag. A token ending with several
	 * listed tags is added once for each, and an empty POSDic gives an empty result.
	 */
	public static Vector FilterOutWordTag(String text,String[] POSDic){
		Vector result=new Vector();
		String[] wstrings=Utility.getStringArrayBySpaceToken(text);
		for(int i=0;i<wstrings.length;i++){
			String wstring=wstrings[i];
			 if(wstring.length()>0){
				 for(int j=0;j<POSDic.length;j++){
						String tag=POSDic[j];
						if(wstring.endsWith(tag)){
								result.add(wstring);						
						}
					}
			 }
		}
		return result;
	}
}
