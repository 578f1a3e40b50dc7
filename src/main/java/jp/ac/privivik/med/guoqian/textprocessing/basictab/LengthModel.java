package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * Length Model class. 
 * 
 */
public class LengthModel {

	/**
	 * Sentence length information for each file.
	 * @param index
	 * @param group
	 * @param cutoff
	 * @param outputIndex
	 * @param encoding
	 * @return
	 */
	public String doProcessing(int index, int group, int cutoff, int outputIndex, String encoding){
		// Every file in the shared list is read with the one chosen encoding. Results are keyed by
		// File, so each row is later looked up by the same File object.
		String result = null;
		
		GuiFileListSingleton fList = GuiFileListSingleton.getInstance();
		Map mapResults = new HashMap();
		Vector files = fList.getFileListVector();

		for(int i = 0; i < files.size(); i++){
			File file = (File) files.elementAt(i);
			String text = Utility.getStringFromFile(file, encoding);

			Frequency textFreq = getFrequencyBySentenceLength(index, text);
			mapResults.put(file, textFreq);
		}
		
		// 1 selects tab-separated output, and any other value gives comma-separated output.
		if(outputIndex == 1){
			result = printResults(group, cutoff, mapResults, files, "\t");
		}else{
			result = printResults(group, cutoff, mapResults, files, ",");
		}
		return result;
	}

	/**
	 * Length information printed out. 
	 * @param group
	 * @param cutoff
	 * @param mapResults
	 * @param files
	 * @param tag
	 * @return
	 */
	private String printResults(int group, int cutoff, Map mapResults, Vector files, String tag){
		StringBuffer sb = new StringBuffer();
		// The header is built from the longest sentence across all files, so every row is laid out
		// against the same columns.
		int max = getMaxValueByAll(mapResults);
		String groupItems = getGroupItems(group, cutoff, max, tag);
		// The column count leaves out the leading "sLength" label. split takes a regex, which
		// matches tab and comma literally.
		int count = getItemCount(groupItems, tag);
		sb.append(groupItems);
		sb.append("\n");
		
		for(int k = 0; k < files.size(); k++){
			File file = (File) files.elementAt(k);
			String fileName = file.getName();
			// This drops the last four characters of the name, e.g. "a.txt" becomes "a". A name
			// shorter than four characters throws.
			sb.append(fileName.substring(0, fileName.length() - 4));
			
			Frequency freq = (Frequency) mapResults.get(file);
			// Buckets use this file's own maximum, so a file with shorter sentences can yield
			// fewer buckets than the header has columns.
			Vector groupedFreq = getGroupedResult(group, cutoff, freq);	
			String result = getResult(count, groupedFreq, tag);
			sb.append(result);
			sb.append("\n");	
		}
		return sb.toString();
	}
	
	/**
	 * Length information for each file.
	 * @param count
	 * @param groupedFreq
	 * @param tag
	 * @return
	 */
	private String getResult(int count, Vector groupedFreq, String tag){
		StringBuffer sb = new StringBuffer();
		// Rows are padded with zeros up to the header's column count. A longer row is written in
		// full, not cut.
		int difference = count - groupedFreq.size();
		if(difference > 0){
			for(int i = 0; i< groupedFreq.size(); i++){
				Integer sFreq = (Integer)groupedFreq.elementAt(i);
				sb.append(tag + sFreq.intValue());
			}
			for(int j = 0; j< difference; j++){
				sb.append(tag + "0");
			}
		}else{
			for(int i = 0; i< groupedFreq.size(); i++){
				Integer sFreq = (Integer)groupedFreq.elementAt(i);
				sb.append(tag + sFreq.intValue());
			}
		}
		return sb.toString();
	}
	
	/**
	 * Item number. 
	 * @param groupItems
	 * @param tag
	 * @return
	 */
	private int getItemCount(String groupItems, String tag){
		String[] items = groupItems.split(tag);
		return (items.length - 1);
	}
	
	/**
	 * Max length.
	 * @param mapResults
	 * @return
	 */
	private int getMaxValueByAll(Map mapResults){
		int result = 0;
		Iterator it = mapResults.keySet().iterator();
		while(it.hasNext()){
			File file = (File) it.next();
			Frequency freq = (Frequency) mapResults.get(file);
			int max = getMaxValue(freq);
			if(max > result){
				result = max;
			}
		}
		return result;
	}

	/**
	 * Sentence length frequencies of a text.
	 * @param index
	 * @param text
	 * @return
	 */
	private Frequency getFrequencyBySentenceLength(int index, String text){
		Frequency result = new Frequency();

		// index is the unit chosen in the panel: 1 for characters, 2 for bytes.
		Vector sentences = Utility.TextSentenceLengthParser(text, index);
		for(int i = 0; i < sentences.size(); i++ ){
			Integer sLength = (Integer) sentences.elementAt(i);
			result.add(sLength);
		}
		return result;
	}
	
