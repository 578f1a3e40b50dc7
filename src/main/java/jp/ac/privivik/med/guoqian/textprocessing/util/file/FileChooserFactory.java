/*
 * Maps a style number to a chooser: 1 gives a text-file chooser, 2 a directory chooser and 3 an
 * exe chooser.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.file;

import javax.swing.JFrame;

/**
 * Build the File choose by style index
 *
 */
public class FileChooserFactory {

	public CTPFileChooser getFileChooser(int style, boolean bStandardUse, boolean bOpen, JFrame frame){
		
		CTPFileChooser fileChooser = null;
		switch (style) {
		case 1:
			fileChooser = new TextFileChooser(frame, bStandardUse, bOpen);
			break;
		case 2:
			fileChooser = new DirectoryFileChooser(frame);
			break;
		case 3:
			fileChooser = new ExeFileChooser(frame);
			break;
		// Any other style falls back to the text-file chooser, so the result is never null.
		default:
			fileChooser = new TextFileChooser(frame, bStandardUse, bOpen);
			break;
		}

		return fileChooser;
	}
}
