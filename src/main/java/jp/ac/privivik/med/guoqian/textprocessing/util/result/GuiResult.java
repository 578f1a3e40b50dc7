/*
 * Holds CSV text built by a subclass, plus the row and column counts that the subclass sets and
 * callers read back.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.result;

public class GuiResult {
    protected StringBuffer results = new StringBuffer();
    protected int rowNum;
    protected int colNum;
    
    public StringBuffer getResults() {
        return results;
    }

    public int getRowNum() {
        return rowNum;
    }
    
    public int getColNum() {
        return colNum;
    }

}
