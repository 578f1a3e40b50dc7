package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import java.io.File;
import java.text.BreakIterator;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;

/**
 * Type 1 for writing file in row:
 * order stays intact for each column
 * 
 */
public class GuiResultFileInRowType1 extends GuiResult{
	
	/**
	 * vector for the unused words
	 */
	private Vector unusedVector;

	/**
	 * constructor for GuiResultFileInRowType1
	 * @param freqindex
	 * @param rs
	 */
	public GuiResultFileInRowType1(int freqindex, ResultSet rs) {
		results = doPrinting(freqindex, rs);
	}
	
	/**
	 * process and print out result
	 * @param freqindex
	 * @param rs
	 * @return results of StringBuffer
	 */
	private StringBuffer doPrinting(int freqindex, ResultSet rs) {
		return printResultByFrequencyOrder(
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
	 * print result with files in row and original order of words
	 * @param freqindex
	 * @param allFrequency
	 * @param sortedvector
	 * @param textfreqs
	 * @param files
	 * @param encoding
	 * @return
	 */
	private StringBuffer printResultByFrequencyOrder(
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
		StringBuffer resultsb = new StringBuffer();
		Vector censoredVector = new Vector();
		Vector unusedCount = new Vector();
		
		//the words stay in frequency order
		censoredVector = getCensoredVector(freqindex, allFrequency, sortedvector);
		//calculate the unused count for each file
		unusedCount = getUnusedCount(unusedVector, textfreqs);
		
		//write the words
		String strfirst = "Words";
		resultsb.append(strfirst);
		for (int i = 0; i < censoredVector.size(); i++) {
			String word = (String) censoredVector.elementAt(i);
			resultsb.append("\t" + word);
		}
		// The OTHERS column appears only if the low-frequency words occur at least once across all
		// files. Once it appears, every row gets a value, zero included, so the columns stay
		// aligned.
		int unusedIndex = getUnusedCount(unusedCount);
		if (unusedIndex > 0)  resultsb.append("\t" + "OTHERS");
		resultsb.append("\n");
		
		//write the frequencies with file names
		for (int v = 0; v < textfreqs.size(); v++) {
			// write the filename at the beginning of the line
			String fname = ((File) files.elementAt(v)).getName();
			// Drops the last four characters, e.g. "a01.txt" becomes "a01"; a name shorter than
			// four characters throws StringIndexOutOfBoundsException.
			fname = fname.substring(0, fname.length() - 4);
			resultsb.append(fname);
			// write each word's frequency after the filenames per line
			Frequency textfreq = (Frequency) textfreqs.elementAt(v);
			for (int i = 0; i < censoredVector.size(); i++) {
				String word = (String) censoredVector.elementAt(i);
				int freq = textfreq.getFreq(word);
				resultsb.append("\t");
				resultsb.append(freq);
			}
			
			if (unusedIndex > 0) {
				// Index v is valid because unusedCount holds one entry per textfreqs element, in
				// the same order.
				Integer countint = (Integer) unusedCount.elementAt(v);
				resultsb.append("\t" + countint.intValue());
			}
			resultsb.append("\n");
		}

		// colNum is the kept-word count plus one, whether or not the OTHERS column was written.
		colNum = censoredVector.size() + 1;
		rowNum = textfreqs.size();
		return resultsb;
	}

	/**
	 * add up the value of the unusedCount results
	 * @param counts
	 */
	private int getUnusedCount(Vector counts) {
		int result = 0;
		for(int i = 0; i < counts.size(); i++) {
			Integer count = (Integer) counts.elementAt(i);
			result += count.intValue();
		}
		return result;
	}
	
	/**
	 * get length of string, counted by character boundaries
	 * @param string
	 * @return length of the string
	 */
	private int getStringLength(String string) {
		BreakIterator boundary = BreakIterator.getCharacterInstance();
		boundary.setText(string);
		boundary.first();
		int count = 0;
		while (boundary.next() != BreakIterator.DONE) {
			count++;
		}

		return count;
	}


	/**
	 * filter out the low frequency words and give back a higher frequency one
	 * @param all
	 * @param sorted
	 * @param freqindex
	 * @return vector
	 */
	private Vector getCensoredVector(
			int freqindex, 
			Frequency all, 
			Vector sorted) 
	{
		// Keeps the frequency order of sorted, and a total equal to freqindex is kept. With
		// freqindex 3, a word seen 3 times stays and one seen 2 times goes to unusedVector. A
		// freqindex of 0 or less keeps every word.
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
	 * get the unusedCount results
	 * @param unused
	 * @param textfreqs
	 * @return vector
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