	/**
	 * Max value.
	 * @param freq
	 * @return
	 */
	private int getMaxValue(Frequency freq){
		// An empty frequency gives 0, which later yields no length columns for that file.
		int result = 0;
		
		Iterator it = freq.iterator();
		while(it.hasNext()){
			Integer len = (Integer) it.next();
			if(len.intValue() > result){
				result  = len.intValue();
			}
		}
		return result;
	}
	
	/**
	 * Items for sentence lengths.
	 * @param group
	 * @param cutoff
	 * @param max
	 * @param tag
	 * @return
	 */
	private String getGroupItems(int group, int cutoff, int max, String tag){
		StringBuffer sb = new StringBuffer();
		sb.append("sLength");
		
		// A cutoff at or below the longest sentence adds a final "s>=cutoff" column. Otherwise
		// only range columns are built.
		if(cutoff <= max){
			sb.append(getGroupItemsSmallCutoff(group, cutoff, max, tag));
		}else{
			sb.append(getGroupItemsLargeCutoff(group, cutoff, max, tag));
		}
		return sb.toString();	
	}

	/**
	 * Sentence group when cutoff index is larger than Max length.
	 * @param group
	 * @param cutoff
	 * @param max
	 * @param tag
	 * @return
	 */
	private String getGroupItemsLargeCutoff(int group, int cutoff, int max, String tag){
		StringBuffer sb = new StringBuffer();
		int temp = 0;
		// Example: group 5 and max 12 give s1-5, s6-10 and the partial s11-12. loop counts the
		// full groups left, so the partial one is added only at max.
		int loop = max / group;
		
		for(int i = 1; i <= max; i++){
			// With group 1, i % group is never 1, so temp is advanced here and each column reads
			// "si-i".
			if(group == 1) temp++;
			
			if(i % group == 1) temp = i;	
			if(i % group == 0){
				sb.append(tag + "s" + temp + "-" + i);
				loop--;
			}
			if((loop == 0) && ((i % group) != 0) && (i == max)){
				sb.append(tag + "s" + temp + "-" + i);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Sentence group when cutoff index is not larger than Max length.
	 * @param group
	 * @param cutoff
	 * @param max
	 * @param tag
	 * @return
	 */
	private String getGroupItemsSmallCutoff(int group, int cutoff, int max, String tag){
		// Example: group 5 and cutoff 12 give s1-5, s6-10, s11-11 and s>=12. A cutoff of 0 or 1
		// gives only the s>=cutoff column.
		StringBuffer sb = new StringBuffer();
		int temp = 0;
		
		for(int i = 1; i <= max; i++){
			if(group == 1) temp++;

			if(i >= cutoff){
				sb.append(tag + "s" + ">=" + cutoff);
				break;
			}
		
			if(i % group == 1 ) temp = i;
	
			if(i % group == 0 )	sb.append(tag + "s" + temp + "-" + i);	
			// This closes a partial group just below the cutoff. A full group there was already
			// added above, hence the remainder check.
			if( (i == cutoff - 1) && ((i % group) != 0))	sb.append(tag + "s" + temp + "-" + i);
		}
		return sb.toString();	
	}
	
	/**
	 * Group results.
	 * @param group
	 * @param cutoff
	 * @param freq
	 * @return
	 */
	private Vector getGroupedResult(int group, int cutoff, Frequency freq){
		
		// Buckets must come in the same order as the header: full groups below the cutoff, a
		// partial group ending at cutoff-1, then one sum for all lengths from the cutoff up to
		// max.
		Vector groupFreqVector = new Vector();

		int max = getMaxValue(freq);
		int groupFreq = 0;
		
		// group must be at least 1 or the remainder throws. The panel's spinner keeps it within
		// 1..100.
		for(int i = 1; i <= max; i++){
			int lenFreq = freq.getFreq(new Integer(i));	
			
			if( i < cutoff){
				if( (i % group) != 0){
					groupFreq += lenFreq;
					if( i == cutoff -1 ){
						groupFreqVector.add(new Integer(groupFreq));
						groupFreq = 0;
					}	
					
					else if( i == max ){
						groupFreqVector.add(new Integer(groupFreq));
						groupFreq = 0;
					}	
				}else{
					groupFreq += lenFreq;
					groupFreqVector.add(new Integer(groupFreq));
					groupFreq = 0;
				}
			}else{
				groupFreq += lenFreq;
				// Lengths from the cutoff on are summed into one bucket, which is added only at
				// this file's max.
				if(i == max){
					groupFreqVector.add(new Integer(groupFreq));	
				}	
			}
		}
		return groupFreqVector;
	}	
}
