/*
 * Shows a dialog in which the user picks any number of POS tags from a given list, and keeps the
 * picks for the caller. OK copies the selected list values into selectedPos as strings and then
 * disposes the dialog. Cancel and the close box only dispose it and leave selectedPos unchanged.
 * The caller reads getSelectedPos after the dialog has closed.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class MainGuiFrame_PosSelectionPane extends JDialog implements ActionListener {

	private JLabel jLabel = new JLabel();
	private JList posList;
	private JScrollPane scrollPane = new JScrollPane();
	private JPanel jPanelButton = new JPanel();
	private FlowLayout flowLayout1 = new FlowLayout();
	private JButton jButtonOK = new JButton();
	private JButton jButtonCancel = new JButton();
	/**
	 * Starts as an empty array, so getSelectedPos does not return null even if OK is never
	 * pressed.
	 */
	private String[] selectedPos = new String[0];

	public MainGuiFrame_PosSelectionPane(String[] listData, JFrame frame) {
		super(frame);
		// The list has to exist before jbInit runs, because jbInit sets its selection mode and
		// places it in the scroll pane.
		posList = new JList(listData);

		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	// initialize components
	private void jbInit() throws Exception {

		setTitle("POS Selection");
		jLabel.setText("Select POS tags:");
		posList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		scrollPane.getViewport().add(posList);
		jPanelButton.setLayout(flowLayout1);
		jButtonOK.setText("OK");
		jButtonOK.addActionListener(this);
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(this);
		jPanelButton.add(jButtonOK, null);
		jPanelButton.add(jButtonCancel, null);

		getContentPane().add(jLabel, BorderLayout.NORTH);
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		getContentPane().add(jPanelButton, BorderLayout.SOUTH);
	}

	// Overridden so the dialog is disposed when the window is closed
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	// Close the dialog
	void cancel() {
		dispose();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButtonOK) {
			// Values come in list order, and no selection gives a zero-length array. For example,
			// picking the first and third of {"NN","VB","JJ"} gives {"NN","JJ"}.
			Object[] values = posList.getSelectedValues();
			selectedPos = new String[values.length];
			for (int i = 0; i < values.length; i++) {
				selectedPos[i] = values[i].toString();
			}
		}
		// Reached for both buttons, so the dialog closes whichever one was pressed.
		cancel();
	}

	// selected POS tags; empty after Cancel
	public String[] getSelectedPos() {
		return selectedPos;
	}
}
