package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.text.BreakIterator;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;

/**
 * Class that stores the resulting text objects.
 */
public class GuiResultFileInColumnType1 extends GuiResult {

    /** unused words. */
	private Vector unusedVector;
  
	/**
	 * Constructor.
	 * 
	 * @param freqindex threshold of how many times that the word should occur
	 *            to be shown on the result.
	 * @param rs result set
	 */
	public GuiResultFileInColumnType1(final int freqindex, final ResultSet rs) {
        // Builds a tab-separated table when constructed: one column per file, one row per kept
        // word in sortedvector order, then an optional OTHERS row.
        results = doPrinting(freqindex, rs);
	}

    /**
  	 * Do the printing and sorted the resulting list by frequency order.
     * 
     * @param freqindex threshold of how many times that the word should occur
     *            to be shown on the result.
     * @param rs result set
     * @return result string buffer
  	 */
    private StringBuffer doPrinting(final int freqindex, final ResultSet rs) {
        return printResultByFrequencyOrder(
            freqindex, rs.getAllFrequency(), rs.getSortedVectorByFrequency(),
            rs.getFrequencyVector(), rs.getFiles(), rs.getOutputFileName(),
            rs.getEncoding());
    }
    
    /**
     * Sorted the resulting list by frequency order.
     * 
     * @param freqindex threshold of how many times that the word should occur
     *            to be shown on the result.
     * @param allFrequency all frequency Object
     * @param sortedvector list of words
     * @param textfreqs frequency vector
     * @param files file
     * @param outputfilename output file name
     * @param encoding character encoding
     * @return result string buffer
     */
    @SuppressWarnings("deprecation")
    private StringBuffer printResultByFrequencyOrder(
        final int freqindex, final Frequency allFrequency,
        final Vector sortedvector, final Vector textfreqs,
        final Vector files, final String outputfilename,
        final String encoding) {
        
        StringBuffer resultsb = new StringBuffer();
        Vector censoredVector = new Vector();
        Vector unusedCount = new Vector();
        
        /* get the censored vector */
        censoredVector = getCensoredVector(
            freqindex, allFrequency, sortedvector);
        // Must follow getCensoredVector, which is what fills unusedVector with the words below
        // freqindex.
        unusedCount = getUnusedCount(unusedVector, textfreqs);
        
        String strfirst = "Words";
        resultsb.append(strfirst);
        
        // The header has one column per file, but each row has one value per element of textfreqs.
        // Both vectors must have the same length and order or the columns shift.
        for (int f = 0; f < files.size(); f++) {
            String fname = ((File) files.elementAt(f)).getName();
            // Strips a four-character extension, so a.txt becomes a. A name shorter than four
            // characters throws StringIndexOutOfBoundsException.
            fname = fname.substring(0, fname.length() - 4);
            resultsb.append("\t" + fname);
        }
        resultsb.append("\n");
        
        // Every kept word gets a row here, whatever its tag, in the order it has in sortedvector.
        for (int i = 0; i < censoredVector.size(); i++) {
            String word = (String) censoredVector.elementAt(i);
            
            resultsb.append(word);
            
            for (int v = 0; v < textfreqs.size(); v++) {
                Frequency textfreq = (Frequency) textfreqs.elementAt(v);
                int freq = textfreq.getFreq(word);
                
                resultsb.append("\t");
                resultsb.append(freq);
                
            }
            
            resultsb.append("\n");
        }
        
        // Calls the one-argument overload, which sums the per-file counts; the two-argument
        // overload is the one that builds them.
        int unusedIndex = getUnusedCount(unusedCount);
        // The OTHERS row appears only when at least one file contains a below-threshold word.
        if (unusedIndex > 0) {
            resultsb.append("OTHERS");

            for (int count = 0; count < unusedCount.size(); count++) {
                Integer countint = (Integer) unusedCount.elementAt(count);
                resultsb.append("\t");
                resultsb.append(countint.intValue());
            }
            
            resultsb.append("\n");
        }
        
        /* set the number of rows and the number of columns for the result table */
        colNum = textfreqs.size();
        // For example, 2 files and 10 kept words give colNum 2 and rowNum 11.
        rowNum = censoredVector.size() + 1;
        
        return resultsb;
    }
    
    /**
     * Get unused count.
     * 
     * @param counts counts
     * @return unused count
     */
    private int getUnusedCount(final Vector counts) {
        // Sums the per-file counts, so [2, 0, 5] gives 7.
        int result = 0;
        for (int i = 0; i < counts.size(); i++) {
            Integer count = (Integer) counts.elementAt(i);
            result += count.intValue();
        }
        return result;
    }
    
    /**
     * obtain the number of characters in the String variable.
     * 
     * @param string string
     * @return string length
     */
    @SuppressWarnings("unused")
	private int getStringLength(final String string) {
        // Counts user-perceived characters rather than UTF-16 units: a base letter followed by a
        // combining accent counts as 1, where length() gives 2. An empty string gives 0, since
        // next() returns DONE at once.
        BreakIterator boundary = BreakIterator.getCharacterInstance();
        boundary.setText(string);
        /* first() returns the index of the first boundary. */
        boundary.first();
        
        int count = 0;
        while (boundary.next() != BreakIterator.DONE) {
            count++;
        }
        
        return count;
    }
    
    /**
     * Get the censored vector, which means the words that occur at least
     * freqindex times. The other words are stored in unusedVector.
     * 
     * @param freqindex threshold of how many times that the word should occur
     *            to be shown on the result.
     * @param all all frequency object
     * @param sorted sorted vector
     * @return censored vector
     */
    private Vector getCensoredVector(final int freqindex, final Frequency all,
        final Vector sorted) {
        // Inclusive test: with freqindex 3, a word seen 3 times overall is kept and one seen twice
        // goes to unusedVector. Both lists keep the order of sorted.
        Vector result = new Vector();
        // Rebuilt on each call so words from an earlier split are not counted under OTHERS.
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
    
    /**
     * Get unused count.
     * 
     * @param unused unused vector
     * @param textfreqs frequency vector
     * @return vector of unused word
     */
    private Vector getUnusedCount(final Vector unused, final Vector textfreqs) {
        // One entry per file, in textfreqs order, each the summed counts of all unused words. An
        // empty unused list gives zeros.
        Vector result = new Vector();
        
        for (int i = 0; i < textfreqs.size(); i++) {
            Frequency frequency = (Frequency) textfreqs.elementAt(i);
            int count = 0;
            for (int j = 0; j < unused.size(); j++) {
                String word = (String) unused.elementAt(j);
                count += frequency.getFreq(word);
            } //for j
            
            result.add(new Integer(count));
        } //for i
        
        return result;
    }
  
}
