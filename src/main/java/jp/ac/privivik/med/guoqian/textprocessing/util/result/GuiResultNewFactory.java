/*
 * Picks one GuiResult subclass from two integer choices and builds it from the ResultSet in one
 * call. The row-type constructors shown do all their table formatting while being constructed.
 * index picks the word grouping and formatIndex picks the layout.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;

public class GuiResultNewFactory {
	
	/**
	 * get print result based on the index and formatIndex
	 * @param index
	 * @param formatIndex
	 * @param freqindex
	 * @param rs
	 * @return GuiResult
	 */
	public GuiResult getPrintResult(int index, int formatIndex, int freqindex, ResultSet rs) {
		// For index 1, the row variant keeps words in the ResultSet's frequency order. Any
		// formatIndex outside 1 to 4, such as 0 or 7, falls to the row variant.
		if(index == 1) {
			switch(formatIndex) {
			case 1:
				return new GuiResultFileInRowType1(freqindex, rs);
			case 2:
				return new GuiResultFileInColumnType1(freqindex, rs);
			case 3:
				return new GuiResultCSVFormatType1(freqindex, rs);
			case 4:
				return new GuiResultCSVColumnType1(freqindex, rs);
			default:
				return new GuiResultFileInRowType1(freqindex, rs);
			}
		} else if(index == 2) {
			// The index 2 row variant orders word columns by suffix match against Utility.POSList.
			switch(formatIndex) {
			case 1:
				return new GuiResultFileInRowType2(freqindex, rs);
			case 2:
				return new GuiResultFileInColumnType2(freqindex, rs);
			case 3:
				return new GuiResultCSVFormatType2(freqindex, rs);
			case 4:
				return new GuiResultCSVColumnType2(freqindex, rs);
			default:
				return new GuiResultFileInRowType2(freqindex, rs);
			}
		} else if(index == 3) {
			//for English
			switch(formatIndex) {
			// The index 3 row variant groups words by Utility.englishPOSList suffixes.
			case 1:
				return new GuiResultFileInRowType2e(freqindex, rs);
			case 2:
				return new GuiResultFileInColumnType2e(freqindex, rs);
			case 3:
				return new GuiResultCSVFormatType2e(freqindex, rs);
			case 4:
				return new GuiResultCSVColumnType2e(freqindex, rs);
			default:
				return new GuiResultFileInRowType2e(freqindex, rs);
			}
		} else if(index == 4) {
			//for Korean
			switch(formatIndex) {
			// The index 4 row variant groups words by Utility.koreanPOSList suffixes.
			case 1:
				return new GuiResultFileInRowType2k(freqindex, rs); 
			case 2:
				return new GuiResultFileInColumnType2k(freqindex, rs);
			case 3:
				return new GuiResultCSVFormatType2k(freqindex, rs);
			case 4:
				return new GuiResultCSVColumnType2k(freqindex, rs);
			default:
				return new GuiResultFileInRowType2k(freqindex, rs);
			}
		} else {
			// Any other index, such as 0 or 5, uses the Type1 classes. Because this switch has no
			// case 4, a formatIndex of 4 yields GuiResultFileInRowType1.
			switch(formatIndex) {
			case 1:
				return new GuiResultFileInRowType1(freqindex, rs);
			case 2:
				return new GuiResultFileInColumnType1(freqindex, rs);
			case 3:
				return new GuiResultCSVFormatType1(freqindex, rs);
			default:
				return new GuiResultFileInRowType1(freqindex, rs);
			}
			
		}
	}

}
