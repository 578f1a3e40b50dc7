/*
 * Maps a language index to a new length model: 1 Chinese, 2 Japanese, 3 English, 4 Korean, and any
 * other value falls back to the Japanese model.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

public class LengthTaggedTextModelFactory {
	
	public LengthTaggedTextModelFactory(){
		
	}
	
	public LengthTaggedTextModel getModel(int languageIndex){
		
		switch(languageIndex){
			case 1:
				return new LengthChineseTaggedTextModel();
			case 2:
				return new LengthJapaneseTaggedTextModel();
			case 3:
				return new LengthEnglishTaggedTextModel();
			case 4:
				return new LengthKoreanTaggedTextModel();
			default:
				return new LengthJapaneseTaggedTextModel();
		}
	}
	
}
