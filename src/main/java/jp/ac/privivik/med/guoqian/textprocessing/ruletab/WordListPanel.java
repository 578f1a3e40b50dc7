package jp.ac.privivik.med.guoqian.textprocessing.ruletab;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

/**
 * Users could use this class to add customized pattern/rule to do multi-grade results processing.
 * 
 * The following rules could be added:<br>
 * 
 * A|B important keywords, like "negative feedback"|"resonance instability"|"thermal runaway";<br>
 * A|B&C|D important keywords in the same sentence, and the order of A/B/C/D words is not important<br>
 * A|B|C&D|E|F important keywords in the same sentence, and the order of A/B/C/D/E/F words is not important<br>
 *     <br>
 * Click the "Open rule list" button to open a list of customized rules. <br>
 * Each pattern/rule should take one line in the file, and the max rule width is "A|B|C&D|E|F".<br>
 * Click "Save Rule List" to save the current rules as a text file<br>
 * Click "Clear All" to clear all current rules<br>
 * Click "Processing..." button to convert rule list to Frequency GUI results<br>
 * Click "Output file." to select output file name/path.<br>
 * Click "Save" to print results.<br>
 *     <br>
 * 
 * Data flow: <br>
 * User input (rule list) -> Model -> Result -> Output (GUI) 
 * 
 * @see WordListModel
 * 
 */
public class WordListPanel extends TemplatePanel{

	/**
	 * User interactive components
	 */
	private JButton btnOpenRuleList, btnSaveRuleList, btnProcessing, btnClearAll, btnSave;
	
	/**
	 * Components used for choosing which format the output file uses
	 */
	private JRadioButton jrbRow, jrbColumn;
	
	/**
	 * WordListModel object 
	 */
	private WordListModel model;
	private JFrame frame;
	private String encoding;
	
	/**
	 * Accepts rules of one to three "&"-joined parts, each a "|"-separated word list.
	 */
	public WordListPanel(JFrame frame, String encoding){
		super(frame);
		this.frame = frame;
		// Must be set before initUI, because getLeftPanel reads encoding to pick the font.
		this.encoding = encoding; 
		
		// One model is reused for every run; its overall frequency is rebuilt on each doProcessing
		// call.
		model = new WordListModel();
		
		initUI();
	}
	
	private void initUI(){
	
		setLayout(new GridLayout(1,2));
		add(getLeftPanel());
		add(getRightPanel());
	}
	
	public JPanel getLeftPanel(){
		JPanel panel = new JPanel(new BorderLayout());
		JLabel label = new JLabel(" Rule List: (A|A|A&B|B)");
		
		// Create an edit area to input rules
		textArea = new JTextArea();
		textArea.setTabSize(32);
		
		// Only GB2312 and EUC_KR get a specific font; every other encoding keeps the default text
		// area font.
		if(encoding.equals("GB2312")){
			textArea.setFont(new java.awt.Font("MS Song", Font.PLAIN, 12));
		}
		if(encoding.equals("EUC_KR")){
			textArea.setFont(new java.awt.Font("GulimChe", Font.PLAIN, 12));
		}
		
		// Add indents 
		Insets insets = new Insets(10, 10, 0, 0);
		textArea.setMargin(insets);
			
		// Create scroll bove the edit area
		scrollPane = new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.getViewport().add(textArea);
			
		panel.add(label, BorderLayout.NORTH);
		panel.add(scrollPane, BorderLayout.CENTER);
		return panel;
	}
	
	public JPanel getRightPanel(){
		
		// The grid has eight rows, matching the eight panels added below; the empty panel pads the
		// top row.
		JPanel panel = new JPanel(new GridLayout(8,1));
		
		panel.add(new JPanel());
		panel.add(getOpenRuleListPanel());
		panel.add(getClearRuleListPanel());
		panel.add(getSaveRuleListPanel());
		
		panel.add(getOutputFormatTypePanel());
		
		panel.add(getBtnProcessingPanel());

		// getOutputPath later reads jtfOutput, which is inherited from TemplatePanel.
		panel.add(super.getOutputPathPanel(true));
		
		panel.add(getBtnSavePanel());
		
		return panel;
	}
	
	/**
	 * Open a panel saving button to easily use.
	 * 
	 * @return a panel saving a button
	 */
	private JPanel getOpenRuleListPanel(){
		JPanel panelOpen = new JPanel(); 
		
		btnOpenRuleList = new JButton("Open Rule List...");
		btnOpenRuleList.setToolTipText("Open an existed rule list");
		
		//Add action listener
		btnOpenRuleList.addActionListener(new BtnOpen_ActionListener());
		
		panelOpen.add(btnOpenRuleList);
		return panelOpen;
	}
	
	/**
	 * Open a panel saving button to easily use.
	 * 
	 * @return a panel saving a button
	 */
	private JPanel getClearRuleListPanel(){
		JPanel panelClear = new JPanel(); 
		
		btnClearAll = new JButton("Clear All...");
		
		//Add action listener
		btnClearAll.addActionListener(new BtnClear_ActionListener());
		
		panelClear.add(btnClearAll);
		return panelClear;
	}
	
