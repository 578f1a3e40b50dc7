/*
 * Makes a file chooser list only directories, so the user picks a folder rather than a file.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.file;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter: Directories
 *
 */
public class CTPFileFilter extends FileFilter {

	public boolean accept(File f) {
		return f.isDirectory();
	}

	public String getDescription() {
		return "Directories";
	}
}
