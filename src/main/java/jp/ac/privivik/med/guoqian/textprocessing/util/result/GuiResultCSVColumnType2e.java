/*
 * Builds a CSV table with one row per kept word and one column per file, with rows grouped in the
 * order of the tags in Utility.englishPOSList. A word is printed under each tag that it ends with
 * and is left out if it ends with none. Words below freqindex are dropped from the rows, and their
 * per-file counts are summed into an OTHERS row. Unlike the frequency-total check used elsewhere,
 * this row is always written, even when every sum is zero. getCensoredVector must run before
 * getUnusedCount, since it fills the unusedVector field that getUnusedCount reads.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class GuiResultCSVColumnType2e extends GuiResult {
	
    /**
     * Words dropped by the most recent censoring pass, and the input to the per-file sums.
     */
    private Vector unusedVector;
   
    public GuiResultCSVColumnType2e(int freqindex,ResultSet rs) {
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
    		String outputfilename,
            String encoding) {
    

		Vector censoredVector = new Vector();
        Vector unusedCount=new Vector();
        
        results.append("Words");
    
        //file names as column headers
        for (int f = 0; f < files.size(); f++) {
            String fname = ((File) files.elementAt(f)).getName();
            // Removes the last four characters of each file name, so every name must have at least
            // four characters.
            fname = fname.substring(0, fname.length() - 4);
            results.append("," + fname);
        }
        results.append("\n");
    
        // Run first, because the next line reads the unusedVector that this call fills.
        censoredVector = getCensoredVector(freqindex,allFrequency,sortedvector);
        unusedCount = getUnusedCount(unusedVector,textfreqs);

        //for each tag
        for (int i = 0; i < Utility.englishPOSList.length; i++) {
            // The outer loop runs over tags and the inner loop over words, so rows come out tag by
            // tag. Each tag block keeps the frequency order of the words.
            String tag = Utility.englishPOSList[i];
            for (int j = 0; j < censoredVector.size(); j++){
                   String str=(String)censoredVector.elementAt(j);
                   //for each word
                   if (str.endsWith(tag)) {
                       String printed = str;
                       if (str.indexOf(",") >= 0) {
                       // Commas are replaced by _COMMA_ only in the printed text. The lookup below
                       // still uses the original key.
                       printed = str.replaceAll(",", "_COMMA_"); 
                   	   }
                   	results.append(printed);
                   //for each file
                    for (int k = 0; k < textfreqs.size(); k++) {
                       Frequency textfreq = (Frequency) textfreqs.elementAt(k);
                       int freq = textfreq.getFreq(str);
                       results.append("," + freq);
                   }
                    
                   results.append("\n");
                   }
            }
       }
       
       //OTHER Part
       results.append("OTHERS    ");
       // One cell per file, so the OTHERS row has as many columns as the word rows.
       for (int count = 0; count < unusedCount.size(); count++) {
           Integer countint = (Integer)unusedCount.elementAt(count);
           results.append("," + countint.intValue());
       }
       results.append("\n");
 
       colNum=textfreqs.size();
       // rowNum counts all kept words plus the header. It includes neither the OTHERS row nor any
       // repeated or skipped tag matches.
       rowNum=censoredVector.size()+1;

       return results;
   	}
       
   	private Vector getCensoredVector(int freqindex, Frequency all, Vector sorted) {
        // Splits the sorted words by their total: a word reaching freqindex is kept, and anything
        // below it goes to unusedVector. The original order is kept in both lists.
        Vector result = new Vector();
        unusedVector = new Vector();
        for (int i = 0; i < sorted.size(); i++) {
            String word = (String) sorted.elementAt(i);
            int freq = all.getFreq(word);
            if (freq >= freqindex) {
                result.add(word);
            } else {
                unusedVector.add(word);
            }
        }
        return result;
    }

    // Unused Sum in all files
    private Vector getUnusedCount(Vector unused, Vector textfreqs) {
        // Returns one sum per file. With dropped words a and b, and a file holding a=2 and b=1,
        // that file's entry is 3.
        Vector result = new Vector();
        for (int i = 0; i < textfreqs.size(); i++) {
            Frequency frequency = (Frequency)textfreqs.elementAt(i);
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
