/*
 * Opens a modal open dialog as soon as it is constructed and stores the chosen file's path in
 * filename, with any trailing .exe removed.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.file;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Choose an exe filename
 *
 */
public class ExeFileChooser extends CTPFileChooser {

	private JFileChooser fileChooser = new JFileChooser();

	public ExeFileChooser(JFrame frame) {

		fileChooser.addChoosableFileFilter(new TextFileFilter());
		fileChooser.setFileFilter(new ExeFileFilter());

		int returnval = fileChooser.showOpenDialog(frame);

		if (returnval == JFileChooser.APPROVE_OPTION) {

			File file = fileChooser.getSelectedFile();

			this.filename = file.getPath();
			// strip the four-character extension
			int length = this.filename.length();
			// The suffix check ignores case, so "C:\tools\RUN.EXE" becomes "C:\tools\RUN"; a path
			// without that suffix is kept whole.
			if (this.filename.toLowerCase().endsWith(".exe"))
				this.filename = this.filename.substring(0, length - 4);
		}else{
			this.filename = "Please select or input an exe filename";
		}
	}
}
