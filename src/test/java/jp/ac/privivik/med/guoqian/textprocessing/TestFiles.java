package jp.ac.privivik.med.guoqian.textprocessing;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;

/** Small input files and Swing lookups for the tests. */
public class TestFiles {

	/** Writes the texts as name0.txt, name1.txt ... and confirms them as the file list. */
	public static File[] confirm(File dir, String encoding, String... texts) throws Exception {
		File[] files = new File[texts.length];
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < texts.length; i++) {
			files[i] = new File(dir, "f" + i + ".txt");
			Files.write(files[i].toPath(), texts[i].getBytes(encoding));
			if (i > 0)
				list.append("\n");
			list.append(files[i].getPath());
		}
		GuiFileListSingleton.getInstance().setFileList(list.toString());
		return files;
	}

	public static String read(File file, String encoding) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), encoding);
	}

	/** All components of the type under the container, in order. */
	public static <T> List<T> find(Container c, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				result.add(type.cast(child));
			if (child instanceof Container)
				result.addAll(find((Container) child, type));
		}
		return result;
	}

	/** The button with this text. */
	public static AbstractButton button(Container c, String text) {
		for (AbstractButton b : find(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}
}
