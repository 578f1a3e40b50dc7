/*
 * Swing panel that lets the user choose file-length or sentence-length statistics, run the
 * computation, show the resulting tab-separated table in a text area on the left, and save that
 * text to a file. The radio buttons set processIndex, and actionPerformed passes it to
 * btnrun_actionPerformed when the run button fires. That method calls
 * GuiFLorSLProcessing.doProcessing and, unless it returns -1, fills the area from
 * GuiFLorSLProcessing.getResults(). The save button writes whatever the area currently holds, so a
 * run must come first for it to contain results, and any edits typed into the area are saved with
 * them.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;


public class FLorSLPanel extends JPanel implements ActionListener{

	private JFrame frame;

	private JPanel leftPanel,rightPanel;

	private JTextArea resultArea;
	private JScrollPane resultScrollPane;

	private JPanel mainPanel;
	private JLabel inputLabelView, outputLabelView;
	private JTextField inputPathField, outputPathField , textField3 ;
	private JRadioButton fileLengthButton, sentenceLengthButton;
	private ButtonGroup buttonGroup;

	private TitledBorder titledBorder;

	private JButton runButton,saveButton, openInputButton, openOutputButton;


	private String  inputLabelText = "Input File: ",
	outputLabelText = "Output File: ",
	defaultInputPath = "c:\\temp\\textlist.txt",
	defaultOutputPath = "c:\\temp\\result.txt",
	runButtonText = "Process...";

	private String textListPath = "", outputPath = "";
	private String encoding;

	/**
	 * 1 selects file length and 2 selects sentence length; it starts at 1 to match the File Length
	 * button that the constructor preselects.
	 */
	private int processIndex = 1;
	/**
	 * Resolves path relative to this class's package through getResource; when the resource is
	 * absent it logs to stderr and returns null, so callers must handle a null icon.
	 */
	protected static ImageIcon createImageIcon(String path) {
        URL imgURL = FLorSLPanel.class.getResource(path);
        if (imgURL != null) {
            return new ImageIcon(imgURL);
        } else {
            System.err.println("Couldn't find file: " + path);
            return null;
        }
    }
	/**
	 * Builds a two-column grid with the result area on the left and the controls on the right;
	 * frame becomes the parent of the file choosers and encoding is passed on to both processing
	 * and saving.
	 */
	public FLorSLPanel(JFrame frame, String encoding){
		super();

		this.frame = frame;
		this.encoding = encoding;
		this.setLayout(new GridLayout(1,2));

		leftPanel = new JPanel(new BorderLayout());

		resultScrollPane = new JScrollPane();
		resultArea = new JTextArea();
		resultArea.setMargin(new Insets(2,8,4,4));
		// A tab stop of 32 columns spreads the tab-separated result columns wide enough to stay
		// aligned under long headers.
		resultArea.setTabSize(32);
		resultScrollPane.setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		resultScrollPane.getViewport().add(resultArea, null);

		leftPanel.add(resultScrollPane,BorderLayout.CENTER);

		inputLabelView = new JLabel(inputLabelText);
		outputLabelView = new JLabel(outputLabelText);

		inputPathField = new JTextField();
		inputPathField.setText(this.defaultInputPath);

		outputPathField = new JTextField();
		outputPathField.setText(this.defaultOutputPath);

		fileLengthButton = new JRadioButton("File Length");
		fileLengthButton.addActionListener(this);
		fileLengthButton.setSelected(true);
		sentenceLengthButton = new JRadioButton("Sentence Length");
		sentenceLengthButton.addActionListener(this);


		titledBorder = new TitledBorder(BorderFactory.createEtchedBorder(Color.white,
				new Color(134, 134, 134)),
		"Processing Items: ");
		JPanel processingItemsPanel = new JPanel(new GridLayout(1,2));
		processingItemsPanel.add(fileLengthButton);
		processingItemsPanel.add(sentenceLengthButton);
		processingItemsPanel.setBorder(titledBorder);

		// Grouping the two radio buttons makes them mutually exclusive, so processIndex always
		// reflects exactly one choice.
		buttonGroup = new ButtonGroup();
		buttonGroup.add(fileLengthButton);
		buttonGroup.add(sentenceLengthButton);


		openInputButton = new JButton("...");
		openInputButton.addActionListener(this);
		openOutputButton = new JButton("...");
		openOutputButton.addActionListener(this);

		JPanel inputPanel = new JPanel(new BorderLayout());
		inputPanel.add(inputPathField, BorderLayout.CENTER);
		inputPanel.add(openInputButton, BorderLayout.EAST);

		JPanel outputPanel = new JPanel(new BorderLayout());
		outputPanel.add(outputPathField, BorderLayout.CENTER);
		outputPanel.add(openOutputButton, BorderLayout.EAST);

		runButton = new JButton(this.runButtonText);
		runButton.addActionListener(this);
		JPanel runPanel = new JPanel();
		runPanel.add(runButton);

		saveButton = new JButton("Save...");
		saveButton.addActionListener(this);
		JPanel savePanel = new JPanel();
		savePanel.add(saveButton);

		// Nine single-column rows; each bare new JPanel() is an empty spacer between controls.
		mainPanel =new JPanel(new GridLayout(9, 1));

		mainPanel.add(new JPanel());
		mainPanel.add(processingItemsPanel);
		mainPanel.add(new JPanel());


		mainPanel.add(runPanel);
		mainPanel.add(new JPanel());

		mainPanel.add(outputLabelView);
		mainPanel.add(outputPanel);


		mainPanel.add(savePanel);
		mainPanel.add(new JPanel());

		rightPanel = new JPanel(new BorderLayout());
		rightPanel.add(mainPanel, BorderLayout.CENTER);
		this.add(leftPanel);
		this.add(rightPanel);


	}
	/**
	 * Dispatches on the event source by identity; each button is a distinct object, so at most one
	 * branch acts per event.
	 */
	public void actionPerformed(ActionEvent e){

		Object source = e.getSource();

		if(source == this.fileLengthButton){
			processIndex = 1;
		}
		if(source == this.sentenceLengthButton){
			processIndex = 2;
		}

		if(source == this.openInputButton){
			FileChooserFactory factory = new FileChooserFactory();
			// The two chooser calls differ only in their third argument, true for the input field
			// and false for the output field; the chosen name replaces the field's text.
			CTPFileChooser fc = factory.getFileChooser(1,false,true,this.frame);
			this.inputPathField.setText(fc.getFileName());
		}
		if(source == this.openOutputButton){
			FileChooserFactory factory = new FileChooserFactory();
			CTPFileChooser fc = factory.getFileChooser(1,false,false,this.frame);
			this.outputPathField.setText(fc.getFileName());
		}

		if(source == this.runButton){
			btnrun_actionPerformed(this.processIndex);
		}

		if(source == this.saveButton){
			btnsave_actionPerformed();
		}

	}

	/**
	 * index is the current processIndex. The text list path is reset to empty because the
	 * processing class takes its files from GuiFileListSingleton rather than from that path.
	 */
	public void btnrun_actionPerformed(int index) {
		this.textListPath = "";
		this.outputPath = this.outputPathField.getText();
		if(this.outputPath.length() <1){
			JOptionPane.showMessageDialog(null,"Please input your wordlist file name)",
					"Null Path Error",
					JOptionPane.ERROR_MESSAGE);
		}
		try{

			int flag = GuiFLorSLProcessing.doProcessing(index, this.textListPath, this.outputPath, encoding);
			// -1 is the processing class's failure code; any other value is treated as success and
			// the buffered table is shown.
			if(flag == -1){
				this.resultArea.setText("");
				JOptionPane.showMessageDialog(null,"Processing Error",
						"Processing Error",
						JOptionPane.ERROR_MESSAGE);

			}else{
				this.resultArea.setText("");
				this.resultArea.setText(GuiFLorSLProcessing.getResults().toString());
				JOptionPane.showMessageDialog(null,"Processing Sucess",
						"Processing Sucess",
						JOptionPane.INFORMATION_MESSAGE);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

	}

	/**
	 * Saves the area's current text, not a fresh computation, to the path in the output field
	 * using the panel's encoding.
	 */
	public void btnsave_actionPerformed(){
		Utility.saveStringAsFile(this.resultArea.getText(), this.outputPathField.getText() , this.encoding);
		JOptionPane.showMessageDialog(null,"Processing Sucess",
				"Processing Sucess",
				JOptionPane.INFORMATION_MESSAGE);
	}

}
