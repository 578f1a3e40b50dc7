/*
 * Exercises the collocation-side panels directly: MainFrameController's tabs per language and
 * format, the Mark tab on Japanese tagged text, FLorSLPanel's file and sentence lengths with
 * saving, PartOfSpeechFilterPanel, and TextPrePreparationPanel. Each test writes its input through
 * TestFiles.confirm before building a panel. Results are then read from the panel's first text
 * area or from the files the panel writes.
 */
package jp.ac.privivik.med.guoqian.textprocessing.collocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.FLorSLPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ruletab.MarkPanel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CollocationTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private static final String SJIS = "Shift_JIS";

	@Test
	public void everyLanguageAndFormatShowsTabs() throws Exception {
		MainFrameController controller = new MainFrameController(new JFrame());
		// English has no tagged format here
		for (int language = 1; language <= 3; language++)
			for (int format = 1; format <= (language == 3 ? 1 : 2); format++) {
				JTabbedPane pane = controller.getTabbedPane(language, format);
				assertEquals("File List", pane.getTitleAt(0));
			}
		// indexOfTab gives -1 for a missing title, so > 0 means the tab is there and is not the
		// first.
		assertTrue(controller.getTabbedPane(1, 1).indexOfTab("FS Length") > 0);
		assertTrue(controller.getTabbedPane(2, 2).indexOfTab("PartOfSpeech Filter") > 0);

		// the Japanese tagged Mark tab reads "word＜POS＞" units
		TestFiles.confirm(dir.getRoot(), SJIS, "私＜名詞＞は＜助詞＞猫＜名詞＞");
		JTabbedPane tagged = controller.getTabbedPane(2, 2);
		MarkPanel mark = (MarkPanel) tagged.getComponentAt(tagged.indexOfTab("Mark"));
		TestFiles.fields(mark).get(0).setText("は＜助詞＞");
		TestFiles.find(mark, JSpinner.class).get(0).setValue(0);
		TestFiles.click(TestFiles.button(mark, "Processing..."));
		// With the spinner at 0, the expected row key joins は＜助詞＞ to the unit before it, counted
		// once.
		assertEquals(TestFiles.map("私＜名詞＞は＜助詞＞=1"),
			TestFiles.row(TestFiles.find(mark, JTextArea.class).get(0).getText(), 0));
	}

	@Test
	public void fileAndSentenceLength() throws Exception {
		TestFiles.confirm(dir.getRoot(), "GB2312", "我爱北京。你好。", "天安门。");
		FLorSLPanel panel = new FLorSLPanel(new JFrame(), "GB2312");
		// the output "..." chooses the file that Save writes
		File out = new File(dir.getRoot(), "fl.txt");
		TestFiles.click(TestFiles.button(panel, "..."), out.getPath());
		JTextArea area = TestFiles.find(panel, JTextArea.class).get(0);

		TestFiles.button(panel, "File Length").doClick();
		TestFiles.click(TestFiles.button(panel, "Process..."));
		// File length in characters: 8 for the two sentences of f0 and 4 for f1.
		assertEquals("Texts\tSizes\nf0\t8\nf1\t4\n", area.getText());
		TestFiles.click(TestFiles.button(panel, "Save..."));
		// Save writes the area's text unchanged, in the panel's encoding.
		assertEquals(area.getText(), TestFiles.read(out, "GB2312"));

		TestFiles.button(panel, "Sentence Length").doClick();
		TestFiles.click(TestFiles.button(panel, "Process..."));
		// Sentences of 5 and 3 characters in f0 and of 4 in f1 give rows s3, s4 and s5, with one
		// column per file.
		assertEquals("SLength     \tf0\tf1\ns3\t1\t0\ns4\t0\t1\ns5\t1\t0\n", area.getText());
	}

	@Test
	public void partOfSpeechFilterFindsPatternsOrSaysNoneSelected() throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, "赤い＜形容詞＞花＜名詞＞が＜助詞＞白い＜形容詞＞雲＜名詞＞");
		PartOfSpeechFilterPanel panel = new PartOfSpeechFilterPanel(new JFrame(), SJIS);
		JTextArea area = TestFiles.find(panel, JTextArea.class).get(0);
		// Processing with no pattern chosen reports the message and leaves the area empty.
		assertTrue(TestFiles.click(TestFiles.button(panel, "Processing...")).contains("No Symbol Selected!"));
		assertEquals("", area.getText());

		TestFiles.find(panel, JList.class).get(0).setSelectedValue("AN", false);
		TestFiles.click(TestFiles.button(panel, "Processing..."));
		// With AN selected, the expected rows are the 形容詞-then-名詞 pairs 赤い花 and 白い雲, each found
		// once.
		assertEquals(TestFiles.map("赤い＜形容詞＞花＜名詞＞=1", "白い＜形容詞＞雲＜名詞＞=1"),
			TestFiles.column(area.getText(), 0));
	}

	@Test
	public void prePreparationNormalizesAndMerges() throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, "今日は　晴れ。明日は雨。", "終わり。");
		File out = dir.newFolder("out");
		TextPrePreparationPanel panel = new TextPrePreparationPanel(new JFrame(), SJIS);
		List<JTextField> fields = TestFiles.fields(panel);
		fields.get(0).setText(out.getPath());
		File merged = new File(dir.getRoot(), "merged.txt");
		fields.get(1).setText(merged.getPath());

		TestFiles.click(TestFiles.button(panel, "Processing..."));
		// The first run drops the full-width space and puts each sentence on its own line in
		// f0.txt.
		assertEquals("今日は晴れ。\n明日は雨。\n", TestFiles.read(new File(out, "f0.txt"), SJIS));
		// The second run is made after clicking Ichu Text, and its f1.txt holds 終わり。 on one line.
		TestFiles.button(panel, "Ichu Text").doClick();
		TestFiles.click(TestFiles.button(panel, "Processing..."));
		assertEquals("終わり。\n", TestFiles.read(new File(out, "f1.txt"), SJIS));

		TestFiles.click(TestFiles.button(panel, "Merge Files..."));
		// Merging joins the original files as they are, full-width space kept, with nothing
		// between them.
		assertEquals("今日は　晴れ。明日は雨。終わり。", TestFiles.read(merged, SJIS));
	}
}
