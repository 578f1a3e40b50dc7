/*
 * Calls the batch processing entry points and the main frame's dialogs without the tab UI. Each
 * job gets a text list built by TestFiles.list in the temporary folder, the output path out() and
 * an encoding. A job returns 1 on success and -1 on failure, and writes a fixed-name result file
 * that result() reads back. The integer given first to the NgramProcessing methods selects the
 * job, and each test shows which file that job writes.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.swing.JMenuBar;
import javax.swing.JTextArea;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UiJobsTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private String out() {
		// Jobs expect the output folder with a trailing separator. The settings dialog's
		// getOutputPath is compared against the same form.
		return dir.getRoot().getPath() + File.separator;
	}

	private String result(String name, String encoding) throws Exception {
		return TestFiles.read(new File(dir.getRoot(), name), encoding);
	}

	@Test
	public void settingsShowTheLanguageMenuAndVersionOpens() throws Exception {
		MainFrame frame = new MainFrame();
		JMenuBar bar = frame.getJMenuBar();
		// Menu items are found by their Japanese labels, and each check uses the text that
		// TestFiles.click returns for the opened dialog.
		assertTrue(TestFiles.click(TestFiles.item(bar, "基本設定")).startsWith("Basic Setting"));
		// After the settings item, the second menu must be visible.
		assertTrue(bar.getMenu(1).isVisible());
		assertTrue(TestFiles.click(TestFiles.item(bar, "バージョン情報")).startsWith("バージョン情報"));
		frame.dispose();

		MainFrame_SettingDialog dlg = new MainFrame_SettingDialog(new MainFrame());
		// The Japanese button makes getEncoding return Shift_JIS. The second text field takes the
		// folder without a separator, yet getOutputPath must equal out(), which ends in one.
		TestFiles.button(dlg.getContentPane(), "Japanese (Shift_JIS)").doClick();
		TestFiles.fields(dlg.getContentPane()).get(1).setText(dir.getRoot().getPath());
		assertEquals("Shift_JIS", dlg.getEncoding());
		assertEquals(out(), dlg.getOutputPath());
	}

	@Test
	public void chasenSettingKeepsTheChosenCommand() throws Exception {
		MainFrame_ChasenSetting dlg = new MainFrame_ChasenSetting(new MainFrame());
		// The path passed to TestFiles.click answers the chooser that "..." opens, and it must
		// come back unchanged as the command.
		TestFiles.click(TestFiles.button(dlg.getContentPane(), "..."), "/usr/bin/chasen");
		assertEquals("/usr/bin/chasen", dlg.getCommandName());
	}

	@Test
	public void nonPosNgrams() throws Exception {
		String list = TestFiles.list(dir.getRoot(), "GB2312", "我爱（北京）");
		// The third argument is n: here 1 writes unigram.txt, and job 3 below with 2 writes
		// wordposbigram.txt. The null is the pointed POS, which job 4 is given as "/r".
		assertEquals(1, NgramProcessing.doProcessing(1, 1, 1, 0, list, out(), null, "GB2312"));
		assertEquals(TestFiles.map("我=1", "爱=1", "（北=1", "京=1", "）=1"), TestFiles.column(result("unigram.txt", "GB2312"), 0));
		list = TestFiles.list(dir.getRoot(), "Shift_JIS", "猫が猫");
		// Job 5 with n = 2 over 猫が猫 yields 猫が and が猫, written to bigram.txt.
		assertEquals(1, NgramProcessing.doProcessingJP(5, 2, 0, list, out(), "Shift_JIS"));
		assertEquals(TestFiles.map("猫が=1", "が猫=1"), TestFiles.column(result("bigram.txt", "Shift_JIS"), 0));
	}

	@Test
	public void chineseNgrams() throws Exception {
		String list = TestFiles.list(dir.getRoot(), "GB2312", "我/r 爱/v 北京/ns 。/w 我/r 爱/v 你/r 。/w ");
		assertEquals(1, NgramProcessing.doProcessing(2, 1, 1, 0, list, out(), null, "GB2312"));
		// Job 2 counts tags only and writes posunigram.txt.
		assertEquals(TestFiles.map("/r=3", "/v=2", "/ws=2", "/ns=1"), TestFiles.column(result("posunigram.txt", "GB2312"), 0));
		// The eight tokens give seven word/POS bigrams, six of them distinct, with 我/r爱/v
		// occurring twice.
		assertEquals(1, NgramProcessing.doProcessing(3, 2, 2, 0, list, out(), null, "GB2312"));
		// the last token counts; by POS order, OTHERS sits in a column of its own
		assertEquals(TestFiles.map("我/r爱/v=2", "爱/v北京/ns=1", "北京/ns。/w=1", "。/w我/r=1", "爱/v你/r=1", "你/r。/w=1", "OTHERS=0"),
			TestFiles.column(result("wordposbigram.txt", "GB2312"), 0));
		assertEquals(1, NgramProcessing.doProcessing(4, 1, 1, 0, list, out(), "/r", "GB2312"));
		// Job 4 keeps only /r tokens: 我 twice and 你 once.
		assertEquals(TestFiles.map("我/r=2", "你/r=1"), TestFiles.column(result("pointedposunigram.txt", "GB2312"), 0));
	}

	@Test
	public void japaneseLiveChasenAndJuman() throws Exception {
		String list = TestFiles.list(dir.getRoot(), "Shift_JIS", "今日は良い天気です。");
		// Jobs 6 and 7 run chasen and jobs 8 and 9 run juman on the same sentence. Jobs 6 and 8
		// both write posunigram.txt, so the later check reads juman's counts; 名詞 is 2 for 今日 and
		// 天気.
		assertEquals(1, NgramProcessing.doProcessingJP(6, 1, 0, list, out(), "Shift_JIS"));
		assertEquals(TestFiles.map("<名詞>=2", "<助詞>=1", "<形容詞>=1", "<助動詞>=1", "<記号>=1"),
			TestFiles.column(result("posunigram.txt", "Shift_JIS"), 0));
		assertEquals(1, NgramProcessing.doProcessingJP(7, 1, 0, list, out(), "Shift_JIS"));
		assertEquals(TestFiles.map("<今日>=1", "<は>=1", "<良い>=1", "<天気>=1", "<です>=1", "<。>=1"),
			TestFiles.column(result("wordposunigram.txt", "Shift_JIS"), 0));
		assertEquals(1, NgramProcessing.doProcessingJP(8, 1, 0, list, out(), "Shift_JIS"));
		assertEquals(TestFiles.map("<名詞>=2", "<助詞>=1", "<形容詞>=1", "<判定詞>=1", "<特殊>=1"),
			TestFiles.column(result("posunigram.txt", "Shift_JIS"), 0));
		assertEquals(1, NgramProcessing.doProcessingJP(9, 1, 0, list, out(), "Shift_JIS"));
		assertEquals(TestFiles.map("<今日>=1", "<は>=1", "<良い>=1", "<天気>=1", "<だ>=1", "<。>=1"),
			TestFiles.column(result("wordposunigram.txt", "Shift_JIS"), 0));
	}

	@Test
	public void chasenAndJumanFilesSkipEos() throws Exception {
		String list = TestFiles.list(dir.getRoot(), "UTF-8", "猫\t名詞-\nが\t助詞-\n猫\t名詞-\nEOS\n");
		// Job 10 reads ChaSen output. The EOS line is no token, so 名詞- counts 2 and 助詞- counts 1,
		// each tag keeping its trailing hyphen.
		assertEquals(1, NgramProcessing.doProcessingForChasenJuman(10, 1, 0, list, out(), "UTF-8"));
		assertEquals(TestFiles.map("名詞-=2", "助詞-=1"), TestFiles.column(result("posunigram.txt", "UTF-8"), 0));
		assertEquals(1, NgramProcessing.doProcessingForChasenJuman(11, 1, 0, list, out(), "UTF-8"));
		// Job 11 counts the surface words of the same lines.
		assertEquals(TestFiles.map("猫=2", "が=1"), TestFiles.column(result("wordposunigram.txt", "UTF-8"), 0));
		// Juman's alternative lines, "@ ...", are left out
		list = TestFiles.list(dir.getRoot(), "UTF-8", "猫 ねこ 猫 名詞 6 普通名詞 1 * 0 * 0 NIL\n"
			+ "@ 猫 ねこ 猫 名詞 6 普通名詞 1 * 0 * 0 NIL\nEOS\n");
		// Jobs 12 and 13 read the Juman layout, taking the fourth field as the POS and the first
		// as the word.
		assertEquals(1, NgramProcessing.doProcessingForChasenJuman(12, 1, 0, list, out(), "UTF-8"));
		assertEquals(TestFiles.map("名詞=1"), TestFiles.column(result("posunigram.txt", "UTF-8"), 0));
		assertEquals(1, NgramProcessing.doProcessingForChasenJuman(13, 1, 0, list, out(), "UTF-8"));
		assertEquals(TestFiles.map("猫=1"), TestFiles.column(result("wordposunigram.txt", "UTF-8"), 0));
	}

	@Test
	public void perlCorpus() throws Exception {
		String list = TestFiles.list(dir.getRoot(), "Shift_JIS", "私＜名詞-代名詞＞は＜助詞-係助詞＞猫＜名詞-一般＞");
		// Jobs 14 and 15 read word＜POS＞ text and keep the full hyphenated tag.
		assertEquals(1, NgramProcessing.doProcessingJP(14, 1, 0, list, out(), "Shift_JIS"));
		assertEquals(TestFiles.map("＜名詞-代名詞＞=1", "＜名詞-一般＞=1", "＜助詞-係助詞＞=1"),
			TestFiles.column(result("posunigram.txt", "Shift_JIS"), 0));
		assertEquals(1, NgramProcessing.doProcessingJP(15, 1, 0, list, out(), "Shift_JIS"));
		assertEquals(TestFiles.map("私＜名詞-代名詞＞=1", "は＜助詞-係助詞＞=1", "猫＜名詞-一般＞=1"),
			TestFiles.column(result("wordposunigram.txt", "Shift_JIS"), 0));
	}

	@Test
	public void kwicLengthsAndNormalizer() throws Exception {
		String list = TestFiles.list(dir.getRoot(), "Shift_JIS", "猫が鳴く。犬（いぬ）も鳴く。");
		// 2 and 1 give two characters before each hit and one after: 猫が … 。 and ）も … 。.
		assertEquals(1, KWICProcessing.doProcessing(list, out(), "鳴く", 2, 1, "Shift_JIS"));
		assertEquals("f0    猫が 鳴く 。\nf0    ）も 鳴く 。\n", result("kwicresult.txt", "Shift_JIS"));
		// Mode 1 reports the size in characters: 猫が鳴く。 has 5 and 犬（いぬ）も鳴く。 has 9, for 14. Mode 2
		// lists one sentence each of length 5 and 9.
		assertEquals(1, FileOrSentenceLengthProcessing.doProcessing(1, list, out(), "Shift_JIS"));
		assertEquals("Texts        Sizes\nf0  14\n", result("filesize.txt", "Shift_JIS"));
		assertEquals(1, FileOrSentenceLengthProcessing.doProcessing(2, list, out(), "Shift_JIS"));
		assertEquals("SLength     f0    \ns5    1    \ns9    1    \n", result("sentencelength.txt", "Shift_JIS"));
		// Level 3 writes Nf0.txt with one sentence per line and empties the full-width brackets.
		assertEquals(1, TextNormalizerProcessing.doNormalizing(3, 0, list, out(), "Shift_JIS"));
		assertEquals("猫が鳴く。\n犬（）も鳴く。\n", result("Nf0.txt", "Shift_JIS"));
		for (int level = 1; level <= 2; level++) {
			// Deleting the file first makes the check read this level's output rather than the
			// file level 3 left behind.
			new File(dir.getRoot(), "Nf0.txt").delete();
			assertEquals(1, TextNormalizerProcessing.doNormalizing(level, 0, list, out(), "Shift_JIS"));
			assertEquals("猫が鳴く。\n犬（）も鳴く。\n", result("Nf0.txt", "Shift_JIS"));
		}
		// a hit right after the previous one, and every half-width katakana
		list = TestFiles.list(dir.getRoot(), "Shift_JIS", "彼はははとﾊﾟｿｺﾝｦﾜｰﾌﾍﾎｧ。");
		// With one character of context, the three は at indexes 1, 2 and 3 each give a row, and
		// the middle one sees は on both sides.
		assertEquals(1, KWICProcessing.doProcessing(list, out(), "は", 1, 1, "Shift_JIS"));
		assertEquals("f0    彼 は は\nf0    は は は\nf0    は は と\n", result("kwicresult.txt", "Shift_JIS"));
		assertEquals(1, TextNormalizerProcessing.doNormalizing(3, 0, list, out(), "Shift_JIS"));
		// Level 3 also removes the half-width katakana run, leaving 彼はははと。.
		assertEquals("彼はははと。\n", result("Nf0.txt", "Shift_JIS"));
	}

	@Test(timeout = 30000)
	public void kwicFailsOnAnUnwritableFolderAndFindsNoEmptyKeyword() throws Exception {
		String list = TestFiles.list(dir.getRoot(), "Shift_JIS", "猫が鳴く。");
		// The "no" folder does not exist, so kwicresult.txt cannot be written and the job returns
		// -1.
		assertEquals(-1, KWICProcessing.doProcessing(list, out() + "no" + File.separator, "鳴く", 2, 1, "Shift_JIS"));
		assertEquals(1, KWICProcessing.doProcessing(list, out(), "", 2, 1, "Shift_JIS"));
		// An empty keyword still returns 1 but writes an empty result; the timeout fails a search
		// that does not end.
		assertEquals("", result("kwicresult.txt", "Shift_JIS"));
	}

	@Test
	public void textListsForOneAndManyFolders() throws Exception {
		File a = dir.newFolder("a");
		new File(a, "x.txt").createNewFile();
		new File(a, "y.dat").createNewFile();
		File b = dir.newFolder("b");
		new File(b, "z.txt").createNewFile();
		// Only .txt files are listed, so y.dat is left out. The list goes to textlist.txt under
		// out().
		assertEquals(1, TextListCreator.doProcessing(a.getPath(), out()));
		assertEquals(new File(a, "x.txt").getPath() + "\n", result("textlist.txt", "UTF-8"));

		MainFrame_TextListSettingForMultiFolder dlg = new MainFrame_TextListSettingForMultiFolder(new MainFrame());
		TestFiles.find(dlg.getContentPane(), JTextArea.class).get(0).setText(a.getPath() + "\n" + b.getPath() + "\n");
		// For several folders, each folder gets its own textlist.txt inside it.
		TestFiles.button(dlg.getContentPane(), "OK").doClick();
		assertEquals(new File(b, "z.txt").getPath() + "\n", TestFiles.read(new File(b, "textlist.txt"), "UTF-8"));
		assertTrue(new File(a, "textlist.txt").exists());
		// a second run does not list the first run's list
		TestFiles.button(dlg.getContentPane(), "OK").doClick();
		// b now holds z.txt and its own textlist.txt, yet only z.txt may be listed.
		assertEquals(new File(b, "z.txt").getPath() + "\n", TestFiles.read(new File(b, "textlist.txt"), "UTF-8"));
	}
}
