/*
 * Counts how often each line of a word-list file occurs in each text under a path, and writes a
 * table named frequency.txt next to the word list. The header row holds "Words" and then each file
 * name without its last four characters; each following row holds one word and its count for each
 * text, with four spaces between columns. All texts are read before anything is written, and the
 * table is written only when the date check passes. The method returns 1 even if that check
 * refuses, and returns -1 on any exception.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/*-
 **  DESCRIPTION: This class is used to find the existence of each word in a word list in input texts.
 **
 *-*/


public class WordListProcessing {
	
	public static int doProcessing(String textpath, String wordpath, String encoding)
		throws UnsupportedEncodingException, IOException{
		Vector words = new Vector();
		Vector vecfiles = new Vector();
		String[] texts = null;
		try{
			File wordfilename = new File(wordpath);
			String wordfilepath = wordfilename.getParent();
			String path = wordfilepath + File.separator;
			words = getWordVector(wordfilename, encoding);
			vecfiles = Utility.getVectorTextFiles(textpath);
			texts = new String[vecfiles.size()];
			for(int vf=0;vf<vecfiles.size(); vf++){
				File vfile = (File) vecfiles.elementAt(vf);
				String textstring = Utility.getStringFromFile(vfile, encoding);
				texts[vf] = textstring;
			}
			
			if(Utility.doCopyRights(new Date())) {
				createFileForFrequency(path, texts, words, vecfiles, encoding);
			}		
			return 1;
		}catch(Exception ioe){
			ioe.printStackTrace();
			return -1;
		}
		
	}
	
	private static void createFileForFrequency(String path, String[] texts, Vector words, Vector files, String encoding) throws IOException{
		String wordstring = "";
		int wordfreq = 0;
		String filename = path + "frequency.txt";
		try{
			OutputStream os = new FileOutputStream(filename);		
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(os, encoding));		
			bw.write("Words");
			for(int f=0; f<files.size(); f++){
				String fname = ((File)files.elementAt(f)).getName();
				// Drops the last four characters for the ".txt" extension, so "report.txt" becomes
				// "report"; names shorter than four characters would throw.
				fname = fname.substring(0, fname.length()-4);
				bw.write("    "+fname);
			}	
			bw.newLine();	
				
			for(int k=0; k<words.size(); k++){
				wordstring = (String)words.elementAt(k);
				bw.write(wordstring +"");
				// texts and files share the same indices from vecfiles, so each count lines up
				// under its file's header column.
				for(int j=0; j<texts.length; j++){
					wordfreq = 0;
					wordfreq = getFreq(wordstring, texts[j]);
					bw.write("    "+wordfreq+"");
					
				}
				bw.newLine();
			}		
			
			bw.close();
		}catch(IOException ioe){
			ioe.printStackTrace();
			throw ioe;
		}
	}
	
	/**
	 * Counts non-overlapping, case-sensitive matches by cutting the text just after each match.
	 * For example, "aa" in "aaaa" gives 2 and in "aaa" gives 1. Words come only from
	 * getWordVector, which drops empty lines, so word is never empty here.
	 */
	private static int getFreq(String word, String text){
		Frequency counter = new Frequency();
		int result = 0;
		int i = 0;
		if(text.length()>0){
			while(text.indexOf(word)>=0){
				counter.add(word);
				i = text.indexOf(word);
				i = i + word.length();
				text = text.substring(i);
			}
			result = counter.getFreq(word);
		}else{
			result = 0;
		}
		
		return result;
		
	}
	
	/**
	 * Each non-empty line is one word, kept untrimmed, so trailing spaces belong to the word and
	 * duplicate lines give duplicate rows; on an IOException the words read so far are returned.
	 */
	private static Vector getWordVector(File filename, String encoding){
		Vector words = new Vector();
		try{
			InputStream wordin = new FileInputStream(filename);
			BufferedReader br = new BufferedReader(new InputStreamReader(wordin, encoding));
			String wordline;
			while((wordline=br.readLine())!=null){
				String wordstring = wordline;
				if(wordstring.length()>0){
					words.add(wordstring);
				}
			}
			br.close();
		}catch(IOException ioe){
			ioe.printStackTrace();
		}
		
		return words;
	}
}
