/*
 * Makes a file chooser list directories and files ending in ".txt" in any letter case, such as
 * "NOTES.TXT".
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.file;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter: Text files (*.txt)
 *
 */
public class TextFileFilter extends FileFilter {

	public boolean accept(File f) {
		return f.isDirectory() || f.getName().toLowerCase().endsWith(".txt");
	}

	public String getDescription() {
		return "Text files (*.txt)";
	}
}
