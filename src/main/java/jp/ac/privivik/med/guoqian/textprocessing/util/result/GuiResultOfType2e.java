/*
 * Builds a tab-separated table of word counts per text in the inherited results buffer, with rows
 * grouped by the tags of Utility.englishPOSList. Kept words, those whose total frequency reaches
 * the threshold, are printed under each tag they end with, and tags are visited in list order. The
 * other words are summed per text into a final OTHERS row. unusedVector is shared state:
 * getCensoredVector writes it and getUnusedCount reads it, so the calls must stay in that order.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class GuiResultOfType2e extends GuiResult {

    // words whose total frequency is below the threshold, filled by getCensoredVector
    private Vector unusedVector;

    public GuiResultOfType2e(int freqindex, ResultSet rs) {
        // printResultByPOSOrder appends to results and hands back that same buffer, so results
        // must already be a StringBuffer before this line. Earlier contents remain ahead of the
        // table.
        results = doPrinting(freqindex, rs);
    }

    private StringBuffer doPrinting(int freqindex, ResultSet rs) {
        return printResultByPOSOrder(freqindex,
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
        Vector unusedCount = new Vector();

        // printing the results
        results.append("Words\t");
        for (int f = 0; f < files.size(); f++) {
            String fname = ((File) files.elementAt(f)).getName();
            // Removes a four-character extension such as ".txt", so "c.txt" becomes "c". A name
            // shorter than four characters throws StringIndexOutOfBoundsException.
            fname = fname.substring(0, fname.length() - 4);
            // Each header cell, including the last, ends with a tab, matching the data rows.
            results.append(fname + "\t");
        }
        results.append("\n");

        // This call must come before getUnusedCount, which sums the unusedVector it rebuilds here.
        censoredVector = getCensoredVector(freqindex, allFrequency, sortedvector);

        unusedCount = getUnusedCount(unusedVector, textfreqs);

        for (int i = 0; i < Utility.englishPOSList.length; i++) {
            String tag = Utility.englishPOSList[i];
            for (int j = 0; j < censoredVector.size(); j++) {
                String str = (String) censoredVector.elementAt(j);
                // Words are matched by suffix against the English tag list. A word ending in two
                // listed tags is printed twice, and a kept word ending in none gets no row and is
                // not added to OTHERS.
                if (str.endsWith(tag)) {

                    results.append(str + "\t");

                    // Columns line up with the header only by position, so textfreqs and files
                    // must list the texts in the same order.
                    for (int k = 0; k < textfreqs.size(); k++) {
                        Frequency textfreq = (Frequency) textfreqs.elementAt(k);
                        int freq = textfreq.getFreq(str);
                        results.append(freq + "\t");
                    }
                    results.append("\n");
                }
            }
        }

        // This row is always appended, showing 0 per text when every word met the threshold.
        results.append("OTHERS\t");
        for (int count = 0; count < unusedCount.size(); count++) {
            Integer countint = (Integer) unusedCount.elementAt(count);
            results.append(countint.intValue() + "\t");
        }
        results.append("\n");

        return results;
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

        // The test is >=, so with freqindex 3 a word totalling 3 stays and one totalling 2 goes to
        // unusedVector, both in sorted order.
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
     * Gives one Integer per text, in textfreqs order, summing the unused words' counts in that
     * text. Counts of 1 and 2 give 3, and an empty unused vector gives 0 for each text.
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
