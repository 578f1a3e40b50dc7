/*
 * Reduces space-separated, tag-suffixed Chinese text to the sequence of its part-of-speech tags,
 * then passes that sequence through utility.NormalizerBiSignalPOS. Each constructor first stores a
 * ChineseCharacterSet in the static cnlist, because tagChanger reads it whenever a token carries
 * /w and swaps that tag for a finer punctuation tag.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.io.IOException;
import java.text.Collator;
import java.util.Vector;

/**
 * 中文の品詞処理クラス
 * 
 */
public class ChinesePosProcessing extends ProcessingText {
	
	/**
	 * Shared by all instances and overwritten by each constructor; it stays null if getInstance
	 * throws, and tagChanger's field reads then throw NullPointerException.
	 */
	private static ChineseCharacterSet cnlist=null;
	
	/**
	 * 全ての品詞で処理するためのコンストラクター
	 * @param text
	 */
	public ChinesePosProcessing(String text){
		activateChineseCharacterSet();		
		textvector=FilterOutPOSTag(text);	
		textvector=utility.NormalizerBiSignalPOS(textvector);
		
	}
	
	public ChinesePosProcessing(String text,String[] selectedPos){
			activateChineseCharacterSet();		
			textvector=FilterOutPOSTag(text,selectedPos);	
			textvector=utility.NormalizerBiSignalPOS(textvector);
	}
	/**
	 * activate the ChineseCharacterSet instance
	 *
	 */
	private void activateChineseCharacterSet(){
		try {
			cnlist=ChineseCharacterSet.getInstance();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * 全ての品詞でフィルタリング
	 * @param text
	 * @return フィルタの結果はVector型
	 */
	private Vector FilterOutPOSTag(String text){
		Vector result=new Vector();
		String[] wstrings=Utility.getStringArrayBySpaceToken(text);
		
		for(int i=0;i<wstrings.length;i++){
			String wstring=wstrings[i];
			// Every listed tag the token ends with adds one entry, so a token matching several
			// tags yields several entries and one matching none yields nothing; the word itself is
			// dropped.
			for(int j=0;j<Utility.POSList.length;j++){
				String tag=Utility.POSList[j];
				if(wstring.endsWith(tag)){
					// The whole token goes to tagChanger, so "，/w" becomes /wc.
					if(tag.equals("/w"))
						tag=tagChanger(wstring);
					result.add(tag);
				}
			}
		}
		return result;
	}
	
	/**
	 * 指定した品詞でフィルタリングための処理
	 * @param text
	 * @param POSDic : A set of selected Part of speech(s)
	 * @return selected part of speech(s) in Vector type
	 */
	private Vector FilterOutPOSTag(String text,String[] POSDic){
		Vector result=new Vector();
		String[] wstrings=Utility.getStringArrayBySpaceToken(text);
		for(int i=0;i<wstrings.length;i++){
			String wstring=wstrings[i];
			for(int j=0;j<POSDic.length;j++){
				String tag=POSDic[j];
				if(wstring.endsWith(tag)){
					if(tag.equals("/w"))
						tag=tagChanger(wstring);
					result.add(tag);
				}
			}
		}
		return result;
	}
	
	
	/**
	 * /wを他のPOSに変更する
	 * @param str
	 * @return 変更されたPOS
	 */
	private String tagChanger(String str){
		
		// The checks run in order and a later match overwrites an earlier one, so the last match
		// wins and /wq remains when none match. For "。/w" the characters are 。, / and w; 。 equals
		// cjk_juhao, giving /ws.
		String resulttag="/wq";
		if(isEquals(str,cnlist.left_shuang_yinghao)||isEquals(str,cnlist.right_shuang_yinghao))
			resulttag="/wq";
		if(isEquals(str,cnlist.left_angle_shuang_kuohao)||isEquals(str,cnlist.right_angle_shuang_kuohao))
			resulttag="/wb";
		if(isEquals(str,cnlist.left_yuan_kuohao)||isEquals(str,cnlist.right_yuan_kuohao))
			resulttag="/wr";
		if(isEquals(str,cnlist.cjk_juhao)||isEquals(str,"?")||isEquals(str,"!")||isEquals(str,cnlist.cjk_wenhao)||isEquals(str,cnlist.cjk_tanhao))
			resulttag="/ws";
		if(isEquals(str,",")||isEquals(str,cnlist.cjk_douhao))
			resulttag="/wc";
		
		return 	resulttag;
	}
	/**
	 * str1のいずれかの文字がstr2と等しいか？
	 * @param str1
	 * @param str2
	 * @return 等しい文字があればtrue
	 */
	private boolean isEquals(String str1,String str2)
	{
		Vector words=new Vector();
		words=Utility.TextCharacterParser(str1);
		for(int i=0;i<words.size();i++){
			String word=(String)words.elementAt(i);
			// The comparison follows the default locale's collation rules rather than exact char
			// equality.
			Collator col=Collator.getInstance();		
			if(col.equals(word,str2))
				return true;
		}
		return false;
	}
}
