/*
 * Shows a labeled text field with a "..." button for choosing where output goes. The isFile flag
 * sets the label wording, the default text and which chooser mode is used. Pressing the button
 * builds a chooser from FileChooserFactory and writes the name it returns into the field, and
 * callers read or replace that text through getOutputText and setOutputText. The fields are
 * created during construction, so the accessors work once the constructor returns.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

public class OutputPathPanel extends JPanel 
{
	private JLabel jlOutputPath;
	private JTextField jtfOutput;
	private JButton btnOpenFile;
	/**
	 * Passed to the file chooser as its owner window.
	 */
	private JFrame frame;
	
	public OutputPathPanel(JFrame frame, boolean isFile)
	{
		this.frame = frame;
		initUI(isFile);
	}
	
	private void initUI(boolean isFile)
	{
		this.setLayout(new BorderLayout());
		this.add(getOutputPathPanel(isFile), BorderLayout.CENTER);
	}
	
	private JPanel getOutputPathPanel(boolean isFile)
	{
		// Two rows: the label sits above the text-field-and-button row.
		JPanel panel = new JPanel(new GridLayout(2, 1));
		if(isFile)
		{
			jlOutputPath = new JLabel(" Output File: ");
		}
		else
		{
			jlOutputPath = new JLabel(" Output Path: ");
		}
	    panel.add(jlOutputPath);
	    panel.add(getOutputPathTextField(isFile));
	    return panel;
	}
	
    private JPanel getOutputPathTextField(boolean isFile)
	{
    	// The text field stretches to fill the width while the button keeps its preferred size at
    	// the east edge.
    	JPanel panel = new JPanel(new BorderLayout());
    	if(isFile)
    	{
    		jtfOutput = new JTextField("c:\\temp\\result.txt");
    	}
    	else
    	{
    		jtfOutput = new JTextField("c:\\temp\\");
    	}
    	btnOpenFile = new JButton("...");
    	btnOpenFile.addActionListener(new OpenFile_ActionListener(isFile));
    	panel.add(jtfOutput, BorderLayout.CENTER);
    	panel.add(btnOpenFile, BorderLayout.EAST);
    	return panel;
	}
    
    public String getOutputText()
    {
    	return jtfOutput.getText();
    }
    public void setOutputText(String text)
    {
    	jtfOutput.setText(text);
    }
    
    
    //The actionPerformed() method in this class is called
    //each time the "..." button is pushed.
    class OpenFile_ActionListener implements ActionListener
    {
    	/**
    	 * The default of true is always overwritten by the constructor argument.
    	 */
    	boolean isFile = true;
    	public OpenFile_ActionListener(boolean isFile)
    	{
    		this.isFile = isFile;
    	}
    	public void actionPerformed(ActionEvent e)
    	{
		    FileChooserFactory factory = new FileChooserFactory();
		    CTPFileChooser fc;
		    if(isFile)
		    {
		        // Only the first argument differs between the two modes: 1 when a single file is
		        // wanted, 2 otherwise; the other arguments are the same.
		        fc = factory.getFileChooser(1, false, true,frame);
		    }
		    else
		    {
		    	fc= factory.getFileChooser(2, false, true,frame);
		    }		    
		    String filename = fc.getFileName();
		    // Replaces whatever the user had typed with the chooser's result.
		    jtfOutput.setText(filename);
		}
    }
}
