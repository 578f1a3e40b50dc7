/*
 * Holds the outcome of a run: the overall Frequency, a frequency vector, the file list, and the
 * output file name and encoding. Every field stays null until its setter runs, so setAllFrequency
 * must come before getSortedVectorByFrequency.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.util.Vector;

public class ResultSet{

  private Frequency allfrequency;
  private Vector frequencyvector;
  private String outputfilename;
  private String encoding;
  private Vector files;

  public ResultSet(){}

  public void setOutputFilename(String filename){outputfilename=filename;}

  public void setEncoding(String encoding){this.encoding=encoding;}

  public void setAllFrequency(Frequency all){allfrequency=all;}

  public void setFrequencyVector(Vector freqvector){frequencyvector=freqvector;}

  public void setFiles(Vector files){this.files=files;}

  public Frequency getAllFrequency(){return allfrequency;}

  public Vector getFrequencyVector(){return frequencyvector;}

  public Vector getFiles(){return files;}

  public String getOutputFileName(){return outputfilename;}

  public String getEncoding(){return encoding;}

  /**
   * Re-sorts on every call, so the words come back from highest to lowest count with no fixed
   * order among ties.
   */
  public Vector getSortedVectorByFrequency(){
    return Utility.getQuickSortedVectorByFrequency(allfrequency);
  }
}
