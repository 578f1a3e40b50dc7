/*
 * Makes a file chooser list directories, so the user can navigate, plus any file the program may
 * execute.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.file;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter: Executable files
 *
 */
public class ExeFileFilter extends FileFilter {

	public boolean accept(File f) {
		return f.isDirectory() || f.canExecute();
	}

	public String getDescription() {
		return "Executable files";
	}
}
