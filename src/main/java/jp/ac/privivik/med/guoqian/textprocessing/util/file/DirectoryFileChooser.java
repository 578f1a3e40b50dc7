/*
 * Opens a modal open dialog that lists only directories as soon as it is constructed, and stores
 * the chosen directory's path in the inherited filename field.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.file;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Choose a directory filename
 *
 */
public class DirectoryFileChooser extends CTPFileChooser {

	private JFileChooser fileChooser = new JFileChooser();

	public DirectoryFileChooser(JFrame frame) {

		fileChooser.addChoosableFileFilter(new CTPFileFilter());
		fileChooser.setFileFilter(new CTPFileFilter());

		fileChooser.setFileSelectionMode(
				JFileChooser.DIRECTORIES_ONLY);

		int returnval = fileChooser.showOpenDialog(frame);

		if (returnval == JFileChooser.APPROVE_OPTION) {

			File file = fileChooser.getSelectedFile();
			this.filename = file.getPath();
		}else{
			// On cancel or close, filename holds this prompt text instead of a path, so
			// getFileName never returns null after construction.
			this.filename = "Please select or input a directory name";
		}
	}
}
