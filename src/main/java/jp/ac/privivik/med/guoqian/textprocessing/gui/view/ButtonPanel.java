/*
 * Wraps a single ColleagueButton in a FlowLayout panel, so the mediator can show, hide or enable
 * the button's row as one colleague.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import java.awt.FlowLayout;

import javax.swing.JPanel;

public class ButtonPanel extends JPanel implements Colleague {

	private Mediator mediator;
	
	/**
	 * The given button is the panel's only child.
	 */
	public ButtonPanel(ColleagueButton btn) {		
		this.setLayout(new FlowLayout());
		this.add(btn);
	}

	public void setMediator(Mediator mediator) {
		this.mediator = mediator;
	}

	// Enables or disables the panel as the mediator asks.
	public void setColleagueEnabled(boolean enable) {
		this.setEnabled(enable);
	}

	public void setColleagueVisible(boolean isVisible) {                 
		this.setVisible(isVisible);                                                  
	}  

}
