/*
 * Replacement for NAIST's VisualMorphs library, written for this project:
 * it holds only the best path that the analyzer printed, without BOS/EOS.
 */
package jp.ac.aist_nara.cl.VisualMorphs;

import java.util.Vector;

public class Lattice {

	private Vector nodes;

	public Lattice(Vector nodes) {
		this.nodes = nodes;
	}

	// indexes of the nodes on the best path
	public int[] getPath() {
		int[] path = new int[nodes.size()];
		for (int i = 0; i < path.length; i++)
			path[i] = i;
		return path;
	}

	public Node[] nodes(int[] path) {
		Node[] result = new Node[path.length];
		for (int i = 0; i < path.length; i++)
			result[i] = (Node) nodes.elementAt(path[i]);
		return result;
	}
}
