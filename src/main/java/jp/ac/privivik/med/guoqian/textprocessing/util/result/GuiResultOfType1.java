/*
 * Builds a tab-separated table of word counts per text as a StringBuffer and stores it in results
 * at construction time. The constructor takes from a ResultSet the overall frequency, the
 * frequency-sorted word list, the per-text frequencies and the file list. Each word whose total
 * frequency reaches the threshold gets its own row, in sorted order. The remaining words are
 * folded into one OTHERS row of per-text sums. getCensoredVector fills the unusedVector field that
 * getUnusedCount reads, so it must run first.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.text.BreakIterator;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;

public class GuiResultOfType1 extends GuiResult {

    // words whose total frequency is below the threshold, filled by getCensoredVector
    private Vector unusedVector;

    public GuiResultOfType1(int freqindex, ResultSet rs) {
        results = doPrinting(freqindex, rs);
    }

    private StringBuffer doPrinting(int freqindex, ResultSet rs) {
        return printResultByFrequencyOrder(freqindex,
                rs.getAllFrequency(),
                rs.getSortedVectorByFrequency(),
                rs.getFrequencyVector(),
                rs.getFiles(),
                rs.getOutputFileName(),
                rs.getEncoding());
    }

    private StringBuffer printResultByFrequencyOrder(int freqindex,
                                                     Frequency allFrequency,
                                                     Vector sortedvector,
                                                     Vector textfreqs,
                                                     Vector files,
                                                     String outputfilename,
                                                     String encoding) {

        StringBuffer resultsb = new StringBuffer();
        Vector censoredVector = new Vector();
        Vector unusedCount = new Vector();


        // This call must come before the next one, because it replaces unusedVector with the
        // below-threshold words that getUnusedCount sums.
        censoredVector = getCensoredVector(freqindex, allFrequency, sortedvector);

        unusedCount = getUnusedCount(unusedVector, textfreqs);

        String strfirst = "Words";
        resultsb.append(strfirst);

        for (int f = 0; f < files.size(); f++) {
            String fname = ((File) files.elementAt(f)).getName();
            // Drops the last four characters, such as ".txt", so "a.txt" becomes "a". A name
            // shorter than four characters throws StringIndexOutOfBoundsException.
            fname = fname.substring(0, fname.length() - 4);
            resultsb.append("\t" + fname);
        }
        resultsb.append("\n");

        for (int i = 0; i < censoredVector.size(); i++) {
            String word = ((String) censoredVector.elementAt(i));
            resultsb.append(word);
            // Columns are matched to the header by position, so textfreqs and files must list the
            // texts in the same order.
            for (int v = 0; v < textfreqs.size(); v++) {
                Frequency textfreq = (Frequency) textfreqs.elementAt(v);
                int freq = textfreq.getFreq(word);
                resultsb.append("\t");
                resultsb.append(freq);
            }
            resultsb.append("\n");
        }

        // The OTHERS row is written only when the per-text sums add up to more than 0. For
        // example, when no word fell below the threshold, the total is 0 and the row is left out.
        int unusedIndex = getUnusedCount(unusedCount);
        if (unusedIndex > 0) {
            resultsb.append("OTHERS");
            for (int count = 0; count < unusedCount.size(); count++) {
                Integer countint = (Integer) unusedCount.elementAt(count);
                resultsb.append("\t");
                resultsb.append(countint.intValue());
            }
            resultsb.append("\n");
        }
        return resultsb;
    }

    /**
     * Totals the per-text counts from getUnusedCount, so [3, 0, 2] gives 5.
     */
    private int getUnusedCount(Vector counts) {
        int result = 0;
        for (int i = 0; i < counts.size(); i++) {
            Integer count = (Integer) counts.elementAt(i);
            result += count.intValue();
        }
        return result;
    }

    private int getStringLength(String string) {
        BreakIterator boundary = BreakIterator.getCharacterInstance();
        boundary.setText(string);
        boundary.first();
        int count = 0;
        while (boundary.next() != BreakIterator.DONE) {
            count++;
        }
        return count;
    }

    /**
     * Extract the words whose total frequency is at least freqindex;
     * the other words are collected in unusedVector.
     *
     * @param freqindex The frequencyIndex
     * @param all,      The All frequency
     * @param sorted,   sorted Vector
     * @return Vector, The censored Vector
     */
    private Vector getCensoredVector(int freqindex, Frequency all, Vector sorted) {

        Vector result = new Vector();
        unusedVector = new Vector();

        // Splits by total frequency using >=. With freqindex 3, a word counted 3 times is kept and
        // one counted 2 times goes to unusedVector. Both vectors keep the order of sorted.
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
     * Returns one Integer per text, in textfreqs order, holding the summed counts of the unused
     * words in that text. For example, unused words a and b counted 1 and 2 in a text give 3. An
     * empty unused vector gives all zeros.
     */
    private Vector getUnusedCount(Vector unused, Vector textfreqs) {

        Vector result = new Vector();

        for (int i = 0; i < textfreqs.size(); i++) {
            Frequency frequency = (Frequency) textfreqs.elementAt(i);
            int count = 0;
            for (int j = 0; j < unused.size(); j++) {
                String word = (String) unused.elementAt(j);
                count = count + frequency.getFreq(word);
            }
            result.add(new Integer(count));
        }

        return result;
    }

}