	/**
	 * Open a panel saving button to easily use.
	 * 
	 * @return a panel saving a button
	 */
	private JPanel getSaveRuleListPanel(){
		JPanel panelSave = new JPanel(); 
		
		btnSaveRuleList = new JButton("Save Rule List...");
		btnSaveRuleList.setToolTipText("Save the rule list into a file");
		
		//Add action listener
		btnSaveRuleList.addActionListener(new BtnSave_ActionListener());
		
		panelSave.add(btnSaveRuleList);
		return panelSave;
	}
	
	/**
	 * returns output file format index (in each row or in each column) for result GUI
	 * @return file format index for result GUI
	 */
	private int getOutputFormatIndex()
	{		
		// 1 means one file per row and 2 one file per column; with nothing selected it falls back
		// to row. Row is selected by default.
		if(jrbRow.isSelected())
			return 1;
		else if(jrbColumn.isSelected())
			return 2;
		else
			return 1;
	}
	
	/**
	 * add a file format panel into window
	 * @return file format panel (in each row or in each column) for result GUI
	 */
	private JPanel getOutputFormatTypePanel()
	{
		JPanel panel = new JPanel(new GridLayout(1,1));
		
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
	
	/**
	 * Panel to save processing-GUI button 
	 * @return a panel has an processing-GUI button
	 */
	private JPanel getBtnProcessingPanel(){
		JPanel panel = new JPanel();
		btnProcessing = new JButton("Processing...");
		btnProcessing.setToolTipText("Processing...");
		
		//Add action listener
		btnProcessing.addActionListener(new Processing_ActionListener());
		
		panel.add(btnProcessing);
		return panel;
	}
	
	/**
	 * Panel has a "save" button
	 * 
	 * @return a panel has a "save" button
	 */
	private JPanel getBtnSavePanel(){
		JPanel panel = new JPanel();
		btnSave = new JButton("Saving...");
		
		//Add action listener
		btnSave.addActionListener(new Save_ActionListener());
		
		panel.add(btnSave);
		return panel;
	}
	
	/**
	 * Get rule list
	 * @return rule list
	 */
	private Vector getRuleList(){
		Vector ruleList = new Vector();
		String tagPairs = this.textArea.getText();
		// Text of at most one character yields no rules, so processing then runs with an empty
		// rule list.
		if(tagPairs==null || tagPairs.length()<=1) {
			return ruleList;
		}
		// Empty lines in the middle are kept and reach the model, where they are printed as wrong
		// definitions; trailing empty lines are dropped by split.
		String[] lines = tagPairs.split("\n");
		for(int i=0; i<lines.length; i++){
			String line = lines[i];
			ruleList.add(line);
		}
		return ruleList;
	}
	
	/**
	 * @return the output path entered by the user
	 */
	private String getOutputPath() {
		System.out.println(jtfOutput.getText());
		return jtfOutput.getText();
	}
	
	/**
	 * If processing data succuss, show the message that users process the data successfully.
	 * 
	 */
	private void showSuccessMsg(){
		super.processingSuccessMessage();
	}
	
	// inner class
	class BtnOpen_ActionListener implements ActionListener{
		
		public void actionPerformed(ActionEvent e){
			// Create a file chooser to open 
			FileChooserFactory factory = new FileChooserFactory();
			CTPFileChooser fc = factory.getFileChooser(1, false, true, frame);
			
			//Open the selected rule list file
			String fileName = fc.getFileName();
			File file = new File(fileName);
			String ruleList = Utility.getStringByLineFromFile(file, encoding);
			textArea.setText(ruleList);
		}
	}
	
	class BtnClear_ActionListener implements ActionListener{
		
		public void actionPerformed(ActionEvent e){
			textArea.setText("");
		}
	}
	
	class BtnSave_ActionListener implements ActionListener{
		
		public void actionPerformed(ActionEvent e){
			// Create a file chooser to select the target file
			FileChooserFactory factory = new FileChooserFactory();
			CTPFileChooser fc = factory.getFileChooser(1, false, false, frame);
			
			//Save the rule list into the selected file
			String fileName = fc.getFileName();
			// The check is case sensitive, so "rules.TXT" is saved as "rules.TXT.txt".
			if(!fileName.endsWith(".txt")) fileName = fileName+".txt";
			
			String ruleList = textArea.getText();
			Utility.saveStringAsFile(ruleList, fileName, encoding);
		}
	}
	
	
	class Processing_ActionListener implements ActionListener{
		
		public void actionPerformed(ActionEvent e){
			Vector ruleList = getRuleList();
			int outputIndex = getOutputFormatIndex();
			// The frequency index is always 0 from this panel.
			String result = model.doProcessing(ruleList, 0, outputIndex, encoding);
			// The printed result replaces the rules in the text area, so save the rule list before
			// processing if it is needed again.
			textArea.setText(result);
			
			showSuccessMsg();
		}
	}
	
	/**
	 * inner class for saving the text area to the output path
	 */
	class Save_ActionListener implements ActionListener{
		
		public void actionPerformed(ActionEvent e){
			
			String text = textArea.getText();
			
			// Writes whatever the text area holds: the result after processing, or the rules if
			// nothing has been processed yet.
			Utility.saveStringAsFile(text, getOutputPath(), encoding);
			showSuccessMsg();
		}
	}
}
