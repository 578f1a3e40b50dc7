/*
 * Drives the KWIC, mark and word-list panels through their Swing components on small Shift_JIS
 * texts, then reads the results from a table or text area. mark() fills the keyword field, sets
 * the first spinner to 0, clicks Before or After, runs the panel and returns the text area's
 * content. Each test first gives its text to TestFiles.confirm for the temporary folder.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ruletab;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RuleTabsTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private static final String SJIS = "Shift_JIS";

	@Test
	public void kwicShowsFirstCharacterAndAdjacentHits() throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, "abXXcd");
		KWICPanel panel = new KWICPanel(2, new JFrame(), SJIS);
		List<JTextField> fields = TestFiles.fields(panel);
		fields.get(0).setText("X");
		File out = new File(dir.getRoot(), "kwic.txt");
		fields.get(1).setText(out.getPath());
		List<JSpinner> spinners = TestFiles.find(panel, JSpinner.class);
		// Both context spinners are set to 2, and the rows show two characters on each side of a
		// hit.
		spinners.get(0).setValue(2);
		spinners.get(1).setValue(2);
		TestFiles.click(TestFiles.button(panel, "Processing..."));

		JTable table = TestFiles.find(panel, JTable.class).get(0);
		assertEquals(2, table.getRowCount());
		// In abXXcd the hits are at indexes 2 and 3. The first gives left ab and right Xc, the
		// second left bX and right cd, so an adjacent hit shows up inside its neighbour's context.
		String[][] rows = {{"f0", "ab", "X", "Xc"}, {"f0", "bX", "X", "cd"}};
		for (int r = 0; r < 2; r++)
			for (int c = 0; c < 4; c++)
				assertEquals(rows[r][c], table.getValueAt(r, c));

		TestFiles.click(TestFiles.button(panel, "Saving..."));
		// The saved form joins each row's four cells with single spaces.
		assertEquals("f0 ab X Xc\nf0 bX X cd\n", TestFiles.read(out, SJIS));
	}

	private String mark(javax.swing.JPanel panel, String keyword, String position) throws Exception {
		TestFiles.fields(panel).get(0).setText(keyword);
		TestFiles.find(panel, JSpinner.class).get(0).setValue(0);
		TestFiles.button(panel, position).doClick();
		TestFiles.click(TestFiles.button(panel, "Processing..."));
		return TestFiles.find(panel, JTextArea.class).get(0).getText();
	}

	@Test
	public void markPlainBeforeAndAfter() throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, "aXXbcXd");
		// The second constructor argument is 1 here for plain text and 2 in the tagged test below.
		MarkPanel panel = new MarkPanel(new JFrame(), 1, SJIS);
		// the keyword at index 1, and one right after another
		assertEquals(TestFiles.map("XX=1", "aX=1", "cX=1"), TestFiles.row(mark(panel, "X", "Before"), 0));
		// After pairs each hit with the next character: the hit at index 1 gives XX, index 2 gives
		// Xb and index 5 gives Xd.
		assertEquals(TestFiles.map("XX=1", "Xb=1", "Xd=1"), TestFiles.row(mark(panel, "X", "After"), 0));
	}

	@Test(timeout = 30000)
	public void emptyKeywordFindsNothing() throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, "aXb");
		// With an empty keyword a run must find nothing and leave only the header and the f0 row;
		// the timeout fails a run that does not return.
		assertEquals("Words\nf0\n", mark(new MarkPanel(new JFrame(), 1, SJIS), "", "Before"));
		MarkEnglishPlainTextPanel english = new MarkEnglishPlainTextPanel(new JFrame(), 1, SJIS);
		// The English and Korean panels are switched to Char Unit before their empty-keyword runs.
		TestFiles.button(english, "Char Unit").doClick();
		assertEquals("Words\nf0\n", mark(english, "", "After"));
		MarkKoreanPlainTextPanel korean = new MarkKoreanPlainTextPanel(new JFrame(), 1, SJIS);
		TestFiles.button(korean, "Char Unit").doClick();
		assertEquals("Words\nf0\n", mark(korean, "", "After"));
		KWICPanel kwic = new KWICPanel(2, new JFrame(), SJIS);
		TestFiles.click(TestFiles.button(kwic, "Processing..."));
		// KWIC with no keyword entered gives an empty table.
		assertEquals(0, TestFiles.find(kwic, JTable.class).get(0).getRowCount());
	}

	@Test
	public void markTaggedTakesNeighbourToken() throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, "私＜名詞＞は＜助詞＞猫＜名詞＞");
		MarkPanel panel = new MarkPanel(new JFrame(), 2, SJIS);
		// In tagged text the unit is a word with its tag, so Before joins は＜助詞＞ with the whole
		// preceding token 私＜名詞＞.
		assertEquals(TestFiles.map("私＜名詞＞は＜助詞＞=1"), TestFiles.row(mark(panel, "は＜助詞＞", "Before"), 0));
		assertEquals(TestFiles.map("は＜助詞＞猫＜名詞＞=1"), TestFiles.row(mark(panel, "は＜助詞＞", "After"), 0));
	}

	@Test
	public void wordListCountsRulesPerSentence() throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, "猫と犬。魚。犬。");
		WordListPanel panel = new WordListPanel(new JFrame(), SJIS);
		JTextArea area = TestFiles.find(panel, JTextArea.class).get(0);
		// Rules go one per line: | matches either word and & needs both. The sentences split at 。
		// are 猫と犬, 魚 and 犬, so 猫|魚 matches 2 and 猫&犬 matches 1. The counts replace the rules in
		// the same area.
		area.setText("猫|魚\n猫&犬");
		TestFiles.click(TestFiles.button(panel, "Processing..."));
		assertEquals(TestFiles.map("猫|魚=2", "猫&犬=1"), TestFiles.row(area.getText(), 0));
	}
}
