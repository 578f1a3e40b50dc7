package jp.ac.privivik.med.guoqian.textprocessing.util.collocate;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * Generates collocate list data object. Sample implementation.
 *
 * @see Span
 * @see Collocate
 *
 */

public class Collocator {

	private Span[] subset = null;
	private Frequency ftable = null;

	/**
	 * Constructor in which all KWIC concordances are read.
	 * It is expected that the concordances have already been limited to
	 * those with the target (node) word in the center.
	 *
	 * @param lines String[] <CODE>subset</CODE> of concordance lines
	 * @param frequencies Frequency <CODE>data</CODE> object
	 */

	public Collocator(String[] lines, Frequency frequencies) {

		// Each line is split once here. Lines must have the node word at the centre token for Span
		// offsets to mean anything.
		subset = new Span[lines.length];
		for (int i = 0; i < lines.length; i++)
			subset[i] = new Span( lines[i] );

		ftable = frequencies;
	}

	/**
	 * Generates collocate list.
	 *
	 * @param left int <CODE>left</CODE> bound of collocate span
	 * @param right int <CODE>right</CODE> bound of collocate span
	 * @param cutoff int minimum frequency a collocate must exceed
	 *
	 * @return Collocate[] <CODE>array</CODE> of Collocate objects
	 */

	public Collocate[] getCollocates(
			int left,
			int right,
			int cutoff) {

		Vector colls = new Vector();
		// n is the number of words gathered from all spans, not the number of lines.
		Frequency flist = getFreqList( left, right );
		int n = flist.getTokens();
		int N = ftable.getTokens();

		for (Iterator it = flist.iterator(); it.hasNext(); ) {

			String word = (String) (it.next());
			int freq = flist.getFreq(word);
			// The test is strictly greater, so a cutoff of 0 keeps every word seen once or more.
			if (freq > cutoff) {
				int cfreq = ftable.getFreq(word);
				Collocate coll = new Collocate(word, freq, cfreq, n, N);
				colls.addElement(coll);
			}
		}

		Collocate[] retval = new Collocate[colls.size()];
		colls.copyInto(retval);
		return retval;
	}

	private Frequency getFreqList(
			int left,
			int right) {

		Frequency flist = new Frequency();

		for (int i = 0; i < subset.length; i++) {

			int offset = -1;
			String coll = null;

			// Each pass adds one word. Tokens not starting with a letter or digit are skipped and
			// do not use up span width. Offset keeps moving left across passes.
			for (int j = 0; j < left; j++) {

				do {
					coll = subset[i].getWord( offset-- );
				} while ( (coll != null) &&
				(!Character.isLetterOrDigit( coll.charAt(0) )) );

				// Once the line runs out, getWord keeps returning null, so short lines add fewer
				// than left words.
				if ( coll != null )
					flist.add( coll );
			}
			// Resets to the word just right of the node; offset 0 is the node itself and is never
			// counted.
			offset = 1;
			for (int j = 0; j < right; j++) {

				do {
					coll = subset[i].getWord( offset++ );
				} while ( (coll != null) &&
				(!Character.isLetterOrDigit( coll.charAt(0) )) );

				if ( coll != null )
					flist.add( coll );
			}
		}

		return flist;
	}

	public static void main(String[] args) {

		if ( args.length != 5 ) {

			System.out.println( "usage: java Collocator <left>" +
					" <right> <cutoff> <conclist> <freqlist>" );
		}
		else {

			int left = Integer.parseInt( args[0] );
			int right = Integer.parseInt( args[1] );
			int cutoff = Integer.parseInt( args[2] );
			String concfile = args[3];
			String s = args[4];

			// concordance lines, one a line
			Vector conc = Utility.getVectorByLines( concfile );
			String[] lines = new String[conc.size()];
			conc.copyInto( lines );

			// frequency list: "word frequency", one a line
			Frequency frequencies = new Frequency();
			Vector freqs = Utility.getVectorByLines( s );
			for (int i = 0; i < freqs.size(); i++) {
				String[] pair = ((String) freqs.elementAt(i)).trim().split("\\s+");
				// Adds the word once per listed count, so the table's totals match the file.
				// pair[1] is parsed again on every pass.
				for (int k = 0; k < Integer.parseInt( pair[1] ); k++)
					frequencies.add( pair[0] );
			}

			Collocate[] colls = new Collocator( lines, frequencies )
					.getCollocates( left, right, cutoff );
			// The sort is ascending, so the strongest z scores print last.
			Arrays.sort( colls, new ZComparator() );
			for (int i = 0; i < colls.length; i++)
				System.out.println( colls[i] );
		}
	}
}
