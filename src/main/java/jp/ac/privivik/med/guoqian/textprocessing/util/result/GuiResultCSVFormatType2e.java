package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * English language version of CSV Format Type 2.
 */
public class GuiResultCSVFormatType2e extends GuiResult {

    /** unused words. */
    private Vector unusedVector;
    
    /**
     * Constructor.
     * 
     * @param freqindex threshold of how many times that the word should occur
     *            to be shown on the result.
     * @param rs result set
     */
    public GuiResultCSVFormatType2e(final int freqindex, final ResultSet rs) {
        // Builds the whole table when constructed: one row per text, one column per kept word
        // grouped by tag, and an OTHERS column when one is needed.
        results = doPrinting(freqindex, rs);
    }
    
    /**
     * Do the printing.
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
     * Do the printing and sort the result by the part of speech.
     * 
     * @param freqindex threshold of how many times that the word should occur
     *            to be shown on the result.
     * @param allFrequency all frequency object
     * @param sortedvector list of all words
     * @param textfreqs frequency vector
     * @param files files
     * @param outputfilename output file name
     * @param encoding character encoding
     * @return result string buffer
     */
    @SuppressWarnings("deprecation")
    private StringBuffer printResultByPOSOrder(
        final int freqindex, final Frequency allFrequency,
        final Vector sortedvector, final Vector textfreqs,
        final Vector files, final String outputfilename,
        final String encoding) {
        
        StringBuffer resultsb = new StringBuffer();
        
        Vector censoredVector = new Vector();
        Vector unusedCount = new Vector();
        
        // Must run before getUnusedCount. This call replaces unusedVector with the words below
        // freqindex, and that field is not set anywhere else.
        censoredVector = getCensoredVector(
            freqindex, allFrequency, sortedvector);
        unusedCount = getUnusedCount(unusedVector, textfreqs);
        
        resultsb.append("Words");
        
        // Header columns follow englishPOSList order, and sortedvector order within each tag. The
        // data rows walk the same two loops, so change both together or the values shift under the
        // wrong heading.
        for (int i = 0; i < Utility.englishPOSList.length; i++) {
            String tag = Utility.englishPOSList[i];
            for (int j = 0; j < censoredVector.size(); j++) {
                String word = (String) censoredVector.elementAt(j);
                // A word that ends with none of the listed tags gets no column.
                if (word.endsWith(tag)) {
                    //replace "," with "_COMMA_"
                    if (word.indexOf(",") >= 0) {
                        // A comma inside a word would split the header cell, so x,y becomes
                        // x_COMMA_y. The pattern holds no regex metacharacters, so replaceAll acts
                        // as a literal replace.
                        word = word.replaceAll(",", "_COMMA_");
                    }
                    resultsb.append("," + word);
                }
            }
        }
        
        // This is the total count of below-threshold words across all texts. The OTHERS column is
        // added only when it is positive, and each row repeats the same test so cell counts match
        // the header.
        int unusedIndex = getUnusedCountIndex(unusedCount);
        if (unusedIndex > 0) {
            resultsb.append(",OTHERS");
        }
        
        resultsb.append("\n");
        
        // textfreqs and files are taken as parallel: row v is named from files[v] and filled from
        // textfreqs[v].
        for (int v = 0; v < textfreqs.size(); v++) {
            String fname = ((File) files.elementAt(v)).getName();
            // Drops the last four characters, so report.txt becomes report. A name shorter than
            // four characters throws StringIndexOutOfBoundsException.
            fname = fname.substring(0, fname.length() - 4);
            resultsb.append(fname);
            Frequency textfreq = (Frequency) textfreqs.elementAt(v);
            for (int l = 0; l < Utility.englishPOSList.length; l++) {
                String tag = Utility.englishPOSList[l];
                for (int i = 0; i < censoredVector.size(); i++) {
                    String word = (String) censoredVector.elementAt(i);
                    if (word.endsWith(tag)) {
                        int freq = textfreq.getFreq(word);
                        resultsb.append(",");
                        resultsb.append(freq);
                    }
                }
            }
            if (unusedIndex > 0) {
                // unusedCount has one entry per element of textfreqs, so index v belongs to this
                // row.
                Integer countint = (Integer) unusedCount.elementAt(v);
                resultsb.append("," + countint.intValue());
            }
            
            resultsb.append("\n");
        }
        
        /* set the number of rows and the number of columns for the result table */
        rowNum = textfreqs.size();
        // For example, 2 texts and 5 kept words give rowNum 2 and colNum 6.
        colNum = censoredVector.size() + 1;
        
        return resultsb;
    }
    
    /**
     * Get unused count index.
     * 
     * @param counts counts
     * @return unused index
     */
    private int getUnusedCountIndex(final Vector counts) {
        // Sums the per-text counts, so [0, 3, 1] gives 4. Zero means no text contains a
        // below-threshold word.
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
     * @param freqindex threshold of how many times that the word should occur
     *            to be shown on the result.
     * @param all all frequency
     * @param sorted sorted vector
     * @return censored vector
     */
    private Vector getCensoredVector(final int freqindex, final Frequency all,
        final Vector sorted) {
        // Splits sorted into kept and unused words, and keeps the input order in both. The test is
        // inclusive: with freqindex 3, a word seen 3 times overall is kept and one seen 2 times
        // goes to unusedVector.
        Vector result = new Vector();
        // Rebuilt on every call so words from an earlier split are not counted under OTHERS.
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
     * @param textfreqs frequency vector
     * @return vector of unused word occurrences
     */
    private Vector getUnusedCount(final Vector unused, final Vector textfreqs) {
        // One entry per text, holding the summed occurrences of every unused word in that text. An
        // empty unused list gives all zeros.
        Vector result = new Vector();
        
        for (int i = 0; i < textfreqs.size(); i++) {
            Frequency frequency = (Frequency) textfreqs.elementAt(i);
            int count = 0;
            for (int j = 0; j < unused.size(); j++) {
                String word = (String) unused.elementAt(j);
                count += frequency.getFreq(word);
            }
            
            result.add(new Integer(count));
        } //for
        
        return result;
    }
}
