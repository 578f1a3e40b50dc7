/*
 * A JButton that holds a Mediator and maps the Colleague enable and visible calls directly onto
 * its own Swing state.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import javax.swing.JButton;

public class ColleagueButton extends JButton implements Colleague {

	private Mediator mediator;

	public ColleagueButton(String text) {
		super(text);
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
