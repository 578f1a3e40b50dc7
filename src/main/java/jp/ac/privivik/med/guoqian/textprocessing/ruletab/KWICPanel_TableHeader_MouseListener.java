package jp.ac.privivik.med.guoqian.textprocessing.ruletab;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.table.JTableHeader;

/**
 * A listener that listens to mouse events on the table's header. On pressing
 * the mouse, the specified column is selected. The selection is maintained
 * with mouse release, but changes as soon as another column is pressed.
 */
class KWICPanel_TableHeader_MouseListener extends MouseAdapter {
	
	private final KWICPanel panel;

	KWICPanel_TableHeader_MouseListener(KWICPanel panel) {
		this.panel = panel;
	}

	public void mousePressed(MouseEvent event) {

		JTableHeader header = (JTableHeader) event.getSource();
		int index = header.columnAtPoint(event.getPoint());
		// Column 1 is Left. Only it is right-aligned, so its text ends next to the keyword.
		if(index != 1 ){

		panel.renderer.columnSelected(index, false);
		}
		else{
			panel.renderer.columnSelected(index, true);
		}
		// The pressed column is also selected in the table itself.
		panel.table.setColumnSelectionInterval(index, index);

	}

}
