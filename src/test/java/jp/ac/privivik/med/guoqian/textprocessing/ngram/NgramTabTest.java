/*
 * Exercises the n-gram tab as the main program builds it. tab() asks TabbedPaneController for the
 * tab of a language and format, sets the first spinner to 0, picks n in the combo box and clicks
 * option buttons by label. run() then clicks a processing button and returns the first text area's
 * text. Before each run, TestFiles.confirm is given the input text and its encoding for the
 * temporary folder. Results are compared as maps of gram to count through TestFiles.row or
 * TestFiles.column. The tests pair language 1 with GB2312, 2 with Japanese and 4 with Korean;
 * format 1 takes plain text and format 2 slash- or bracket-tagged text.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TabbedPaneController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NgramTabTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/** The n-gram tab that the main program builds, with cutoff 0 and these choices. */
	private JPanel tab(int language, int format, int ngram, String... choices) throws Exception {
		// language and format go straight to getTabbedPane, and the tab is found by its title
		// rather than by position.
		JTabbedPane pane = new TabbedPaneController(new JFrame()).getTabbedPane(language, format);
		JPanel panel = (JPanel) pane.getComponentAt(pane.indexOfTab("n-gram"));
		TestFiles.find(panel, JSpinner.class).get(0).setValue(0);
		// The combo box is zero-based, so ngram 1 selects index 0 and ngram 2 selects index 1.
		TestFiles.find(panel, JComboBox.class).get(0).setSelectedIndex(ngram - 1);
		for (String choice : choices)
			TestFiles.button(panel, choice).doClick();
		return panel;
	}

	/**
	 * Any select strings are handed to TestFiles.click together with the button, for a dialog the
	 * click opens.
	 */
	private String run(JPanel panel, String button, String... select) throws Exception {
		TestFiles.click(TestFiles.button(panel, button), select);
		return TestFiles.find(panel, JTextArea.class).get(0).getText();
	}

	@Test
	public void plainCharactersKeepTheFirstAndPairBracketWithNext() throws Exception {
		TestFiles.confirm(dir.getRoot(), "GB2312", "我爱（北京）");
		JPanel panel = tab(1, 1, 1, "in row", "Tab");
		String result = run(panel, "Processing...");
		// Unigrams of 我爱（北京）: the full-width left bracket is joined to the next character as "（北",
		// while "）" stands alone, giving five grams each counted once.
		assertEquals(TestFiles.map("我=1", "爱=1", "（北=1", "京=1", "）=1"), TestFiles.row(result, 0));
		File out = new File(dir.getRoot(), "ngram.txt");
		// The panel's first text field takes the save path. The saved file, decoded as GB2312,
		// must equal the text shown.
		TestFiles.fields(panel).get(0).setText(out.getPath());
		TestFiles.click(TestFiles.button(panel, "Saving..."));
		assertEquals(result, TestFiles.read(out, "GB2312"));

		TestFiles.confirm(dir.getRoot(), "Shift_JIS", "猫が猫を見た。");
		// Seven characters give six bigrams. The CSV result has its commas turned into tabs so the
		// same column helper can parse it.
		assertEquals(TestFiles.map("猫が=1", "が猫=1", "猫を=1", "を見=1", "見た=1", "た。=1"),
			TestFiles.column(run(tab(2, 1, 2, "in column", "CSV"), "Processing...").replace(',', '\t'), 0));
	}

	@Test
	public void wordAndCharUnits() throws Exception {
		TestFiles.confirm(dir.getRoot(), "Shift_JIS", "the dog the dog ");
		// Word unit with n = 2 over "the dog the dog" yields the_dog, dog_the, the_dog, so the_dog
		// counts 2.
		assertEquals(TestFiles.map("the_dog=2", "dog_the=1"),
			TestFiles.row(run(tab(3, 1, 2, "Word Unit", "in row", "Tab"), "Processing..."), 0));
		TestFiles.confirm(dir.getRoot(), "EUC-KR", "나는 나 ");
		// Char unit on Korean skips the spaces: 나 occurs twice and 는 once.
		assertEquals(TestFiles.map("나=2", "는=1"),
			TestFiles.column(run(tab(4, 1, 1, "Char Unit", "in column", "Tab"), "Processing..."), 0));
	}

	@Test
	public void chineseTaggedByPosAndPointed() throws Exception {
		TestFiles.confirm(dir.getRoot(), "GB2312", "我/r 爱/v 北京/ns 。/w 我/r 爱/v 你/r 。/w ");
		// headers over their own column, and the last token counts
		assertEquals(TestFiles.map("/r=3", "/v=2", "/ws=2", "/ns=1"),
			TestFiles.row(run(tab(1, 2, 1, "POS", "Order By POS", "in row", "Tab"), "AllPOS Processing..."), 0));
		JPanel panel = tab(1, 2, 1, "WordPOS", "Order By POS", "in column", "Tab");
		// The same spinner set to 0 by tab() is raised to 2 here. The words seen once, 北京/ns and
		// 你/r, then pool into OTHERS with count 2.
		TestFiles.find(panel, JSpinner.class).get(0).setValue(2);
		// 。/w is no left bracket: it stays a word of its own
		assertEquals(TestFiles.map("爱/v=2", "我/r=2", "。/w=2", "OTHERS=2"),
			TestFiles.column(run(panel, "AllPOS Processing..."), 0));
		panel = tab(1, 2, 1, "POS", "Order By Frequency", "in column", "Tab");
		// The POS picker is answered with /r and /v. PointedPOS then counts only those tags,
		// ordered by frequency: /r with 3 before /v with 2.
		TestFiles.click(TestFiles.button(panel, "Selecting POS..."), "/r", "/v");
		assertEquals(TestFiles.map("/r=3", "/v=2"), TestFiles.column(run(panel, "PointedPOS Processing..."), 0));
	}

	@Test
	public void csvKeepsOrderByPos() throws Exception {
		// WordPOS, Order By POS, then CSV: the rarer word of the first POS still leads
		String[][] cases = {{"1", "GB2312", "我/r 爱/v 爱/v ", "我/r,1"},
			{"3", "Shift_JIS", "I/PRP run/VB run/VB ", "I/PRP,1"}, {"4", "EUC-KR", "나/NP 는/JX 는/JX ", "나/NP,1"}};
		for (String[] c : cases) {
			TestFiles.confirm(dir.getRoot(), c[1], c[2]);
			JPanel panel = tab(Integer.parseInt(c[0]), 2, 1, "WordPOS", "Order By POS", "in column", "CSV");
			// Splitting on newlines and taking index 1 skips the header row. The expected row is
			// the word and its count, separated by a comma.
			assertEquals(c[3], run(panel, "AllPOS Processing...").split("\n")[1]);
		}
	}

	@Test
	public void englishTagCountedOnce() throws Exception {
		TestFiles.confirm(dir.getRoot(), "Shift_JIS", "Who/WP he/PRP ./. ");
		// Three distinct English tags occur once each. The header lists them as /., /PRP, /WP, and
		// the single file row f0 holds 1 under each.
		assertEquals("Words\t/.\t/PRP\t/WP\nf0\t1\t1\t1\n",
			run(tab(3, 2, 1, "POS", "Order By POS", "in row", "Tab"), "AllPOS Processing..."));
	}

	@Test
	public void japaneseSelectionOffersEveryFilesPos() throws Exception {
		// Two input texts are given, and the picker must offer the tags of both, space-separated.
		TestFiles.confirm(dir.getRoot(), "Shift_JIS", "猫＜名詞＞が＜助詞＞", "走る＜動詞＞");
		JPanel panel = tab(2, 2, 1, "POS", "in column", "Tab");
		String offered = TestFiles.click(TestFiles.button(panel, "Selecting POS..."), "＜名詞＞");
		assertTrue(offered, offered.contains("＜名詞＞ ＜助詞＞ ＜動詞＞"));
		// Only ＜名詞＞ was chosen: it occurs once in f0 and not in f1, which gives the two-column
		// table.
		assertEquals("Words\tf0\tf1\n＜名詞＞\t1\t0\n", run(panel, "PointedPOS Processing..."));
	}

	@Test
	public void japanesePointedPosReportsAFailedRun() throws Exception {
		TestFiles.confirm(dir.getRoot(), "Shift_JIS", "猫＜名詞＞が＜助詞＞");
		JPanel panel = tab(2, 2, 1, "POS", "in column", "Tab");
		TestFiles.click(TestFiles.button(panel, "Selecting POS..."), "＜名詞＞");
		// Pointing the shared file-list singleton at a file that does not exist makes the next run
		// fail. The shown message must then contain Processing Error.
		jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton.getInstance()
			.setFileList(new File(dir.getRoot(), "missing.txt").getPath());
		String shown = TestFiles.click(TestFiles.button(panel, "PointedPOS Processing..."));
		assertTrue(shown, shown.contains("Processing Error"));
	}

	@Test
	public void csvHeaderKeepsACommaWordInOneCell() throws Exception {
		TestFiles.confirm(dir.getRoot(), "GB2312", "我/r ,/w 我/r ");
		String[] lines = run(tab(1, 2, 1, "WordPOS", "Order By POS", "in row", "CSV"), "AllPOS Processing...").split("\n");
		// The word "," must not add a cell: the header and the data row must split into the same
		// number of comma-separated cells.
		assertEquals(lines[0], lines[1].split(",").length, lines[0].split(",").length);
	}

	@Test
	public void koreanWordPos() throws Exception {
		TestFiles.confirm(dir.getRoot(), "EUC-KR", "나/NP 는/JX 나/NP ");
		// Korean WordPOS counts word/tag pairs: 나/NP twice and 는/JX once.
		assertEquals(TestFiles.map("나/NP=2", "는/JX=1"),
			TestFiles.column(run(tab(4, 2, 1, "WordPOS", "in column", "Tab"), "AllPOS Processing..."), 0));
	}
}
