/*
 * Swing panel that runs sentence-length counting over the shared file list and saves the resulting
 * table. The left half shows the result text; the right half holds the unit, group-size, cutoff
 * and Tab/CSV controls, the output path and two buttons. The processing button turns the controls
 * into integer codes, passes them to LengthModel.doProcessing and shows the returned table. Save
 * then writes whatever the text area holds to the output path, using the panel's encoding.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.OutputPathPanel;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * Length processing panel.
 * 
 */
public class LengthPanel extends TemplatePanel implements ActionListener{
	/**
	 * Created in getRightPanel. The Tab/CSV listener resets its path, and the save listener reads
	 * it.
	 */
	private OutputPathPanel outputPanel;

	private JButton btnSentence;
	private JButton btnSave;
	private JRadioButton jrbLetter;
	private JRadioButton jrbByte;
	private JRadioButton jrbTab;
	private JRadioButton jrbCSV;
	private JSpinner spiGroup;
	private JSpinner spiCutoff;
	
	private JFrame frame;
	private int dataFormatIndex;
	/**
	 * Character encoding used both to read the input files during processing and to write the
	 * saved result.
	 */
	private String encoding;
	private LengthModel model;
	

	public LengthPanel( int dataFormatIndex, JFrame frame, String encoding){
		super(frame);
		
		this.frame = frame;
		this.encoding = encoding;
		this.dataFormatIndex = dataFormatIndex;
		this.model = new LengthModel();
		
		initUI();
	}
	
	private void initUI() {
		setLayout(new GridLayout(1,2));

		add(getLeftPanel());
		add(getRightPanel());
	}

	public JPanel getLeftPanel() {
		JPanel panel = new JPanel(new BorderLayout());

		JLabel label = new JLabel("  Results: ");

		// textArea and scrollPane are not declared in this class, so they come from TemplatePanel;
		// both button listeners use textArea as the holder of the latest result.
		textArea = new JTextArea();
		// Wide tab stops keep tab-separated columns roughly aligned on screen.
		textArea.setTabSize(4*4);

		scrollPane = new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.getViewport().add(textArea);

		panel.add(label, BorderLayout.NORTH);
		panel.add(scrollPane, BorderLayout.CENTER);
		return panel;
		
	}

	public JPanel getRightPanel() {
		outputPanel = new OutputPathPanel(frame, true);

		// Blank JPanels in the ten-row grid act as vertical spacers between the control groups.
		JPanel panel = new JPanel(new GridLayout(10,1));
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
	}
	
	private JPanel getUnitPanel(){
		JPanel panel = new JPanel();
		jrbLetter = new JRadioButton("Char Unit");
		// Char is the default. getUnitIndex maps it to 1 and Byte to 2, and that value is what the
		// model passes on to the sentence-length parser.
		jrbLetter.setSelected(true);
		jrbByte = new JRadioButton("Byte Unit");

		ButtonGroup bg = new ButtonGroup();
		bg.add(jrbLetter);
		bg.add(jrbByte);
		
		panel.add(jrbLetter);
		panel.add(jrbByte);
		return panel;
	}
	
	private JPanel getGroupPanel(){
		JPanel panel = new JPanel();

		JLabel label = new JLabel("Category Index: ");
		// The minimum of 1 keeps the group size positive. The model divides by it and takes
		// remainders by it, so 0 would throw ArithmeticException.
		spiGroup = new JSpinner(new SpinnerNumberModel(5, 1, 100, 1));
		
		panel.add(label);
		panel.add(spiGroup);	
		return panel;
	}
	
	private JPanel getCutoffPanel(){
		JPanel panel = new JPanel();

		JLabel label = new JLabel("Cutoff: ");	
		// A cutoff of 0 sends every sentence length into a single ">=0" column.
		spiCutoff =  new JSpinner(new SpinnerNumberModel(100, 0, 10000, 10));
		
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
		// setSelected fires no ActionEvent, so actionPerformed does not run here and the output
		// path keeps whatever value OutputPathPanel starts with.
		jrbTab.setSelected(true);
		
		JPanel jrbPanel = new JPanel();
		jrbPanel.add(label);
		jrbPanel.add(jrbTab);
		jrbPanel.add(jrbCSV);
		
		panel.add(jrbPanel);
		return panel;
		
	}

	private int getOutputFormatIndex(){
		// 1 means Tab and 2 means CSV; the model uses a tab separator for 1 and a comma for
		// anything else.
		if(jrbTab.isSelected()) return 1; 
		return 2;
	}
	
	private JPanel getBtnSummaryPanel(){
		JPanel panel = new JPanel();
		btnSentence = new JButton("Sentence Length Processing...");
		btnSentence.addActionListener(new BtnSentence_ActionListener());

		panel.add(btnSentence);
		return panel;
	}

	private JPanel getBtnSavePanel(){
		JPanel panel = new JPanel();
		btnSave = new JButton("Save...");
		btnSave.addActionListener(new BtnSave_ActionListener());

		panel.add(btnSave);
		return panel;
	}
	
	private int getUnitIndex(){
		if(jrbLetter.isSelected()) return 1;
		return 2;
	}
	
	private int getGroupIndex(){
		return Integer.parseInt(spiGroup.getValue().toString());
	}
	
	private int getCutoffIndex(){
		return Integer.parseInt(spiCutoff.getValue().toString());
	
	}

	private String getOutputPath(){
		return outputPanel.getOutputText();
	}
	
	/**
	 * If process is finished, then a successful message will come out. 
	 */
	private void showSuccessMsg(){
		super.processingSuccessMessage();
	}

	/**
	 * If process is not finished, then an error message will come out.
	 * @param msg
	 */
	private void showErrorMsg(String msg){
		super.processingErrorMessage(msg);
	}
	
	class BtnSentence_ActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
	
			int unitIndex = getUnitIndex();
			int groupIndex = getGroupIndex();
			int cutoffIndex = getCutoffIndex();
			int outputIndex = getOutputFormatIndex();
			
			// Runs on the event thread, so the window does not respond until every file has been
			// read and counted.
			String results = model.doProcessing(unitIndex, groupIndex, cutoffIndex, outputIndex, encoding);
			textArea.setText(results);
			
			showSuccessMsg();
		}
	}

	class BtnSave_ActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			String text = textArea.getText();
			// Saves the text area's current content, which the user may have edited by hand,
			// rather than running the processing again.
			Utility.saveStringAsFile(text, getOutputPath(), encoding);
			
			showSuccessMsg();
		}
	}

	public void actionPerformed(ActionEvent e) {
		Object s = e.getSource();
		
		if(s == jrbCSV){
			// Only the default file name changes. Text already shown keeps its old separator until
			// processing is run again.
			outputPanel.setOutputText("c:\\temp\\results.csv");
		}
		
		if(s == jrbTab){
			outputPanel.setOutputText("c:\\temp\\results.txt");
		}	
	}
	
}//end of LengthPanel
