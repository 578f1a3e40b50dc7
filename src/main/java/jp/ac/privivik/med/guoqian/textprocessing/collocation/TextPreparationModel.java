package jp.ac.privivik.med.guoqian.textprocessing.collocation;

import java.io.File;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.norm.NormalizerFactory;

/**
 * Prepares the confirmed file list for the collocation jobs.
 * Nursing Text and Ichu Text: each file is prepared as the File List's Normalize does for
 * Japanese (NormalizerForJapaneseText, no length limit) and written under its own name into
 * the chosen folder.
 * Merge Files: all files, in order, into one output file.
 */
public class TextPreparationModel {

	/**
	 * The file list is read when each job runs, not when the model is built.
	 */
	private GuiFileListSingleton fList;

	public TextPreparationModel() {
		fList = GuiFileListSingleton.getInstance();
	}

	/**
	 * Nursing and Ichu runs do the same preparation, writing one prepared file for each listed
	 * file.
	 */
	public void doProcessingNursing(String folder, String encoding) {
		doNormalizing(folder, encoding);
	}

	public void doProcessingIchu(String folder, String encoding) {
		doNormalizing(folder, encoding);
	}

	/**
	 * Files are handled in list order. Each output keeps only the input's base name, so two listed
	 * files with the same name get the same output path.
	 */
	private void doNormalizing(String folder, String encoding) {
		NormalizerFactory factory = new NormalizerFactory();
		Vector files = fList.getFileListVector();
		for (int i = 0; i < files.size(); i++) {
			File file = (File) files.elementAt(i);
			String text = Utility.getStringFromFile(file, encoding);
			String normalizedText = factory.getNormalizer(3, 0, text).getNormalizedText();
			Utility.saveStringAsFile(normalizedText, new File(folder, file.getName()).getPath(), encoding);
		}
	}

	/**
	 * Texts are joined in list order with nothing between them; an empty file list saves an empty
	 * string.
	 */
	public void doProcessingMergeFiles(String file, String encoding) {
		StringBuffer sb = new StringBuffer();
		Vector files = fList.getFileListVector();
		for (int i = 0; i < files.size(); i++) {
			sb.append(Utility.getStringFromFile((File) files.elementAt(i), encoding));
		}
		Utility.saveStringAsFile(sb.toString(), file, encoding);
	}
}
