/*
 * Shows a small settings dialog that collects an input file length and an output folder path for a
 * normalizer. The length comes from a spinner and the path from a text field. The "..." button can
 * fill the field from a file chooser and appends a trailing separator. Both the OK button and the
 * window's close box only dispose the dialog, and the two getters return the widgets' current
 * values.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

public class MainGuiFrame_NormSetting extends JDialog implements ActionListener {
	
	private JLabel jLabelOutput = new JLabel();
	private JPanel jPanel = new JPanel();
	private JPanel jPanelOutput = new JPanel();
	private BorderLayout borderLayout2 = new BorderLayout();
	private GridLayout gridLayout1 = new GridLayout(3,1);
	private JPanel jPanelInput = new JPanel();
	private BorderLayout borderLayout1 = new BorderLayout();
	private JLabel jLabelInput = new JLabel();
	private JTextField jTextFieldOutput = new JTextField();
	private JButton jButtonOutput = new JButton();
	private JSpinner spifreqindex
	    = new JSpinner(new SpinnerNumberModel(200, 0, 1000, 10));
	private JFrame frame;
	private JPanel jPanelButton = new JPanel();
	private FlowLayout flowLayout1 = new FlowLayout();
	private JButton jButtonOK = new JButton();

	public MainGuiFrame_NormSetting(Frame parent) {
	    super(parent);
	    
		// Enabling this event mask lets processWindowEvent receive window events even when no
		// WindowListener is registered.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	    try {
	    	// Any exception while building the layout is printed and swallowed, so construction
	    	// always completes.
	    	jbInit();
	    }
	    catch (Exception e) {
	    	e.printStackTrace();
	    }
  	}

  	// initialize components
  	private void jbInit() throws Exception {
  		
  		// Builds three grid rows: the length label and spinner; the output label, field and browse
  		// button; and the OK button.
  		setTitle("Normalizer Setting");
  		jLabelOutput.setText("Output Path:");
  		jPanel.setLayout(gridLayout1);
  		jPanelOutput.setLayout(borderLayout2);
  		jPanelInput.setLayout(borderLayout1);
  		jPanelInput.add(jLabelInput, BorderLayout.CENTER);
  		jPanelInput.add(spifreqindex, BorderLayout.EAST);
  		jLabelInput.setText("Input File Length:");
  		// The starting path ends in a separator, like the paths the browse button produces.
  		jTextFieldOutput.setText("c:\\temp\\");
  		jButtonOutput.setToolTipText("Open File");
  		jButtonOutput.setText("...");
  		jButtonOutput.addActionListener(new ActionListener() {
	      public void actionPerformed(ActionEvent e) {
	        jButtonOutput_actionPerformed(e);
	      }
	    });
  		jPanelButton.setLayout(flowLayout1);
  		jPanelButton.add(jButtonOK, null);
  		jButtonOK.setText("OK");
  		jButtonOK.addActionListener(this);
  		
  		jPanelOutput.add(jLabelOutput, BorderLayout.NORTH);
  		jPanelOutput.add(jTextFieldOutput, BorderLayout.CENTER);
  		jPanelOutput.add(jButtonOutput, BorderLayout.EAST);
  		
  		jPanel.add(jPanelInput, null);
	   	jPanel.add(jPanelOutput, null);
  		jPanel.add(jPanelButton, null);
	    getContentPane().add(jPanel, BorderLayout.CENTER);
	    
  	}

  	void jButtonOutput_actionPerformed(ActionEvent e) {
	    FileChooserFactory factory = new FileChooserFactory();
	    CTPFileChooser fc = factory.getFileChooser(2, false, true, frame);
	    
	    // File.separator is appended to the chosen name, so the field holds a folder-style path
	    // ending in a separator.
	    jTextFieldOutput.setText(fc.getFileName()+File.separator);
	}

  	// Overridden so the dialog is disposed when the window is closed
  	protected void processWindowEvent(WindowEvent e) {    
  		// Closing the window takes the same dispose path as OK, and nothing is reset, so the
  		// fields keep what was entered.
  		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
  			cancel();
   		}
    	super.processWindowEvent(e);
  	}

  	// Close the dialog
  	void cancel() {
    	// dispose releases native window resources but keeps component state, so the getters still
    	// return the user's values.
    	dispose();
  	}

  	public void actionPerformed(ActionEvent e)  {
    	// Only the OK button is registered with this listener.
    	if (e.getSource() == jButtonOK) {
    		cancel();
    	}
    	
  	}

  	//return freqindex-default value is 200
  	public int getFileLength(){
  		// The spinner holds Integer values, so toString and parseInt return the shown number, for
  		// example 200.
  		return Integer.parseInt(spifreqindex.getValue().toString());
  	}

  	//return OutputPath
  	public String getOutputPath(){
  		// The path is returned as typed, with no check that it exists.
  		return jTextFieldOutput.getText();
  	}
}
