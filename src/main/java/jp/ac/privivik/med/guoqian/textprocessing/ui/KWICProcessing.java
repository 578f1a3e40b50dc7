/*
 * Finds every occurrence of a keyword in each text file under a path. It writes keyword-in-context
 * lines, with a chosen number of characters on each side, to kwicresult.txt in the output
 * directory, using the given encoding. Output is produced only when Utility.doCopyRights accepts
 * the current date. doProcessing returns 1 when it finishes, or -1 after printing an exception.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class KWICProcessing {
	 private static StringBuffer results = new StringBuffer();
	 
	 public static int doProcessing(String textpath, String outputpath, String keyword, int leftno, int rightno, String encoding) throws UnsupportedEncodingException, IOException {
		 results = new StringBuffer();
		//define variables
		Vector vecfiles = new Vector();
		
		//get text files
		try {		
			vecfiles = Utility.getVectorTextFiles(textpath);
	    	
			if(Utility.doCopyRights(new Date())) {
			    	//get key word in texts
			    	//and print the result
			    	matchKeywordInTexts(keyword, leftno, rightno, vecfiles, outputpath, encoding);
			}
	    	
			return 1;
		} catch(Exception ioe) {
			ioe.printStackTrace();
			return -1;
		}
	}
	 
	 private static void matchKeywordInTexts(String keyword, int leftno, int rightno, Vector files, String path, String encoding) throws IOException {
		String filename = path + "kwicresult.txt";
		BufferedWriter bw;
		try {
			OutputStream os = new FileOutputStream(filename);
			bw = new BufferedWriter(new OutputStreamWriter(os, encoding));
			for(int vf=0; vf < files.size(); vf++) {
				File vfile = (File)files.elementAt(vf);
				String fname = vfile.getName();
				// Each output line is the file name without its last four characters, followed by
				// four spaces and one match.
				fname = fname.substring(0,fname.length() - 4);
				String text = Utility.getStringFromFile(vfile, encoding);
				Vector strings = getMatchedString(text, keyword, leftno, rightno);
				
				for(int j=0; j<strings.size(); j++) {
					bw.write(fname + "    "); 
					bw.write((String)strings.elementAt(j));
					bw.newLine();

				}
			}
			
			bw.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
			// The exception is rethrown so that doProcessing catches it and returns -1.
			throw ioe;
		}
	}

	 /**
	  * Reads context characters from the unigram vector by their position in text, so it relies on
	  * that vector holding one element per character. For example, text "abcabc" with keyword "b",
	  * leftno 1 and rightno 1 gives "a b c" twice. Each new search starts after the previous
	  * match, so overlapping matches are not reported, and an empty keyword gives no results.
	  */
	 private static Vector getMatchedString(String text, String keyword, int leftno, int rightno) {
		 	Vector result = new Vector();
			Vector unigram = Utility.TextCharacterParser(text);
			//get start index
			int index = text.indexOf(keyword);
			//define the return string
			String string = "";
			while(index >= 0 && keyword.length() > 0) {
				// Near the start or end of the text, the context is shortened rather than padded.
				for(int i=leftno; i>0; i--) {
					if((index-i)>=0) {
						string += unigram.get(index - i);
					}
				}
				string += (" " + keyword + " ");
				
				for(int j=0; j<rightno; j++) {
					if((index + keyword.length() + j)<text.length()) {
						string += unigram.get(index + keyword.length() + j);
					}
				}
				result.add(string);
				
				index = text.indexOf(keyword, index+keyword.length());
				string = "";
			}
			return result;
	}
}
