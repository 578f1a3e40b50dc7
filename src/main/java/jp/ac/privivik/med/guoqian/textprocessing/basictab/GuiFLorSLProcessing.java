/*
 * Static helpers compute, for the files held by GuiFileListSingleton, either each file's character
 * count or per-file sentence-length frequency tables, and build a tab-separated table into the
 * shared static results buffer. doProcessing picks the mode by index. The chosen mode method
 * decodes every file with the given encoding, derives the counts, and replaces results only when
 * Utility.doCopyRights accepts the current date. getResults returns that buffer, so it must be
 * called after doProcessing and reflects only the most recent run.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class GuiFLorSLProcessing {

	/**
	 * Shared by every call; each mode method replaces it at its start, so it stays empty when
	 * doCopyRights rejects the date or a step throws.
	 */
	private static StringBuffer results = new StringBuffer();
	
	/**
	 * Returns 1 on success and -1 when a mode method throws. An index other than 1 or 2 also
	 * returns 1 but does no work and leaves results untouched.
	 */
	public static int doProcessing(int processIndex, String textlistpath,           
			String outputPath,String encoding
			) throws IOException, UnsupportedEncodingException {
		try{
			if(processIndex == 1){
				return doProcessingFL(textlistpath,outputPath,encoding);
			}else if(processIndex == 2){
				return doProcessingSL(textlistpath,outputPath,encoding);
			}else{
				return 1;
			}
		}catch(Exception e){
			e.printStackTrace();
			return -1;
		}
	}

	public static int doProcessingFL(String textlistpath, String outputPath, String encoding) throws IOException, UnsupportedEncodingException {

		GuiFileListSingleton flsingleton = GuiFileListSingleton.getInstance();
		results = new StringBuffer();

		Vector fileVector = new Vector();
		String[] texts = null;

		try{
			fileVector = flsingleton.getFileListVector();
			texts = getStringArray(fileVector, encoding);

			if(Utility.doCopyRights(new Date())){				
				results = createFileForSize(outputPath, texts, fileVector);
			}
		}catch(Exception e){
			e.printStackTrace();
			return -1;
		}
		return 1;
	}


	public static int doProcessingSL(String textlistpath, String outputPath, String encoding) throws IOException, UnsupportedEncodingException {

		GuiFileListSingleton flsingleton = GuiFileListSingleton.getInstance();
		results = new StringBuffer();

		Vector fileVector = new Vector();
		Vector textfreqs = new Vector();
		Frequency all = new Frequency();
		String[] texts = null;

		try{
			fileVector = flsingleton.getFileListVector();
			texts = getStringArray(fileVector, encoding);
			// textfreqs holds one Frequency per file in file order, while all counts the sentences
			// of every text joined together, so its keys cover each length seen in any file and
			// drive the table's rows.
			textfreqs = getFrequencyVectorFromStringArray(texts);
			all = getAllFrequency(texts);

			if(Utility.doCopyRights(new Date())){
				results = printResultSL(outputPath, all, textfreqs, fileVector);
			}
		}catch(Exception e){
			e.printStackTrace();
			return -1;
		}
		return 1;
	}
	public static StringBuffer getResults(){
		return results;
	}

	/**
	 * The header lists each file name without its last four characters, so "a.txt" becomes "a".
	 * Each row is "s" plus a length, followed by that length's count from every per-file
	 * Frequency, in the order given by getSortedVectorBySentenceLength; for example, length 5
	 * gives a row starting "s5" with one tab-separated count per file.
	 */
	private static StringBuffer printResultSL(String path, Frequency all, Vector textfreqs, Vector files){
		StringBuffer sb = new StringBuffer();
		sb.append("SLength     ");
		for(int k = 0; k < files.size(); k++){
			String fname = ((File)files.elementAt(k)).getName();
			// A name shorter than four characters throws StringIndexOutOfBoundsException here,
			// which doProcessingSL catches and turns into -1.
			fname = fname.substring(0,fname.length()-4);
			sb.append("\t" + fname);
		}
		sb.append("\n");

		Vector sortedvector = Utility.getSortedVectorBySentenceLength(all);
		for(int l = 0; l < sortedvector.size(); l++){

			Integer length = ((Integer)sortedvector.elementAt(l));
			sb.append("s" + length.intValue());
			for(int v = 0; v < textfreqs.size(); v++){
				Frequency lenfreq = (Frequency)textfreqs.elementAt(v);
				int freq = lenfreq.getFreq(length);
				sb.append("\t" + freq );
			}
			sb.append("\n");
        }
        return sb;
    }

	/**
	 * texts[i] belongs to element i of files because getStringArray fills the array in the same
	 * order. The size is the decoded string's character count, not its byte count.
	 */
	private static StringBuffer createFileForSize(String path,String[]  texts ,Vector files){

		StringBuffer sb = new StringBuffer();
		sb.append("Texts\tSizes");
		sb.append("\n");
		for(int i = 0; i < files.size(); i++){
			File file = ((File)files.elementAt(i));
			String fname = file.getName();
			fname = fname.substring(0,fname.length()-4);
			sb.append(fname);
			sb.append("\t" + texts[i].length());
			sb.append("\n");
		}
		return sb;
	}

	private static Vector getFrequencyVectorFromStringArray(String[] texts){
		Vector result = new Vector();
		for(int i = 0; i < texts.length; i++){
			Vector slength =   Utility.TextSentenceParser(texts[i]);
			Frequency textfreq = getSentenceFrequencyFromVector(slength);
			result.add(textfreq);
		}
		return result;
	}

	private static Frequency getAllFrequency(String[] texts){
		String allstring = getAllStringFromStringArray(texts);
		Vector slength = Utility.TextSentenceParser(allstring);
		Frequency all = getSentenceFrequencyFromVector(slength);	
		return all;
	}

	/**
	 * Texts are joined with no separator between them.
	 */
	private static String getAllStringFromStringArray(String[] texts){

		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < texts.length; i++){
			sb.append(texts[i]);
		}
		return sb.toString();
	}

	private static String[] getStringArray(Vector files, String encoding){

		String[] texts = new String[files.size()];
		for(int i = 0; i < files.size(); i++){
			File file = (File) files.elementAt(i);
			String textstring = Utility.getStringFromFile(file, encoding);
			texts[i] = textstring;
		}
		return texts;
	}

	/**
	 * Each element must be an Integer; any other type throws ClassCastException, which the calling
	 * mode method reports as -1.
	 */
	private static Frequency getSentenceFrequencyFromVector(Vector vector){

		Frequency frequency = new Frequency();
		for(int i = 0; i < vector.size(); i++){
			frequency.add((Integer)vector.elementAt(i));
		}
		return frequency;
	}


}
