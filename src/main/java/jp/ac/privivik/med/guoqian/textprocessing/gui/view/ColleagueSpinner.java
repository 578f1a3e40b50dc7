/*
 * Spinner built on the given number model that takes part in the mediator scheme by passing enable
 * and visibility requests to the spinner itself.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class ColleagueSpinner extends JSpinner implements Colleague {

	private Mediator mediator;
	public ColleagueSpinner(SpinnerNumberModel numModel) {
		super(numModel);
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
