package jp.ac.privivik.med.guoqian.textprocessing.gui;

import java.io.File;
import java.util.Vector;

/**
 * SINGLETON PATTERN: GuiFileListSingleton
 * A singleton class to store the filelist text, who will be shared by 
 * all the Jpanels in the single Jframe.
 */
public class GuiFileListSingleton {
	private String filelist = "";
	/**
	 * Created eagerly when the class loads, so getInstance never returns null.
	 */
	private static GuiFileListSingleton filelistinstance = new GuiFileListSingleton();

	private GuiFileListSingleton() {
	}

	public static GuiFileListSingleton getInstance() {
		return filelistinstance;
	}

	public void setFileList(String filelist) {
		this.filelist = filelist;
	}

	public String getFileList() {
		return this.filelist;
	}
	
	public Vector getFileListVector() {
		Vector flvector = new Vector();
		// Empty lines are skipped, so the trailing newline or blank lines add no File. For
		// example, "a\n\nb\n" gives two files.
		String[] files = filelist.split("\n");
		for (int i = 0; i < files.length; i++) {
			if (files[i].length() > 0)
				flvector.add(new File(files[i]));
		}
		return flvector;
	}
}
