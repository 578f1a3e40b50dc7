/*
 * Drives three selection widgets through their Swing components and checks what their getters
 * return. The widgets are the part-of-speech picker dialog after OK or Cancel, the n-gram view's
 * right panel as the POS mode buttons are clicked, and the bracket-symbol panel's index getter
 * before and after a selection. No file input is involved: each widget gets its data from its
 * constructor.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import javax.swing.JFrame;
import javax.swing.JList;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;

import org.junit.Test;

public class SelectionTest {

	@Test
	public void posSelectionReturnsSelectedAndEmptyOnCancel() {
		String[] tags = {"/n", "/v", "/r"};
		MainGuiFrame_PosSelectionPane ok = new MainGuiFrame_PosSelectionPane(tags, new JFrame());
		// Indices 0 and 2 pick "/n" and "/r", so OK must return exactly those two in list order
		// and skip "/v".
		TestFiles.find(ok.getContentPane(), JList.class).get(0).setSelectedIndices(new int[] {0, 2});
		TestFiles.button(ok.getContentPane(), "OK").doClick();
		assertArrayEquals(new String[] {"/n", "/r"}, ok.getSelectedPos());

		MainGuiFrame_PosSelectionPane cancel = new MainGuiFrame_PosSelectionPane(tags, new JFrame());
		TestFiles.find(cancel.getContentPane(), JList.class).get(0).setSelectedIndices(new int[] {1});
		TestFiles.button(cancel.getContentPane(), "Cancel").doClick();
		// Cancel drops the "/v" selection and yields an empty array, not null.
		assertArrayEquals(new String[0], cancel.getSelectedPos());
	}

	@Test
	public void pointedPosShowsThePosField() {
		jp.ac.privivik.med.guoqian.textprocessing.gui.view.NgramPanelNLPView view =
			new jp.ac.privivik.med.guoqian.textprocessing.gui.view.NgramPanelNLPView(
				new jp.ac.privivik.med.guoqian.textprocessing.gui.model.NgramProcessingModel(), 1, 2, new JFrame());
		javax.swing.JPanel right = view.getRightPanel();
		// The right panel's third child is the field under test: it starts hidden, PointedPOS
		// shows it and WordPOS hides it again.
		java.awt.Component field = right.getComponent(2);
		org.junit.Assert.assertFalse(field.isVisible());
		TestFiles.button(right, "PointedPOS").doClick();
		org.junit.Assert.assertTrue(field.isVisible());
		TestFiles.button(right, "WordPOS").doClick();
		org.junit.Assert.assertFalse(field.isVisible());
	}

	@Test
	public void symbolPanelGivesIndexesOrNull() {
		SymbolSelectionPanel panel = new SymbolSelectionPanel(new String[] {"()", "[]", "{}"});
		// With nothing selected this getter returns null rather than an empty array, unlike the
		// POS pane after Cancel.
		assertNull(panel.getKuohaoIndex());
		TestFiles.find(panel, JList.class).get(0).setSelectedIndices(new int[] {1, 2});
		assertArrayEquals(new int[] {1, 2}, panel.getKuohaoIndex());
	}
}
