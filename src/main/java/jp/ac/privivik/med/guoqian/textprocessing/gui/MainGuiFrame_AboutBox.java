/*
 * Shows a small "Version" dialog with a title label and one OK button. The constructor builds the
 * components, and both the OK button and the window's close box go through cancel, which disposes
 * the dialog.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MainGuiFrame_AboutBox extends JDialog implements ActionListener {

	private JLabel jLabelTitle = new JLabel();
	private JPanel jPanelButton = new JPanel();
	private JButton jButtonOK = new JButton();

	public MainGuiFrame_AboutBox(Frame parent) {
		super(parent);
		// Window events have to be enabled so that processWindowEvent receives WINDOW_CLOSING and
		// can dispose the dialog.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		}
		catch (Exception e) {
			// A failure while building the components is only printed, and the dialog is still
			// constructed.
			e.printStackTrace();
		}
	}

	// initialize components
	private void jbInit() throws Exception {
		setTitle("Version");
		jLabelTitle.setText("  MultiLingual Text Processing  ");
		jButtonOK.setText("OK");
		jButtonOK.addActionListener(this);
		jPanelButton.setLayout(new FlowLayout());
		jPanelButton.add(jButtonOK, null);
		getContentPane().add(jLabelTitle, BorderLayout.CENTER);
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
			cancel();
		}
	}
}
