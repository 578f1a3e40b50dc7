/*
 * Instance wrapper around the static NgramEnglishProcessing: doProcessing runs it, then copies the
 * result text and dimensions into this object's fields for the panel to read.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

public class NgramEnglishTaggedTextModel{
    
    private String result;
    private int rowNum;
    private int colNum;
    
	    public NgramEnglishTaggedTextModel(){
    }

    public int doProcessing(int processingIndex,int ngramIndex,int orderIndex,int cutoff, String[] tagString, int outputFormatIndex, String encoding){
    	int retval = -1;     	
        // The results are copied even when the run returned -1. An exception leaves retval at -1
        // and keeps the fields from the previous run.
        try {
            retval = NgramEnglishProcessing.doProcessing(processingIndex,ngramIndex,orderIndex,cutoff, tagString, outputFormatIndex, encoding);
            
            result = NgramEnglishProcessing.getResults().toString();
            rowNum = NgramEnglishProcessing.getRowNum();
            colNum = NgramEnglishProcessing.getColNum();
            
        } catch (Exception e) {
        	e.printStackTrace();
        }
        return retval;
    }
    
    public String getResult() {
        return result;
    }
    
    public int getRowNum(){
    	return rowNum;
    }
    
    public int getColNum(){
    	return colNum;
    }
}
