/*
 * Builds a two-column Swing panel that extracts n-gram matrices from plain text. The left column
 * shows the result text and its dimensions, and the right column collects the n-gram size, cutoff,
 * separator and row/column layout. Pressing Process turns these controls into integer codes and
 * passes them, with the language index and encoding, to an NgramPlainTextModel. On success it
 * shows the model's result text and row and column counts. Save writes whatever the text area then
 * holds to the path in the output path panel. Choosing Tab or CSV resets that path to a default
 * with the matching extension.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.OutputPathPanel;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * 
 * A class used as panel to process the plain text and extract ngram matrix.
 * 
 *
 */
public class NgramPlainTextPanel extends TemplatePanel implements ActionListener{
	/**
	 * Choices in the n-gram combo box; their order fixes the code getNgramIndex returns, which is
	 * the position plus one.
	 */
	private final Object cbListngram[] = { "Unigram", "Bigram", "Trigram",
			"Fourgram", "Fivegram", "Sixgram" };
	private JComboBox cbNgram;
	private JSpinner spiCutoff;
	private JRadioButton jrbRow;
	private JRadioButton jrbColumn;
	private JRadioButton jrbCSV;
	private JRadioButton jrbTab;
	
	private JButton btnProcess;
	private JButton btnSave;
	
	private OutputPathPanel outputPanel;
	private JFrame frame;
	/**
	 * Passed unchanged to the model on every Process click.
	 */
	int languageIndex;
	/**
	 * Must not be null, because getLeftPanel calls equals on it; it is also handed to the model
	 * and to the file writer.
	 */
	private String encoding;
	
	/**
	 * One model is created per panel and reused for each Process click; its result, row count and
	 * column count are read only after doProcessing succeeds.
	 */
	private NgramPlainTextModel model;
	
	private JLabel resultLabel;
	
	/**
	 * initUI runs last, so frame, encoding and model are already set when the subpanels that read
	 * them are built.
	 */
	public NgramPlainTextPanel(JFrame frame, int languageIndex, String encoding){
		super(frame);
		
		this.frame = frame;
		this.languageIndex = languageIndex;
		this.encoding=encoding;
		this.model = new NgramPlainTextModel();
		
		initUI();
	}
	
	private void initUI() {
		setLayout(new GridLayout(1, 2));
		add(getLeftPanel());
		add(getRightPanel());
	}
	
	public JPanel getLeftPanel(){
		JPanel panel = new JPanel (new BorderLayout());
		
		resultLabel = new JLabel("Results: ");
		
		textArea = new JTextArea();
		// Only "GB2312" and "EUC_KR" get a specific font; any other encoding keeps the text area's
		// default font.
		if(encoding.equals("GB2312"))
			textArea.setFont(new Font("MS Song", Font.PLAIN, 12));
		if(encoding.equals("EUC_KR"))
			textArea.setFont(new Font("GulimChe", Font.PLAIN, 12));	
		textArea.setMargin(new Insets(2, 8, 4, 4));
		// Wide tab stops spread apart the tab-separated columns of the result text.
		textArea.setTabSize(32);

		scrollPane = new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.getViewport().add(textArea);
		scrollPane.setVisible(true);
		
		panel.add(scrollPane, BorderLayout.CENTER);
		panel.add(resultLabel, BorderLayout.NORTH);
		
		return panel;
	}
	
	public JPanel getRightPanel() {
		// The output panel is created before the format buttons, so it already exists when a
		// Tab/CSV click reaches actionPerformed.
		outputPanel = new OutputPathPanel(this.frame,true);
		// Ten rows, one for each add below; the empty JPanels only act as spacers.
		JPanel panel = new JPanel(new GridLayout(10,1));
		panel.add(new JPanel());
		panel.add(getNgramTypePanel());
		panel.add(getCutoffPanel());
		panel.add(getTabCSVFormatTypePanel());
		panel.add(getOutputFormatTypePanel());
		panel.add(new JPanel());
		panel.add(getBtnProcessingPanel());
		panel.add(new JPanel());
		panel.add(outputPanel);
		panel.add(getBtnSavePanel());

		return panel;
	}
	
	private JPanel getNgramTypePanel() {
		JPanel panel = new JPanel(new GridLayout(2, 1));
		
		JLabel label = new JLabel("  Ngram Type:");
		cbNgram = new JComboBox(cbListngram);
		
		panel.add(label);
		panel.add(cbNgram);
		
		return panel;
	}
	
