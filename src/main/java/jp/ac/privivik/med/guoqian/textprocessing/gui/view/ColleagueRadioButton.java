/*
 * Radio button that reports each of its own state changes to its mediator, so the mediator can
 * re-evaluate the controls that depend on it.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JRadioButton;

public class ColleagueRadioButton extends JRadioButton implements ItemListener,Colleague {

	private Mediator mediator;

	public ColleagueRadioButton(String text, boolean selected) {
		super(text, selected);
		// The listener is attached only after the superclass constructor has applied the initial
		// selection, so building the button fires no event while the mediator is still null.
		addItemListener(this);
	}
	
	public void setMediator(Mediator mediator){
		this.mediator = mediator;
	}
	
   public void setColleagueEnabled(boolean enable) {
   	this.setEnabled(enable);
   }        

	//receive events from radio buttons,
	// and then notify the mediator of its colleagues
	public void itemStateChanged(ItemEvent e){
		// Calls the mediator directly, so setMediator must run before the first selection change.
		// In a ButtonGroup one switch fires twice, a deselect on one button and a select on the
		// other.
		mediator.colleagueChanged(this);
	} 
	
	public void setColleagueVisible(boolean isVisible) {                 
		this.setVisible(isVisible);                                                  
	} 
}
