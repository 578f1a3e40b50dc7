/*
 * Reads every file in the shared GUI file list in the given encoding and normalizes it by space.
 * It can also rewrite symbol brackets, then turns each file into its own n-gram Frequency. Across
 * all files it keeps a single allfreq and a growing list of POS tags. The per-file frequencies,
 * the totals, the files and the encoding go into a ResultSet, which a GuiResult formats into text
 * with row and column counts. All output sits in static fields that doProcessingJP resets, so the
 * getters return the latest run only and are meant to be called after it.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.JapaneseProcessingFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.ProcessingText;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.ngram.Ngram;
import jp.ac.privivik.med.guoqian.textprocessing.util.ngram.NgramFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.norm.NormalizerUtility;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResult;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResultNewFactory;

/**
 * NgramJapaneseProcessing calculates n-gram frequencies of each file.
 * <p>
 */
public class NgramJapaneseProcessing {
    /**
     * One Frequency object is handed to every file's Ngram and then stored as the ResultSet's
     * all-files frequency.
     */
    private static Frequency allfreq;
    private static StringBuffer results;
    /**
     * Created only inside doProcessingJP, so it stays null until the first run.
     */
    private static Collection allPos;
    private static int rowNum;
    private static int colNum;

    /**
     * Returns 1 on success. Returns -1 when the Utility.doCopyRights date check fails, or when an
     * exception is caught inside the try, after printing its stack trace. freqindex is passed
     * through unchanged, while the first GuiResult argument is fixed at 1.
     */
    public static int doProcessingJP(
        int processindex,
        int ngramindex,
        int freqindex,
        String[] selectedPos,
        int outputFormatIndex,
        String encoding)
        throws IOException {

        NormalizerUtility utility = new NormalizerUtility();
        GuiFileListSingleton flsingleton = GuiFileListSingleton.getInstance();
        GuiResultNewFactory prfactory = new GuiResultNewFactory();
        Vector textfreqs = new Vector();
        ResultSet rs = new ResultSet();
        Vector vecfiles = new Vector();
        allfreq = new Frequency();
        allPos = new ArrayList();

        // Reset before the try, so a run ending in -1 leaves results empty while rowNum and colNum
        // keep their previous values.
        results = new StringBuffer();
        try {
            vecfiles = flsingleton.getFileListVector();
            for (int vf = 0; vf < vecfiles.size(); vf++) {
                File vfile = (File) vecfiles.elementAt(vf);
                String textstring = Utility.getStringFromFile(vfile, encoding);

                textstring = utility.NormalizerBySpace(textstring);
                // The panel only passes process indices 2 to 5, so every run started from it takes
                // this branch.
                if (processindex > 1) {
                    textstring = getReplacedKEYP(textstring);
                }
                // Files are handled in list order, so the i-th Frequency in textfreqs belongs to
                // the i-th File in vecfiles.
                Frequency textfreq =
                    getFrequency(
                        processindex,
                        ngramindex,
                        textstring,
                        selectedPos,
                        allfreq);
                textfreqs.add(textfreq);
            }
            rs.setAllFrequency(allfreq);
            rs.setFrequencyVector(textfreqs);
            rs.setFiles(vecfiles);
            rs.setEncoding(encoding);

            if (!Utility.doCopyRights(new Date()))
                return -1;

            GuiResult pr =
                prfactory.getPrintResult(
                    1,
                    outputFormatIndex,
                    freqindex,
                    rs);
            results = pr.getResults();
            rowNum = pr.getRowNum();
            colNum = pr.getColNum();

            return 1;
        } catch (Exception ioe) {
            ioe.printStackTrace();
            return -1;
        }
    }

    public static StringBuffer getResults() {
        return results;
    }

    public static int getRowNum() {
        return rowNum;
    }

    public static int getColNum() {
        return colNum;
    }

    /**
     * Copies the tags in list order. It needs a prior doProcessingJP call, because allPos is null
     * before one.
     */
    public static String[] getAllPos() {
        String[] results = new String[allPos.size()];
        Iterator it = allPos.iterator();
        int index = 0;
        while (it.hasNext()) {
            results[index++] = (String) it.next();
        }
        return results;

    }
    /**
     * Replaces a literal bracket standing right before a ＜記号＞ tag with a KEYP token. For example,
     * "＜＜記号＞" becomes "KEYP_LEFT＜記号＞" and "＞＜記号＞" becomes "KEYP_RIGHT＜記号＞". None of these
     * characters is a regex metacharacter, so replaceAll matches them literally.
     */
    private static String getReplacedKEYP(String text) {
        String retVal = null;
        retVal = text.replaceAll("＜＜記号＞", "KEYP_LEFT＜記号＞");
        retVal = retVal.replaceAll("＞＜記号＞", "KEYP_RIGHT＜記号＞");
        return retVal;
    }

    /**
     * Builds the processor for processindex with selectedPos (null from AllPOS runs), then merges
     * its tags into allPos. The n-gram counter for ngramindex gets the resulting token vector
     * together with the shared allFreq, and this method returns that counter's Frequency.
     */
    private static Frequency getFrequency(
        int processindex,
        int ngramindex,
        String textstring,
        String[] selectedPos,
        Frequency allFreq) {

        Frequency textfreq = new Frequency();

        JapaneseProcessingFactory processfactory = new JapaneseProcessingFactory();
        NgramFactory ngramfactory = new NgramFactory();

        ProcessingText process =
            processfactory.getProcessing(
                processindex,
                textstring,
                selectedPos);
        Vector textvector = process.getTextVector();
        // gather the POS tags of all files
        allPos.removeAll(process.getAllPos());
        // removeAll first drops tags already collected, so a tag found in several files is listed
        // once and sits where the latest such file put it.
        allPos.addAll(process.getAllPos());

        Ngram ngram = ngramfactory.getNgram(ngramindex, textvector, allFreq);
        textfreq = ngram.getFrequency();

        return textfreq;
    }

}
