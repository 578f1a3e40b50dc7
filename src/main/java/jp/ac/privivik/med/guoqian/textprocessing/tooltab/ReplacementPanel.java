/*
 * Builds a two-column Swing tab for a list of string replacement rules. The left side is a text
 * area where the rules are edited, one "original|replacement" pair per line. The right side has
 * buttons that load the list from a file, clear it, save it to a .txt file, or run the
 * replacement. Running the replacement parses the text area into a map, appends a separator to the
 * output path field, and passes both, with the encoding, to a ReplacementModel. It then shows the
 * shared success message. Files are read and written in the encoding given to the constructor.
 */
package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

public class ReplacementPanel extends TemplatePanel {
	private JButton btnOpenRuleList;
	private JButton btnSaveRuleList;
	private JButton btnReplacing;
	private JButton btnClearAll;
	private ReplacementModel model;
	private JFrame frame;
	private String encoding;
	
	/**
	 * The encoding is used for file reading and writing, and it also picks the text area font in
	 * getLeftPanel, so it is assigned before initUI runs.
	 */
	public ReplacementPanel(JFrame frame, String encoding) {
		super(frame);
		this.frame = frame;
		this.encoding = encoding;
		model = new ReplacementModel();
		initUI();
	}
	
	private void initUI() {
		this.setLayout(new GridLayout(1,2));
		this.add(getLeftPanel());
		this.add(getRightPanel());
	}
	
	public JPanel getLeftPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		JLabel label = new JLabel(" Original String | Replacement:");
		// getRuleMap and every listener read and write the text area created here, so calling
		// getLeftPanel again would replace it.
		textArea = new JTextArea();
		// Only GB2312 and EUC_KR get their own font; any other encoding keeps the text area's
		// default font.
		if(encoding.equals("GB2312"))
			textArea.setFont(new Font("MS Song", Font.PLAIN, 12));
		if(encoding.equals("EUC_KR"))
			textArea.setFont(new Font("GulimChe", Font.PLAIN, 12));
		scrollPane = new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.getViewport().add(textArea);

		panel.add(label, BorderLayout.NORTH);
		panel.add(scrollPane, BorderLayout.CENTER);
		return panel;
	}
	
	public JPanel getRightPanel() {
		// The grid has eight equal rows, and the blank JPanels are spacers, so adding or removing
		// a row shifts the position of every button.
		JPanel panel = new JPanel(new GridLayout(8,1));
		panel.add(new JPanel());
		panel.add(getOpenRuleListPanel());
		panel.add(getClearRuleListPanel());
		panel.add(getSaveRuleListPanel());
		panel.add(new JPanel());
		//Create Output path panel
		panel.add(super.getOutputPathPanel(false));
		panel.add(getBtnReplacingPanel());
		panel.add(new JPanel());
		
		return panel;
	}
	
	private JPanel getOpenRuleListPanel() {
		JPanel panelOpen = new JPanel();
		btnOpenRuleList = new JButton("Open Replacement List...");
		btnOpenRuleList.setToolTipText("Open an existed replacement list");
		btnOpenRuleList.addActionListener(new BtnOpen_ActionListener());
		panelOpen.add(btnOpenRuleList);
		
		return panelOpen;
	}
	
	private JPanel getClearRuleListPanel() {
		JPanel panelClear = new JPanel();
		btnClearAll = new JButton("Clear All...");
		btnClearAll.addActionListener(new BtnClear_ActionListener());
		panelClear.add(btnClearAll);
		
		return panelClear;
	}
	
	private JPanel getSaveRuleListPanel() {
		JPanel panelSave = new JPanel();
		btnSaveRuleList = new JButton("Save Replacement List...");
		btnSaveRuleList.setToolTipText("Save the replacement list into a file");
		btnSaveRuleList.addActionListener(new BtnSave_ActionListener());
		panelSave.add(btnSaveRuleList);
		
		return panelSave;
	}
	
	private JPanel getBtnReplacingPanel() {
		JPanel panel = new JPanel();
		btnReplacing = new JButton("Replacing...");
		btnReplacing.setToolTipText("Replacing String and Saving...");
		btnReplacing.addActionListener(new Replacement_ActionListener());
		panel.add(btnReplacing);

		return panel;
	}
	
	/**
	 * Each line is split on "|" by StringTokenizer, which drops empty tokens and keeps surrounding
	 * spaces. So "abc|xyz" maps abc to xyz, "a||b" maps a to b, and "a|b|c" maps a to b and
	 * ignores c. A line with only one token is skipped, and a later line with the same original
	 * string overwrites an earlier one.
	 */
	private Map getRuleMap() {
		Map ruleMap = new HashMap();
		String tagPairs = textArea.getText();
		// Text of zero or one character gives an empty map.
		if(tagPairs != null && tagPairs.length() > 1) {
			String[] lines = tagPairs.split("\n");
			for(int i=0; i<lines.length; i++) {
				String line = lines[i];
				StringTokenizer st = new StringTokenizer(line, "|");
				if(st.countTokens() > 1) {
					String pair1 = st.nextToken();
					String pair2 = st.nextToken();
					ruleMap.put(pair1, pair2);
					System.out.println(pair1 + ": " + pair2);
				}
			}
		}
		
		return ruleMap;
	}
	
	private String getOutputPath() {
		System.out.println(jtfOutput.getText() + File.separator);
		
		// The separator is appended here so that output file names can be built by plain
		// concatenation.
		return jtfOutput.getText() + File.separator;
	}
	
	private void showSuccessMsg() {
		super.processingSuccessMessage();
	}
	
	//Action Listener
	class BtnOpen_ActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Open Rule List
			FileChooserFactory factory = new FileChooserFactory();
			// The chosen name is opened as given, and the loaded text replaces everything in the
			// text area.
			CTPFileChooser fc = factory.getFileChooser(1, false, true, frame);
			String fileName = fc.getFileName();
			File file = new File(fileName);

			String ruleList = Utility.getStringByLineFromFile(file, encoding);
			
			textArea.setText(ruleList);
		}
		
	}
	
	class BtnClear_ActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Clear Rule List
			textArea.setText("");
		}
		
	}
	
	class BtnSave_ActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Save Rule List
			FileChooserFactory factory = new FileChooserFactory();
			CTPFileChooser fc = factory.getFileChooser(1, false, false, frame);
			String fileName = fc.getFileName();
			// For example, "rules" is saved as "rules.txt", while "rules.txt" is kept as it is.
			if(!fileName.endsWith(".txt"))
				fileName += ".txt";
			String ruleList = textArea.getText();
			Utility.saveStringAsFile(ruleList, fileName, encoding);
		}
		
	}
	
	class Replacement_ActionListener implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			// Replacing and Saving into outputpath
			String outputPath = getOutputPath();
			Map ruleMap = getRuleMap();
			model.doProcessing(ruleMap, outputPath, encoding);
			showSuccessMsg();
		}
		
	}
}
