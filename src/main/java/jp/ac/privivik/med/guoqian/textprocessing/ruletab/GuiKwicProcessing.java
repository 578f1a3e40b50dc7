/*
 * Builds a keyword-in-context listing over every file in the shared GUI file list and keeps it in
 * a static buffer. doProcessing resets that buffer and reads the file list from
 * GuiFileListSingleton. When Utility.doCopyRights accepts the current date, it passes the files to
 * matchKeywordInTexts, which reads each file, optionally normalizes it and asks getMatchedString
 * for every occurrence with its surrounding characters. Callers read the outcome through
 * getResults after doProcessing returns, and since the buffer is static, each run replaces what
 * every caller sees.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ruletab;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.norm.NormalizerUtility;

public class GuiKwicProcessing {
	/**
	 * Holds the output of the most recent doProcessing call and is shared by all callers.
	 */
	private static StringBuffer results = new StringBuffer();

	public static int doProcessing(int languageIndex, String textpath,
			String outputpath, String keyword, int leftno, int rightno,
			String encoding) throws IOException, UnsupportedEncodingException {
		GuiFileListSingleton flsingleton = GuiFileListSingleton.getInstance();
		Vector vecfiles = new Vector();
		// Reset before the try, so a failed or skipped run leaves an empty buffer instead of the
		// previous run's output.
		results = new StringBuffer();
		try {

			vecfiles = flsingleton.getFileListVector();
			// Matching runs only when this check passes; otherwise results stays empty and the
			// method still returns 1.
			if (Utility.doCopyRights(new Date()) == true){
			results = matchKeywordInTexts(languageIndex, keyword, leftno,
					rightno, vecfiles, encoding);
			}
			// 1 means the run ended without an exception, not that any keyword was found.
			return 1;
		}

		catch (Exception ioe) {
			ioe.printStackTrace();
			// Any exception, including a file read failure, is printed and reported as -1.
			return -1;
		}
	}

	public static StringBuffer getResults() {
		return results;
	}

	/**
	 * For each file in list order, writes one line per occurrence: the file name, a space and the
	 * context string. It returns an empty buffer when there are no files or no matches.
	 */
	private static StringBuffer matchKeywordInTexts(int languageIndex,
			String keyword, int leftno, int rightno, Vector files,
			String encoding) {

		StringBuffer sb = new StringBuffer();
		NormalizerUtility utility = new NormalizerUtility();
		for (int vf = 0; vf < files.size(); vf++) {
			File vfile = (File) files.elementAt(vf);
			// When the name has at least four characters, the last four are dropped, so
			// "notes.txt" becomes "notes"; shorter names are kept whole.
			String fname = vfile.getName();
			// strip the file name extension
			if (fname.length() >= 4)
				fname = fname.substring(0, fname.length() - 4);
			String text = Utility.getStringFromFile(vfile, encoding);
			// Only language indexes 1 and 2 pass through NormalizerBySpace before matching; other
			// texts are searched as read.
			if (languageIndex == 1 || languageIndex ==2){
				text = utility.NormalizerBySpace(text);
			}
			// collect the keyword occurrences with their context
			Vector strings = getMatchedString(text, keyword, leftno, rightno);
			for (int j = 0; j < strings.size(); j++) {
				sb.append(fname + " ");
				sb.append((String) strings.elementAt(j));
				sb.append("\n");

			}
		}
		return sb;
	}

	/**
	 * Get the matched string with specified left and right strings. If it could
	 * not find that many char in left or right hand side, the function will
	 * ignore this and only use the maximum char that could be get.
	 */
	private static Vector getMatchedString(String text, String keyword,
			int leftno, int rightno) {
		Vector result = new Vector();
		// Character positions found in text are used directly as indexes into this vector.
		Vector unigram = Utility.TextCharacterParser(text);
		int index = text.indexOf(keyword);
		String string = "";

		// indexOf finds an empty keyword at 0 again and again, so the length check ends the loop
		// and yields an empty result.
		while (index >= 0 && keyword.length() > 0) {

			// Walks from the farthest left position to the nearest so the context keeps reading
			// order. With the keyword at index 3 and leftno 5, i = 5 and 4 are skipped as
			// negative, then entries 0, 1 and 2 are appended.
			for (int i = leftno; i > 0; i--) {
				if ((index - i) >= 0) {
					string += unigram.get(index - i);
				}
			}
			string += " " + keyword + " ";
			// Appends up to rightno entries starting just after the keyword and stops silently at
			// the end of text.
			for (int j = 0; j < rightno; j++) {
				if ((index + keyword.length() + j) < text.length()) {
					string += unigram.get(index + keyword.length() + j);
				}
			}
			// Each _SPACE_ marker in the assembled line becomes a single underscore.
			string = string.replaceAll("_SPACE_", "_");
			result.add(string);
			string = "";

			// Resumes after the whole match, so occurrences never overlap: in "aaaa" the keyword
			// "aa" is found at 0 and 2 only.
			index = text.indexOf(keyword, index + keyword.length());
		}
		return result;
	}
}
