/*
 * Swing panel where the user picks a keyword, a character or word unit, before or after, a
 * frequency cutoff and tab or CSV output, then runs MarkEnglishPlainTextModel and shows its text.
 * The left half is a scrolling results area and the right half stacks the controls in nine rows.
 * The process button reads every control, calls the model with the dataIndex and encoding fixed at
 * construction, and writes the returned string into the text area. The save button writes whatever
 * that area holds to the output path field. textArea, scrollPane and jtfOutput are inherited from
 * TemplatePanel; textArea and scrollPane are assigned here in getLeftPanel.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ruletab;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class MarkEnglishPlainTextPanel extends TemplatePanel implements
ActionListener {
	/**
	 * Reassigned in getInputPanel to the keyword prompt.
	 */
	private JLabel label;

	private JTextField textFieldInput;

	/**
	 * getUnitIndex maps Char Unit to 1 and Word Unit to 2; Char is selected at start.
	 */
	private JRadioButton jrbChar;

	private JRadioButton jrbWord;

	/**
	 * getPositionIndex maps Before to 1 and After to 2; Before is selected at start.
	 */
	private JRadioButton jrbPre;

	private JRadioButton jrbPost;

	/**
	 * getOutputFormatIndex maps Tab to 1 and CSV to 3, and selecting either also rewrites the
	 * output path.
	 */
	private JRadioButton jrbTab;

	private JRadioButton jrbCSV;

	/**
	 * Groups Before and After so that only one can be selected. Unlike the unit and format groups,
	 * which stay local, this group is kept in a field.
	 */
	private ButtonGroup bg;

	// button for start processing
	private JButton btnProcess;

	private JButton btnSave;

	// freqency properties
	private JSpinner spifreqindex = new JSpinner(new SpinnerNumberModel(100, 0,
			10000, 10));

	private JFrame frame;

	/**
	 * Used to read and save files. When it equals GB2312, it also switches the keyword and result
	 * fonts.
	 */
	private String encoding;
	
	/**
	 * Data source code handed to the model as dataIndex. Together with the unit choice, it decides
	 * between character and token extraction.
	 */
	private int dataIndex;

	private MarkEnglishPlainTextModel model;
	

	/**
	 * initUI must come after encoding is set, because building the input and result areas checks
	 * it.
	 */
	public MarkEnglishPlainTextPanel(JFrame frame, int index, String encoding) {
		super(frame);
		this.dataIndex = index;
		this.encoding = encoding;
		
		model = new MarkEnglishPlainTextModel();
		initUI();
	}

	private void initUI() {
		// Two equal columns: results on the left, controls on the right.
		setLayout(new GridLayout(1, 2));
		add(getLeftPanel());
		add(getRightPanel());
	}

	public JPanel getLeftPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		JLabel label = new JLabel(" Results: ");
		// Assigns the inherited textArea that the process and save handlers fill and read.
		textArea = new JTextArea();
		
