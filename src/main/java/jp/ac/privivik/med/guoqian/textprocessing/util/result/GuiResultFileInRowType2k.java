package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * Writes one row per file and one column per kept word, with words grouped by
 * Utility.koreanPOSList and an optional OTHERS column at the end.
 */
public class GuiResultFileInRowType2k extends GuiResult {
		
	/**
	 * vector for the unused words
	 */
	private Vector unusedVector;

	/**
	 * constructor for GuiResultFileInRowType2k
	 * @param freqindex
	 * @param rs
	 */
	public GuiResultFileInRowType2k(int freqindex, ResultSet rs) {
		results = doPrinting(freqindex, rs);
	}
	
	/**
	 * print out the result
	 * @param freqindex
	 * @param rs
	 * @return StringBuffer
	 */
	private StringBuffer doPrinting(int freqindex, ResultSet rs) {
		return printResultByPOSOrder(
				freqindex, 
				rs.getAllFrequency(),
				rs.getSortedVectorByFrequency(),
				rs.getFrequencyVector(),
				rs.getFiles(),
				rs.getOutputFileName(),
				rs.getEncoding()
		);
	}
	
	/**
	 * print result in this format
	 * @param freqindex
	 * @param allFrequency
	 * @param sortedvector
	 * @param textfreqs
	 * @param files
	 * @param encoding
	 * @return StringBuffer
	 */
	private StringBuffer printResultByPOSOrder(
			int freqindex,
			Frequency allFrequency,
			Vector sortedvector,
			Vector textfreqs,
			Vector files,
			String outputfilename,
			String encoding
			)
	{
		StringBuffer resultsb = new StringBuffer();
		Vector censoredVector = new Vector();
		Vector unusedCount = new Vector();
		
		// getCensoredVector must run first because it rebuilds unusedVector, which getUnusedCount
		// reads on the next line.
		censoredVector = getCensoredVector(freqindex, allFrequency, sortedvector);
		//calculate the unused count for each file
		unusedCount = getUnusedCount(unusedVector, textfreqs);
		
		//the words are grouped by the Korean POS tags,
		//and the data of all the files is written in one sheet
		
		//write all the words at the top of the sheet
		resultsb.append("Words");
		for (int i = 0; i < Utility.koreanPOSList.length; i++) {
			String tag = Utility.koreanPOSList[i];
			for(int j = 0; j < censoredVector.size(); j++) {
				String word = (String) censoredVector.elementAt(j);
				// Words are matched by tag suffix; one ending in no listed tag is left out of both
				// header and rows but still counted in colNum.
				if(word.endsWith(tag)) {
					resultsb.append("\t" + word);
				}
			}
		}
		int unusedIndex = getUnusedCountIndex(unusedCount);
		if (unusedIndex > 0)  resultsb.append("\t" + "OTHERS");
		resultsb.append("\n");
		
		//write all the frequency data
		for(int v = 0; v < textfreqs.size(); v++) {
			//write the filename at the beginning

			String fname = ((File)files.elementAt(v)).getName();
			// Drops the last four characters, e.g. "a01.txt" becomes "a01"; shorter names throw
			// StringIndexOutOfBoundsException.
			fname = fname.substring(0, fname.length() - 4);
			resultsb.append(fname);
			//write POS based data
			Frequency textfreq = (Frequency) textfreqs.elementAt(v);
			// This must repeat the header's tag-then-word loop order exactly, so each count sits
			// under its own word.
			for(int l = 0; l < Utility.koreanPOSList.length; l++) {
				String tag = Utility.koreanPOSList[l];
				for(int i = 0; i < censoredVector.size(); i++) {
					String word = (String) censoredVector.elementAt(i);
					if(word.endsWith(tag)) {
						int freq = textfreq.getFreq(word);
						resultsb.append("\t");
						resultsb.append(freq);
					}
				}
			}
			
			// Once the total is positive, an OTHERS value is written for every file, zero
			// included, so rows stay as wide as the header.
			if (unusedIndex > 0) {
				Integer countint = (Integer) unusedCount.elementAt(v);
				resultsb.append("\t" + countint.intValue());
			}
			resultsb.append("\n");
		}
		rowNum = textfreqs.size();
		colNum = censoredVector.size() + 1;
		return resultsb;
	}
	
	/**
	 * sum up the unused count index
	 * @param counts
	 * @return int
	 */
	private int getUnusedCountIndex(Vector counts) {
		// Only whether this total is above zero is used, to decide if the OTHERS column is
		// written.
		int result = 0;
		for(int i = 0; i < counts.size(); i++) {
			Integer count = (Integer) counts.elementAt(i);
			result += count.intValue();
		}
		return result;
	}
	
	/**
	 * filter out the vector not in the range of frequency
	 * @param freqindex
	 * @param all
	 * @param sorted
	 * @return Vector
	 */
	private Vector getCensoredVector(
			int freqindex, 
			Frequency all, 
			Vector sorted) 
	{
		Vector result = new Vector();
		unusedVector = new Vector();
		for (int i = 0; i < sorted.size(); i++) {
			String word = (String) sorted.elementAt(i);
			int freq = all.getFreq(word);
			if (freq >= freqindex) {
				result.add(word);
			} else {
				unusedVector.add(word);
			}
		}
		return result;
	}

	/**
	 * get the frequency count for those low frequency words
	 * @param unused
	 * @param textfreqs
	 * @return Vector
	 */
	private Vector getUnusedCount(Vector unused, Vector textfreqs) {
		Vector result = new Vector();
		for (int i = 0; i < textfreqs.size(); i++) {
			Frequency frequency = (Frequency) textfreqs.elementAt(i);
			int count = 0;
			for (int j = 0; j < unused.size(); j++) {
				String word = (String) unused.elementAt(j);
				count += frequency.getFreq(word);
			}
			result.add(new Integer(count));
		}
		return result;
	}


}
