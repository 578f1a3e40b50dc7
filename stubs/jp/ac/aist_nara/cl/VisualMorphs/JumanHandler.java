/*
 * Replacement for NAIST's VisualMorphs library, written for this project:
 * it runs Juman. A line is "surface reading base POS id subPOS id ...", space-separated;
 * lines starting with "@ " are alternatives and are skipped.
 */
package jp.ac.aist_nara.cl.VisualMorphs;

public class JumanHandler extends MorphAnalyzerHandler {

	public JumanHandler() {
	}

	protected String getDefaultCommand() {
		return "juman";
	}

	// the dictionary setting is a .jumanrc file
	protected String getDictionaryOption() {
		return "-r";
	}

	protected Node parseLine(String line) {
		if (line.startsWith("@ "))
			return null;
		String[] fields = line.split(" ");
		if (fields.length < 6)
			return null;
		if (fields[5].equals("*"))
			return new Node(fields[0], fields[2], new PartOfSpeech(new String[] {fields[3]}));
		return new Node(fields[0], fields[2], new PartOfSpeech(new String[] {fields[3], fields[5]}));
	}
}
