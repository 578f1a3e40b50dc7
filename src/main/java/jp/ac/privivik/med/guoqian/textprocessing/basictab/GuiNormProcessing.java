/*
 * Normalizes every text file found under a path and writes each result to its own file.
 * doNormalizing lists the files with Utility.getVectorTextFiles and decodes each with the given
 * encoding. A NormalizerFactory chosen by the two indexes supplies the normalized text, which is
 * written to outputpath followed by "N" and the original name. The output names are collected one
 * per line in the static results buffer returned by getResults. A file is written only when
 * Utility.doCopyRights accepts the current date, but its name is recorded in either case.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Vector;
import java.util.regex.PatternSyntaxException;

import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.norm.Normalizer;
import jp.ac.privivik.med.guoqian.textprocessing.util.norm.NormalizerFactory;

public class GuiNormProcessing {

	private static StringBuffer results = null;
	
	public static int doNormalizing(int normIndex, int punIndex, String textpath, String outputpath, String encoding
			) throws IOException, UnsupportedEncodingException, PatternSyntaxException {

		results = new StringBuffer();		

		Vector fileVector = new Vector();
		String normalizedtext = "";

		try{
			fileVector = Utility.getVectorTextFiles(textpath);
			String[] texts = new String[fileVector.size()];
			for(int i = 0; i < fileVector.size(); i++){
				File file = (File) fileVector.elementAt(i);
				String textstring = Utility.getStringFromFile(file, encoding);
				texts[i] = textstring;

				normalizedtext = getNormalizedText(normIndex, punIndex, textstring);

				// The name is built by plain concatenation, so outputpath needs its own trailing
				// separator; "out/" and "a.txt" give "out/Na.txt".
				String filename = outputpath + "N" + file.getName();
				results.append(filename);
				results.append("\n");

				if(Utility.doCopyRights(new Date())){
					printResult(normalizedtext, filename, encoding);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			// Any failure stops the loop and returns -1; files handled before it stay written and
			// listed in results.
			return -1;
		}
		return 1;
	}

	public static StringBuffer getResults(){
		return results;
	}

	private static String getNormalizedText(int norIndex, int punIndex, String text){

		NormalizerFactory factory = new NormalizerFactory();
		Normalizer norm = factory.getNormalizer(norIndex, punIndex, text);

		return norm.getNormalizedText();
	}

	private static void printResult(String normalizedtext, String filename, String encoding) throws IOException{

		OutputStream os = null;
		try
		{
			os = new FileOutputStream(filename);
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(os, encoding));

			bw.write(normalizedtext);
			// Closing the writer flushes the buffered text to disk; the finally block also closes
			// os when the writer was never created.
			bw.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			throw e;
		}
		finally
		{
			if (os != null) os.close();
		}

	}

}