//		Set Tab Size 
		textArea.setTabSize(32);
		// set font

		if(encoding.equals("GB2312"))textArea.setFont(new Font("MS Song", Font.PLAIN, 12));
		Insets insets = new Insets(10, 10, 0, 0);
		textArea.setMargin(insets);
		// Also inherited; the vertical scroll bar is always shown.
		scrollPane = new JScrollPane();
		scrollPane
		.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.getViewport().add(textArea);
		panel.add(label, BorderLayout.NORTH);
		panel.add(scrollPane, BorderLayout.CENTER);
		return panel;
	}

	public JPanel getRightPanel() {
		// Nine rows match the nine components added below, starting with an empty spacer panel.
		JPanel panel = new JPanel(new GridLayout(9, 1));
		panel.add(new JPanel());
//		unit panel
		panel.add(getUnitPanel());

//		input panel
		panel.add(getInputPanel());

//		panel for before after panel
		panel.add(getRadioButtonPanel());

		// spinner panel
		panel.add(getSpinnerPanel());

		panel.add(getTabCSVFormatTypePanel());

		// add button to start processing
		panel.add(getBtnProcessingPanel());

		// add output panel
		panel.add(super.getOutputPathPanel(true));

		// add save panel
		panel.add(getBtnSavePanel());
		return panel;

	}

	private JPanel getInputPanel() {
		JPanel panel = new JPanel(new GridLayout(2, 1));
		label = new JLabel(" Please input keyword:");
		textFieldInput = new JTextField();
		if(encoding.equals("GB2312"))textFieldInput.setFont(new Font("MS Song", Font.PLAIN, 12));
		panel.add(label);
		panel.add(textFieldInput);
		return panel;
	}
	
	private JPanel getUnitPanel() {
		JPanel panel = new JPanel();
		jrbChar = new JRadioButton("Char Unit");
		jrbWord = new JRadioButton("Word Unit");
		jrbChar.setSelected(true);
		ButtonGroup bgUnit = new ButtonGroup();
		bgUnit.add(jrbChar);
		bgUnit.add(jrbWord);
		panel.add(jrbChar);
		panel.add(jrbWord);
		return panel;

	}

	private JPanel getRadioButtonPanel() {
		JPanel panel = new JPanel();
		jrbPre = new JRadioButton("Before");
		jrbPost = new JRadioButton("After");
		jrbPre.setSelected(true);
		bg = new ButtonGroup();
		bg.add(jrbPre);
		bg.add(jrbPost);
		panel.add(jrbPre);
		panel.add(jrbPost);
	return panel;
}
	private JPanel getSpinnerPanel() {
		JPanel panel = new JPanel();
		JLabel spiLabel = new JLabel("Cutoff: ");
		panel.add(spiLabel);
		panel.add(spifreqindex);
		return panel;
	}

	/**
	 * Only these two buttons register the panel itself as listener, so actionPerformed receives
	 * only Tab and CSV events.
	 */
	private JPanel getTabCSVFormatTypePanel() {
		JPanel panel = new JPanel(new GridLayout(1, 1));
		JLabel label = new JLabel("Tab/CSV Format: ");
		jrbTab = new JRadioButton("Tab");
		jrbTab.addActionListener(this);
		jrbCSV = new JRadioButton("CSV");
		jrbCSV.addActionListener(this);
		ButtonGroup bg = new ButtonGroup();
		bg.add(jrbTab);
		bg.add(jrbCSV);

		// setSelected fires no action event, so the starting output path is whatever
		// getOutputPathPanel puts there, not the .txt path from actionPerformed.
		jrbTab.setSelected(true);

		JPanel jrbPanel = new JPanel();
		jrbPanel.add(label);
		jrbPanel.add(jrbTab);
		jrbPanel.add(jrbCSV);
		panel.add(jrbPanel);
		return panel;
	}
	/**
	 * Returns 1 for Tab and 3 for CSV, the codes passed to the model as outputIndex.
	 */
	private int getOutputFormatIndex(){
		if(jrbTab.isSelected()) return 1;
		else{
			return 3;
		}
	
	}
	private int getUnitIndex(){
		if (jrbChar.isSelected()) return 1;
		else return 2;
	}

	private JPanel getBtnProcessingPanel() {
		JPanel panel = new JPanel();
		btnProcess = new JButton("Processing...");
		btnProcess.addActionListener(new BtnProcess_ActionListener());
		panel.add(btnProcess);

		return panel;
	}

	private JPanel getBtnSavePanel() {
		JPanel panel = new JPanel();
		btnSave = new JButton("Saving...");
		btnSave.addActionListener(new Save_ActionListener());
		panel.add(btnSave);

		return panel;
	}

	/**
	 * Read at save time, so a path the user typed by hand is used.
	 */
	private String getOutputPath() {
		return jtfOutput.getText();
	}

	private String getInputKeyword() {
		return textFieldInput.getText();
	}

	private int getPositionIndex() {
	/** position type 1 -> before, 2 -> after **/
		if (jrbPre.isSelected())
			return 1;
		else
			return 2;
	}

	


	/**
	 * The spinner model starts at 100 and allows 0 to 10000 in steps of 10. Its value is parsed
	 * from its string form and becomes the model's freqIndex.
	 */
	private int getCutoffIndex() {
		return Integer.parseInt(spifreqindex.getValue().toString());
	
	}

	private void showSuccessMsg() {
		super.processingSuccessMessage();
	}

	/**
	 * Replaces the output path with a fixed .csv or .txt file so the extension follows the chosen
	 * format, overwriting any typed path.
	 */
	public void actionPerformed(ActionEvent e) {
		Object s = e.getSource();
		if (s == jrbCSV) {
			jtfOutput.setText("c:\\temp\\results.csv");
		}

		if (s == jrbTab) {
			jtfOutput.setText("c:\\temp\\results.txt");
		}
	}

	class BtnProcess_ActionListener implements ActionListener {
		/**
		 * Runs the model on the event thread, so the window is busy until every file is processed.
		 * The success message appears even when no pair was found.
		 */
		public void actionPerformed(ActionEvent e) {
			String keyword = getInputKeyword();
			int unitIndex = getUnitIndex();
			int position = getPositionIndex();
			int cutoff =  getCutoffIndex();
			int outputIndex = getOutputFormatIndex();
			String result = model.doProcessing(keyword, unitIndex, dataIndex, position,cutoff, outputIndex, encoding);
			textArea.setText(result);
			showSuccessMsg();
		}
	
	}

	class Save_ActionListener implements ActionListener {
		/**
		 * Saves the text area as it stands, including any edits, rather than a fresh model result.
		 */
		public void actionPerformed(ActionEvent e) {
			String text = textArea.getText();
			Utility.saveStringAsFile(text, getOutputPath(), encoding);
			showSuccessMsg();
		}
	}


}
