/*
 * Combo box that joins the mediator scheme: it is built from the given item array and forwards
 * enable and visibility requests to Swing's own setters.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import javax.swing.JComboBox;

public class ColleagueComboBox extends JComboBox implements Colleague {

	private Mediator mediator;	
	public ColleagueComboBox(Object[] items) {
		super(items);
	}
	
	public void setMediator(Mediator mediator){
		this.mediator = mediator;
	}
	
   public void setColleagueEnabled(boolean enable) {
   	this.setEnabled(enable);
   }        
   
   public void setColleagueVisible(boolean isVisible) {                 
		this.setVisible(isVisible);                                                  
	} 
}
