package jp.ac.privivik.med.guoqian.textprocessing.ruletab;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResult;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResultNewFactory;

/**
 * Do pattern/rule count processing and return the corresponding results.
 * 
 * @see WordListPanel
 * @see ResultSet
 */
public class WordListModel {
	/**
	 * GuiFileListsingleton
	 */
	private GuiFileListSingleton fList;
	
	private Frequency allFreq;
	
	/**
	 * Count the rules of the rule list in each corpus file and return the printed frequency result.
	 * 
	 * @param ruleList rules, one per element
	 * @return the printed result
	 */
	public String doProcessing(Vector ruleList, int freqIndex, int outputIndex, String encoding){
		
		//Create a result set
		ResultSet rs = new ResultSet();
		
		GuiResultNewFactory rfactory = new GuiResultNewFactory();

		// Reset on every run, and it must exist before the loop because getRuleFreq adds every
		// match to it as well as to the per-file count.
		allFreq = new Frequency();
		Vector vecFreq = new Vector();
		
		fList = GuiFileListSingleton.getInstance();

		Vector files = fList.getFileListVector();

		// vecFreq is filled in the same order as files, so element i holds the counts for file i;
		// setFiles passes that pairing on.
		for(int i=0; i<files.size(); i++){
			File fileName = (File)files.elementAt(i);
			// Lines are joined without a break, so a sentence or a keyword that wraps across lines
			// still matches. A file that cannot be read yields an empty string but still gets a
			// zero entry, keeping the indices aligned.
			String text = getStringFromFile(fileName, encoding, false);
			Frequency textFreq = getRuleFreq(text, ruleList);
			vecFreq.add(textFreq);
		}

		rs.setAllFrequency(allFreq);
		rs.setFrequencyVector(vecFreq);
		rs.setFiles(files);
		
		//Print out the final GUI result
		int resultNum = 1;
		GuiResult result = rfactory.getPrintResult(resultNum, outputIndex, freqIndex, rs);
		StringBuffer sb = result.getResults();

		return sb.toString();
	}
	
	/**
	 * Count how often each rule matches in the sentences of a text.
	 * 
	 * @param text
	 * @param ruleList
	 * @return frequency of the rules in this text
	 */
	private Frequency getRuleFreq(String text, Vector ruleList){
		
		Frequency result = new Frequency();
		
		Vector sentences = Utility.TextSentenceParserJP(text);
		
		for(int i=0; i<sentences.size(); i++){
			String sentence = (String)sentences.elementAt(i);
			
			Map patterns = getPatternFromSentence(sentence, ruleList);
			if(patterns.size()>0){//this patterns has been found in this sentence
				Iterator it = patterns.keySet().iterator();
				while(it.hasNext()){
					String rule = (String)it.next(); //get rule
					
					Vector matched = (Vector)patterns.get(rule); //find how many times this rule has been matched
					
					// Each matched word combination counts once under the whole rule string. For
					// example, "A|B&C|D" on a sentence holding A, C and D counts 2 (A|C and A|D).
					for(int j=0; j<matched.size(); j++){
						result.add(rule);
						allFreq.add(rule);
					}
				}
			}
		}
		
		return result;
	}
	
	private Map getPatternFromSentence(String sentence, Vector ruleList){
		
		Map results = new HashMap();
		
		for(int i=0; i<ruleList.size(); i++){
			// Starts empty so that a rejected rule falls through the size check below and adds
			// nothing.
			Vector patterns = new Vector();
			
			String rule = (String)ruleList.elementAt(i); //e.g. A|B|A&C|D
			
			Vector rules = new Vector(); //e.g. A|B
			// StringTokenizer drops empty tokens, so "A&&B" has 2 parts and a blank line has 0,
			// which is reported as a wrong definition.
			StringTokenizer st = new StringTokenizer(rule, "&");
			while(st.hasMoreTokens()){
				rules.add(st.nextToken());
				
			}
			if(rules.size()==1){//word list, Level1
				patterns = getPatternsLevel1(rules, sentence);
			}
			else if(rules.size()==2){//word list, Level2
				patterns = getPatternsLevel2(rules, sentence);
			}
			else if(rules.size()==3){//word list, Level3
				patterns = getPatternsLevel3(rules, sentence);
			}
			else{
				System.out.println("You got the wrong rule definition:"+rule);
			}
			
			// Keyed by the rule text, so a duplicated rule line overwrites its own entry and
			// counts only once per sentence.
			if(patterns!=null && patterns.size()>0) results.put(rule, patterns);
		}
		
		return results;
	}
	
