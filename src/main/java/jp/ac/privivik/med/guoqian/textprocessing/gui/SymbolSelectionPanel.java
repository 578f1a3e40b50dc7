/*
 * Wraps a scrollable JList of the given strings that allows several separate selections, and
 * reports the chosen positions as indexes into the array passed in.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import java.awt.BorderLayout;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

// ####################################################
// 		Multi-selection list of symbols
// ####################################################
public class SymbolSelectionPanel extends JPanel {
	private JList list;

	public SymbolSelectionPanel(String[] items) {
		super(new BorderLayout());
		list = new JList(items);
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		JScrollPane scrollPane = new JScrollPane(list);
		this.add(scrollPane, BorderLayout.CENTER);
	}

	// selected indexes, or null when nothing is selected
	public int[] getKuohaoIndex() {
		// Indexes come in ascending order, so selecting the second and fourth items yields {1, 3}.
		int[] index = list.getSelectedIndices();
		if (index.length == 0)
			return null;
		return index;
	}
}
