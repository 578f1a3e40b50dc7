/*
 * Reads the tagged corpus text of every file in the GUI file list and turns each into processed
 * text through a format-specific CorpusProcessing. It also gathers the distinct part-of-speech
 * tags across all files. Processed texts are kept per File. doTagReplacing then rewrites the
 * full-width bracketed tags using a map from the user, and saveReplacedTexts writes the results,
 * so the calls must run in the order doProcessing, doTagReplacing, saveReplacedTexts.
 */
package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;

public class TaggedCorpusModel {
	private GuiFileListSingleton fList;
	private Vector files;
	/**
	 * Holds the distinct tags in first-seen order across every doProcessing call; it is never
	 * cleared.
	 */
	private Vector allPos;
	/**
	 * Keyed by the source File; a repeated doProcessing call overwrites the entries for the same
	 * files and keeps all others.
	 */
	private Map processedTexts;
	private Map replacedTexts;
	private String encoding;
	
	public TaggedCorpusModel (String encoding) {
		this.encoding = encoding;
		allPos = new Vector();
		processedTexts = new HashMap();
	}
	
	public void doProcessing(int formatIndex) {
		CorpusProcessingFactory factory = new CorpusProcessingFactory();
		fList = GuiFileListSingleton.getInstance();
		files = fList.getFileListVector();
		
		for(int i=0; i<files.size(); i++) {
			File fileName = (File)files.elementAt(i);
			String text = null;
			// formats 1 and 2 are line based, format 3 is read as one joined string
			if(formatIndex == 1 || formatIndex == 2)
				text = getStringFromFile(fileName, true);
			else if(formatIndex == 3)
				text = getStringFromFile(fileName, false);
			
			// A format other than 1, 2 or 3 leaves text null, and that null is passed to the
			// factory.
			CorpusProcessing cp = factory.getProcessor(text, formatIndex);
			String processedText = cp.getProcessedText();
			processedTexts.put(fileName, processedText);
			
			String[] poses = cp.getAllPos();
			addAllPos(poses);
		}
	}
	
	/**
	 * With flag true, each line gets a trailing "\n"; with flag false, lines are joined with no
	 * separator. On an IOException, the text read up to that point is returned.
	 */
	private String getStringFromFile(File fileName, boolean flag) {
		StringBuffer sb = new StringBuffer();
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), encoding));
            String line = br.readLine();
            while(line != null) {
            	if(flag)
            		sb.append(line + "\n");
            	else
            		sb.append(line);
            	line = br.readLine();
            }
            
            br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return sb.toString();
	}
	
	private void addAllPos(String[] poses) {
		for(int i=0; i<poses.length; i++) {
			String pos = poses[i];
			if(!allPos.contains(pos))
				allPos.add(pos);
		}
	}
	
	public String[] getAllPos() {
		String[] listPos = new String[allPos.size()];
		allPos.copyInto(listPos);
		
		return listPos;
	}
	
	/**
	 * Replace the Corpus Tags with the input Tags.
	 * @param tagMap
	 */
	public void doTagReplacing(Map tagMap) {
		replacedTexts = new HashMap();
		
		if(tagMap == null) {
			// A null map makes replacedTexts the same map as processedTexts, so saving writes the
			// processed texts unchanged.
			replacedTexts = processedTexts;
		}
		else {
			Iterator it = processedTexts.keySet().iterator();
			while(it.hasNext()) {
				File fileName = (File)it.next();
				String text = (String) processedTexts.get(fileName);
				String replacedText = getReplacedText(text, tagMap);
				replacedTexts.put(fileName, replacedText);
			}
		}
	}
	
	/**
	 * Each rule replaces "＜tag＞" with "＜replacement＞"; for example, "w＜A＞" with A mapped to B
	 * becomes "w＜B＞". Rules are applied one after another in HashMap iteration order, each working
	 * on the previous result.
	 */
	private String getReplacedText(String text, Map tagMap) {

		Iterator it = tagMap.keySet().iterator();
		while(it.hasNext()) {
			String tag = (String)it.next();
			String replacedTag = (String)tagMap.get(tag);
			text = text.replace("＜" + tag + "＞", "＜" + replacedTag + "＞");
		}
		return text;
	}
	
	/**
	 * outputPath must end with a separator, because each file's base name is appended to it
	 * directly. An IOException ends the loop, so the remaining files are not written.
	 */
	public void saveReplacedTexts(String outputPath) {
		try {
			Iterator it = replacedTexts.keySet().iterator();
			while(it.hasNext()) {
				File fileName = (File)it.next();
				String text = (String) replacedTexts.get(fileName);
				String outputFile = outputPath + fileName.getName();
				BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outputFile), encoding));
				bw.write(text);
				bw.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
