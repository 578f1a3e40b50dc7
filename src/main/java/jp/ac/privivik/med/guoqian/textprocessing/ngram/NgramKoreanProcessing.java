/*
 * Reads every file in the shared GUI file list in the given encoding and normalizes it according
 * to processindex. Each file becomes its own n-gram Frequency, with one shared allfreq across the
 * batch, and a GuiResult formats the result. Output lives in static fields that doProcessing
 * resets, and the getters read them afterwards. It keeps no POS list, and it passes the caller's
 * orderindex on to the result factory.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.KoreanProcessingFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.ProcessingText;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.ngram.Ngram;
import jp.ac.privivik.med.guoqian.textprocessing.util.ngram.NgramFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.norm.NormalizerUtility;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResult;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResultNewFactory;

/**
 * NgramKoreanProcessing calculates n-gram frequencies of each file.
 * <p>
 *
 */
public class NgramKoreanProcessing {
    private static Frequency allfreq;
    private static StringBuffer results;
    private static int rowNum;
    private static int colNum;

    /**
     * Returns 1 on success. Returns -1 when the date check fails or when an exception is caught
     * inside the try, after printing its stack trace.
     */
    public static int doProcessing(
        int processindex,
        int ngramindex,
        int orderindex,
        int freqindex,
        String[] tagstring,
        int outputFormatIndex,
        String encoding)
        throws IOException, UnsupportedEncodingException {

        NormalizerUtility utility = new NormalizerUtility();
        GuiFileListSingleton flsingleton = GuiFileListSingleton.getInstance();
        GuiResultNewFactory prfactory = new GuiResultNewFactory();
        Vector textfreqs = new Vector();
        StringBuffer textstrings = new StringBuffer();
        ResultSet rs = new ResultSet();
        Vector vecfiles = new Vector();
        allfreq = new Frequency();

        results = new StringBuffer();
        try {
            vecfiles = flsingleton.getFileListVector();
            for (int vf = 0; vf < vecfiles.size(); vf++) {
                File vfile = (File) vecfiles.elementAt(vf);
                String textstring = Utility.getStringFromFile(vfile, encoding);

				// processindex 1 uses NormalizerBySpace and 0 uses NormalizerByFullSpace; any
				// other value leaves the text as read.
				if(processindex == 1){
					textstring = utility.NormalizerBySpace(textstring);
				}

                if(processindex == 0){
                    textstring = utility.NormalizerByFullSpace(textstring);
                }
                textstrings.append(textstring);

                // Each file gets its own Frequency while allfreq is shared, so textfreqs stays in
                // the same order as vecfiles.
                Frequency textfreq =
                    getFrequency(
                        processindex,
                        ngramindex,
                        textstring,
                        tagstring,
                        allfreq);
                textfreqs.add(textfreq);
            }

            rs.setAllFrequency(allfreq);
            rs.setFrequencyVector(textfreqs);
            rs.setFiles(vecfiles);
            rs.setEncoding(encoding);

            // Reached only after every file is counted; on false no GuiResult is built and results
            // stays empty.
            if (!Utility.doCopyRights(new Date()))
                return -1;

            GuiResult pr =
                prfactory.getPrintResult(
                    orderindex,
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
     * Picks the Korean processor for processindex with tagstring, then hands its token vector to
     * the n-gram counter for ngramindex together with the shared allFreq. Returns that counter's
     * per-file Frequency.
     */
    private static Frequency getFrequency(
        int processindex,
        int ngramindex,
        String textstring,
        String[] tagstring,
        Frequency allFreq) {

        Frequency textfreq = new Frequency();

        KoreanProcessingFactory processfactory = new KoreanProcessingFactory();
        NgramFactory ngramfactory = new NgramFactory();

        ProcessingText process =
            processfactory.getProcessing(processindex, textstring, tagstring);
        Vector textvector = process.getTextVector();

        Ngram ngram = ngramfactory.getNgram(ngramindex, textvector, allFreq);
        textfreq = ngram.getFrequency();

        return textfreq;
    }

}