	private JPanel getCutoffPanel() {
		JPanel panel = new JPanel();
		
		JLabel label = new JLabel("Cutoff: ");
		// Starts at 100, allows 0 to 10000, and moves in steps of 10.
		spiCutoff = new JSpinner(new SpinnerNumberModel(100, 0, 10000, 10));
		
		panel.add(label);
		panel.add(spiCutoff);
		
		return panel;
	}
	
	private JPanel getOutputFormatTypePanel() {
		JPanel panel = new JPanel(new GridLayout(1, 1));
		
		JLabel label = new JLabel("File in row/column: ");
		jrbRow = new JRadioButton("in row");
		jrbColumn = new JRadioButton("in column");
		
		ButtonGroup bg = new ButtonGroup();
		bg.add(jrbRow);
		bg.add(jrbColumn);
		
		jrbRow.setSelected(true);
		
		JPanel jrbPanel = new JPanel();
		jrbPanel.add(label);
		jrbPanel.add(jrbRow);
		jrbPanel.add(jrbColumn);
		
		panel.add(jrbPanel);
		
		return panel;
	}
	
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
		
		jrbTab.setSelected(true);
		
		JPanel jrbPanel = new JPanel();
		jrbPanel.add(label);
		jrbPanel.add(jrbTab);
		jrbPanel.add(jrbCSV);
		
		panel.add(jrbPanel);
		
		return panel;
	}
	
	/**
	 * Encodes separator and layout as one code: Tab+row 1, Tab+column 2, CSV+row 3, CSV+column 4;
	 * for example CSV with "in column" gives 4. The fallbacks of 1 or 3 apply only when neither
	 * button of a group is selected.
	 */
	private int getOutputFormatIndex(){
		if(jrbTab.isSelected()){
			if(jrbRow.isSelected() )
				return 1;
			else if(jrbColumn.isSelected() )
				return 2;
			else 
				return 1;
		}
		else if(jrbCSV.isSelected()){
			if(jrbRow.isSelected() )
				return 3;
			else if(jrbColumn.isSelected() )
				return 4;
			else 
				return 3;
		}
		else
			return 1;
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

	private int getNgramIndex(){
		// Combo positions start at 0, so "Unigram" gives 1 and "Trigram" gives 3, the n-gram
		// length.
		return cbNgram.getSelectedIndex()+1;
	}
	
	private int getCutoffIndex(){
		// Converts the spinner's value through its text form to an int within the spinner's 0 to
		// 10000 range.
		return Integer.parseInt(spiCutoff.getValue().toString());
	}
	
	private String getOutputPath() {
		return outputPanel.getOutputText();
	}
	
	private void showSuccessMsg(){
		super.processingSuccessMessage();
	}
	
	private void showErrorMsg(String msg){
		super.processingErrorMessage(msg);
	}
	
	class BtnProcess_ActionListener implements ActionListener{

		public void actionPerformed(ActionEvent e) {
			// Fixed at 1 here; the word-unit panel passes this same value for its Char Unit choice
			// and 0 for Word Unit.
			int processIndex = 1;
			int ngramIndex = getNgramIndex();
			int cutoff = getCutoffIndex();
			int outputFormatIndex = getOutputFormatIndex();

			int result = model.doProcessing(languageIndex, processIndex, ngramIndex, cutoff, outputFormatIndex,encoding);
			
			// The model signals failure with -1; any other value counts as success, and only then
			// are its output and dimensions read.
			if(result!=-1){
				textArea.setText(model.getResult());
				int rowNum = model.getRowNum();
				int colNum = model.getColNum();
				// For example, a result with 120 rows and 45 columns shows "Dimension: row*column
				// = 120*45".
				resultLabel.setText("Dimension: row*column = "+rowNum+"*"+colNum);
				resultLabel.setForeground(Color.red);
				showSuccessMsg();
			}
			else	
				showErrorMsg("Processing Error");
		}
		
	}
	
	class Save_ActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			
			// Saves the text area as it stands, including any edits made after processing, or
			// empty text if nothing was processed yet.
			String text = textArea.getText();
			Utility.saveStringAsFile(text, getOutputPath(),encoding);
			showSuccessMsg();

		}
	}
	
	
	/**
	 * Only the Tab and CSV buttons register this listener; each click overwrites the output path
	 * with a default file whose extension matches the separator, replacing any path typed before.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object s = ae.getSource();
		if(s==jrbCSV)
			outputPanel.setOutputText("c:\\temp\\results.csv");
		if(s==jrbTab)
			outputPanel.setOutputText("c:\\temp\\results.txt");
	}
}
