/*
 * Reads every text file under a path and writes a fixed-name report into the output directory. The
 * report gives either the character length of each file or a table of sentence-length frequencies
 * per file. doProcessing picks the worker by index, and each worker loads the texts into an array
 * that lines up with the file vector. The report is written only when Utility.doCopyRights accepts
 * the current date. Workers return 1 when they finish, even if no report was written, and -1 after
 * printing any exception.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class FileOrSentenceLengthProcessing {
	public static int doProcessing(int index, String textpath, String outputpath, String encoding) throws UnsupportedEncodingException, IOException {
		try {
			// Index 1 gives file lengths and index 2 gives sentence lengths; any other index does
			// nothing and returns 1.
			if(index == 1)
				return doProcessingFL(textpath, outputpath, encoding);
			else if(index == 2)
				return doProcessingSL(textpath, outputpath, encoding);
			else
				return 1;
		} catch(Exception ioe) {
			ioe.printStackTrace();
			return -1;
		}
	}
	
	public static int doProcessingFL(String textpath, String outputpath, String encoding) throws UnsupportedEncodingException, IOException {
		//define variables
		Vector vecfiles = new Vector();
		String[] texts = null;
		
		//get text files
		try {		
			vecfiles = Utility.getVectorTextFiles(textpath);
			//convert texts into String[]
			texts = getStringArray(vecfiles, encoding);
			
			// The method returns 1 whether or not this check passes.
			if(Utility.doCopyRights(new Date())) {
				//write the string length of each text
				//into the output file
				createFileForSize(outputpath, texts, vecfiles);
			}
			
			return 1;
		} catch(Exception ioe) {
			ioe.printStackTrace();
			return -1;
		}
	}
	
	public static int doProcessingSL(String textpath, String outputpath, String encoding) throws UnsupportedEncodingException, IOException {
		//define variables
		Vector vecfiles = new Vector();
		Vector textfreqs = new Vector();
		Frequency all = new Frequency();
		String[] texts = null;
		
		//get text files
	    try {	    	
	    	vecfiles = Utility.getVectorTextFiles(textpath);
	    	//convert texts into String[]
	    	texts = getStringArray(vecfiles, encoding);
	    	//get each text's sentence length and frequency
	    	//and take them to Frequency Vector
	    	textfreqs = getFrequencyVectorFromStringArray(texts);
	    	
	    	//get all texts' sentence length and frequency
	    	all = getAllFrequency(texts);
	    
	    	
	    	if(Utility.doCopyRights(new Date()))
	    		printResultSL(outputpath, all, textfreqs, vecfiles);

	    	return 1;
	    } catch(Exception ioe) {
	    	ioe.printStackTrace();
	    	return -1;
		}	
	}
	
	/**
	 * Writes sentencelength.txt with a header row of file names, then one row per sentence length
	 * found across all texts. Each cell is that file's count for the length; for example, if file
	 * A has two sentences of length 3, the "s3" row shows 2 in A's column. Columns follow the
	 * order of files, which is also the order of textfreqs.
	 */
	private static void printResultSL(String path, Frequency all, Vector textfreqs, Vector files) {
		String filename = path + "sentencelength.txt";
		BufferedWriter bw;
		try {
			// FileWriter uses the platform default encoding, not the encoding the texts were read
			// with.
			bw = new BufferedWriter(new FileWriter(filename));
		
			bw.write("SLength     ");
			for(int i=0; i < files.size(); i++) {
				String fname = ((File)files.elementAt(i)).getName();
				// Drops the last four characters, such as ".txt". A name shorter than four
				// characters throws an exception that is not caught here, and the run ends with
				// -1.
				fname = fname.substring(0,fname.length() - 4);
				bw.write(fname + "    ");
			}
			bw.newLine();
			
			//get sorted slength (Integer) vector
			Vector sortedvector = Utility.getSortedVectorBySentenceLength(all);
			
			for(int l = 0; l < sortedvector.size(); l++) {
				Integer length = (Integer)sortedvector.elementAt(l);
				bw.write("s" + length.intValue() + "    ");
				for(int v = 0; v < textfreqs.size(); v++) {
					Frequency lenfreq = (Frequency)textfreqs.elementAt(v);
					int freq = lenfreq.getFreq(length);
					bw.write(freq + "    ");
				}
				bw.newLine();
			}
			bw.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
	
	private static void createFileForSize(String path, String[] texts, Vector files) {
		// path must end with a separator, because the report name is appended to it directly.
		String filename = path + "filesize.txt";
		BufferedWriter bw;
		try {
			bw = new BufferedWriter(new FileWriter(filename));
			bw.write("Texts        Sizes");
			bw.newLine();
			for(int i=0; i < files.size(); i++) {
				String fname = ((File)files.elementAt(i)).getName();
				fname = fname.substring(0,fname.length() - 4);
				bw.write(fname + "  ");
				// The size is the number of chars in the string read with the given encoding, not
				// the file's size in bytes.
				bw.write(texts[i].length() + "");
				bw.newLine();
			}
			bw.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		
	}

	/**
	 * Builds one Frequency per text in the same order as the files, so printResultSL can match
	 * columns to file names.
	 */
	private static Vector getFrequencyVectorFromStringArray(String[] texts) {
		//Vector result = new Vector{(Frequency),(Frequency), ......, (Frequency)}, one per text
		Vector result = new Vector();
		
		for(int i=0; i<texts.length; i++) {
			Vector slength = Utility.TextSentenceParser(texts[i]);
			Frequency textfreq = getSentenceFrequencyFromVector(slength);
			result.add(textfreq);
		}
		
		return result;
	}

	private static Frequency getAllFrequency(String[] texts) {
		// Texts are joined with no separator before parsing, so the end of one text and the start
		// of the next are parsed as adjacent text.
		String allstring = getAllStringFromStringArray(texts);
		Vector slength = Utility.TextSentenceParser(allstring);
		Frequency all = getSentenceFrequencyFromVector(slength);
		
		return all;
	}
	
	private static String getAllStringFromStringArray(String[] texts) {
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<texts.length; i++)
			sb.append(texts[i]);
		
		return sb.toString();
	}
		
	/**
	 * texts[i] is read from the i-th file, and the callers rely on this alignment when they pair
	 * results with file names.
	 */
	private static String[] getStringArray(Vector files, String encoding) {
		String[] texts = new String[files.size()];
	
		for(int i=0; i<files.size(); i++) {
			File file = (File)files.elementAt(i);
			String textstring = Utility.getStringFromFile(file, encoding);
			texts[i] = textstring;
		}	
		
		return texts;
	}

	/**
	 * Get the Frequency of the Vector
	 * @param vector	input Vector
	 * @return			return Frequency
	 */
	private static Frequency getSentenceFrequencyFromVector(Vector vector) {
		Frequency frequency = new Frequency();		
		for(int i = 0; i < vector.size(); i++)
			frequency.add((Integer)vector.elementAt(i));
		
		return frequency;
	}
}
