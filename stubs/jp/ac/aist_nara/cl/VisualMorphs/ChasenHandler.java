/*
 * Replacement for NAIST's VisualMorphs library, written for this project:
 * it runs ChaSen. A line is surface, reading, base form and POS such as "名詞-副詞可能", tab-separated.
 */
package jp.ac.aist_nara.cl.VisualMorphs;

public class ChasenHandler extends MorphAnalyzerHandler {

	public ChasenHandler() {
	}

	public void setDictionaryDirectory(String directory) {
		setDictionaryName(directory);
	}

	protected String getDefaultCommand() {
		return "chasen";
	}

	protected String getDictionaryOption() {
		return "-D";
	}

	protected Node parseLine(String line) {
		String[] fields = line.split("\t");
		if (fields.length < 4)
			return null;
		return new Node(fields[0], fields[2], new PartOfSpeech(fields[3].split("-")));
	}
}
