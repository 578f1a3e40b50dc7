package jp.ac.privivik.med.guoqian.textprocessing.ngram;

/**
 * Instance wrapper that copies the static results of NgramChineseProcessing into its own fields
 * after each run.
 */
public class NgramChineseTaggedTextModel {

  private String result;
  private int rowNum, colNum;

  /**
   * @param languageIndex
   * @param processingIndex
   * @param ngramIndex
   * @param orderIndex
   * @param cutoff
   * @param tagString
   * @param outputFormatIndex
   * @param encoding
   * @return -1 on error
   */
  public int doProcessing(int languageIndex, int processingIndex, int ngramIndex, int orderIndex, int cutoff, String[] tagString, int outputFormatIndex, String encoding) {
    int retval = -1;
    try {
      // When this returns -1, the copy below still runs and picks up whatever the processor
      // currently holds.
      retval = NgramChineseProcessing.doProcessing(languageIndex, processingIndex, ngramIndex, orderIndex, cutoff, tagString, outputFormatIndex, encoding);
      result = NgramChineseProcessing.getResults().toString();
      rowNum = NgramChineseProcessing.getRowNum();
      colNum = NgramChineseProcessing.getColNum();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return retval;
  }

  /**
   * @return result
   */
  public String getResult() {
    return result;
  }

  /**
   * @return rowNum
   */
  public int getRowNum() {
    return rowNum;
  }

  /**
   * @return colNum
   */
  public int getColNum() {
    return colNum;
  }
}
