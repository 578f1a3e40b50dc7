/*
 * Builds a transposed CSV table with one row per file, and with columns for the kept words grouped
 * by the tags in Utility.POSList. The header and every file row walk the same nested loop of tags
 * and words, so each count lines up under its word. A word appears once for each tag it ends with,
 * and a word ending with no tag gets no column. Words below freqindex are summed into an OTHERS
 * column, written only when the per-file sums total more than zero. Censoring must run before the
 * sums, because it fills the unusedVector field that they read.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

//POS order row class  
public class GuiResultCSVFormatType2 extends GuiResult {	

	/**
	 * Words dropped by the most recent censoring pass, and the input to the per-file sums.
	 */
	private Vector unusedVector;
	   
    public GuiResultCSVFormatType2(int freqindex,ResultSet rs) {
        results = doPrinting(freqindex,rs);
    }

	private StringBuffer doPrinting(int freqindex,ResultSet rs) {

		return printResultByPOSOrder(
				freqindex,
				rs.getAllFrequency(),
				rs.getSortedVectorByFrequency(),
				rs.getFrequencyVector(),
				rs.getFiles(),
				rs.getOutputFileName(),
				rs.getEncoding());

	}
    
    private StringBuffer printResultByPOSOrder(int freqindex,
    		Frequency allFrequency,
    		Vector sortedvector,
    		Vector textfreqs,
    		Vector files,
    		String outputfilename, String encoding) {
    
        StringBuffer resultsb=new StringBuffer();
       
		Vector censoredVector = new Vector();
		Vector unusedCount = new Vector();
		
  
        // Fills unusedVector, which the next line depends on.
        censoredVector = getCensoredVector(freqindex,allFrequency,sortedvector);
        unusedCount = getUnusedCount(unusedVector, textfreqs);

        resultsb.append("Words");
        
        //header row: words in POS order
        for (int i = 0; i < Utility.POSList.length; i++) {
            String tag = Utility.POSList[i];
            
            //print for tag     
            for (int j = 0; j < censoredVector.size(); j++){
            	String word=(String)censoredVector.elementAt(j);
                if (word.endsWith(tag)) {
                    // The replacement is applied to every word. Words without commas come out
                    // unchanged, and each cell stays a single CSV field.
                    resultsb.append("," + word.replaceAll(",", "_COMMA_"));
                }
            }
           
       }
	
		// One total decides the OTHERS column for the header and for every row, so the column
		// count stays the same throughout.
		int unusedIndex = getUnusedCountIndex(unusedCount);
        if (unusedIndex > 0) {
            resultsb.append(",OTHERS");
        }
    
        resultsb.append("\n");
       
        //print files census
        for (int v = 0; v < textfreqs.size(); v++) {
            // Index v pairs each file with its frequency table. The name loses its last four
            // characters, so it needs at least four.
            String fname = ((File) files.elementAt(v)).getName();
            fname = fname
                    .substring(0, fname.length() - 4);
            resultsb.append(fname);

            Frequency textfreq = (Frequency) textfreqs.elementAt(v);
        
        //print statistical summary
	        for (int l = 0; l < Utility.POSList.length; l++) {
	            // This must repeat the header's tag order and word order exactly. Otherwise the
	            // counts would shift under the wrong words.
	            String tag = Utility.POSList[l];
	            
	            for (int i = 0; i < censoredVector.size(); i++){

	                String word=(String)censoredVector.elementAt(i);
	                 
		            if (word.endsWith(tag)) {
			               int freq = textfreq.getFreq(word);
			               resultsb.append(",");
			               resultsb.append(freq);
	                	}
	     	        }
	         }

	         if (unusedIndex > 0) {
                 // The dropped-word sum for this row's file, at the same index.
                 Integer countint = (Integer)unusedCount.elementAt(v);
                 resultsb.append("," + countint.intValue());
	         }
	         resultsb.append("\n");
       }

		rowNum=textfreqs.size();
		// rowNum is the number of files. colNum is the kept words plus the label column, counted
		// before tag matching, so it can differ from the number of cells actually written.
		colNum=censoredVector.size()+1;

        return resultsb;

	}
    
	private int getUnusedCountIndex(Vector counts) {
        // Totals the per-file unused sums. Zero means no OTHERS column is written.
        int result = 0;
        for (int i = 0; i < counts.size(); i++) {
            Integer count = (Integer)counts.elementAt(i);
            result += count.intValue();
        }
        return result;
    }
    
       
    private Vector getCensoredVector(int freqindex, Frequency all, Vector sorted) {
        // Splits words at freqindex: totals at or above it are kept and the rest go to
        // unusedVector. With freqindex 2, a total of 2 is kept.
        Vector result = new Vector();
        unusedVector = new Vector();
        for (int i = 0; i < sorted.size(); i++) {
            String word =(String)sorted.elementAt(i);
            int freq = all.getFreq(word);
            if (freq >= freqindex) {
                result.add(word);
            } else {
                unusedVector.add(word);
            }
          }
        return result;
    }
    
    private Vector getUnusedCount(Vector unused,Vector textfreqs) {
       // Returns each file's summed count over the dropped words, in file order.
       Vector result = new Vector();
        for (int i = 0; i < textfreqs.size(); i++) {
            Frequency frequency = (Frequency) textfreqs.elementAt(i);
            int count = 0;
            for (int j = 0; j < unused.size(); j++) {
                String word = (String)unused.elementAt(j);
                count += frequency.getFreq(word);
            }
            result.add(new Integer(count));
        }
        return result;
    }

	
}
