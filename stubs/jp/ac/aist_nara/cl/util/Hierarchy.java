/*
 * Replacement for NAIST's VisualMorphs library, written for this project:
 * a hierarchical name such as a part of speech, top level first.
 */
package jp.ac.aist_nara.cl.util;

public class Hierarchy {

	protected String[] levels;

	public Hierarchy(String[] levels) {
		this.levels = levels;
	}

	// the top level, e.g. "名詞" for "名詞-副詞可能"
	public String top() {
		return levels[0];
	}
}
