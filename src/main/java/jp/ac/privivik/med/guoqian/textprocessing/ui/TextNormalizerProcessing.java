/*
 * Normalizes every text file under a path with a Normalizer chosen by index and length, and writes
 * each result in the given encoding to outputpath + "N" + the original file name. Before
 * normalizing, each text's tags are checked through NormalizerUtility.checkTags together with the
 * file name. Any exception stops the loop and returns -1, leaving the files already written in
 * place.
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
import java.util.regex.PatternSyntaxException;

import jp.ac.privivik.med.guoqian.textprocessing.util.norm.Normalizer;
import jp.ac.privivik.med.guoqian.textprocessing.util.norm.NormalizerFactory;
import jp.ac.privivik.med.guoqian.textprocessing.util.norm.NormalizerUtility;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/*-
 **  DESCRIPTION: The processing of the simple text normalizer
 **
 *-*/

public class TextNormalizerProcessing {
	public static int doNormalizing(int index, int length, String textpath, String outputpath, String encoding) 
		throws PatternSyntaxException, UnsupportedEncodingException, IOException{
		NormalizerUtility nutil = new NormalizerUtility();
		Vector vecfiles = new Vector();
		String normalizedtext = "";
		try{
			vecfiles = Utility.getVectorTextFiles(textpath);
			String[] texts = new String[vecfiles.size()];
				for(int vf=0;vf<vecfiles.size(); vf++){
					File vfile = (File) vecfiles.elementAt(vf);
					String textstring = Utility.getStringFromFile(vfile, encoding);
					texts[vf] = textstring;
					/*Check the tags for the current text*/
					nutil.checkTags(textstring, vfile.getName());
					normalizedtext = getNormalizedText(index, length, textstring);
					// outputpath must end with a separator; for example "out/" and "a.txt" give
					// "out/Na.txt".
					String filename = outputpath+"N"+vfile.getName();
					// The date check runs once per file; when it refuses, that file is skipped and
					// the method still returns 1.
					if(Utility.doCopyRights(new Date())) {
						printResult(normalizedtext, filename, encoding);
					}	
				}
			return 1;
		} catch (Exception e){
			e.printStackTrace();
			return -1;
		}
	}
	
	private static String getNormalizedText(int index, int length, String text){
		NormalizerFactory factory = new NormalizerFactory();
		Normalizer norm = factory.getNormalizer(index, length, text);
		return norm.getNormalizedText();
	}
	
	/*print the text with the appropriate encodings*/
	private static void printResult(String normalizedtext, String filename, String encoding) throws IOException{
		try{
			OutputStream os = new FileOutputStream(filename);
			// An encoding name the platform does not support makes OutputStreamWriter throw, and
			// the rethrow makes doNormalizing return -1.
			BufferedWriter bw = new BufferedWriter (new OutputStreamWriter(os, encoding));
			bw.write(normalizedtext);
			bw.close();
		}catch(IOException io){
			io.printStackTrace();
			throw io;
		}
	}
	

}
