/*
 * Replacement for NAIST's VisualMorphs library, written for this project:
 * the surface form of a morpheme.
 */
package jp.ac.aist_nara.cl.VisualMorphs;

public class Morph {

	private String surface;

	public Morph(String surface) {
		this.surface = surface;
	}

	public String toString() {
		return surface;
	}
}
