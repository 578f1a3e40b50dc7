/*
 * Drives the Length tabs that TabbedPaneController builds and checks the frequency tables they
 * print, with one row per file labelled f0. Each test writes its texts through TestFiles.confirm
 * first. panel() then takes the wanted panel from a new tabbed pane and clicks its unit and format
 * buttons, and run() or grouped() presses a processing button and reads the first text area.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TabbedPaneController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LengthTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** The length panel of this class that the main program builds, in groups of 1. */
	private <T extends JPanel> T panel(int language, int format, Class<T> type, String... choices) throws Exception {
		T panel = TestFiles.find(new TabbedPaneController(new JFrame()).getTabbedPane(language, format), type).get(0);
		List<JSpinner> spinners = TestFiles.find(panel, JSpinner.class);
		// Only a panel with both a group-size and a cutoff spinner gets group size 1; a panel with
		// one spinner or none is left as built.
		if (spinners.size() > 1)
			spinners.get(0).setValue(1);
		for (String choice : choices)
			TestFiles.button(panel, choice).doClick();
		return panel;
	}

	private String run(JPanel panel, String button, String... select) throws Exception {
		TestFiles.click(TestFiles.button(panel, button), select);
		return TestFiles.find(panel, JTextArea.class).get(0).getText();
	}

	@Test
	public void plainSentencesByCharByteAndWord() throws Exception {
		TestFiles.confirm(dir.getRoot(), "GB2312", "我爱北京。你好！");
		// 我爱北京。 has 5 characters and 你好！ has 3, so only s3 and s5 hold 1, and the columns end at
		// the longest sentence, 5.
		assertEquals("sLength\ts1-1\ts2-2\ts3-3\ts4-4\ts5-5\nf0\t0\t0\t1\t0\t1\n",
			run(panel(1, 1, LengthPanel.class, "Char Unit", "Tab"), "Sentence Length Processing..."));
		// In GB2312 each character here takes 2 bytes, giving 10 and 6; the CSV commas become tabs
		// so that TestFiles.row can split the cells.
		assertEquals(TestFiles.map("s6-6=1", "s10-10=1"), nonZero(
			run(panel(1, 1, LengthPanel.class, "Byte Unit", "CSV"), "Sentence Length Processing...").replace(',', '\t')));
		TestFiles.confirm(dir.getRoot(), "Shift_JIS", "The dog barks. A cat sleeps now. ");
		assertEquals("sLength\ts1-1\ts2-2\ts3-3\ts4-4\nf0\t0\t0\t1\t1\n",
			run(panel(3, 1, LengthEnglishPlainTextPanel.class, "Word Unit", "Tab"), "Sentence Length Processing..."));
		TestFiles.confirm(dir.getRoot(), "EUC-KR", "나는 학생이다. 너는 ");
		// The unfinished tail still counts as a sentence: 나는 학생이다. has 2 words and 너는 has 1.
		assertEquals("sLength\ts1-1\ts2-2\nf0\t1\t1\n",
			run(panel(4, 1, LengthKoreanPlainTextPanel.class, "Word Unit", "Tab"), "Sentence Length Processing..."));
	}

	/** Groups of 3 and the cutoff: at the longest length, and one past it. */
	private String grouped(JPanel panel, int cutoff, String button) throws Exception {
		List<JSpinner> spinners = TestFiles.find(panel, JSpinner.class);
		// Group size 3 and cutoff 5 give s1-3, then the group 4-6 cut down to s4-4, then s>=5 for
		// every length from 5 up.
		spinners.get(0).setValue(3);
		spinners.get(1).setValue(cutoff);
		return run(panel, button);
	}

	@Test
	public void groupedRowsHaveTheHeadersColumns() throws Exception {
		// sentences of 5 and 3 characters
		TestFiles.confirm(dir.getRoot(), "GB2312", "我爱北京。你好！");
		assertEquals("sLength\ts1-3\ts4-4\ts>=5\nf0\t1\t0\t1\n",
			grouped(panel(1, 1, LengthPanel.class, "Char Unit", "Tab"), 5, "Sentence Length Processing..."));
		// With cutoff 6, past the longest sentence of 5, there is no open column and the last
		// group ends at 5.
		assertEquals("sLength\ts1-3\ts4-5\nf0\t1\t1\n",
			grouped(panel(1, 1, LengthPanel.class, "Char Unit", "Tab"), 6, "Sentence Length Processing..."));
		// sentences of 3 and 5 words
		TestFiles.confirm(dir.getRoot(), "Shift_JIS", "The dog barks. A big cat sleeps now. ");
		assertEquals("sLength\ts1-3\ts4-4\ts>=5\nf0\t1\t0\t1\n",
			grouped(panel(3, 1, LengthEnglishPlainTextPanel.class, "Word Unit", "Tab"), 5, "Sentence Length Processing..."));
		assertEquals("sLength\ts1-3\ts4-5\nf0\t1\t1\n",
			grouped(panel(3, 1, LengthEnglishPlainTextPanel.class, "Word Unit", "Tab"), 6, "Sentence Length Processing..."));
	}

	private static java.util.Map<String, String> nonZero(String table) {
		// TestFiles.row gives the first data row keyed by header; Collection.remove on its values
		// view takes one matching entry per call, so the loop repeats until no "0" is left.
		java.util.Map<String, String> row = TestFiles.row(table, 0);
		while (row.values().remove("0"));
		return row;
	}

	@Test
	public void taggedSentenceAndWordLengths() throws Exception {
		TestFiles.confirm(dir.getRoot(), "GB2312", "我/r 爱/v 北京/ns 。/w 你/r 好/a 。/w ");
		// the sentence ends after 。, and the "/w" that opens the next one is not its token
		assertEquals("sLength\ts1-1\ts2-2\ts3-3\ts4-4\nf0\t0\t0\t1\t1\n",
			run(panel(1, 2, LengthSentenceTaggedTextPanel.class, "Tab"), "Sentence Length By Word Unit"));
		// 北京 is the only 2-character word; the other six tokens, both 。 included, have 1
		// character.
		assertEquals("WordLength\tw1\tw2\nf0\t6\t1\n",
			run(panel(1, 2, LengthTaggedTextPanel.class, "Char Unit", "Tab"), "Word Length (AllPOS)"));
		JPanel panel = panel(1, 2, LengthTaggedTextPanel.class, "Char Unit", "Tab");
		TestFiles.click(TestFiles.button(panel, "Selecting POS..."), "/r");
		assertEquals("WordLength\tw1\nf0\t2\n", run(panel, "Word Length (PointedPOS)"));
		TestFiles.confirm(dir.getRoot(), "Shift_JIS", "私＜名詞＞は＜助詞＞。＜記号-句点＞猫＜名詞＞だ＜助動詞＞。＜記号-句点＞");
		// 私 は 。 and 猫 だ 。 make two sentences of 3 tokens each.
		assertEquals("sLength\ts1-1\ts2-2\ts3-3\nf0\t0\t0\t2\n",
			run(panel(2, 2, LengthSentenceTaggedTextPanel.class, "Tab"), "Sentence Length By Word Unit"));
	}
}
