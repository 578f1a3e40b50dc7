/*
 * Abstract mediator for the plain-text n-gram panel. It builds only the n-gram type, spinner,
 * process button and output and save rows, spaced out by empty panels. It ignores colleague
 * changes, and update is still left for a subclass to supply. Like its sibling view, its
 * colleagues are created while the superclass constructor runs, before the constructor fields are
 * assigned.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.model.NgramProcessingModel;

// abstract mediator
public abstract class NgramPanelTextView extends NgramPanelView {

	private NgramProcessingModel model;
	private int languageIndex;
	private int dataIndex;
	private JFrame frame;
	
	//colleagues 
	private NgramTypePanel ngramTypePanel;
	private SpinnerPanel   spinnerPanel;
	
	private ColleagueButton btnProcess;
	private ColleagueButton btnOpenFile;
	private ColleagueButton btnSave;

	private TextFieldPanel outputPanel;	
	private ButtonPanel bpProcess;
	private ButtonPanel bpSave;
	
	public NgramPanelTextView(NgramProcessingModel model, int languageIndex, int dataIndex, JFrame frame) {
		this.model = model;
		this.languageIndex = languageIndex;
		this.dataIndex = dataIndex;
		this.frame = frame;
	}
	
	public JPanel getRightPanel() { 
		
		// Eleven components are added to twelve rows, so GridLayout keeps one column and leaves
		// the last row empty.
		JPanel panel = new JPanel(new GridLayout(12,1));
		createColleagues();
		panel.add(new JPanel());
		panel.add(new JPanel());
		panel.add(ngramTypePanel);
		panel.add(new JPanel());
		
		panel.add(spinnerPanel);
		panel.add(new JPanel());
		panel.add(bpProcess);
		
		panel.add(new JPanel());
		panel.add(outputPanel);
			
		panel.add(bpSave);
		panel.add(new JPanel());
		return panel;
	}
	
	
	public void createColleagues() {		
		
		ngramTypePanel = new NgramTypePanel();
		spinnerPanel   = new SpinnerPanel();
		
		btnProcess   = new ColleagueButton("Processing...");
		btnOpenFile  = new ColleagueButton("...");
		btnSave = new ColleagueButton("Save...");

		bpProcess = new ButtonPanel(btnProcess);
		bpSave = new ButtonPanel(btnSave);

		outputPanel = new TextFieldPanel(" Output File: ", "c:\\temp\\result.txt", btnOpenFile);

		ngramTypePanel.setMediator(this);
		spinnerPanel.setMediator(this);
		bpProcess.setMediator(this);
		bpSave.setMediator(this);
		outputPanel.setMediator(this);
		
		// This goes to colleagueChanged, which does nothing here unless a subclass overrides it.
		colleagueChanged(ngramTypePanel);
	}

	public void colleagueChanged(Colleague colleague) {}
}
