/*
 * Builds a transposed CSV table: the header lists the kept words as columns, and each following
 * row is one file with that file's count for every kept word. Words whose total is below freqindex
 * become a single OTHERS column. The column header and each file's cell for it are written only
 * when the per-file sums total more than zero. getCensoredVector runs first because it fills the
 * unusedVector field that the per-file sums read. Rows pair files and textfreqs by the same index,
 * so both lists must line up, with files at least as long as textfreqs.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.text.BreakIterator;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;

//”CˆÓ‚Ì•¶Žš,frequency order tab order class(textcol),files in rows 
public class GuiResultCSVFormatType1 extends GuiResult {

	/**
	 * Words dropped by the most recent censoring pass, and the input to the per-file unused sums.
	 */
	private Vector unusedVector;

	//construtor
    public GuiResultCSVFormatType1(int freqindex,ResultSet rs) {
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
	    
	    // Must come before the next line, which reads the unusedVector filled here.
	    censoredVector = getCensoredVector(freqindex, allFrequency, sortedvector);
        unusedCount = getUnusedCount(unusedVector, textfreqs);
        
        //header row: words as columns
        String strfirst = "Words";
        resultsb.append(strfirst);

        for (int i = 0; i < censoredVector.size(); i++) {
            String word = (String) censoredVector.elementAt(i);
            if (word.indexOf(",") >= 0) {
                // Replacing commas keeps each header cell as one CSV field.
                word = word.replaceAll(",", "_COMMA_");
            }
            resultsb.append("," + word);
        }
        
        // The same total is used for both the header and every row, so an OTHERS column appears
        // either in all of them or in none. For example, sums [0,0] hide it and [1,0] show it.
        int unusedIndex = getUnusedCount(unusedCount);
        if (unusedIndex > 0) {
            resultsb.append(",OTHERS");
        }
        resultsb.append("\n");
        
        
        //print information of each file
        for (int v = 0; v < textfreqs.size(); v++) {
            // Index v picks both the file name and its frequency table, so both lists must be in
            // the same file order.
            String fname = ((File) files.elementAt(v)).getName();
            // Drops the last four characters, for example "a.txt" becomes "a". Names shorter than
            // four characters cannot be cut this way.
            fname = fname
                    .substring(0, fname.length() - 4);
            resultsb.append(fname);

            Frequency textfreq = (Frequency) textfreqs.elementAt(v);
            //print record v of file
            for(int i = 0 ; i < censoredVector.size(); i++){
        		// The words are walked in the same order as the header, so each count sits under
        		// its own word. The lookup uses the unchanged word.
        		String word=(String)censoredVector.elementAt(i);
         
	               int freq = textfreq.getFreq(word);
	               resultsb.append(",");
		           resultsb.append(freq);
         
            }
            
            if (unusedIndex > 0) {
                    // This file's share of the dropped words' counts, at the same index as its
                    // row.
                    Integer countint = (Integer)unusedCount.elementAt(v);
                    resultsb.append("," + countint.intValue());
            }
            resultsb.append("\n");
            
             
        }

        // The axes are swapped here: rowNum is the number of files, and colNum is the kept words
        // plus the label column, without the OTHERS column.
        rowNum=textfreqs.size();//The rows
        colNum=censoredVector.size()+1;

        return resultsb;
    }
       
  //Unused counts in all files
    private int getUnusedCount(Vector counts) {
        // Totals the per-file unused sums. The result decides whether the OTHERS column is
        // written.
        int result = 0;
        for (int i = 0; i < counts.size(); i++) {
            Integer count = (Integer) counts.elementAt(i);
            result += count.intValue();
        }
        return result;
    }
   
    private int getStringLength(String string) {
        // Counts user-perceived characters by stepping through character boundaries. "ab" gives 2,
        // and an empty string gives 0.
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
        // Keeps words whose total reaches freqindex, in sorted order, and sends the rest to
        // unusedVector. With freqindex 3, a total of 4 is kept and a total of 2 is dropped.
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
        // Builds one sum per file over the dropped words, in file order. Every sum is 0 when
        // nothing was dropped.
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
