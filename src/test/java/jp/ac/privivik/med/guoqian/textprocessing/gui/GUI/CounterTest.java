/*
 * Calls Counter's counting methods the way GUI's buttons do and checks their tab-separated
 * results, then drives GUI itself. Most Counter methods take a newline-separated list of file
 * paths, a format name (原文, 茶筌 or JUMAN) and numeric options. They return a table whose header
 * names each file and whose rows hold a label and one count per file. Files are written as UTF-8
 * under a temporary folder.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The counting jobs, through Counter as GUI's buttons call it, on UTF-8 files. */
public class CounterTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private Counter count = new Counter();

	/**
	 * Writes text as UTF-8 under the temporary folder and returns its path, which the Counter
	 * calls take as a one-file list.
	 */
	private String file(String name, String text) throws Exception {
		File file = new File(dir.getRoot(), name);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file.getPath();
	}

	/** The row label that Counter gives a file: its name without the extension. */
	private String label(String name) {
		return name;
	}

	@Test
	public void lengths() throws Exception {
		String raw = file("raw.txt", "今日は晴れた。「晴れ」と言った。");
		// 今日は晴れた。 has 7 characters and 「晴れ」と言った。 has 9, 16 in all.
		assertEquals("\t文章の文字数\n" + label("raw") + "\t16\n", count.TextLength(raw, "原文"));
		// the first sentence keeps its first character: 6 and 8 characters
		assertEquals("\t1:5\t6:10\t11～\n" + label("raw") + "\t0\t2\t0\n", count.SentenceLength(raw, 5, 10, "原文"));
		// a cutoff between two ranges: the lengths up to it have a column
		String longer = file("long.txt", "私は日本語を勉強しました。");
		// With step 5 and cutoff 12 the ranges are 1:5, 6:10 and the shortened 11:12, then 13～;
		// 私は日本語を勉強しました。 lands in 11:12.
		assertEquals("\t1:5\t6:10\t11:12\t13～\n" + label("long") + "\t0\t0\t1\t0\n",
			count.SentenceLength(longer, 5, 12, "原文"));
		String chasen = file("cs.txt", "今日\t名詞-副詞可能\nは\t助詞-係助詞\n天気\t名詞-一般\n。\t記号-句点\n");
		// Only 名詞 tokens are measured, 今日 and 天気 at 2 characters each; with step 1 the columns are
		// named N文字 up to the cutoff 3.
		assertEquals("\t1文字\t2文字\t3文字\t4文字～\n" + label("cs") + "\t0\t2\t0\t0\n",
			count.WordLength(chasen, "名詞", 1, 3, "茶筌"));
		chasen = file("cs.txt", "アイウエオカキクケコサ\t名詞-一般\n");
		assertEquals("\t1:5\t6:10\t11:12\t13～\n" + label("cs") + "\t0\t0\t1\t0\n",
			count.WordLength(chasen, "名詞", 5, 12, "茶筌"));
	}

	@Test
	public void symbolSearchBeforeAndAfter() throws Exception {
		String raw = file("raw.txt", "今日は晴れた。「晴れ」と言った。");
		// after a keyword of two characters comes the third
		assertEquals("\t" + label("raw") + "\nれ\t1\n", count.KigouSearch(raw, "「晴", "原文", 2, 0));
		// Mode 1 counts the character before the keyword: both 。 follow た.
		assertEquals("\t" + label("raw") + "\nた\t2\n", count.KigouSearch(raw, "。", "原文", 1, 0));
		// nothing follows the last 。, and nothing stands before a file's first character
		assertEquals("\t" + label("raw") + "\n「\t1\n", count.KigouSearch(raw, "。", "原文", 2, 0));
		String both = raw + "\n" + file("cat.txt", "猫が好き。吾輩は猫。");
		// A second path adds a column: は stands before the second 猫 of cat.txt, and raw.txt has no
		// 猫, so its count is 0.
		assertEquals("\t" + label("raw") + "\t" + label("cat") + "\nは\t0\t1\n", count.KigouSearch(both, "猫", "原文", 1, 0));
	}

	@Test
	public void taggedSymbolSearchKeepsEachFileApart() throws Exception {
		String files = file("a.txt", "猫\t名詞-一般\n。\t記号-句点\n犬\t名詞-一般\n。\t記号-句点\n") + "\n"
			+ file("b.txt", "鳥\t名詞-一般\n。\t記号-句点\n");
		// In tagged text the counted unit is the token before 。: 猫 and 犬 in a.txt, 鳥 in b.txt,
		// with 0 where a word is absent.
		String before = count.KigouSearch(files, "。", "茶筌", 1, 0);
		assertEquals(TestFiles.map("猫=1", "犬=1", "鳥=0"), TestFiles.column(before, 0));
		assertEquals(TestFiles.map("猫=0", "犬=0", "鳥=1"), TestFiles.column(before, 1));
		// After 。 only 犬 follows in a.txt; the last 。 of a.txt is not joined to b.txt's 鳥.
		assertEquals("\t" + label("a") + "\t" + label("b") + "\n犬\t1\t0\n", count.KigouSearch(files, "。", "茶筌", 2, 0));
	}

	@Test
	public void ngrams() throws Exception {
		String juman = file("jm.txt", "お\tナ形容詞接頭辞\n元気\t普通名詞\nだ\t判定詞\n。\t句点\n");
		// The POS filter 接頭辞 matches the longer tag ナ形容詞接頭辞, which is shown in angle brackets.
		assertEquals("\t" + label("jm") + "\n<ナ形容詞接頭辞>\t1\n", count.HinsiNgram(juman, "接頭辞", 1, "JUMAN", 0));
		String chasen = file("cs.txt", "今日\t名詞-副詞可能\nは\t助詞-係助詞\n天気\t名詞-一般\n");
		// 全品詞 keeps every token, so three tokens give the two bigrams 今日-は and は-天気.
		assertEquals("\t" + label("cs") + "\n<副詞可能名詞><係助詞>\t1\n<係助詞><一般名詞>\t1\n",
			count.HinsiNgram(chasen, "全品詞", 2, "茶筌", 0));
		assertEquals("\t" + label("cs") + "\n今日<副詞可能名詞>\t1\n天気<一般名詞>\t1\n",
			count.TangoNgram(chasen, "名詞", 1, "茶筌", 0));
		String raw = file("raw.txt", "晴れ晴れ");
		assertEquals("\t" + label("raw") + "\n晴れ\t2\nれ晴\t1\n", count.GenbunNgram(raw, 2, 0));
		// no n-gram joins one file's last particle to the next file's first
		String files = file("a.txt", "猫\t名詞-一般\nが\t助詞-格助詞\n本\t名詞-一般\nを\t助詞-格助詞\n") + "\n"
			+ file("b.txt", "私\t名詞-代名詞\nは\t助詞-係助詞\n");
		String header = "\t" + label("a") + "\t" + label("b") + "\n";
		// が and を are not neighbours in a.txt yet form a bigram, because n-grams are taken over
		// the tokens left by the 助詞 filter; b.txt's single は makes none.
		assertEquals(header + "<格助詞><格助詞>\t1\t0\n", count.HinsiNgram(files, "助詞", 2, "茶筌", 0));
		assertEquals(header + "が<格助詞>を<格助詞>\t1\t0\n", count.TangoNgram(files, "助詞", 2, "茶筌", 0));
	}

	@Test
	public void ngramsWithNothingToListOrAMissingFile() throws Exception {
		String chasen = file("cs.txt", "今日\t名詞-副詞可能\n天気\t名詞-一般\n");
		// no token of the POS: a header alone
		assertEquals("\t" + label("cs") + "\n", count.TangoNgram(chasen, "助詞", 1, "茶筌", 0));
		String missing = new File(dir.getRoot(), "missing.txt").getPath();
		// A missing file gives the exception text as the result instead of throwing.
		assertTrue(count.TangoNgram(missing, "名詞", 1, "茶筌", 0).startsWith("java.io.FileNotFoundException"));
	}

	/**
	 * The timeout fails the test rather than letting a search that does not end hang the run.
	 */
	@Test(timeout = 30000)
	public void kwicAndListSearch() throws Exception {
		String raw = file("raw.txt", "あい晴れうえおかき晴れくけ");
		// Two characters on each side, full-width spaces around the hit, a header with the hit
		// count, and a blank line at the end.
		assertEquals(label("raw") + "\t2回\nあい　晴れ　うえ\nかき　晴れ　くけ\n\n", count.KWIC(raw, 2, 2, "晴れ"));
		// an empty keyword finds nothing
		assertEquals("", count.KWIC(raw, 10, 10, ""));
		// what context there is near the line's ends, and the left context of a second hit from the line itself
		String line = file("line.txt", "昨日、私の妹は大学で弟は高校で勉強した。");
		// The first は has only 6 characters before it and the second only 8 after it, so those
		// sides come out shorter; the second hit's left context takes in the first は from the same
		// line.
		assertEquals(label("line") + "\t2回\n昨日、私の妹　は　大学で弟は高校で勉強\n日、私の妹は大学で弟　は　高校で勉強した。\n\n",
			count.KWIC(line, 10, 10, "は"));
		assertEquals(label("line") + "\t2回\n私の妹　は　大学\n学で弟　は　高校\n\n", count.KWIC(line, 3, 2, "は"));
		String words = file("words.txt", "晴れ\nか\n");
		// Each word of the list file is counted in raw.txt: 晴れ twice and か once.
		assertEquals("\t" + label("raw") + "\n晴れ\t2\nか\t1\n", count.ListFileSearch(raw, words, 0));
	}

	@Test
	public void extractAndDeleteIntoFolder() throws Exception {
		String raw = file("raw.txt", "今日は晴れ。「晴れ」と言った。");
		File out1 = dir.newFolder("out1");
		File out2 = dir.newFolder("out2");
		// BubunC keeps the first 3 characters and writes them under the output folder as raw.txt.
		count.BubunC(raw, 3, out1.getPath() + File.separator);
		assertEquals("今日は", TestFiles.read(new File(out1, "raw.txt"), "UTF-8"));
		count.Sakujo(raw, "「」", out2.getPath() + File.separator);
		// Sakujo empties what stands between 「 and 」, keeps the brackets, and ends the line with
		// CR LF.
		assertEquals("今日は晴れ。「」と言った。\r\n", TestFiles.read(new File(out2, "raw.txt"), "UTF-8"));
		// a closing bracket before the first opening one stays
		count.Sakujo(file("close.txt", "」あ「い」"), "「」", out2.getPath() + File.separator);
		assertEquals("」あ「」\r\n", TestFiles.read(new File(out2, "close.txt"), "UTF-8"));
	}

	@Test
	public void fileListButtonsAndLanguageMenu() throws Exception {
		File texts = dir.newFolder("texts");
		new File(texts, "b.txt").createNewFile();
		new File(texts, "a.txt").createNewFile();
		GUI gui = new GUI();
		List<JTextField> fields = TestFiles.fields(gui.getContentPane());
		// the folder "..." ends the path with this system's separator
		TestFiles.click(TestFiles.button(gui.getContentPane(), "..."), texts.getPath());
		assertEquals(texts.getPath() + File.separator, fields.get(0).getText());
		// b.txt is created first, yet リスト作成 lists a.txt before b.txt.
		TestFiles.click(TestFiles.button(gui.getContentPane(), "リスト作成"));
		JTextArea list = TestFiles.find(gui.getContentPane(), JTextArea.class).get(0);
		String expected = new File(texts, "a.txt").getPath() + "\n" + new File(texts, "b.txt").getPath() + "\n";
		assertEquals(expected, list.getText());

		File saved = new File(dir.getRoot(), "list.txt");
		fields.get(1).setText(saved.getPath());
		TestFiles.click(TestFiles.button(gui.getContentPane(), "リストを保存"));
		assertEquals(expected, TestFiles.read(saved, "UTF-8"));
		TestFiles.click(TestFiles.button(gui.getContentPane(), "リストクリア"));
		assertEquals("", list.getText());

		JMenuBar bar = TestFiles.find(gui.getContentPane(), JMenuBar.class).get(0);
		TestFiles.click(TestFiles.item(bar, "English"));
		assertEquals("Language", bar.getMenu(1).getText());
		boolean english = false;
		for (JLabel label : TestFiles.find(gui.getContentPane(), JLabel.class))
			english |= "Target Directori".equals(label.getText());
		assertTrue(english);
		// each language names the symbol search field, its button and the 文字数 tab
		JTabbedPane tabs = TestFiles.find(gui.getContentPane(), JTabbedPane.class).get(0);
		assertEquals("CharCount", tabs.getTitleAt(1));
		assertEquals(3, labels(gui, "Symbol to Search") + buttons(gui, "Run"));
		TestFiles.click(TestFiles.item(bar, "日本語"));
		assertEquals("文字数", tabs.getTitleAt(1));
		assertEquals(5, labels(gui, "検索する記号") + buttons(gui, "実行"));
		gui.dispose();
	}

	/**
	 * Counts labels whose text matches exactly; buttons() does the same for every AbstractButton
	 * under the content pane.
	 */
	private static int labels(GUI gui, String text) {
		int n = 0;
		for (JLabel label : TestFiles.find(gui.getContentPane(), JLabel.class))
			n += text.equals(label.getText()) ? 1 : 0;
		return n;
	}

	private static int buttons(GUI gui, String text) {
		int n = 0;
		for (javax.swing.AbstractButton b : TestFiles.find(gui.getContentPane(), javax.swing.AbstractButton.class))
			n += text.equals(b.getText()) ? 1 : 0;
		return n;
	}
}
