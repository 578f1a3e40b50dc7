/*
 * Covers the tool tabs that rewrite input files into an output folder: word replacement, bracket
 * normalizing, random sentence sampling and format conversion. Each test gives its text to
 * TestFiles.confirm and sets the output folder in the panel's first text field. It then clicks the
 * panel's buttons and reads back the written files in Shift_JIS. Output for input f0 is f0.txt,
 * and the sampler names its files newfile0.txt, newfile1.txt and so on.
 */
package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolTabsTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private static final String SJIS = "Shift_JIS";

	@Test
	public void replacementWritesIntoTheFolder() throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, "猫が猫を見た。");
		File out = dir.newFolder("out");
		ReplacementPanel panel = new ReplacementPanel(new JFrame(), SJIS);
		// a line with no separator is passed over
		TestFiles.find(panel, JTextArea.class).get(0).setText("猫|犬\n見た");
		TestFiles.fields(panel).get(0).setText(out.getPath());
		TestFiles.click(TestFiles.button(panel, "Replacing..."));
		assertEquals("犬が犬を見た。", TestFiles.read(new File(out, "f0.txt"), SJIS));
	}

	@Test
	public void parenthesisNormalizerDeletesContentOrAll() throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, "a(bc)d[ef]g");
		File out = dir.newFolder("out");
		GuiKuhaoNormalizerPanel panel = new GuiKuhaoNormalizerPanel(new JFrame(), SJIS);
		List<JList> lists = TestFiles.find(panel, JList.class);
		// The first list holds brackets whose content is deleted, the second brackets removed
		// together with their content: (bc) becomes () and [ef] disappears.
		lists.get(0).setSelectedValue("()", false);
		lists.get(1).setSelectedValue("[]", false);
		TestFiles.fields(panel).get(0).setText(out.getPath());
		TestFiles.click(TestFiles.button(panel, "Processing..."));
		assertEquals("a()dg", TestFiles.read(new File(out, "f0.txt"), SJIS));
	}

	@Test
	public void randomizerWritesDistinctSentences() throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, "一。二。三。四。");
		File out = dir.newFolder("out");
		RandomSentencesPanel panel = new RandomSentencesPanel(new JFrame(), SJIS);
		List<JSpinner> spinners = TestFiles.find(panel, JSpinner.class);
		spinners.get(0).setValue(3);
		// Three sentences per file and two files, so each file must hold three distinct sentences
		// out of the four.
		spinners.get(1).setValue(2);
		TestFiles.fields(panel).get(0).setText(out.getPath());
		TestFiles.click(TestFiles.button(panel, "Processing..."));
		TestFiles.click(TestFiles.button(panel, "Save..."));
		Set<String> all = new HashSet<String>(Arrays.asList("一。", "二。", "三。", "四。"));
		for (int i = 0; i < 2; i++) {
			String[] lines = TestFiles.read(new File(out, "newfile" + i + ".txt"), SJIS).split("\n");
			assertEquals(3, new HashSet<String>(Arrays.asList(lines)).size());
			assertTrue(all.containsAll(Arrays.asList(lines)));
		}
		// a second run saves its own file only
		spinners.get(1).setValue(1);
		File again = dir.newFolder("again");
		TestFiles.fields(panel).get(0).setText(again.getPath());
		TestFiles.click(TestFiles.button(panel, "Processing..."));
		TestFiles.click(TestFiles.button(panel, "Save..."));
		// With the file count now 1, only newfile0.txt may appear in the new folder.
		assertEquals(Arrays.asList("newfile0.txt"), Arrays.asList(again.list()));
	}

	/**
	 * Runs the converter on one input format, then edits the POS list it shows so that 名詞 maps to
	 * N, and saves. It returns the list as shown before the edit followed by the saved text, so a
	 * single string checks both.
	 */
	private String convert(String format, String text) throws Exception {
		TestFiles.confirm(dir.getRoot(), SJIS, text);
		File out = dir.newFolder();
		GuiToolPanel panel = new GuiToolPanel(new JFrame(), SJIS);
		TestFiles.button(panel, format).doClick();
		TestFiles.click(TestFiles.button(panel, "Processing..."));
		JTextArea area = TestFiles.find(panel, JTextArea.class).get(0);
		String list = area.getText();
		// Each list line is old|new. Changing the right side renames that tag in the saved output.
		area.setText(list.replace("名詞|名詞", "名詞|N"));
		TestFiles.fields(panel).get(0).setText(out.getPath());
		TestFiles.click(TestFiles.button(panel, "Saving..."));
		return list + TestFiles.read(new File(out, "f0.txt"), SJIS);
	}

	@Test
	public void formatConverterSavesNothingBeforeProcessing() throws Exception {
		GuiToolPanel panel = new GuiToolPanel(new JFrame(), SJIS);
		// Saving before any processing must report this error rather than write files.
		assertEquals("Processing Error: No processed texts to save\n", TestFiles.click(TestFiles.button(panel, "Saving...")));
	}

	@Test
	public void formatConverterReadsEachFormat() throws Exception {
		assertEquals("名詞|名詞\n助詞|助詞\n猫＜N＞が＜助詞＞",
			convert("ChaSen", "猫\t名詞-\nが\t助詞-\nEOS\n"));
		assertEquals("名詞|名詞\n助詞|助詞\n猫＜N＞が＜助詞＞",
			convert("Juman", "猫 ねこ 猫 名詞 6 普通名詞 1 * 0 * 0 NIL\n"
				+ "@ 猫 ねこ 猫 名詞 6 普通名詞 1 * 0 * 0 NIL\nが が が 助詞 9 格助詞 1 * 0 * 0 NIL\nEOS\n"));
		assertEquals("名詞|名詞\n助詞|助詞\n猫＜N＞が＜助詞＞",
			convert("Tagged", "猫＜名詞＞\nが＜助詞＞\n"));
	}
}
