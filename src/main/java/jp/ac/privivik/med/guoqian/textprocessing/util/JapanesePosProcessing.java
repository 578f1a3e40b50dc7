/*
 * Turns the elements from Utility.getStringArrayByTagOfChasenOrJuman into part-of-speech names
 * wrapped as ＜name＞. The one-argument constructor also records each distinct name once in allPos.
 * The selective constructor keeps only names exactly equal to a selectedPos entry, so those
 * entries must include the brackets.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

/**
 * 日本語の品詞処理クラス
 */
public class JapanesePosProcessing extends ProcessingText {	
	
	/** 
	 *
	 * @param text
	 */
	public JapanesePosProcessing(String text){
		String[] strs = Utility.getStringArrayByTagOfChasenOrJuman(text);
		for(int i=0;i<strs.length;i++){
			String string = strs[i];
			String pos=getPartOfSpeech(string);
			pos = "＜" + pos + "＞";
			if(!allPos.contains(pos)){
				allPos.add(pos);
			}
			textvector.add(pos);
		}
	}
	
	public JapanesePosProcessing(String text,String[] selectedPos){
		String[] strs = Utility.getStringArrayByTagOfChasenOrJuman(text);
		for(int i=0;i<strs.length;i++){
			String string = strs[i];
			String pos=getPartOfSpeech(string);
			pos = "＜" + pos + "＞";
			if(isSelected(pos,selectedPos)){
				textvector.add(pos);
			}
			
		}
	}
	
	private boolean isSelected(String pos,String[] selectedPos){
		for(int i=0;i<selectedPos.length;i++){
			if(pos.equals(selectedPos[i])){
				return true;
			}
		}
		return false;
	}
	
	private String getPartOfSpeech(String string){
		String pos=null;
		// Takes everything after the first ＜, so "肺＜名詞" gives 名詞; with no ＜, indexOf returns -1
		// and the whole string is returned.
		int index=string.indexOf("＜");
		pos=string.substring(index+1);
		return pos;
	}
}