	/**
	 * Get patterns of "word list, Level1" rule from a given sentence
	 * @param rules
	 * @param sentence
	 * @return
	 */
	private Vector getPatternsLevel1(Vector rules, String sentence){
		Vector result = new Vector();
		
		String rule = (String)rules.elementAt(0); //left rule, e.g. "A|B"
		
		Vector words = getWordsFromRule(rule);
		
		for(int i=0; i<words.size(); i++){
			
			String word = (String)words.elementAt(i);
			
			// Plain substring test with no word boundaries; a word counts at most once per
			// sentence however often it occurs.
			if(sentence.indexOf(word)>=0){
				result.add(word);
			}
			
		}
		
		return result;
	}
	
	/**
	 * Get patterns of "word list, Level2" rule from a given sentence
	 * @param rules
	 * @param sentence
	 * @return
	 */
	private Vector getPatternsLevel2(Vector rules, String sentence){
		Vector result = new Vector();
		
		String leftRule = (String)rules.elementAt(0); //left rule, e.g. A|B
		String rightRule = (String)rules.elementAt(1); //right rule, e.g. C|D
		
		Vector leftWords = getWordsFromRule(leftRule);
		Vector rightWords = getWordsFromRule(rightRule);
		
		for(int i=0; i<leftWords.size(); i++){
			
			String leftWord = (String)leftWords.elementAt(i);
			
			for(int j=0; j<rightWords.size(); j++){
				
				String rightWord = (String)rightWords.elementAt(j);
				
				// Order and position are not checked, and both sides may match the same
				// occurrence; for example, "A&A" counts on any sentence containing A.
				if(sentence.indexOf(leftWord)>=0 && sentence.indexOf(rightWord)>=0){
					result.add(leftWord+"|"+rightWord);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Get patterns of "word list, Level3" rule from a given sentence
	 * @param rules
	 * @param sentence
	 * @return
	 */
	private Vector getPatternsLevel3(Vector rules, String sentence){
		Vector result = new Vector();
		
		String leftRule = (String)rules.elementAt(0); //left rule, e.g. A|B
		String middleRule = (String)rules.elementAt(1); //middle rule, e.g. C|D
		String rightRule = (String)rules.elementAt(2); //right rule, e.g. E|F
		
		Vector leftWords = getWordsFromRule(leftRule);
		Vector middleWords = getWordsFromRule(middleRule);
		Vector rightWords = getWordsFromRule(rightRule);
		
		for(int i=0; i<leftWords.size(); i++){
			
			String leftWord = (String)leftWords.elementAt(i);
			
			for(int j=0; j<middleWords.size(); j++){
				
				String middleWord = (String)middleWords.elementAt(j);
			
				for(int k=0; k<rightWords.size(); k++){
				
					String rightWord = (String)rightWords.elementAt(k);
				
					if(sentence.indexOf(leftWord)>=0 && sentence.indexOf(middleWord)>=0 && sentence.indexOf(rightWord)>=0){
						result.add(leftWord+"|"+middleWord+"|"+rightWord);
					}
				
				}
			}
		}
		
		return result;
		
	}
	
	private Vector getWordsFromRule(String rule){
		Vector result = new Vector();
		// Empty tokens are skipped, so "A||B" gives the two words A and B.
		StringTokenizer st = new StringTokenizer(rule, "|");
		while(st.hasMoreTokens()){
			String token = st.nextToken();
			result.add(token);
		}
		return result;
	}
	
	
	/**
	 * Convert file to string
	 * @param fileName file name
	 * @param flag true: apply line break
	 * @return string
	 */
	private String getStringFromFile(File fileName, String encoding, boolean flag){
		StringBuffer sb = new StringBuffer();
		InputStream textin = null;
		BufferedReader br = null;
		try{
			
			textin = new FileInputStream(fileName);
			// An unsupported encoding throws UnsupportedEncodingException, an IOException, so that
			// file is read as empty.
			br = new BufferedReader(new InputStreamReader(textin,encoding));
			String line = br.readLine();
			while(line!=null){
				if(flag) sb.append(line+"\n");
				else sb.append(line);
				line = br.readLine();
			}
			
			br.close();
			br = null;
		}catch (IOException e){
			e.printStackTrace();
		}
		return sb.toString();
	}
}
