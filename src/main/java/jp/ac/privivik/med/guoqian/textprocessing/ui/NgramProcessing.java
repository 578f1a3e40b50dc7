/*
 * Counts n-grams in every text file found under a path and hands the per-file counts, plus one
 * combined count, to a printer that writes a single output file. Each entry point lists the files,
 * builds one Frequency per file through getFrequency while the static allfreq gathers the combined
 * counts, fills a ResultSet and prints only when Utility.doCopyRights accepts the current date.
 * They return 1 when printing succeeds, and -1 when printing fails, the date check refuses or any
 * exception is caught. allfreq is replaced at the start of each entry call, while results is reset
 * only by doProcessingJP and doProcessing.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ngram.Ngram;
import jp.ac.privivik.med.guoqian.textprocessing.util.ngram.NgramFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.PrintResult;
import jp.ac.privivik.med.guoqian.textprocessing.util.PrintResultFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.ProcessingText;
import jp.ac.privivik.med.guoqian.textprocessing.util.ProcessingTextFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/*-
 **  DESCRIPTION: This class is used to produce the result when the input text is text.
 **
 *-*/

public class NgramProcessing {
	
	/**
	 * Combined counts for one run: passed to every Ngram built by getFrequency and then stored as
	 * the ResultSet's overall frequency.
	 */
	private static Frequency allfreq;
	
	private static StringBuffer results;
	
