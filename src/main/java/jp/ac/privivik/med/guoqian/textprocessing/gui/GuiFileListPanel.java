/*
 * A Swing panel for editing a newline-separated list of file paths in a text area, with the text
 * area on the left and a column of controls on the right. The text starts as the shared
 * GuiFileListSingleton list, and edits stay local until Confirm writes the text back to that
 * shared instance. Open, Add and Clear All only change the text area, and Save writes it to the
 * path in the output field. Normalize first gets settings from a modal dialog, which fills
 * outputpath and filelength, then runs GuiNormProcessing and shows its results in the text area.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.basictab.GuiNormProcessing;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.MainGuiFrame_NormSetting;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

/**
 * Role: 
 * 	The only task for this panel is to control the filelist. 
 */
public class GuiFileListPanel extends JPanel implements ActionListener {
	private JTextArea jTextArea = new JTextArea();
	private JScrollPane jScrollPane = new JScrollPane();
	/**
	 * The same shared instance is fetched again in the constructor, so panels built this way all
	 * read and confirm one list.
	 */
	private GuiFileListSingleton flsingleton = GuiFileListSingleton.getInstance();
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JPanel jPanel1 = new JPanel();
	private JLabel inputLabel = new JLabel(" Input Filelist: ");
	private JLabel outputLabel = new JLabel(" Output File: ");
	private JTextField txtInput = new JTextField("c:\\temp\\filelist.txt");
	private JTextField txtOutput = new JTextField("c:\\temp\\filelist.txt");
	private JButton openbtn1 = new JButton("...");
	private JButton openbtn2 = new JButton("...");
	private JPanel inputpanel = new JPanel(new BorderLayout());
	private JPanel outputpanel = new JPanel(new BorderLayout());
	private JButton jButtonSave = new JButton();
	private JButton jButtonDelete = new JButton();
	private JButton jButtonAdd = new JButton();
	private JButton jButtonOpen = new JButton();
	private JButton jButtonNorm = new JButton();
	private JPanel normpanel = new JPanel();
	private JButton jButtonConfirm = new JButton();
	private JPanel confirmpanel = new JPanel();
	private JFrame frame;
	/**
	 * Passed unchanged to GuiNormProcessing.doNormalizing and not otherwise read here.
	 */
	private int normindex;
	private int textindex;
	private String encoding;
	/**
	 * Filled by basicSettings just before a normalizing run; until then it holds zero.
	 */
	private int filelength;
	/**
	 * Filled by basicSettings from the settings dialog; until then it is null.
	 */
	private String outputpath;

	/**
	 * Creates the filelist panel, filled with the shared filelist.
	 * @param frame
	 *            the JFrame object for the main GUI frame.
	 * @param normindex
	 *            passed on to the normalizing step.
	 * @param textindex
	 *            1 enables the normalize button, any other value disables it.
	 * @param encoding
	 *            the output coding of processed results.
	 */
	public GuiFileListPanel(JFrame frame, int normindex, int textindex,
			String encoding) {
		this.frame = frame;
		this.normindex = normindex;
		this.textindex = textindex;
		this.encoding = encoding;
		this.flsingleton = GuiFileListSingleton.getInstance();
		// Only the list confirmed at construction time is shown; later confirms by other panels do
		// not refresh this text area.
		jTextArea.setText(this.flsingleton.getFileList());
		jbInit();
	}

