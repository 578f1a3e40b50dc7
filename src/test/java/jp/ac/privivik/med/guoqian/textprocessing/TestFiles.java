package jp.ac.privivik.med.guoqian.textprocessing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;

/** Small input files and Swing lookups for the tests. */
public class TestFiles {

	/** Writes the texts as name0.txt, name1.txt ... and confirms them as the file list. */
	public static File[] confirm(File dir, String encoding, String... texts) throws Exception {
		File[] files = new File[texts.length];
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < texts.length; i++) {
			// Files are named f0.txt, f1.txt ..., and the tests look up outputs such as Nf0.txt by
			// these names.
			files[i] = new File(dir, "f" + i + ".txt");
			Files.write(files[i].toPath(), texts[i].getBytes(encoding));
			// Paths are joined by newlines with no trailing newline; list() adds one when it
			// writes textlist.txt.
			if (i > 0)
				list.append("\n");
			list.append(files[i].getPath());
		}
		// The singleton is shared by every panel, so each call replaces the list that the next
		// processing run reads.
		GuiFileListSingleton.getInstance().setFileList(list.toString());
		return files;
	}

	/** Writes the texts as f0.txt, f1.txt ... and a textlist.txt naming them; returns its path. */
	public static String list(File dir, String encoding, String... texts) throws Exception {
		confirm(dir, encoding, texts);
		File list = new File(dir, "textlist.txt");
		// textlist.txt is always written in UTF-8, whatever encoding the texts use.
		Files.write(list.toPath(), (GuiFileListSingleton.getInstance().getFileList() + "\n").getBytes("UTF-8"));
		return list.getPath();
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
			// A matching container is both added and searched, so results come in depth-first
			// component order.
			if (child instanceof Container)
				result.addAll(find((Container) child, type));
		}
		return result;
	}

	/** A files-in-row table: "header=value" of one file's row, sorted by header. */
	public static Map<String, String> row(String table, int file) {
		String[] lines = table.split("\n");
		String[] headers = lines[0].split("\t");
		String[] values = lines[file + 1].split("\t");
		Map<String, String> result = new TreeMap<String, String>();
		for (int i = 1; i < headers.length; i++)
			result.put(headers[i], values[i]);
		return result;
	}

	/** A files-in-column table: "word=value" of one file's column, sorted by word. */
	public static Map<String, String> column(String table, int file) {
		String[] lines = table.split("\n");
		Map<String, String> result = new TreeMap<String, String>();
		for (int i = 1; i < lines.length; i++) {
			String[] cells = lines[i].split("\t");
			result.put(cells[0].trim(), cells[file + 1]);
		}
		return result;
	}

	/** "a=1", "b=2" ... as a sorted map. */
	public static Map<String, String> map(String... pairs) {
		Map<String, String> result = new TreeMap<String, String>();
		for (String pair : pairs)
			result.put(pair.substring(0, pair.lastIndexOf('=')), pair.substring(pair.lastIndexOf('=') + 1));
		return result;
	}

	/** The plain text fields under the container, in order (spinner fields left out). */
	public static List<JTextField> fields(Container c) {
		List<JTextField> result = new ArrayList<JTextField>();
		for (JTextField f : find(c, JTextField.class))
			if (f.getClass() == JTextField.class)
				result.add(f);
		return result;
	}

	/**
	 * Clicks the button and answers the dialogs it opens: a dialog with a list gets these
	 * values selected and OK, any other is closed. Returns their titles, messages and list items.
	 */
	public static String click(final AbstractButton button, final String... select) throws Exception {
		final StringBuffer seen = new StringBuffer();
		// The flag is an array so that the anonymous thread can see the value set in the finally
		// block.
		final boolean[] done = {false};
		// doClick blocks the event thread while a modal dialog is open, so dialogs are polled from
		// another thread every 20 ms.
		Thread closer = new Thread() {
			public void run() {
				while (!done[0]) {
					for (Window w : Window.getWindows())
						if (w instanceof JDialog && w.isShowing())
							answer((JDialog) w, seen, select);
					try {
						Thread.sleep(20);
					} catch (Exception e) {
						return;
					}
				}
			}
		};
		closer.start();
		try {
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					button.doClick();
				}
			});
		} finally {
			// Stops the poller even if the click throws; the join makes sure seen is complete
			// before it is returned.
			done[0] = true;
			closer.join();
		}
		return seen.toString();
	}

	/** A file chooser gets the values as its files and approves them. */
	private static void answer(final JDialog d, StringBuffer seen, final String[] select) {
		seen.append(d.getTitle()).append(": ");
		for (JOptionPane p : find(d.getContentPane(), JOptionPane.class))
			seen.append(p.getMessage());
		final List<JFileChooser> choosers = find(d.getContentPane(), JFileChooser.class);
		// A file chooser's inner lists are neither reported nor used for selection.
		final List<JList> lists = choosers.isEmpty() ? find(d.getContentPane(), JList.class) : new ArrayList<JList>();
		for (JList list : lists)
			for (int i = 0; i < list.getModel().getSize(); i++)
				seen.append(list.getModel().getElementAt(i)).append(" ");
		seen.append("\n");
		try {
			// Modal dialogs keep dispatching events, so this runs on the event thread while the
			// click is still waiting.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run() {
					if (!choosers.isEmpty() && select.length > 0) {
						java.io.File[] files = new java.io.File[select.length];
						for (int i = 0; i < files.length; i++)
							files[i] = new java.io.File(select[i]);
						choosers.get(0).setSelectedFiles(files);
						// Both setters are called so that single-selection and multi-selection
						// choosers each get the values; the first value serves as the single file.
						choosers.get(0).setSelectedFile(files[0]);
						choosers.get(0).approveSelection();
						return;
					}
					// With no list, or no values to select, the dialog is dismissed instead of
					// confirmed.
					if (lists.isEmpty() || select.length == 0) {
						d.dispose();
						return;
					}
					JList list = lists.get(0);
					List<Integer> indexes = new ArrayList<Integer>();
					// Matching uses equals on list elements; values that are not in the list are
					// ignored.
					for (int i = 0; i < list.getModel().getSize(); i++)
						if (java.util.Arrays.asList(select).contains(list.getModel().getElementAt(i)))
							indexes.add(i);
					int[] selected = new int[indexes.size()];
					for (int i = 0; i < selected.length; i++)
						selected[i] = indexes.get(i);
					list.setSelectedIndices(selected);
					button(d.getContentPane(), "OK").doClick();
				}
			});
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** The menu item with this text. */
	public static JMenuItem item(JMenuBar bar, String text) {
		for (int m = 0; m < bar.getMenuCount(); m++)
			for (int i = 0; i < bar.getMenu(m).getItemCount(); i++)
				if (bar.getMenu(m).getItem(i) != null && text.equals(bar.getMenu(m).getItem(i).getText()))
					return bar.getMenu(m).getItem(i);
		throw new AssertionError("no menu item " + text);
	}

	/** The button with this text. */
	public static AbstractButton button(Container c, String text) {
		for (AbstractButton b : find(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}
}
