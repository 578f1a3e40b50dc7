/*
 * Reads every file from the GUI file list, turns each text into an n-gram Frequency, and packs the
 * per-file frequencies, files, encoding and a shared all-file Frequency into a ResultSet.
 * GuiResultNewFactory then formats the ResultSet, chosen by ordering, output format and cutoff.
 * The formatted text and its row and column counts go into static fields, which the getters read
 * after doProcessing returns. All of this state is static, so each call overwrites the previous
 * run's outcome.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.ChineseProcessingFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ProcessingText;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.ngram.Ngram;
import jp.ac.privivik.med.guoqian.textprocessing.util.ngram.NgramFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.norm.NormalizerUtility;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResult;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResultNewFactory;

/**
 * N-gram processing of the Chinese texts in the selected file list.
 */
public class NgramChineseProcessing {

  /**
   * The same Frequency object is passed to every per-file getFrequency call during one
   * doProcessing run, then stored in the ResultSet as the all-file frequency.
   */
  private static Frequency allfreq;
  private static StringBuffer results;
  private static int rowNum;
  private static int colNum;

  /**
   * @param languageIndex
   * @param processindex
   * @param ngramindex
   * @param orderindex
   * @param freqindex
   * @param tagstring
   * @param outputFormatIndex
   * @param encoding
   * @return 1 on success, -1 on error
   * @throws IOException
   * @throws UnsupportedEncodingException
   */
  public static int doProcessing(int languageIndex, int processindex, int ngramindex, int orderindex, int freqindex, String[] tagstring, int outputFormatIndex, String encoding) throws IOException, UnsupportedEncodingException {
    NormalizerUtility utility = new NormalizerUtility();

    GuiFileListSingleton flsingleton = GuiFileListSingleton.getInstance();
    GuiResultNewFactory prfactory = new GuiResultNewFactory();
    Vector textfreqs = new Vector();
    StringBuffer textstrings = new StringBuffer();
    ResultSet rs = new ResultSet();
    Vector vecfiles = new Vector();
    // Both are recreated at the start of each run, so nothing from an earlier call carries over
    // into the combined frequency or the result text.
    allfreq = new Frequency();
    results = new StringBuffer();

    try {
      vecfiles = flsingleton.getFileListVector();
      for (int vf = 0; vf < vecfiles.size(); vf++) {
        File vfile = (File) vecfiles.elementAt(vf);
        String textstring = Utility.getStringFromFile(vfile,encoding);
        // Space normalization applies only when processindex is 1 and languageIndex is 1 or 2. Any
        // other process index leaves the text as read.
        if (processindex == 1 && (languageIndex == 1 || languageIndex == 2)) {
          textstring = utility.NormalizerBySpace(textstring);
        }
        textstrings.append(textstring);
        Frequency textfreq = NgramChineseProcessing.getFrequency(processindex, ngramindex, textstring, tagstring, allfreq);
        textfreqs.add(textfreq);
      }
      rs.setAllFrequency(allfreq);
      rs.setFrequencyVector(textfreqs);
      rs.setFiles(vecfiles);
      rs.setEncoding(encoding);
      // When Utility.doCopyRights returns false for the current date, the method returns -1 before
      // formatting. results is then still the empty buffer created above.
      if(!Utility.doCopyRights(new Date()))
    	  return -1;

      // freqindex is the cutoff value passed from the caller and is handed to the factory together
      // with the ordering and format indexes.
      GuiResult pr = prfactory.getPrintResult(orderindex, outputFormatIndex, freqindex, rs);
      results = pr.getResults();
      rowNum = pr.getRowNum();
      colNum = pr.getColNum();

	} catch (Exception ioe) {
      ioe.printStackTrace();
      return -1;
    }

    return 1;
  }

  /**
   * @return results
   */
  public static StringBuffer getResults() {
    return results;
  }

  /**
   * @return rowNum
   */
  public static int getRowNum() {
    return rowNum;
  }

  /**
   * @return colNum
   */
  public static int getColNum() {
    return colNum;
  }

  /**
   * Selects a text processor by processindex, giving it the text and the optional tag list. It
   * then feeds the processor's token vector to the n-gram counter chosen by ngramindex, which also
   * receives the shared all-file Frequency. The counter's Frequency for this one text is returned.
   */
  private static Frequency getFrequency(int processindex, int ngramindex, String textstring, String[] tagstring, Frequency allFreq) {
    Frequency textfreq = new Frequency();

    ChineseProcessingFactory processfactory = new ChineseProcessingFactory();
    NgramFactory ngramfactory = new NgramFactory();

    ProcessingText process = processfactory.getProcessing(processindex, textstring, tagstring);

    Vector textvector = process.getTextVector();
    Ngram ngram = ngramfactory.getNgram(ngramindex, textvector, allFreq);
    textfreq = ngram.getFrequency();
    return textfreq;
  }


}
