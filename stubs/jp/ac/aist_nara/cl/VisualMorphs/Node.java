/*
 * Replacement for NAIST's VisualMorphs library, written for this project:
 * one morpheme of the analysis.
 */
package jp.ac.aist_nara.cl.VisualMorphs;

public class Node {

	private Morph morph;
	private String baseForm;
	private PartOfSpeech partOfSpeech;

	public Node(String surface, String baseForm, PartOfSpeech partOfSpeech) {
		this.morph = new Morph(surface);
		this.baseForm = baseForm;
		this.partOfSpeech = partOfSpeech;
	}

	public PartOfSpeech getPartOfSpeech() {
		return partOfSpeech;
	}

	public String getBaseForm() {
		return baseForm;
	}

	public Morph getMorph() {
		return morph;
	}
}
