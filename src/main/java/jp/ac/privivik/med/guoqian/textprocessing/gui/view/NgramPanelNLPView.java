/*
 * Concrete mediator for the n-gram panel that shows processing-type and POS controls. It creates
 * and lays out its colleagues in the right-hand column and registers itself as an Observer of the
 * model. Each model notification reapplies visibility rules chosen by languageIndex and dataIndex.
 * Separately, any colleague change recomputes whether the POS tag input is shown.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import java.awt.GridLayout;
import java.util.Observable;

import javax.swing.JFrame;
import javax.swing.JPanel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.model.NgramProcessingModel;

//created with mediator pattern trying to encapsulate the interactions between colleagues
// concrete mediators
public class NgramPanelNLPView extends NgramPanelView {
	
	private NgramProcessingModel model;
	private int languageIndex;
	private int dataIndex;
	private JFrame frame;
	
	//colleagues
	private ProcessTypePanel processTypePanel;
	/**
	 * These colleague fields have no initializers, so the values assigned during the superclass
	 * constructor are not reset afterwards; adding an initializer here would wipe them out.
	 */
	private NgramTypePanel ngramTypePanel;	
	private TextFieldPanel inputPosPanel;
	private SpinnerPanel   spinnerPanel;		
	
	private ColleagueButton btnProcess;
	private ColleagueButton btnPosSelection;
	private ColleagueButton btnPointedPos;
	private ColleagueButton btnOpenFile;
	private ColleagueButton btnSave;

	private TextFieldPanel outputPanel;	
	private ButtonPanel bpProcess;
	private ButtonPanel bpSave;
	private ButtonPanel bpPosSelection;
	private ButtonPanel bpPointedPos;

	/**
	 * The superclass constructor has already called getRightPanel, and so createColleagues, before
	 * this body runs; at that point model, languageIndex, dataIndex and frame are still null or
	 * zero. The model must be a java.util.Observable for the cast below to succeed.
	 */
	public NgramPanelNLPView(NgramProcessingModel model,int languageIndex, int dataIndex, JFrame frame) {
		this.model = model;
		this.languageIndex = languageIndex;
		this.dataIndex = dataIndex;
		this.frame = frame;
		((Observable) model).addObserver(this);
	}
	
	public JPanel getRightPanel() {
		
		// The ten rows take exactly the ten components added below, with the empty JPanel acting
		// as a spacer between the POS buttons and the output rows.
		JPanel panel = new JPanel(new GridLayout(10,1));
		createColleagues();
		panel.add(processTypePanel);
		panel.add(ngramTypePanel);
		panel.add(inputPosPanel);
		panel.add(spinnerPanel);
		
		panel.add(bpProcess);
		panel.add(bpPosSelection);
		panel.add(bpPointedPos);
		
		panel.add(new JPanel());
		
		panel.add(outputPanel);
		panel.add(bpSave);
		return panel;
	}
	
	/**
	 * Runs only from update, so these rules first take effect when the model notifies its
	 * observers. With languageIndex 1 or 2, a dataIndex of 4 hides the process type, POS input and
	 * both POS buttons. Any other dataIndex shows the process type and POS selection and disables
	 * the PointedPOS button. languageIndex 2 also hides the PointedPOS radio button, and
	 * languageIndex 3 hides all four. Other index values leave visibility unchanged.
	 */
	private void setDisplayPolicy() {

		if(languageIndex == 2) {

			if(dataIndex == 4) {
				processTypePanel.setColleagueVisible(false);
				inputPosPanel.setColleagueVisible(false);
				
				bpPosSelection.setColleagueVisible(false) ;
				bpPointedPos.setColleagueVisible(false);
			}

			else {
				processTypePanel.setColleagueVisible(true);
				processTypePanel.getPointedPOSRadioButton().setColleagueVisible(false);
				
				inputPosPanel.setColleagueVisible(false);			
				
				bpPosSelection.setColleagueVisible(true);
				bpPointedPos.setColleagueEnabled(false);
			}
		}

	  else if(languageIndex == 1) {
		
		if(dataIndex == 4) {
			processTypePanel.setColleagueVisible(false);
			inputPosPanel.setColleagueVisible(false);					

			bpPosSelection.setColleagueVisible(false);
			bpPointedPos.setColleagueVisible(false);
		}
	   else {  
			processTypePanel.setColleagueVisible(true);
			inputPosPanel.setColleagueVisible(false);					
			
			bpPosSelection.setColleagueVisible(true);
			bpPointedPos.setColleagueEnabled(false);
		  }
	  }
	  else if(languageIndex == 3) {
		processTypePanel.setColleagueVisible(false);
		inputPosPanel.setColleagueVisible(false);					
		
		bpPosSelection.setColleagueVisible(false);
		bpPointedPos.setColleagueVisible(false);
	  }		
	}
	
	/**
	 * Setting the mediator on each panel also passes it to that panel's inner controls. This must
	 * happen before any radio button changes state, because those buttons call the mediator
	 * directly.
	 */
	public void createColleagues() {
		
		processTypePanel = new ProcessTypePanel();
		ngramTypePanel = new NgramTypePanel();
		inputPosPanel = new TextFieldPanel(" Input POS Tag; ", "");
		spinnerPanel = new SpinnerPanel();
		
		btnProcess   = new ColleagueButton("Processing...");
	    btnPosSelection   = new ColleagueButton("POS Selecting...");
	    btnPointedPos = new ColleagueButton("PointedPOS Processing...");
		btnOpenFile  = new ColleagueButton("...");
		btnSave = new ColleagueButton("Save...");
		bpProcess = new ButtonPanel(btnProcess);
		bpSave = new ButtonPanel(btnSave);
		bpPosSelection = new ButtonPanel(btnPosSelection);
		bpPointedPos   = new ButtonPanel(btnPointedPos);
		
		outputPanel = new TextFieldPanel(" Output File: ", "c:\\temp\\result.txt", btnOpenFile);

		processTypePanel.setMediator(this);
		ngramTypePanel.setMediator(this);
		inputPosPanel.setMediator(this);		
		spinnerPanel.setMediator(this);
		btnProcess.setMediator(this);
		bpProcess.setMediator(this);
		btnPosSelection.setMediator(this);
		bpPosSelection.setMediator(this);
		btnPointedPos.setMediator(this);
		bpPointedPos.setMediator(this);
		btnSave.setMediator(this);
		bpSave.setMediator(this);
		outputPanel.setMediator(this);
		btnOpenFile.setMediator(this);
		
		// Applies the initial visibility. PointedPOS starts unselected, so this call hides the POS
		// tag input.
		colleagueChanged(ngramTypePanel);
		colleagueChanged(processTypePanel.getPointedPOSRadioButton());
	}

	/**
	 * The indices never change after construction, so every notification reapplies the same
	 * policy.
	 */
	public void update(Observable o, Object arg){
		setDisplayPolicy();
		repaint();
	}
	
	// the POS tag input is shown only while "PointedPOS" is selected
	public void colleagueChanged(Colleague colleague) {	
		
		// The colleague argument is not consulted, so every call recomputes from the current radio
		// state, and the paired deselect and select events both end in the same result.
		if(processTypePanel.getPointedPOSRadioButton().isSelected()){	
			inputPosPanel.setColleagueVisible(true);			
		}
		else{			
			inputPosPanel.setColleagueVisible(false);
          	
		}		 
	}
}
