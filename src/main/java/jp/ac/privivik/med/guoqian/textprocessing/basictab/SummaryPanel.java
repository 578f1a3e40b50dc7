/*
 * Swing panel that runs a text summary over the loaded files and saves it. The constructor picks a
 * SummaryModel for the language index and builds a results text area on the left and controls on
 * the right. The Summarizing button runs the model with the fixed data-format index, the chosen
 * Tab/CSV index and the encoding, then fills the text area. The Save button writes whatever the
 * text area holds to the path in the output panel, and the radio buttons replace that path.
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
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import jp.ac.privivik.med.guoqian.textprocessing.gui.OutputPathPanel;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * The basic text summary panel.
 */
public class SummaryPanel extends TemplatePanel implements ActionListener {
	private OutputPathPanel outputPanel;
    private JButton btnSummary;
    private JButton btnSave;
    private JRadioButton jrbTab, jrbCSV;
    private JFrame frame;
    private int languageIndex;
    private int dataFormatIndex; //1, plain text; 2, tagged text
    private String encoding;
    
    private SummaryModelFactory factory;
    private SummaryModel model;
    
    public SummaryPanel(int languageIndex, int dataFormatIndex, JFrame frame, String encoding) {
    	super(frame);
    	this.frame = frame;
    	this.encoding = encoding;

    	this.languageIndex = languageIndex;
    	this.dataFormatIndex = dataFormatIndex;
    	factory = new SummaryModelFactory();
    	// The model is chosen once here and stays fixed for the panel's lifetime.
    	model = factory.getSummaryModel(languageIndex);
        
    	initUI();
    }
    
    private void initUI() {
    	this.setLayout(new GridLayout(1, 2));
    	this.add(getLeftPanel());
    	this.add(getRightPanel());
    }
    
    public JPanel getLeftPanel() {
    	JPanel panel = new JPanel(new BorderLayout());
    	JLabel label = new JLabel("  Results: ");
    	// textArea and scrollPane are inherited fields; the summary and save listeners read and
    	// write this same textArea.
    	textArea = new JTextArea();
    	// A wide tab stop keeps tab-separated columns lined up under long headers such as
    	// FileLengthByByte.
    	textArea.setTabSize(32);
    	scrollPane = new JScrollPane();
    	scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
    	scrollPane.getViewport().add(textArea);
    	
    	panel.add(label, BorderLayout.NORTH);
    	panel.add(scrollPane, BorderLayout.CENTER);
        return panel;
    }
    
    public JPanel getRightPanel() {
    	// Built before the radio buttons because their listener writes to outputPanel.
    	outputPanel = new OutputPathPanel(frame, true);
    	JPanel panel = new JPanel(new GridLayout(8, 1));

    	// Empty panels fill alternate cells of the eight-row grid as spacers.
    	panel.add(new JPanel());
    	panel.add(getTabCSVFormatTypePanel());    	
    	panel.add(new JPanel());
    	panel.add(getBtnSummaryPanel());
    	panel.add(new JPanel());
    	panel.add(outputPanel);
    	panel.add(new JPanel());
    	panel.add(getBtnSavePanel());
    	
        return panel;
    }
	
    /**
     * Get the Tab format or CSV format panel.
     * @return JPanel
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
		// setSelected does not fire action events, so the path in outputPanel is not changed until
		// the user clicks a format button.
		jrbTab.setSelected(true);
		
		JPanel jrbPanel = new JPanel();
		jrbPanel.add(label);
		jrbPanel.add(jrbTab);
		jrbPanel.add(jrbCSV);
		
		panel.add(jrbPanel);
		
		return panel;
	}
    
    /**
     * Get the index of the output format.
     * @return 1 for Tab format, 2 for CSV format
     */
    private int getOutputFormatIndex() {
    	//index, 1: Tab format, 2: Csv format
    	if (jrbTab.isSelected())
    		return 1;
    	else
    		return 2;
    }   
    
	/**
	 * Create the buttons of Summarizing panel.
	 * @return JPanel
	 */    
    private JPanel getBtnSummaryPanel() {
    	JPanel panel = new JPanel();
    	btnSummary = new JButton("Summarizing...");
    	btnSummary.addActionListener(new BtnSummary_ActionListener());
    	panel.add(btnSummary);
    	return panel;    	
    }
    
	/**
	 * Create the buttons of Save panel.
	 * @return JPanel
	 */        
    private JPanel getBtnSavePanel() {
		JPanel panel = new JPanel();
		btnSave = new JButton("Save...");
		btnSave.addActionListener(new BtnSave_ActionListener());
		panel.add(btnSave);
		
		return panel;
	}    
    
    private String getOutputPath() {
    	return outputPanel.getOutputText();
    }
    
    private void showSuccessMsg() {
    	super.processingSuccessMessage();
    }
    
    private void showSuccessMsg(int length) {
    	super.processingSuccessMessage(length);
    }

	/**
	 * Handles only the two format radio buttons; choosing either one overwrites any path the user
	 * typed.
	 */
	public void actionPerformed(ActionEvent e) {
		Object s = e.getSource();
		if (s == jrbCSV) {
			outputPanel.setOutputText("c:\\temp\\results.csv");
		}
		if (s == jrbTab) {
			outputPanel.setOutputText("c:\\temp\\results.txt");
		}
	}
	
    class BtnSummary_ActionListener implements ActionListener {
    	public void actionPerformed(ActionEvent e) {
    		int outputFormatIndex = getOutputFormatIndex();
    		System.out.println(outputFormatIndex);
    		// getOutputFormatIndex returns 1 or 2, the outputIndex values the model understands; a
    		// dataFormatIndex other than 1 or 2 yields an empty result.
    		String results = model.doProcessing(dataFormatIndex, outputFormatIndex, encoding);
    		textArea.setText(results);
    		showSuccessMsg();
    	}
    }
    
    class BtnSave_ActionListener implements ActionListener {
    	public void actionPerformed(ActionEvent e) {
    		String text = textArea.getText();
    		// Saves the text area contents, including any manual edits, with the same encoding the
    		// files were read with.
    		Utility.saveStringAsFile(text, getOutputPath(), encoding);
    		showSuccessMsg();
    	}
    }   

}
