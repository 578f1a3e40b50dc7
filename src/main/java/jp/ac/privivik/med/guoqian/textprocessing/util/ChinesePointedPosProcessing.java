package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * 中文の指定の品詞処理クラス
 * 
 */
public class ChinesePointedPosProcessing extends ProcessingText {
	
	/**
	 * 指定した品詞で処理するためのコンストラクター
	 * @param text
	 * @param POSlist
	 */
	public ChinesePointedPosProcessing(String text,String POSlist){	
					
			// Filtering runs first, so NormalizerBiSignalPOS only sees tokens that end with a tag
			// in POSlist.
			textvector=FilterOutPointedTag(text,POSlist);
		
			textvector=utility.NormalizerBiSignalPOS(textvector);
	}

	/**
	 * 指定した品詞でフィルタリングための処理
	 * @param text
	 * @param POSTags : selected Part of speech in String type
	 * @return selected part of speech(s) in Vector type
	 */
	private Vector FilterOutPointedTag(String text,String POSTags){
		// Keeps the whole token, not just its tag. A token whose end matches several listed tags
		// is added once per match.
		Vector result=new Vector();
		Vector tags=getPOSTags(POSTags);
		String[] wstrings=Utility.getStringArrayBySpaceToken(text);
		
		for(int i=0;i<wstrings.length;i++){
			String wstring=wstrings[i];
			for(int j=0;j<tags.size();j++){
				String tag=(String)tags.elementAt(j);
				if(wstring.endsWith(tag)){
					result.add(wstring);
				}
			}
		}
		return result;
	}
	
	/**
	 * Splits on StringTokenizer's default whitespace. A blank or empty list gives no tags, and
	 * therefore an empty result.
	 */
	private Vector getPOSTags(String postags){
		Vector tags=new Vector();
		StringTokenizer st=new StringTokenizer(postags);
		while(st.hasMoreTokens()){
			String tag=st.nextToken();
			tags.add(tag);
		}
		return tags;
	}

}
