/*
 * Reads every file in the GUI file list, normalizes spacing for processing type 1, and builds one
 * n-gram Frequency per file. The same all-text Frequency is handed to every file's Ngram. The
 * per-file frequencies, the all-text frequency, the file list and the encoding are packed into a
 * ResultSet. A GuiResult chosen by the order, output format and cutoff arguments turns that
 * ResultSet into the result text and its row and column counts. These outcomes live in static
 * fields, so callers must call doProcessing first and then read them through getResults, getRowNum
 * and getColNum, and each call replaces them.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.EnglishProcessingFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ProcessingText;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.ngram.Ngram;
import jp.ac.privivik.med.guoqian.textprocessing.util.ngram.NgramFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.norm.NormalizerUtility;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResult;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResultNewFactory;

public class NgramEnglishProcessing {
    
    /**
     * Recreated at the start of every doProcessing call and passed to every file's Ngram, so each
     * run starts from a fresh all-text Frequency object.
     */
    private static Frequency allfreq;
    private static StringBuffer results;    
    /**
     * Set only on the success path from the GuiResult, so a run that returns -1 leaves the
     * previous run's counts in place.
     */
    private static int rowNum,colNum; //The number of column & row 
    
    //Processing Text Files, getting frequency results in a string, and return 1 for success, -1 for failure.
    public static int doProcessing(int processindex,
                               int ngramindex,
                               int orderindex,
                               int freqindex,
                               String[] tagstring,
                               int outputFormatIndex,
                               String encoding)
        throws IOException,UnsupportedEncodingException
    {
        NormalizerUtility utility        = new NormalizerUtility(); //Normalizer utility
        
        GuiFileListSingleton flsingleton = GuiFileListSingleton.getInstance(); //GUI file list singleton
        GuiResultNewFactory prfactory    = new GuiResultNewFactory();  //Factory of Print-Result of Frequency
        
        Vector textfreqs     = new Vector(); //TextFrequency Vector 
        StringBuffer textstrings = new StringBuffer(); //All-Text-String Buffer
        ResultSet rs                 = new ResultSet();  //Result-Set object
        Vector vecfiles              = new Vector();
        
        allfreq = new Frequency();   //All-Text Frequency
        // Reset before the try, so a run that fails before the GuiResult is built leaves
        // getResults returning an empty buffer rather than the previous output.
        results  = new StringBuffer();  //Output Result String 
                
        try{
        //Get the text file vector.
        vecfiles = flsingleton.getFileListVector();
            
        // Files are handled in list order, which keeps textfreqs index-aligned with vecfiles:
        // entry i of both belongs to the same file when they go into the ResultSet.
        for(int vf = 0; vf < vecfiles.size(); ++vf){
            File vfile = (File)vecfiles.elementAt(vf);
            String textstring = Utility.getStringFromFile(vfile,encoding);
            // Only type 1 is space-normalized, so the tagged types 2 to 5 sent by the tagged-text
            // panel reach getFrequency exactly as read from the file.
            if (processindex == 1)  // for English, processing only by spaces is OK.
                textstring = utility.NormalizerBySpace(textstring);   // Normalize String
            textstrings.append(textstring);
            Frequency textfreq = getFrequency(processindex, ngramindex, textstring, tagstring, allfreq);
            textfreqs.add(textfreq);
        }
       
        rs.setAllFrequency(allfreq);
        rs.setFrequencyVector(textfreqs);
        rs.setFiles(vecfiles);
        rs.setEncoding(encoding);
        
        //显示版权声明。
        if (!Utility.doCopyRights(new Date()))
            return -1;
        
        // The argument order differs from doProcessing's own: the cutoff arrives as freqindex but
        // is passed third, after the output format index.
        GuiResult pr = prfactory.getPrintResult(orderindex,outputFormatIndex,freqindex,rs);
        results  = pr.getResults();
        rowNum = pr.getRowNum();
        colNum = pr.getColNum();
        return 1;
        
        //Exception handling
        }catch(Exception ioe){
            // Any exception inside the try, including IO errors while reading a file, is printed
            // and reported as -1 instead of propagating to the caller.
            ioe.printStackTrace();
            return -1;
        }
    //doProcessing
    }

    //get and return the result string buffer
    public static StringBuffer getResults(){
        return results;
    }
    
    public static int getRowNum(){
    	
    	return rowNum;
    }
    
    public static int getColNum(){
    	
    	return colNum;
    }
    
    //Get and return the Frequency map
    	private static Frequency getFrequency(int processindex, int ngramindex, String textstring, String[] tagstring, Frequency allFreq){
        // A ProcessingText chosen by processindex turns the text and tagstring into a vector, and
        // an Ngram chosen by ngramindex counts it together with the shared allFreq. The Frequency
        // created here is replaced by the Ngram's result.
        Frequency textfreq                 = new Frequency();
        EnglishProcessingFactory processfactory = new EnglishProcessingFactory();
        NgramFactory ngramfactory                = new NgramFactory();
        
        ProcessingText process = processfactory.getProcessing(processindex, textstring, tagstring);//Get TextVector
        Vector textvector      = process.getTextVector();
        Ngram ngram            = ngramfactory.getNgram(ngramindex,textvector, allFreq);   
        textfreq        = ngram.getFrequency();
        return textfreq;
    //getFrequency
    }
    
}
