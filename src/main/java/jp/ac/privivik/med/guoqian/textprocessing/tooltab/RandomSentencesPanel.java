/*
 * Swing tab that generates random sentence files through RandomSentencesModel, shows them, and
 * saves them. The process button reads the radio buttons and spinners, calls doProcessing and puts
 * the returned listing in the results area. The save button passes the directory from the
 * inherited path field to doSaving. Saving writes only what the latest processing run left in the
 * model, so processing has to come first. textArea, scrollPane and jtfOutput are inherited from
 * TemplatePanel.
 */
package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;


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

import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;

public class RandomSentencesPanel extends TemplatePanel
{
	private JRadioButton jrbUniform;
	private JRadioButton jrbNormal;
	private JSpinner spiCutoffN;
	private JSpinner spiCutoffK;
	private JButton btnProcess;
	private JButton btnSave;

	private RandomSentencesModel model;
	private JFrame frame;
	private String encoding;

	public RandomSentencesPanel(JFrame frame, String encoding)
	{
		super(frame);
		this.frame=frame;
		this.encoding=encoding;
		model=new RandomSentencesModel();
		initUI();
	}
	private void initUI()
	{
		// The left column holds the results and the right column holds the controls.
		setLayout(new GridLayout(1, 2));
		
		add(getLeftPanel());
		add(getRightPanel());
	}

	public JPanel getLeftPanel()
	{
		JPanel panel=new JPanel(new BorderLayout());

		JLabel label=new JLabel(" Results:");
		
		textArea=new JTextArea();
		// GB2312 text gets a specific font; every other encoding keeps the default font.
		if(encoding.equals("GB2312"))
			textArea.setFont(new Font("MS Song", Font.PLAIN, 12));

		scrollPane=new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.getViewport().add(textArea);

		panel.add(label, BorderLayout.NORTH);
		panel.add(scrollPane, BorderLayout.CENTER);
		
		return panel;
	}

	public JPanel getRightPanel()
	{
		// Ten equal rows, where the empty JPanels act as spacers between control groups.
		JPanel panel=new JPanel(new GridLayout(10, 1));

		panel.add(new JPanel());
		panel.add(getDistributionTypePanel());
		panel.add(new JPanel());
		panel.add(getCutoffNPanel());
		panel.add(getCutoffKPanel());
		panel.add(new JPanel());
		panel.add(getBtnProcessPanel());
		panel.add(new JPanel());
		panel.add(super.getOutputPathPanel(false));
		panel.add(getBtnSavePanel());

		return panel;
	}
	
	private JPanel getDistributionTypePanel()
	{
		JPanel panel=new JPanel();

		JLabel label=new JLabel("Distribution Type: ");

		jrbUniform=new JRadioButton("Uniform");
		jrbNormal=new JRadioButton("Normal");

		jrbUniform.setSelected(true);
		jrbNormal.setEnabled(false);		//normal randomizing is not implemented
		
		ButtonGroup bg=new ButtonGroup();
        bg.add(jrbUniform);
        bg.add(jrbNormal);
        
        JPanel jrbPanel=new JPanel();
        jrbPanel.add(jrbUniform);
        jrbPanel.add(jrbNormal);
        
        panel.add(label);
        panel.add(jrbPanel);

		return panel;
	}

	private JPanel getCutoffNPanel()
	{
		JPanel panel=new JPanel();

		JLabel label=new JLabel("Num of Sentences: ");
		// Starts at 1 and allows 0 to 1000; the model clamps any value above the sentence count.
		spiCutoffN=new JSpinner(new SpinnerNumberModel(1, 0, 1000, 1));

		panel.add(label);
		panel.add(spiCutoffN);

		return panel;
	}
	private JPanel getCutoffKPanel()
	{
		JPanel panel=new JPanel();
	
		JLabel label=new JLabel("Num of Files: ");
		// With 0 files, processing yields an empty listing and leaves nothing to save.
		spiCutoffK=new JSpinner(new SpinnerNumberModel(1, 0, 1000, 1));

		panel.add(label);
		panel.add(spiCutoffK);

		return panel;
	}

	private JPanel getBtnSavePanel()
	{
		JPanel panelSave=new JPanel();

		btnSave=new JButton("Save...");
		btnSave.setToolTipText("Save the randomized texts to files");
		btnSave.addActionListener(new BtnSave_ActionListener());

		panelSave.add(btnSave);

		return panelSave;
	}

	private JPanel getBtnProcessPanel()
	{
		JPanel panel=new JPanel();
		btnProcess=new JButton("Processing...");
		btnProcess.setToolTipText("Processing...");
		btnProcess.addActionListener(new BtnProcess_ActionListener());

		panel.add(btnProcess);

		return panel;
	}

	private int getDistributionTypeIndex()
	{
		// 1 is the value doProcessing treats as uniform.
		if(jrbUniform.isSelected())
			return 1;
		else
			return 2;
	}
	
	private int getCutoffN()
	{
		return Integer.parseInt(spiCutoffN.getValue().toString());
	}
	
	private int getCutoffK()
	{
		return Integer.parseInt(spiCutoffK.getValue().toString());
	}
	
	private String getOutputPath()
	{
		// The separator is added because doSaving joins this path to each file name by plain
		// concatenation.
		return new StringBuffer().append(jtfOutput.getText()).append(File.separator).
				 toString();
	}
	
	private void showSuccessMsg()
	{
		super.processingSuccessMessage();
	}

	class	BtnProcess_ActionListener implements ActionListener
	{
		public void actionPerformed(final ActionEvent e)
		{
			// This runs on the Swing event thread, so the window stalls until every file has been
			// read. The success message appears once the model call returns.
			String result=null;
			
			int typeIndex=getDistributionTypeIndex();
			int cutoffN=getCutoffN();
			int cutoffK=getCutoffK();
			result=model.doProcessing(typeIndex, cutoffN, cutoffK, encoding);
			
			textArea.setText(result);
			
			showSuccessMsg();
		}
	}

	class	BtnSave_ActionListener implements ActionListener
	{
		public void actionPerformed(final ActionEvent e)
		{
			model.doSaving(getOutputPath(), encoding);
			showSuccessMsg();
		}
	}

}
