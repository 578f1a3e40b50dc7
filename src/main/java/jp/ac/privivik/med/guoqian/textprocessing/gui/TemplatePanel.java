/*
 * Abstract base for panels that write results to an output location; subclasses supply their own
 * left and right panels. getOutputPathPanel builds an output row made of a label, a text field and
 * a "..." button, and clicking the button opens a file or folder chooser and copies the chosen
 * name into the field. The panel also provides success and error dialogs that are centred on
 * itself.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

// ####################################################
// 				Template JPanel
// ####################################################
public abstract class TemplatePanel extends JPanel {
	/**
	 * Protected widgets that subclasses fill in and read; jtfOutput and btnOpenFile are set only
	 * by getOutputPathTextField.
	 */
	protected JTextArea textArea;
	protected JTable table;
	protected JScrollPane scrollPane;
	protected SymbolSelectionPanel symbolPanel1;
	protected SymbolSelectionPanel symbolPanel2;

	protected JLabel jlOutputPath;
	protected JLabel jlOutputFile;
	protected JButton btnOpenFile;
	protected JTextField jtfOutput;

	protected JFrame frame;

	public TemplatePanel(JFrame frame) {
		this.frame = frame;
	}

	public abstract JPanel getLeftPanel();

	public abstract JPanel getRightPanel();

	/**
	 * isFile selects the label text and, through getOutputPathTextField, both the default path and
	 * the chooser mode; the result is a two-row grid with the label above the field.
	 */
	protected JPanel getOutputPathPanel(boolean isFile) {
		JPanel panel = new JPanel(new GridLayout(2, 1));
		if (isFile)
			jlOutputPath = new JLabel(" Output File: ");
		else
			jlOutputPath = new JLabel(" Output Path: ");
		panel.add(jlOutputPath);
		panel.add(getOutputPathTextField(isFile));
		return panel;
	}

	/**
	 * Build this row only once per panel: the button's listener writes to the jtfOutput field, and
	 * a later call replaces that field with a new one.
	 */
	protected JPanel getOutputPathTextField(boolean isFile) {
		JPanel panel = new JPanel(new BorderLayout());
		if (isFile)
			jtfOutput = new JTextField("c:\\temp\\result.txt");
		else
			jtfOutput = new JTextField("c:\\temp\\");
		btnOpenFile = new JButton("...");
		btnOpenFile.addActionListener(
			new OpenFile_ActionListener(isFile));
		panel.add(jtfOutput, BorderLayout.CENTER);
		panel.add(btnOpenFile, BorderLayout.EAST);
		return panel;
	}

	/**
	 * The flag is fixed when the listener is created, so each button always opens the same kind of
	 * chooser.
	 */
	class OpenFile_ActionListener implements ActionListener {
		boolean isFile = true;
		public OpenFile_ActionListener(boolean isFile) { // choose File or Folder
			this.isFile = isFile;
		}
		public void actionPerformed(ActionEvent e) {
			FileChooserFactory factory = new FileChooserFactory();
			CTPFileChooser fc;
			// chooser mode 1 selects a file, mode 2 a folder
			if (isFile) {
				fc =
					factory.getFileChooser(
						1,
						false,
						true,
						frame);
			} else {
				fc =
					factory.getFileChooser(
						2,
						false,
						true,
						frame);
			}
			String filename = fc.getFileName();
			jtfOutput.setText(filename);
		}
	}

	protected void processingSuccessMessage() {
		JOptionPane.showMessageDialog(
			this,
			"Processing Sucess",
			"Processing Sucess",
			JOptionPane.PLAIN_MESSAGE);
	}

	protected void processingSuccessMessage(int length) {
		JOptionPane.showMessageDialog(
			this,
			"Processing Sucess"
				+ "\nThe length of results: "
				+ length
				+ " bytes",
			"Processing Sucess",
			JOptionPane.PLAIN_MESSAGE);
	}

	/**
	 * msg is shown as the dialog body under a fixed "Processing Error" title with the error icon.
	 */
	protected void processingErrorMessage(String msg) {
		JOptionPane.showMessageDialog(
			this,
			msg,
			"Processing Error",
			JOptionPane.ERROR_MESSAGE);
	}

}
