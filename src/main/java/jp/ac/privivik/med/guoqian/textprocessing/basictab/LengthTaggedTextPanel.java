/*
 * Builds a two-column Swing tab that reports word lengths from tagged text, either across all POS
 * tags or across a subset the user picks. The constructor gets one language-specific model from
 * LengthTaggedTextModelFactory. Each run listener reads the unit, cutoff and Tab/CSV controls at
 * click time, sends them to that model as small integers, and puts the returned string in the
 * results area. The chosen-POS run needs a prior pass through the POS selection dialog, which
 * fills listData from the model and stores the user's picks in selectedPos. Saving writes the
 * current results text to the output path in the panel's encoding.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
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
import javax.swing.SpinnerNumberModel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.MainGuiFrame_PosSelectionPane;
import jp.ac.privivik.med.guoqian.textprocessing.gui.OutputPathPanel;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class LengthTaggedTextPanel extends TemplatePanel implements ActionListener{
	
	private OutputPathPanel outputPanel;
	
	private JButton btnSentence;
	private JButton btnSelectPos;
	private JButton btnPointedPos;
	private JButton btnFile;
	private JButton btnSave;
	private JButton btnSentenceLength;
	
	private JRadioButton jrbLetter;
	private JRadioButton jrbByte;
	
	private JRadioButton jrbTab;
	private JRadioButton jrbCSV;
	
	private JSpinner spiCutoff;
	
	private JFrame frame;
	
	private int languageIndex;
	private int dataFormatIndex;
	private String encoding;
	private String[] listData;
	private String[] selectedPos;
	
	private LengthTaggedTextModel model;
	private LengthTaggedTextModelFactory factory;
	
	//constructor
	public LengthTaggedTextPanel(int languageIndex, int dataFormatIndex,
			JFrame frame, String encoding) {
		super(frame);
		this.frame = frame;
		this.encoding = encoding;
		this.languageIndex = languageIndex;
		this.dataFormatIndex = dataFormatIndex;
		
		factory = new LengthTaggedTextModelFactory();
		// The model stays the same for the panel's lifetime, and an unrecognised languageIndex
		// yields the factory's Japanese model.
		model = factory.getModel(languageIndex);
		
		initUI();
	}
	
	private void initUI() {
		setLayout(new GridLayout(1,2));
		
		add(getLeftPanel());
		add(getRightPanel());
	}
	
	public JPanel getLeftPanel(){
		JPanel panel = new JPanel(new BorderLayout());

		JLabel label = new JLabel("  Results: ");

		textArea = new JTextArea();
		// Tab stops are 32 columns wide, so tab-separated output lines up in wide columns.
		textArea.setTabSize(32);
		scrollPane = new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.getViewport().add(textArea);
		
		panel.add(label, BorderLayout.NORTH);
		panel.add(scrollPane, BorderLayout.CENTER);
		
		return panel;
	}
	
	public JPanel getRightPanel(){
		// outputPanel must exist before the format radio buttons can be clicked because their
		// listener writes into it.
		outputPanel = new OutputPathPanel(frame,true);
		
		// Nine rows hold the nine components added below, and the last blank panel acts as a
		// spacer.
		JPanel panel = new JPanel(new GridLayout(9,1));
		
		panel.add(getUnitPanel());
		panel.add(getCutoffPanel());
		
		panel.add(getTabCSVFormatTypePanel());
		
		panel.add(getBtnSummaryPanel());
		panel.add(getBtnSelectPosPanel());
		panel.add(getBtnPointedPosPanel());
		
		panel.add(outputPanel);		
		panel.add(getBtnSavePanel());
		panel.add(new JPanel());
		
		return panel;
	}
	
	private JPanel getUnitPanel(){
		JPanel panel = new JPanel();
		
		jrbLetter = new JRadioButton("Char Unit");
	    // Char unit starts selected, so getUnitIndex returns 1 until Byte is chosen.
	    jrbLetter.setSelected(true);
	    jrbByte = new JRadioButton("Byte Unit");
	    
	    ButtonGroup bg = new ButtonGroup();
	    bg.add(jrbLetter);
	    bg.add(jrbByte);
	    
	    panel.add(jrbLetter);
	    panel.add(jrbByte);
	    
	    return panel;	
	}
	
	private JPanel getCutoffPanel(){
		JPanel panel = new JPanel();
		
		JLabel label = new JLabel("Cutoff: ");
		spiCutoff = new JSpinner(
				new SpinnerNumberModel(10, 0, 10000, 1));
		panel.add(label);
		panel.add(spiCutoff);
		
		return panel;
	}
	
	private JPanel getTabCSVFormatTypePanel(){
		JPanel panel = new JPanel(new GridLayout(1,1));
		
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
	
	private int getOutputFormatIndex(){
		// Tab is sent as 1 and CSV as 2.
		if(jrbTab.isSelected()){
			return 1;
		}else{
			return 2;
		}
	}
	
	private JPanel getBtnSummaryPanel(){
		JPanel panel = new JPanel();
		
		btnSentence = new JButton("Word Length (AllPOS)");
		btnSentence.addActionListener(
				new LengthTaggedTextPanel.BtnSentence_ActionListener());
		panel.add(btnSentence);
		
		return panel;
	}
	
	private JPanel getBtnSelectPosPanel(){
		JPanel panel = new JPanel();
		
		btnSelectPos = new JButton("Selecting POS...");
		btnSelectPos.addActionListener(
				new LengthTaggedTextPanel.BtnSelectPos_ActionListener());
		panel.add(btnSelectPos);
		
		return panel;
	}
	
	private JPanel getBtnPointedPosPanel(){
		JPanel panel = new JPanel();
		
		btnPointedPos = new JButton("Word Length (PointedPOS)");
		// The button starts disabled so the chosen-POS run cannot start before the selection
		// dialog has set selectedPos.
		btnPointedPos.setEnabled(false);
		btnPointedPos.addActionListener(
				new LengthTaggedTextPanel.BtnPointedPos_ActionListener());
		panel.add(btnPointedPos);
		
		return panel;
	}
	
	private JPanel getBtnFilePanel(){
		JPanel panel = new JPanel();
		
		btnFile = new JButton("File Length Processing...");
		
		panel.add(btnFile);
		
		return panel;
	}
	
	private JPanel getBtnSavePanel(){
		JPanel panel = new JPanel();
		
		btnSave = new JButton("Save...");
		btnSave.addActionListener(
				new LengthTaggedTextPanel.BtnSave_ActionListener());
		panel.add(btnSave);
		
		return panel;
	}
	
	private int getUnitIndex(){
		// Char unit is sent as 1 and Byte unit as 2. These buttons have no listener, so the choice
		// is read only when a run starts.
		if(jrbLetter.isSelected()){
			return 1;
		}else{
			return 2;
		}
	}
	
	private int getCutoffIndex(){
		// Spinner values are Integers, so a shown 10 parses back to 10.
		return Integer.parseInt(spiCutoff.getValue().toString());
	}
	
	private String getOutputPath(){
		return outputPanel.getOutputText();
	}
	
	private void showSuccessMsg(){
		super.processingSuccessMessage();
	}
	
	private void setListData(){
		// The tag list is fetched again on each selection click, so the dialog lists what the
		// model reports at that moment.
		listData = model.getAllPos(encoding);
	}
	
	public void actionPerformed(ActionEvent e){
		Object s = e.getSource();
		
		// Only the format buttons route events here, and each switch overwrites the output path
		// with a default whose extension matches.
		if(s == jrbCSV){
			outputPanel.setOutputText("c:\\temp\\results.csv");
		}
		if(s == jrbTab){
			outputPanel.setOutputText("c:\\temp\\results.txt");
		}
	}
	
	class BtnSentence_ActionListener implements ActionListener{
		public void actionPerformed(ActionEvent e){
			int unitIndex = getUnitIndex();
			int cutoffIndex = getCutoffIndex();
			int outputIndex = getOutputFormatIndex();
			
			String results = 
				model.doProcessingAllPos(unitIndex, cutoffIndex, outputIndex, encoding);
			
			textArea.setText(results);
			showSuccessMsg();
		}
	}
	
	class BtnSelectPos_ActionListener implements ActionListener{
		public void actionPerformed(ActionEvent e){
			setListData();	
			
			MainGuiFrame_PosSelectionPane posSelection = 
				new MainGuiFrame_PosSelectionPane(listData, frame);
			
			//pop at center
			Dimension dlgSize = posSelection.getPreferredSize();
		    Dimension frmSize = getSize();
		    Point loc = getLocation();
		    // The dialog is centred over this panel using the dialog's preferred size, read before
		    // pack. For example, an 800x600 panel at (0,0) and a 300x200 dialog give ((800-300)/2,
		    // (600-200)/2) = (250, 200), with the location taken relative to the panel's parent.
		    posSelection.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
		    
			// Modal, so show() blocks and getSelectedPos below runs only after the dialog closes.
			posSelection.setModal(true);
			posSelection.pack();
			posSelection.show();		
			selectedPos = posSelection.getSelectedPos();
			// The button is enabled after any close of the dialog, whatever it returned, and stays
			// enabled for later runs.
			btnPointedPos.setEnabled(true);
		}
	}
	
	class BtnPointedPos_ActionListener implements ActionListener{
		public void actionPerformed(ActionEvent e){
			int unitIndex = getUnitIndex();
			int cutoffIndex = getCutoffIndex();
			int outputIndex = getOutputFormatIndex();
			
			// selectedPos comes from the most recent selection dialog and is not refreshed here.
			String results = 
				model.doProcessingPointedPos(unitIndex, cutoffIndex, outputIndex, selectedPos, encoding);
			
			textArea.setText(results);
			
			showSuccessMsg();
		}
	}
	
	class BtnSave_ActionListener implements ActionListener{
		public void actionPerformed(ActionEvent e){
			String text = textArea.getText();
			
			// The current area text, hand edits included, is written in the panel's encoding
			// before success is reported.
			Utility.saveStringAsFile(text, 
					getOutputPath(), encoding);
			showSuccessMsg();
		}
	}
	
}
