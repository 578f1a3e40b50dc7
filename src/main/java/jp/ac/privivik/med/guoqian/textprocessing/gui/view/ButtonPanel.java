package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import java.awt.FlowLayout;

import javax.swing.JPanel;

public class ButtonPanel extends JPanel implements Colleague {

	private Mediator mediator;
	
	public ButtonPanel(ColleagueButton btn) {		
		this.setLayout(new FlowLayout());
		this.add(btn);
	}

	public void setMediator(Mediator mediator) {
		this.mediator = mediator;
	}

	// The default state has no effect.
	public void setColleagueEnabled(boolean enable) {
		this.setEnabled(true);
	}

	public void setColleagueVisible(boolean isVisible) {                 
		this.setVisible(isVisible);                                                  
	}  

}
