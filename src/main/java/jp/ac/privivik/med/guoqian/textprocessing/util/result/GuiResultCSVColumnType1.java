/*
 * Builds a CSV table with one row per word and one column per input file, where each cell is that
 * word's count in that file. Words whose total frequency is below freqindex are kept out of the
 * rows, and their per-file counts are summed into a final OTHERS row. That row is written only
 * when the sums add up to more than zero. The constructor does the whole build at once.
 * getCensoredVector must run before the two-argument getUnusedCount, because it refills the
 * unusedVector field that the sums read.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.text.BreakIterator;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;

//“Á’è‚Ì•¶Žš,frequency order tab order class(textcol),files in rows 
public class GuiResultCSVColumnType1 extends GuiResult {

	/**
	 * Words dropped by the most recent getCensoredVector call. The field is replaced on each call
	 * and is read only through the per-file sums.
	 */
	private Vector unusedVector;

	//construtor
    public GuiResultCSVColumnType1(int freqindex,ResultSet rs) {
        results = doPrinting(freqindex,rs);
    }

    private StringBuffer doPrinting(int freqindex,ResultSet rs) {
        return printResultByFrequencyOrder(
        		freqindex,
        		rs.getAllFrequency(),
        		rs.getSortedVectorByFrequency(),
        		rs.getFrequencyVector(),
        		rs.getFiles(),
                rs.getOutputFileName(),
                rs.getEncoding());
    }

    private StringBuffer printResultByFrequencyOrder(int freqindex, Frequency allFrequency,
            Vector sortedvector, Vector textfreqs, Vector files,
            String outputfilename, String encoding) {

        // results
        StringBuffer resultsb = new StringBuffer();
        
        //words
        Vector censoredVector = new Vector();
	    Vector unusedCount = new Vector();

		String strfirst="Words";
        resultsb.append(strfirst);

        //file names as column headers
        for (int f = 0; f < files.size(); f++) {
            String fname = ((File) files.elementAt(f)).getName();
            // Cuts the last four characters, so "note.txt" becomes "note". Every file name must
            // therefore be at least four characters long.
            fname = fname
                    .substring(0, fname.length() - 4);
            resultsb.append("," + fname);
        }
        resultsb.append("\n");
        
        // This order matters: the censoring call fills unusedVector, and the next line reads it.
        censoredVector = getCensoredVector(freqindex,allFrequency,sortedvector);
        unusedCount = getUnusedCount(unusedVector, textfreqs);
        
        //print words with frequency summary
        for (int i = 0; i < censoredVector.size(); i++) {
        	String word = (String) censoredVector.elementAt(i);
        	String printed = word;
        	// A raw comma would split the cell in two, so it is written as the _COMMA_ marker
        	// instead.
        	if (word.indexOf(",") >= 0) {
        		printed = word.replaceAll(",", "_COMMA_");
        	}
            resultsb.append(printed);

            for (int v = 0; v < textfreqs.size(); v++) {
                Frequency textfreq = (Frequency) textfreqs.elementAt(v);
                // The lookup uses the original word, not the marker-substituted text, so counts
                // still match keys that contain commas.
                int freq = textfreq.getFreq(word);
                resultsb.append(",");
                resultsb.append(freq);
            }
            
            resultsb.append("\n");
        }
    
        // The total over all files decides whether an OTHERS row appears. For example, unused sums
        // [0,2,1] give 3, so the row is written; all zeros give 0, so it is left out.
        int unusedIndex = getUnusedCount(unusedCount);
        if (unusedIndex > 0) {
            resultsb.append("OTHERS");
            for (int count = 0; count < unusedCount.size(); count++) {
                Integer countint = (Integer)unusedCount.elementAt(count);
                resultsb.append(",");
                resultsb.append(countint.intValue());
            }
            resultsb.append("\n");
        }
        
        // colNum counts the file columns but not the Words column. rowNum counts the kept words
        // plus the header, and never includes an OTHERS row.
        colNum=textfreqs.size();
        rowNum=censoredVector.size()+1;
        return resultsb;
    }
    
 
    
    //Unused counts in all files
    private int getUnusedCount(Vector counts) {
        // Adds up the per-file unused sums into one total across all files.
        int result = 0;
        for (int i = 0; i < counts.size(); i++) {
            Integer count = (Integer) counts.elementAt(i);
            result += count.intValue();
        }
        return result;
    }
   
    private int getStringLength(String string) {
        // Counts character boundaries, so each next() call steps over one user-perceived
        // character: "abc" gives 3, and an empty string gives 0.
        BreakIterator boundary = BreakIterator.getCharacterInstance();
        boundary.setText(string);
        boundary.first();
        int count = 0;
        while (boundary.next() != BreakIterator.DONE) {
            count++;
        }
        return count;
    }
    
    private Vector getCensoredVector(int freqindex,Frequency all, Vector sorted) {
        // Keeps the words whose total is at least freqindex, in their sorted order, and sends the
        // rest to unusedVector. With freqindex 2, a word with total 2 is kept and a word with
        // total 1 is dropped. With freqindex 0 or below, every word is kept.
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
    
    //Unused Sum in all files
    private Vector getUnusedCount(Vector unused, Vector textfreqs) {
    	// Builds one sum per file, in file order, over all dropped words. For example, with
    	// dropped words a and b, file 0 having a=1 and b=0, and file 1 having a=2 and b=3, the
    	// result is [1,5]. When no words were dropped, each sum is 0.
    	Vector result = new Vector();
        for (int i = 0; i < textfreqs.size(); i++) {
            Frequency frequency = (Frequency)textfreqs.elementAt(i);
            int count = 0;
            for (int j = 0; j < unused.size();j++) {
            	String word=(String)unused.elementAt(j);
                count += frequency.getFreq(word);
            }
            result.add(new Integer(count));
        }
        return result;
    }
    
}
