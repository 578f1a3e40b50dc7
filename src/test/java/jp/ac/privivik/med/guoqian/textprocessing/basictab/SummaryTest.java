/*
 * Opens the Summary tab of a new TabbedPaneController pane for each language and format, and
 * checks chosen cells of the first row of its table. summary() writes the text through
 * TestFiles.confirm, clicks the Tab or CSV button and then Summarizing..., and returns the first
 * text area. cells() compares only the named keys, so other columns may hold anything.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import static org.junit.Assert.assertEquals;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TabbedPaneController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SummaryTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** Summarizes through the Summary tab that the main program builds. */
	private String summary(int language, int format, String encoding, String text, String type) throws Exception {
		TestFiles.confirm(dir.getRoot(), encoding, text);
		JTabbedPane pane = new TabbedPaneController(new JFrame()).getTabbedPane(language, format);
		SummaryPanel panel = (SummaryPanel) pane.getComponentAt(pane.indexOfTab("Summary"));
		TestFiles.button(panel, type).doClick();
		TestFiles.click(TestFiles.button(panel, "Summarizing..."));
		return TestFiles.find(panel, JTextArea.class).get(0).getText();
	}

	/** The cells hold these values; CSV is read as Tab. */
	private static void cells(String table, String... expected) {
		java.util.Map<String, String> row = TestFiles.row(table.replace(',', '\t'), 0);
		// The key doubles as the assertion message, so a failure names the cell.
		for (java.util.Map.Entry<String, String> e : TestFiles.map(expected).entrySet())
			assertEquals(e.getKey(), e.getValue(), row.get(e.getKey()));
	}

	@Test
	public void chinese() throws Exception {
		// Each of the 8 characters takes 2 bytes in GB2312, hence 16 bytes.
		cells(summary(1, 1, "GB2312", "我爱北京。你好！", "Tab"),
			"FileLengthByByte=16", "FileLengthByChar=8", "SentencesNum=2");
		// Slashes, tags and spaces count too: 18 characters, of which the 5 Chinese ones take a
		// second byte, for 23 bytes.
		cells(summary(1, 2, "GB2312", "我/r 爱/v 北京/ns 。/w ", "CSV"),
			"FileLengthByByte=23", "FileLengthByChar=18", "TokenNum=4", "TokenTypeNum=4");
		// spaces, digits and punctuation are no alphabet
		cells(summary(1, 1, "GB2312", "我爱PC 2010。", "Tab"), "AlphabetNum=2");
	}

	@Test
	public void japaneseCountsKatakanaAndRomajiInTheWord() throws Exception {
		// Kanji 2, hiragana 4, katakana 3 and romaji 2 make the CharNum of 11, and 。 goes to
		// KigoNum, completing the 12 characters; 10 double-byte characters plus P and C give 22
		// bytes.
		cells(summary(2, 1, "Shift_JIS", "私はテレビとPCを見た。", "Tab"),
			"FileLengthByByte=22", "FileLengthByChar=12", "SentencesNum=1", "CharNum=11", "KanjiNum=2",
			"HiraganaNum=4", "KatakanaNum=3", "RomajiNum=2", "KigoNum=1");
		// full-width digits and space are no kanji
		cells(summary(2, 1, "Shift_JIS", "私は２０１０年　見た。", "Tab"), "KanjiNum=3");
		// サ and "-" in the POS are no part of the word
		cells(summary(2, 2, "Shift_JIS", "テレビ＜名詞-一般＞を＜助詞-格助詞-一般＞PC＜名詞-サ変接続＞", "Tab"),
			"TokenNum=3", "TokenTypeNum=3", "KatakanaTokenNum=1", "RomajiTokenNum=1");
	}

	@Test
	public void english() throws Exception {
		// 29 characters include the trailing space; the periods are not among the 6 tokens.
		cells(summary(3, 1, "Shift_JIS", "The dog barks. A cat sleeps. ", "Tab"),
			"FileLength=29", "SentencesNum=2", "TokenNum=6", "TokenTypeNum=6");
		cells(summary(3, 2, "Shift_JIS", "The/DT dog/NN barks/VBZ ./. ", "CSV"),
			"FileLength=28", "TokenNum=4", "TokenTypeNum=4");
	}

	@Test
	public void koreanReadsEucKr() throws Exception {
		// 8 Hangul syllables of 2 bytes each, plus 3 spaces and a period, give 20 bytes and 12
		// characters.
		cells(summary(4, 1, "EUC-KR", "나는 학생이다. 너는 ", "Tab"),
			"FileLengthByByte=20", "FileLengthByChar=12", "SentencesNum=2", "SpaceNum=3", "AlphabetNum=0");
		// GB2312 would read ⇒ as two characters
		cells(summary(4, 2, "EUC-KR", "나/NP 는/JX 학생/NNG ⇒/SW ./SF ", "Tab"),
			"FileLengthByByte=32", "FileLengthByChar=27", "TokenNum=5", "TokenTypeNum=5");
	}
}
