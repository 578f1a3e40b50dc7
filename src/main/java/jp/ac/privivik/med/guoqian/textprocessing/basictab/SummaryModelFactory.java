/*
 * Maps a language index to a new summary model: 1 Chinese, 2 Japanese, 3 English, 4 Korean, and
 * any other value falls back to English, unlike the length factory's Japanese default.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

public class SummaryModelFactory {
	
	public SummaryModelFactory(){
	}
	
	public SummaryModel getSummaryModel(int languageIndex){
		switch(languageIndex){
			case 1:
				return new SummaryModelForChineseText();
			case 2:
				return new SummaryModelForJapaneseText();
			case 3:
				return new SummaryModelForEnglishText();
			case 4:
				return new SummaryModelForKoreanText();
			default:
				return new SummaryModelForEnglishText();
		}
	}
}
