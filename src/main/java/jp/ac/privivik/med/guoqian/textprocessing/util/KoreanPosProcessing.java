/*
 * Reduces space-separated, tag-suffixed Korean text to the tags its tokens end with, each prefixed
 * with an underscore, drawn either from Utility.koreanPOSList or from a list the caller passes in.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.util.Vector;

/**
 * 韓国語の品詞処理
 */
public class KoreanPosProcessing extends ProcessingText {  
		
		/**
		 * 全ての品詞で
		 * @param text
		 */
		public KoreanPosProcessing(String text){
					textvector=FilterOutPOSTag(text);
		}
		
		
		/**
		 * 指定した品詞で処理
		 * @param text
		 * @param POSlist : 指定した品詞
		 */
		public KoreanPosProcessing(String text,String[] POSlist){
						textvector=FilterOutPOSTag(text,POSlist);			
		}
		
		
		private Vector FilterOutPOSTag(String text){
			Vector result=new Vector();
			String[] wstrings=Utility.getStringArrayBySpaceToken(text);

			for(int i=0;i<wstrings.length;i++){
				String wstring=wstrings[i];
				for(int j=0;j<Utility.koreanPOSList.length;j++){
					String tag=Utility.koreanPOSList[j];
					// Every listed tag the token ends with adds an entry, so a token can yield
					// several entries or none; with the list {"/NNG"}, the token "x/NNG" adds
					// "_/NNG".
					if(wstring.endsWith(tag)){
						result.add("_"+tag);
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
						result.add("_"+tag);
					}
				}
			}
			return result;
		}
		

}
