/*
 * Runs a word-unit plain-text n-gram computation through the same static NgramKoreanProcessing
 * call as the Korean tagged-text model. It keeps the result string and row and column counts for
 * the getters.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

/**
 * PlainText用のNgram統計クラス(単語単位)
 */
public class NgramPlainTextModelForWordUnit
{
	private String result;
	private int rowNum;
	private int colNum;

	public NgramPlainTextModelForWordUnit()
	{

	}

	/**
	 * Processing条件を設定して計算を行う
	 * @return -1:ERROR
	 */
	public int doProcessing(int languageIndex,int processIndex,int ngramIndex,int freqIndex,int outputFormatIndex,String encoding)
	{
		int retval =-1;// *** default為-1 ***

		try{
			// freqIndex goes where the tagged-text model passes the cutoff, and the order code is
			// fixed at 1. The tag list is null, and retval stays -1 only if this call throws.
			retval =NgramKoreanProcessing.doProcessing(processIndex,ngramIndex,1,freqIndex,null,outputFormatIndex,encoding);

			result =NgramKoreanProcessing.getResults().toString();
			rowNum =NgramKoreanProcessing.getRowNum();
			colNum =NgramKoreanProcessing.getColNum();
		}catch (Exception e){
			e.printStackTrace();
		}
		
		return retval;
	}

	/**
	 * 計算結果をStringで取得する
	 * @return result: 計算結果
	 */
	public String getResult()
	{
		return result;
	}

	/**
	 * 計算結果のrownumを取得する
	 * @return rowNum: 計算結果のrownum
	 */
	public int getRowNum()
	{
		return rowNum;
	}

	/**
	 * 計算結果のcolnumを取得する
	 * @return colNum: 計算結果のcolnum
	 */
	public int getColNum()
	{
		return colNum;
	}


}
