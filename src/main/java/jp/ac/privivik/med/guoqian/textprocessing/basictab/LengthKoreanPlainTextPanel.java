/*
 * Swing panel with a results text area on the left and a control column on the right. The controls
 * are unit radio buttons, category and cutoff spinners, a tab or CSV choice, a processing button,
 * an output path and a save button. The processing button reads the controls, passes them to a
 * LengthEnglishPlainTextModel and shows the returned string in the text area. The save button
 * writes the text area's contents to the output path in the panel's encoding. The builder methods
 * create the controls that the listeners later read, so initUI must run first, as the constructor
 * ensures.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.awt.BorderLayout;
import java.awt.GridLayout;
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
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.OutputPathPanel;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class LengthKoreanPlainTextPanel extends TemplatePanel implements ActionListener
{

	/**
	 * Created in getRightPanel; actionPerformed and getOutputPath rely on it being set before any
	 * button is used.
	 */
	private OutputPathPanel outputPanel;
	
	//*** button ***
	private JButton btnSentence, btnSave;
	
	//*** radio button ***
	private JRadioButton jrbLetter, jrbByte, jrbWord, jrbTab, jrbCSV;
	
	//*** spin ***
	private JSpinner spiGroup, spiCutoff;
	
	//*** frame ***
	private JFrame frame;
	
	//*** data format ***
	private int dataFormatIndex;
	
	//*** encoding ***
	private String encoding;
	
	//*** model ***
	private LengthEnglishPlainTextModel model;

	
	/**
	 * Constructor
	 * @param dataFormatIndex
	 * @param frame
	 * @param encoding
	 */
	public LengthKoreanPlainTextPanel(int dataFormatIndex, JFrame frame, String encoding) {
		// textArea and scrollPane, assigned in getLeftPanel, are not declared in this class, so
		// they come from TemplatePanel.
		super(frame);
		this.frame = frame;
		this.encoding = encoding;
		this.dataFormatIndex = dataFormatIndex;
		
		// Created before initUI so the model is ready before any listener can fire.
		this.model = new LengthEnglishPlainTextModel();
		
		initUI();
	}// Constructor
	
	
	/**
	 * Initial UI
	 */
	private void initUI() {
		// One row of two equal cells: results on the left, controls on the right.
		this.setLayout(new GridLayout(1, 2));
		this.add(getLeftPanel());
		this.add(getRightPanel());
	}// initUI
	
	/**
	 * Leftside panel, for displaying results
	 */
	public JPanel getLeftPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		
		JLabel label = new JLabel("  Results: ");
		
		textArea = new JTextArea();
		// A wide tab stop keeps tab-separated result columns roughly aligned in the text area.
		textArea.setTabSize(16);
		scrollPane = new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); 
		scrollPane.getViewport().add(textArea);
		
		panel.add(label, BorderLayout.NORTH);
		panel.add(scrollPane, BorderLayout.CENTER);
		
		return panel;
	}// getLeftPanel
	
	
	/**
	 * Rightside panel
	 * @return
	 */
	public JPanel getRightPanel() {
		// Created first, because the tab and CSV radio listeners call setOutputText on it.
		outputPanel = new OutputPathPanel(frame, true);
		
		// Ten equal rows; the empty JPanels act as spacers between the control groups.
		JPanel panel = new JPanel(new GridLayout(10, 1)); 
		panel.add(new JPanel());
		panel.add(getUnitPanel());
		panel.add(getGroupPanel());
		panel.add(getCutoffPanel());
		panel.add(getTabCSVFormatTypePanel());
		panel.add(new JPanel());
		panel.add(getBtnSummaryPanel());
		panel.add(new JPanel());
		panel.add(outputPanel);
		panel.add(getBtnSavePanel());
		
		return panel;
	}// getRightPanel
	
	/***
	 * Panel for select unit: Char, Byte, Word
	 */
	private JPanel getUnitPanel() {
		JPanel panel = new JPanel();
				
		jrbLetter = new JRadioButton("Char Unit");
		// Char unit is the default; the ButtonGroup keeps exactly one unit selected at a time.
		jrbLetter.setSelected(true);
		jrbByte = new JRadioButton("Byte Unit");
		jrbWord = new JRadioButton("Word Unit");
		//create group to handle the selection
		ButtonGroup bg = new ButtonGroup();
		bg.add(jrbLetter);
		bg.add(jrbByte);
		bg.add(jrbWord);
		
		panel.add(jrbLetter);
		panel.add(jrbByte);
		panel.add(jrbWord);

		return panel;
	}// getUnitPanel
	
	/***
	 * Panel for category index
	 */
	private JPanel getGroupPanel() {
		JPanel panel = new JPanel();
		JLabel label = new JLabel("Category Index: ");
		// Defaults to 5, allowed range 1 to 100, step 1.
		SpinnerModel model = new SpinnerNumberModel(5, 1, 100, 1);
		spiGroup = new JSpinner(model);
		
		panel.add(label);
		panel.add(spiGroup);
		
		return panel;
	}// getGroupPanel
	
	/***
	 * Panel for cutoff index
	 */
	private JPanel getCutoffPanel() {
		JPanel panel = new JPanel();
		JLabel label = new JLabel("Cutoff: ");
		// Defaults to 100, allowed range 0 to 10000, step 10.
		SpinnerModel model = new SpinnerNumberModel(100, 0, 10000, 10);
		spiCutoff = new JSpinner(model);
		
		panel.add(label);
		panel.add(spiCutoff);
		
		return panel;
	}// getCutoffPanel
	
	/***
	 * Panel for output format
	 */
	private JPanel getTabCSVFormatTypePanel() {
		JPanel panel = new JPanel(new GridLayout(1,1));
		
		JLabel label = new JLabel("Tab/CSV Format: ");
		jrbTab = new JRadioButton("Tab");
		// Only these two radios register this panel as listener, so actionPerformed handles only
		// format changes.
		jrbTab.addActionListener(this);
		jrbCSV = new JRadioButton("CSV");
		jrbCSV.addActionListener(this);
		
		ButtonGroup bg = new ButtonGroup();
		bg.add(jrbTab);
		bg.add(jrbCSV);
		
		// Tab is the default format; the ButtonGroup makes choosing CSV clear Tab.
		jrbTab.setSelected(true);
		
		JPanel jrbPanel = new JPanel();
		
		jrbPanel.add(label);
		jrbPanel.add(jrbTab);
		jrbPanel.add(jrbCSV);
		
		panel.add(jrbPanel);
		return panel;
	}// getTabCSVFormatTypePanel
	
	private int getOutputFormatIndex() {
		// Returns 1 for Tab and 2 for CSV.
		if ( this.jrbTab.isSelected() ) {
			return 1;
		} else {
			return 2;
		}
	}// getOutputFormatIndex
	
	private JPanel getBtnSummaryPanel() {
		JPanel panel = new JPanel();
		
		btnSentence = new JButton("Sentence Length Processing...");
		btnSentence.addActionListener(new BtnSentence_ActionListener());
		
		panel.add(btnSentence);
		
		return panel;
	}// getBtnSummaryPanel
	
	private JPanel getBtnSavePanel() {
		JPanel panel = new JPanel();
		
		this.btnSave = new JButton("Save...");
		btnSave.addActionListener(new BtnSave_ActionListener());
		
		panel.add(btnSave);
		
		return panel;
	}// getBtnSavePanel
	
	
	/******************************************************************
	 ***   Get Params   ***    Get Params   ***    Get Params   ********
	 ******************************************************************/
	
	/**
	 * @return char, byte or word unit
	 */
	private int getUnitIndex() {
		// Returns 1 for char, 2 for byte and 3 for word.
		if ( jrbLetter.isSelected() ) {
			return 1;
		} else if (jrbByte.isSelected()) {
			return 2;
		} else {
			return 3;
		}
	}// getUnitIndex
	
	private int getGroupIndex() {
		// The spinner value is read through its string form; with SpinnerNumberModel and integer
		// steps it parses as an int.
		return Integer.parseInt(this.spiGroup.getValue().toString());
	}// getGroupIndex
	
	private int getCutoffIndex() {
		return Integer.parseInt(this.spiCutoff.getValue().toString());
	}// getCutoffIndex
	
	private String getOutputPath() {
		return this.outputPanel.getOutputText();
	}// getOutputPath
	
	private void showSuccessMsg() {
		super.processingSuccessMessage();
	}// showSuccessMsg
	
	private void showErrorMsg(String msg) {
		super.processingErrorMessage(msg);
	}// showErrorMsg
	public void actionPerformed(ActionEvent e) {
		Object s = e.getSource();
		// Switching format resets the output path to a default file whose extension matches the
		// chosen format, replacing any path the user typed.
		if (s == jrbCSV) {
			this.outputPanel.setOutputText("c:\\temp\\results.csv");
		}
		
		if (s == jrbTab) {
			this.outputPanel.setOutputText("c:\\temp\\results.txt");
		}
		
	}// actionPerformed
	
	
	/******************************************************************
	 ***    Listener   ****   Listener   ****   Listener   ***********
	 ******************************************************************/

	//*** group length processing button
	class BtnSentence_ActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {
			int unitIndex = getUnitIndex();
			int groupIndex = getGroupIndex();
			int cutoffIndex = getCutoffIndex();
			int outputIndex = getOutputFormatIndex();
			// Runs on the Swing event thread, so the panel stays unresponsive until the model
			// returns.
			String results = model.doProcessing(unitIndex, groupIndex, cutoffIndex, outputIndex, encoding);
			textArea.setText(results);
			showSuccessMsg();
		}
	}// BtnSentence_ActionListener 
	
	
	//*** save button
	class BtnSave_ActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e) {
			String text =  textArea.getText();
			// Saves whatever the text area holds at that moment, including any user edits, using
			// the encoding given to the constructor.
			Utility.saveStringAsFile(text, getOutputPath(), encoding);
			showSuccessMsg();
		}
	}// BtnSave_ActionListener
	
}