	private void jbInit() {
		// A 1×2 grid gives the text area's scroll pane and the control column equal width, in the
		// order they are added below.
		this.setLayout(new GridLayout(1, 2));

		jButtonSave.setText("Save...");
		jButtonSave.setToolTipText("Save the current filelist");
		jButtonSave.addActionListener(this);

		jButtonDelete.setText("Clear All...");
		jButtonDelete.setToolTipText("Clear all");
		// Clear, Add and Open use their own listeners, so actionPerformed handles only the buttons
		// registered with this.
		jButtonDelete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonDelete_actionPerformed(e);
			}
		});

		jButtonAdd.setText("Add New Files...");
		jButtonAdd.setToolTipText("Add new files");
		jButtonAdd.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonAdd_actionPerformed(e);
			}
		});

		jButtonOpen.setText("Open This FileList...");
		jButtonOpen.setToolTipText("Open this filelist file");
		jButtonOpen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonOpen_actionPerformed(e);
			}
		});

		jButtonNorm.setText("Normalize This FileList...");
		jButtonNorm.addActionListener(this);
		normpanel.add(jButtonNorm);
		// Only textindex 1 enables Normalize; any other value leaves the button visible but
		// disabled.
		if (textindex == 1) {
			jButtonNorm.setEnabled(true);
		} else {
			jButtonNorm.setEnabled(false);
		}

		jScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane.getViewport().add(jTextArea, null);
		this.add(jScrollPane);
		
		inputpanel.add(txtInput, BorderLayout.CENTER);
		inputpanel.add(openbtn1, BorderLayout.EAST);
		openbtn1.addActionListener(this);
		JPanel panel1 = new JPanel(new GridLayout(2, 1));
		panel1.add(inputLabel);
		panel1.add(inputpanel);

		outputpanel.add(txtOutput, BorderLayout.CENTER);
		outputpanel.add(openbtn2, BorderLayout.EAST);
		openbtn2.addActionListener(this);
		JPanel panel2 = new JPanel(new GridLayout(2, 1));
		panel2.add(outputLabel);
		panel2.add(outputpanel);

		// Nine equal rows; the empty JPanel added among them acts as a spacer between the list
		// controls and the output controls.
		jPanel1.setLayout(new GridLayout(9, 1));
		JPanel openpanel = new JPanel();
		openpanel.add(jButtonOpen);
		JPanel addpanel = new JPanel();
		addpanel.add(jButtonAdd);
		JPanel delpanel = new JPanel();
		delpanel.add(jButtonDelete);
		JPanel savepanel = new JPanel();
		savepanel.add(jButtonSave);
		confirmpanel.add(jButtonConfirm);
		jButtonConfirm.setText("Confirm...");
		jButtonConfirm.setToolTipText("Confirm the filelist in left panel for processing...");
		jButtonConfirm.addActionListener(this);

		jPanel1.add(panel1);
		jPanel1.add(openpanel);
		jPanel1.add(addpanel);
		jPanel1.add(confirmpanel);
		jPanel1.add(delpanel);
		jPanel1.add(new JPanel());
		jPanel1.add(panel2);
		jPanel1.add(savepanel);
		jPanel1.add(normpanel);
		this.add(jPanel1);

	}

	/**
	 * Centres the dialog over this panel: a 800×600 panel at (10, 20) with a 300×200 dialog gives
	 * ((800−300)/2+10, (600−200)/2+20) = (260, 220).
	 */
	private void basicSettings() {
		MainGuiFrame_NormSetting sdlg = new MainGuiFrame_NormSetting(frame);
		Dimension dlgSize = sdlg.getPreferredSize();
		Dimension frmSize = this.getSize();
		Point loc = this.getLocation();
		sdlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
				(frmSize.height - dlgSize.height) / 2 + loc.y);
		sdlg.setModal(true);
		sdlg.pack();
		// The dialog is modal, so this blocks until the user closes it, and the two fields below
		// read the values entered.
		sdlg.show();
		outputpath = sdlg.getOutputPath();
		filelength = sdlg.getFileLength();
	}

	/**
	 * Each branch compares the event source by identity, so only the five buttons registered with
	 * this panel trigger any action.
	 */
	public void actionPerformed(ActionEvent e) {
		Object s = e.getSource();
		if (s == openbtn1) {
			this.jButtonOpenbtn1_actionPerformed();
		}
		if (s == openbtn2) {
			this.jButtonOpenbtn2_actionPerformed();
		}
		if (s == jButtonSave) {
			this.jButtonSave_actionPerformed();
		}
		if (s == jButtonNorm) {
			this.jButtonNorm_actionPerformed();
		}
		if (s == jButtonConfirm) {
			this.jButtonConfirm_actionPerformed();
		}
	}

	void jButtonOpenbtn1_actionPerformed() {
		FileChooserFactory factory = new FileChooserFactory();
		CTPFileChooser fc = factory.getFileChooser(1, false, true, frame);
		String filename = fc.getFileName();
		txtInput.setText(filename);
	}

	void jButtonOpenbtn2_actionPerformed() {
		FileChooserFactory factory = new FileChooserFactory();
		CTPFileChooser fc = factory.getFileChooser(1, false, true, frame);
		String filename = fc.getFileName();
		txtOutput.setText(filename);
	}
	
	/**
	 * Stores whatever the text area holds, including empty text, and always reports success.
	 */
	void jButtonConfirm_actionPerformed() {
		flsingleton.setFileList(jTextArea.getText());
		processingSuccessMessage();
	}


	void jButtonSave_actionPerformed() {
		String filename = txtOutput.getText();
		try {
			// FileWriter replaces any existing file and uses the platform default character set.
			// On IOException the error dialog is shown and the success dialog is skipped.
			BufferedWriter bw = new BufferedWriter(new FileWriter(filename));
			bw.write(jTextArea.getText());
			bw.close();
		} catch (IOException ie) {
			ie.printStackTrace();
			processingErrorMessage();
			return;
		}
		processingSuccessMessage();
	}

	void jButtonNorm_actionPerformed() {
		// The path used as input to normalizing is taken from the output-file field, not from
		// txtInput.
		String inputpath = txtOutput.getText();
		basicSettings();
		String msg = new StringBuffer().append("InputFilename > ").append(inputpath)
				.append("\n").append("Outputpath > ").append(outputpath).append("\n")
				.toString();
		// Any answer other than OK, such as Cancel or closing the dialog, stops the run without
		// calling GuiNormProcessing.
		int option = this.processingContinueConfirmation(msg);
		if (option == JOptionPane.OK_OPTION) {
			try {
				// A return value of −1 is treated as failure and empties the text area. Any other
				// value counts as success, and the results replace the list.
				if (GuiNormProcessing.doNormalizing(normindex, filelength, inputpath,
						outputpath, encoding) == -1) {
					jTextArea.setText("");
					this.processingErrorMessage();
				} else {
					jTextArea.setText(GuiNormProcessing.getResults().toString());
					this.processingSuccessMessage();
				}

			} catch (Exception iie) {
				// Exceptions from the normalizing step are caught here, so a failure leaves the
				// panel usable and only shows the error dialog.
				iie.printStackTrace();
				this.processingErrorMessage();
			}
		} else {
			this.processingStoppedMessage();
		}
	}
	
	void jButtonOpen_actionPerformed(ActionEvent e) {
		String filename = txtInput.getText();
		StringBuffer sb = new StringBuffer();
		try {
			// FileReader uses the platform default character set. An IOException only prints a
			// stack trace and leaves the text area unchanged.
			BufferedReader br = new BufferedReader(new FileReader(filename));
			String line = br.readLine();
			// a filelist is expected to start with an absolute Windows path
			if (line == null || !new File(line).isAbsolute()) {
				JOptionPane
						.showMessageDialog(this,
								"A wrong textlist file was selected. \nPlease select a correct one: ",
								"Wrong Selection",
								JOptionPane.INFORMATION_MESSAGE);
				br.close();
				return;
			} else {
				// The first line, already read for the check, is appended before the next read.
				// Every line gets a trailing newline, blank lines included, so the result always
				// ends with "\n".
				while (line != null) {
					sb.append(line);
					sb.append("\n");
					line = br.readLine();
				}
			}
			br.close();
			jTextArea.setText(sb.toString());
		} catch (IOException ie) {
			ie.printStackTrace();
		}
	}

	void jButtonAdd_actionPerformed(ActionEvent e) {
		FileChooserFactory factory = new FileChooserFactory();
		// Differs from the single-file choosers above only in its second argument, and the result
		// is read as a Vector of names.
		CTPFileChooser fc = factory.getFileChooser(1, true, true, frame);
		Vector filenames = fc.getFileNames();
		// Names are appended one per line after the existing text without checking for duplicates.
		// If the text does not end with a newline, the first name joins the last existing line.
		for (int i = 0; i < filenames.size(); i++) {
			String filename = (String) filenames.elementAt(i);
			jTextArea.append(new StringBuffer().append(filename).append("\n")
					.toString());
		}
	}
	
	void jButtonDelete_actionPerformed(ActionEvent e) {
		// Only the text area is cleared; the shared list keeps its value until Confirm is pressed.
		jTextArea.setText("");
	}
	
	private void processingSuccessMessage() {
		JOptionPane.showMessageDialog(this, "Processing Sucess",
				"Processing Sucess", JOptionPane.PLAIN_MESSAGE);
	}

	private void processingErrorMessage() {
		JOptionPane.showMessageDialog(this, "Processing Error",
				"Processing Error", JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Returns the JOptionPane option code, which jButtonNorm_actionPerformed compares with
	 * OK_OPTION.
	 */
	private int processingContinueConfirmation(String msg) {
		return JOptionPane.showConfirmDialog(this, new StringBuffer().append(msg)
				.append("\nDo you want to continue the processing?").toString(),
				"Processing Confirmation", JOptionPane.OK_CANCEL_OPTION);
	}

	private void processingStoppedMessage() {
		JOptionPane.showMessageDialog(this, "Processing Stopped",
				"Processing Stop", JOptionPane.PLAIN_MESSAGE);
	}
}