	/**
	 * Unlike the other entry points, the text handed to processing is each file's path plus a
	 * trailing space, not its contents; encoding is only stored in the ResultSet, and output order
	 * is fixed at 1.
	 */
	public static int doProcessingForChasenJuman(int processindex, int ngramindex, int freqindex, String textpath, String outputpath, String encoding) 
	throws IOException{
		PrintResultFactory prfactory = new PrintResultFactory();
		Vector textfreqs = new Vector();
		ResultSet rs = new ResultSet();
		Vector vecfiles = new Vector();
		allfreq = new Frequency();
		
		try{
			vecfiles = Utility.getVectorTextFiles(textpath);
			for(int vf=0; vf<vecfiles.size(); vf++){
				File vfile = (File)vecfiles.elementAt(vf);
				String textstring = vfile.getPath()+" ";
				// No tag string is passed in this mode, so tag-based processing gets null.
				Frequency textfreq = getFrequency(processindex, ngramindex, textstring, null, allfreq);
				textfreqs.add(textfreq);
			}
			rs.setAllFrequency(allfreq);
			rs.setFrequencyVector(textfreqs);
			rs.setFiles(vecfiles);
			rs.setEncoding(encoding);
			rs.setOutputFilename(getFileName(processindex, ngramindex, outputpath));

			// Frequencies are already computed at this point, but a refused date check still
			// yields -1 with nothing printed.
			if(Utility.doCopyRights(new Date())) {
				System.out.println("Getting Results....");
				PrintResult pr = prfactory.getPrintResult(1, freqindex, rs);
				boolean result = pr.doPrinting();
				if(result){
					return 1;	
				}else{
					return -1;
				}		
			} else {
				return -1;
			}	
			
		}catch(Exception ioe){
			ioe.printStackTrace();
			return -1;
		}	
	}

	
	/**
	 * Same flow as doProcessing, but it never checks tags, passes null tags and always prints with
	 * order 1.
	 */
	public static int doProcessingJP(int processindex, int ngramindex, int freqindex, String textpath, String outputpath, String encoding) 
		throws IOException{
		PrintResultFactory prfactory = new PrintResultFactory();
		Vector textfreqs = new Vector();
		ResultSet rs = new ResultSet();
		Vector vecfiles = new Vector();
		allfreq = new Frequency();
		results = new StringBuffer(); 
		try{
			vecfiles = Utility.getVectorTextFiles(textpath);
			for(int vf=0; vf<vecfiles.size(); vf++){
				File vfile = (File)vecfiles.elementAt(vf);
				String textstring = Utility.getStringFromFile(vfile, encoding);
				Frequency textfreq = getFrequency(processindex, ngramindex, textstring, null, allfreq);
				textfreqs.add(textfreq);
			}
			rs.setAllFrequency(allfreq);System.out.println("setting all freqicy..");
			rs.setFrequencyVector(textfreqs);
			rs.setFiles(vecfiles);
			rs.setEncoding(encoding);
			rs.setOutputFilename(getFileName(processindex, ngramindex, outputpath));
			if(Utility.doCopyRights(new Date())) {
				System.out.println("Getting Results....");
				PrintResult pr = prfactory.getPrintResult(1, freqindex, rs);
				boolean result = pr.doPrinting();
				if(result){
					return 1;	
				}else{
					return -1;
				}
			} else {
				return -1;
			}	
		}catch(Exception ioe){
			ioe.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * orderindex picks the printer's ordering and tagstring is forwarded to every file's
	 * processing; files are processed in the order Utility.getVectorTextFiles returns them, and
	 * that order is also the order of textfreqs.
	 */
	public static int doProcessing(int processindex, int ngramindex, int orderindex, int freqindex,
								 String textpath, String outputpath, String tagstring, String encoding)
		throws UnsupportedEncodingException, IOException{
		PrintResultFactory prfactory = new PrintResultFactory();
		Vector textfreqs = new Vector();
		StringBuffer textstrings = new StringBuffer();
		ResultSet rs = new ResultSet();
		Vector vecfiles = new Vector();
		allfreq = new Frequency();
		results = new StringBuffer(); 
		try{
			// Only processindex 4 validates tags; an unknown tag just opens a dialog and
			// processing continues with it.
			if(processindex ==4) 
				tagChecker(tagstring);
			vecfiles = Utility.getVectorTextFiles(textpath);
			for(int vf=0; vf<vecfiles.size(); vf++){
				File vfile = (File)vecfiles.elementAt(vf);
				String textstring = Utility.getStringFromFile(vfile, encoding);
				textstrings.append(textstring);
				Frequency textfreq = getFrequency(processindex, ngramindex, textstring, tagstring, allfreq);
				textfreqs.add(textfreq);
			}
			rs.setAllFrequency(allfreq);
			rs.setFrequencyVector(textfreqs);
			rs.setFiles(vecfiles);
			rs.setEncoding(encoding);
			rs.setOutputFilename(getFileName(processindex, ngramindex, outputpath));
			if(Utility.doCopyRights(new Date())) {
				PrintResult pr = prfactory.getPrintResult(orderindex, freqindex, rs);
				boolean result = pr.doPrinting();
				if(result){
					return 1;	
				}else{
					return -1;
				}		
			} else {
				return -1;
			}
		}catch(Exception ioe){
			
			ioe.printStackTrace();
			return -1;
			
		}
		
	}
	
	public static StringBuffer getResults(){
		return results;
	}
	
	/**
	 * Splits on StringTokenizer's default whitespace delimiters, so "NN  VB\tJJ" gives [NN, VB,
	 * JJ].
	 */
	private static Vector getPOSTags(String tagstring){
		Vector tags = new Vector();
		StringTokenizer st = new StringTokenizer(tagstring);
		while(st.hasMoreTokens()){
			String tag = st.nextToken();
			tags.add(tag);
		}
		return tags;
	}
	
	/**
	 * Each tag is matched exactly, case included, against Utility.POSList; every unknown tag,
	 * repeats included, opens its own dialog, and the count line prints once per tag.
	 */
	private static void tagChecker(String tagstring){
		Vector tags = getPOSTags(tagstring);
		Vector alltags = new Vector(); 
		for(int i=0; i<Utility.POSList.length; i++){
			alltags.add(Utility.POSList[i]);
		}
		for(int j=0; j<tags.size(); j++){
			String tag = (String)tags.elementAt(j);
			System.out.println("tag number: "+tags.size());
			if(!alltags.contains(tag)){
				showTagMessage(tag);
			}
			
		}
		
	}
	
	private static void showTagMessage(String tag){
		String showmessage = "";
		showmessage = showmessage + tag + " is not correct";
		// showMessageDialog is modal, so processing waits here until the user closes the dialog.
		JOptionPane.showMessageDialog(null,  showmessage, "Input Error", JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * outputpath is joined directly to the name, so it must end with a separator. Process 1, 5 and
	 * any unlisted value give plain names; 2, 6, 8, 10, 12 and 14 give pos names; 3, 7, 9, 11, 13
	 * and 15 give wordpos names; 4 gives pointedpos. Example: processindex 6, ngramindex 3 gives
	 * outputpath + "postrigram.txt".
	 */
	private static String getFileName(int processindex, int ngramindex, String outputpath){
		String filename = outputpath+"";
		switch(processindex){
			case 1: 
				filename += getFileNameNonPOS(ngramindex);
				break;
			case 5:
				filename += getFileNameNonPOS(ngramindex);
				break;
			case 2:
				filename += getFileNamePOS(ngramindex);
				break;
			case 6:
				filename += getFileNamePOS(ngramindex);
				break;
			case 3:
				filename += getFileNameWordPOS(ngramindex);
				break;
			case 7:
				filename += getFileNameWordPOS(ngramindex);
				break;
			case 4:
				filename += getFileNamePointedPOS(ngramindex);
				break;
			case 8:
				filename += getFileNamePOS(ngramindex);
				break;
			case 9:
				filename += getFileNameWordPOS(ngramindex);
				break;
			case 10:
				filename += getFileNamePOS(ngramindex);
				break;
			case 11:
				filename += getFileNameWordPOS(ngramindex);
				break;
			case 12:
				filename += getFileNamePOS(ngramindex);
				break;
			case 13:
				filename += getFileNameWordPOS(ngramindex);
				break;
			case 14:
				filename += getFileNamePOS(ngramindex);
				break;
			case 15:
				filename += getFileNameWordPOS(ngramindex);
				break;
			default:
				filename += getFileNameNonPOS(ngramindex);
				break;
		}
		return filename;
	}
	
	/**
	 * ngramindex 1 to 6 each map to their own name; any other value falls back to the unigram
	 * name, as in the three helpers below.
	 */
	private static String getFileNameNonPOS(int index){
		switch(index){
			case 1:
				return "unigram.txt";
			case 2:
				return "bigram.txt";
			case 3:
				return "trigram.txt";
			case 4:
				return "fourgram.txt";
			case 5:
				return "fivegram.txt";
			case 6:
				return "sixgram.txt";
			default:
				return "unigram.txt";
		}
	}
	
	private static String getFileNamePOS(int index){
		switch(index){
			case 1:
				return "posunigram.txt";
			case 2:
				return "posbigram.txt";
			case 3:
				return "postrigram.txt";
			case 4:
				return "posfourgram.txt";
			case 5:
				return "posfivegram.txt";
			case 6:
				return "possixgram.txt";
			default:
				return "posunigram.txt";
		}
	}
	
	private static String getFileNameWordPOS(int index){
		switch(index){
			case 1:
				return "wordposunigram.txt";
			case 2:
				return "wordposbigram.txt";
			case 3:
				return "wordpostrigram.txt";
			case 4:
				return "wordposfourgram.txt";
			case 5:
				return "wordposfivegram.txt";
			case 6:
				return "wordpossixgram.txt";
			default:
				return "wordposunigram.txt";
		}
	}
	
	private static String getFileNamePointedPOS(int index){
		switch(index){
			case 1:
				return "pointedposunigram.txt";
			case 2:
				return "pointedposbigram.txt";
			case 3:
				return "pointedpostrigram.txt";
			case 4:
				return "pointedposfourgram.txt";
			case 5:
				return "pointedposfivegram.txt";
			case 6:
				return "pointedpossixgram.txt";
			default:
				return "pointedposunigram.txt";
		}
	}
	
	/**
	 * Builds a fresh ProcessingText for this one text, takes its token vector and runs the Ngram
	 * chosen by ngramindex over it with the shared freq. It returns the Ngram's Frequency as this
	 * text's counts.
	 */
	private static Frequency getFrequency(int processindex, int ngramindex, 
										 String textstring, String tagstring, Frequency freq){
		Frequency textfreq = new Frequency();
		ProcessingTextFactory processfactory = new ProcessingTextFactory();
		NgramFactory ngramfactory = new NgramFactory();
		ProcessingText process = processfactory.getProcessing(processindex, textstring, tagstring,
															  null);
		Vector textvector = process.getTextVector();													
		Ngram ngram = ngramfactory.getNgram(ngramindex, textvector, freq);
		textfreq = ngram.getFrequency();
		return textfreq;												
	}
}
