/*
 * Text field that starts with the given text and takes part in the mediator scheme by forwarding
 * enable and visibility requests to Swing's setters.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import javax.swing.JTextField;

public class ColleagueTextField extends JTextField implements Colleague {

	private Mediator mediator;
	
	public ColleagueTextField(String name) {
		this.setText(name);	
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
