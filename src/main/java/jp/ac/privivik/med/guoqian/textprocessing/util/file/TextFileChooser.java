/*
 * Opens a modal open or save dialog for text files as soon as it is constructed, then stores the
 * main selected path in filename and every selected path in filenames.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.file;

import java.io.File;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

/**
 * Choose a text file filename
 *
 */
public class TextFileChooser extends CTPFileChooser {

	private JFileChooser fileChooser = new JFileChooser();

	public TextFileChooser(JFrame frame, boolean bStandardUse, boolean bOpen) {

		if (bStandardUse == true){
			// enables multi-selection
			fileChooser.setMultiSelectionEnabled(true);
		}

		fileChooser.addChoosableFileFilter(new TextFileFilter());
		fileChooser.setFileFilter(new TextFileFilter());

		int returnval;
		// bOpen chooses the open dialog when true and the save dialog otherwise.
		if (bOpen == true){
			returnval = fileChooser.showOpenDialog(frame);
		}
		else{
			returnval = fileChooser.showSaveDialog(frame);
		}

		if (returnval == JFileChooser.APPROVE_OPTION) {

			File file = fileChooser.getSelectedFile();
			File[] files = fileChooser.getSelectedFiles();

			this.filename = file.getPath();
			this.filenames = getFileNames(files);
		}else{
			// On cancel, filenames stays the empty Vector created by the parent class.
			this.filename = "Please select or input a text file";
		}
	}

	/**
	 * Get all filename
	 *
	 * @param files File[] selected files
	 * @return Vector <CODE>filenames</CODE>
	 */
	private Vector getFileNames(File[] files){

		// Converts each selected File to its path string, keeping the selection order.
		Vector result = new Vector();

		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			String fname = file.getPath();
			result.add(fname);
		}

		return result;
	}
}
