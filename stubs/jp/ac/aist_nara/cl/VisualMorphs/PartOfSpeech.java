/*
 * Replacement for NAIST's VisualMorphs library, written for this project:
 * the part of speech of a morpheme.
 */
package jp.ac.aist_nara.cl.VisualMorphs;

import jp.ac.aist_nara.cl.util.Hierarchy;

public class PartOfSpeech extends Hierarchy {

	public PartOfSpeech(String[] levels) {
		super(levels);
	}

	public String toString() {
		return String.join("-", levels);
	}
}
