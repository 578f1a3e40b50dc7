package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * Class that stores the resulting text objects.
 */
public class GuiResultFileInColumnType2 extends GuiResult {
    
    /** unused words. */
    private Vector unusedVector;
    
    /**
     * Constructor.
     * 
     * @param freqindex threshold of how many times that the word should occur
     *            to be shown on the result.
     * @param rs result set
     */
    public GuiResultFileInColumnType2(final int freqindex, final ResultSet rs) {
        // The printing method appends straight into the inherited results buffer and returns that
        // same buffer, so this assignment stores the same object back.
        results = doPrinting(freqindex, rs);
    }

    /**
     * Do the printing and sorted the resulting list by the part of speech order.
     * 
     * @param freqindex threshold of how many times that the word should occur
     *            to be shown on the result.
     * @param rs result set
     * @return result string buffer
     */
    private StringBuffer doPrinting(final int freqindex, final ResultSet rs) {
        return printResultByPOSOrder(
            freqindex, rs.getAllFrequency(), rs.getSortedVectorByFrequency(),
            rs.getFrequencyVector(), rs.getFiles(), rs.getOutputFileName(),
            rs.getEncoding());
    }
    
    /**
     * Do the printing and sorted the resulting list by part of speech order.
     * 
     * @param freqindex threshold of how many times that the word should occur
     *            to be shown on the result.
     * @param allFrequency all frequency object
     * @param sortedvector list of all words sorted by frequency
     * @param textfreqs frequency vector
     * @param files files
     * @param outputfilename output file name
     * @param encoding character encoding
     * @return result string buffer
     */
    @SuppressWarnings("deprecation")
    private StringBuffer printResultByPOSOrder(
        final int freqindex, final Frequency allFrequency,
        final Vector sortedvector,
        final Vector textfreqs, final Vector files,
        final String outputfilename, final String encoding) {
        
        
        Vector censoredVector = new Vector();
        Vector unusedCount = new Vector();
        
        // Every cell, including the last one on a line, is followed by a tab, in both the header
        // and the data rows.
        results.append("Words\t");
        
        for (int f = 0; f < files.size(); f++) {
            String fname = ((File) files.elementAt(f)).getName();
            // Drops a four-character extension, so day1.txt becomes day1. Shorter names throw
            // StringIndexOutOfBoundsException.
            fname = fname.substring(0, fname.length() - 4);
            results.append(fname + "\t");
        }
        results.append("\n");
        
        // Must precede getUnusedCount, which reads the unusedVector this call replaces.
        censoredVector = getCensoredVector(
            freqindex, allFrequency, sortedvector);
        unusedCount = getUnusedCount(unusedVector, textfreqs);
        
        // Rows are grouped by the order of tags in POSList, and keep sortedvector order within
        // each tag. A word that ends with no listed tag gets no row.
        for (int i = 0; i < Utility.POSList.length; i++) {
            String tag = Utility.POSList[i];
            
            for (int j = 0; j < censoredVector.size(); j++) {
                String str = (String) censoredVector.elementAt(j);
                if (str.endsWith(tag)) {
                    results.append(str + "\t");
                    // One cell per element of textfreqs, which must line up with the file names
                    // written in the header.
                    for (int k = 0; k < textfreqs.size(); k++) {
                        Frequency textfreq = (Frequency) textfreqs.elementAt(k);
                        int freq = textfreq.getFreq(str);
                        results.append(freq + "\t");
                    }
                    results.append("\n");
                }
            }
        }
        
        int unusedIndex = getUnusedCountIndex(unusedCount);
        // The OTHERS row is written only if some file has a positive below-threshold count.
        if (unusedIndex > 0) {
            results.append("OTHERS\t");
            for (int count = 0; count < unusedCount.size(); count++) {
                Integer countint = (Integer) unusedCount.elementAt(count);
                results.append(countint.intValue() + "\t");
            }
            results.append("\n");
        }

        /* set the number of rows and the number of columns for the result table */
        colNum = textfreqs.size();
        // For example, 4 files and 6 kept words give colNum 4 and rowNum 7.
        rowNum = censoredVector.size() + 1;
        
        return results;
    }
    
    /**
     * Get unused count index.
     * 
     * @param counts counts
     * @return unused count index
     */
    private int getUnusedCountIndex(final Vector counts) {
        // Totals the per-file counts, so [0, 0, 3] gives 3.
        int result = 0;
        for (int i = 0; i < counts.size(); i++) {
            Integer count = (Integer) counts.elementAt(i);
            result += count.intValue();
        }
        return result;
    }
    
    /**
     * Get the censored vector, which means the words that occur at least
     * freqindex times. The other words are stored in unusedVector.
     * 
     * @param freqindex threshold
     * @param all all frequency
     * @param sorted sorted vector
     * @return censored vector
     */
    private Vector getCensoredVector(final int freqindex, final Frequency all,
        final Vector sorted) {
        // Keeps a word when its overall count is at least freqindex; with freqindex 2, a count of
        // 2 stays and 1 goes to unusedVector. Both lists keep the order of sorted.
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
        } //for
        
        return result;
    }
    
    /**
     * Get unused count.
     * 
     * @param unused unused vector
     * @param textfreqs freqency vector
     * @return vector of unused word occurrences
     */
    private Vector getUnusedCount(final Vector unused, final Vector textfreqs) {
        // Returns one total per file: the sum of that file's counts for every unused word.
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
