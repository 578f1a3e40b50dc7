package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * Writes one row per kept word, grouped by the Korean tag list, with one column per file and a
 * final OTHERS row.
 */
public class GuiResultFileInColumnType2k extends GuiResult {
	
	/**
	 * vector for those words not occurring frequently
	 */
	private Vector unusedVector;

	/**
	 * constructor
	 * @param freqindex
	 * @param rs
	 */
	public GuiResultFileInColumnType2k(int freqindex, ResultSet rs) {
		// printResultByPOSOrder appends into the inherited results buffer and returns it, so
		// results must already exist before this call.
		results = doPrinting(freqindex, rs);
	}
	
	/**
	 * print out the file
	 * @param freqindex
	 * @param rs
	 * @return results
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
	 * print result in this way
	 * @param freqindex
	 * @param allFrequency
	 * @param sortedvector
	 * @param textfreqs
	 * @param files
	 * @param encoding
	 * @return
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
		// getCensoredVector must run before getUnusedCount because it rebuilds unusedVector, which
		// getUnusedCount reads.
		Vector censoredVector = new Vector();
		Vector unusedCount = new Vector();
		
		results.append("Words" + "\t");
		//write the file names
		for (int f = 0; f < files.size(); f++) {
			String fname = ((File) files.elementAt(f)).getName();
			// Drops the last four characters, e.g. "a01.txt" becomes "a01"; a name shorter than
			// four characters throws StringIndexOutOfBoundsException.
			fname = fname.substring(0, fname.length() - 4);
			results.append(fname + "\t");
		}
		results.append("\n");
		
		//erase all low frequency items
		censoredVector = getCensoredVector(freqindex, allFrequency, sortedvector);
		//calculate the unused count for each file
		unusedCount = getUnusedCount(unusedVector, textfreqs);
		
		// start processing the strings
		for (int i = 0; i < Utility.koreanPOSList.length; i++) {
			String tag = Utility.koreanPOSList[i];
			for (int j = 0; j < censoredVector.size(); j++) {
				String str = (String) censoredVector.elementAt(j);
				// Words are matched by tag suffix; a word ending in no listed tag gets no row.
				if (str.endsWith(tag)) {
					results.append(str + "\t");
					// textfreqs must line up with files index for index, or counts land under the
					// wrong file name.
					for (int k = 0; k < textfreqs.size(); k++) {
						//write the word's frequency in each file
						Frequency textfreq = (Frequency) textfreqs.elementAt(k);
						int freq = textfreq.getFreq(str);
						results.append(freq + "\t");
					}
					results.append("\n");
				}
			}
		}
		// The OTHERS row is always written, even when every count is zero.
		results.append("OTHERS" + "\t");
		for (int count = 0; count < unusedCount.size(); count++) {
			Integer countint = (Integer) unusedCount.elementAt(count);
			results.append(countint.intValue() + "\t");
		}
		results.append("\n");
		colNum = textfreqs.size();
		rowNum = censoredVector.size() + 1;
		return results;
	}

	/**
	 * keep the words with high frequency, collect the rest as unused
	 * @param freqindex
	 * @param all
	 * @param sorted
	 * @return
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
	 * get the frequency count of the unused words for each file
	 * @param unused
	 * @param textfreqs
	 * @return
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
