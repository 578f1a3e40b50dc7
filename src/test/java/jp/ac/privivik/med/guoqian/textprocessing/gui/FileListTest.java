/*
 * Works the file list panel's buttons and the normalizer against the shared GuiFileListSingleton
 * list. The first test copies the list that TestFiles.confirm left in the singleton into a list
 * file and clears the singleton. It then opens, confirms, saves, clears and re-adds that list
 * before normalizing it. The second checks that a bad list, an unwritable save path and an
 * unwritable output folder fail while the shown list stays.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.GuiNormProcessing;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileListTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void openConfirmSaveClearAndNormalize() throws Exception {
		TestFiles.confirm(dir.getRoot(), "Shift_JIS", "今日は　晴れ。明日は雨。", "終わり。");
		// The panel's text ends with a newline, so the expected list gets one too.
		String list = GuiFileListSingleton.getInstance().getFileList() + "\n";
		// Clearing the singleton means only the later Confirm can bring its list back.
		GuiFileListSingleton.getInstance().setFileList("");
		File listFile = new File(dir.getRoot(), "filelist.txt");
		Files.write(listFile.toPath(), list.getBytes("UTF-8"));

		GuiFileListPanel panel = new GuiFileListPanel(new JFrame(), 3, 1, "Shift_JIS");
		List<JTextField> fields = TestFiles.fields(panel);
		JTextArea area = TestFiles.find(panel, JTextArea.class).get(0);
		// a list of absolute paths opens on this system too
		fields.get(0).setText(listFile.getPath());
		TestFiles.click(TestFiles.button(panel, "Open This FileList..."));
		assertEquals(list, area.getText());

		TestFiles.click(TestFiles.button(panel, "Confirm..."));
		// Confirm copies the area text, trailing newline included, into the singleton.
		assertEquals(list, GuiFileListSingleton.getInstance().getFileList());

		File saved = new File(dir.getRoot(), "saved.txt");
		fields.get(1).setText(saved.getPath());
		TestFiles.click(TestFiles.button(panel, "Save..."));
		assertEquals(list, TestFiles.read(saved, "UTF-8"));

		TestFiles.click(TestFiles.button(panel, "Clear All..."));
		assertEquals("", area.getText());
		String[] files = list.split("\n");
		// Adding the same paths through Add New Files rebuilds exactly the text that was opened.
		TestFiles.click(TestFiles.button(panel, "Add New Files..."), files);
		assertEquals(list, area.getText());

		// Normalize: the saved list, into the folder of the setting dialog
		File out = dir.newFolder("out");
		jp.ac.privivik.med.guoqian.textprocessing.basictab.MainGuiFrame_NormSetting setting =
			new jp.ac.privivik.med.guoqian.textprocessing.basictab.MainGuiFrame_NormSetting(new JFrame());
		TestFiles.click(TestFiles.button(setting.getContentPane(), "..."), out.getPath());
		// The chosen folder comes back with a separator appended, ready to prefix file names.
		assertEquals(out.getPath() + File.separator, setting.getOutputPath());
		// doNormalizing returns 1 on success and writes Nf0.txt and Nf1.txt into the output
		// folder.
		assertEquals(1, GuiNormProcessing.doNormalizing(3, 0, saved.getPath(), setting.getOutputPath(), "Shift_JIS"));
		// The full-width space is dropped and each sentence ends with its own newline.
		assertEquals("今日は晴れ。\n明日は雨。\n", TestFiles.read(new File(out, "Nf0.txt"), "Shift_JIS"));
		assertEquals("終わり。\n", TestFiles.read(new File(out, "Nf1.txt"), "Shift_JIS"));
	}

	@Test
	public void failuresAreShownAndTheListStays() throws Exception {
		File bad = new File(dir.getRoot(), "bad.txt");
		Files.write(bad.toPath(), "not a path\n".getBytes("UTF-8"));
		GuiFileListPanel panel = new GuiFileListPanel(new JFrame(), 3, 1, "Shift_JIS");
		List<JTextField> fields = TestFiles.fields(panel);
		JTextArea area = TestFiles.find(panel, JTextArea.class).get(0);
		area.setText("/tmp/kept.txt\n");
		fields.get(0).setText(bad.getPath());
		TestFiles.click(TestFiles.button(panel, "Open This FileList..."));
		// A list whose line is not a file leaves the area as it was.
		assertEquals("/tmp/kept.txt\n", area.getText());
		fields.get(1).setText(new File(dir.getRoot(), "no/such/list.txt").getPath());
		// Saving into a folder that does not exist shows this message, which click returns.
		assertEquals("Processing Error: Processing Error\n", TestFiles.click(TestFiles.button(panel, "Save...")));

		// a normalized file that cannot be written fails the run
		Files.write(bad.toPath(), (TestFiles.list(dir.getRoot(), "Shift_JIS", "12ab34 <x>") + "\n").getBytes("UTF-8"));
		String list = new File(dir.getRoot(), "textlist.txt").getPath();
		// An output folder that does not exist makes doNormalizing return -1.
		assertEquals(-1, GuiNormProcessing.doNormalizing(1, 0, list, new File(dir.getRoot(), "no").getPath() + File.separator, "Shift_JIS"));
		// digits, letters and symbols each stand for themselves
		assertEquals(1, GuiNormProcessing.doNormalizing(1, 0, list, dir.getRoot().getPath() + File.separator, "Shift_JIS"));
		assertEquals("ＮＮ<Ｅ>", TestFiles.read(new File(dir.getRoot(), "Nf0.txt"), "Shift_JIS"));
	}
}
