/*
 * Shows a label above a row of three mutually exclusive radio buttons, POS (selected at start),
 * WordPOS and PointedPOS. setMediator passes the mediator to every radio button and to the label,
 * so each selection change reaches the mediator. The getters expose each button so that the
 * mediator can test which one is selected or hide one of them.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;

public class ProcessTypePanel extends JPanel implements Colleague {

	private Mediator mediator;
	private ColleagueLabel label;
	private ColleagueRadioButton radio1;
	private ColleagueRadioButton radio2;
	private ColleagueRadioButton radio3;
	
	private ButtonGroup bg;

	public ProcessTypePanel() {
		
		this.setLayout(new GridLayout(2,1));           
		label = new ColleagueLabel(" Processing Type: ");
		radio1 = new ColleagueRadioButton("POS",true);
		radio2 = new ColleagueRadioButton("WordPOS",false);
		radio3 = new ColleagueRadioButton("PointedPOS",false);
		// The ButtonGroup keeps at most one button selected. Choosing another button deselects the
		// current one, which fires an event on each of the two buttons.
		bg = new ButtonGroup();
		bg.add(radio1);
		bg.add(radio2);
		bg.add(radio3);
		JPanel panel = new JPanel(); 
		panel.add(radio1); 
		panel.add(radio2);   
		panel.add(radio3);           
		this.add(label);
		this.add(panel);            
	}
	
	/**
	 * This must run before the user can click, since the radio buttons call their mediator without
	 * any check.
	 */
	public void setMediator(Mediator mediator){
		this.mediator = mediator;
		radio1.setMediator(mediator);
		radio2.setMediator(mediator);
		radio3.setMediator(mediator);
	    label.setMediator(mediator);
	}
	
    public void setColleagueEnabled(boolean enable) {
   	this.setEnabled(enable);
   }          
   public void setColleagueVisible(boolean isVisible) {                 
		this.setVisible(isVisible);                                                  
	} 
	
   public  ColleagueRadioButton getPOSRadioButton(){
	   return radio1;
   }
   public  ColleagueRadioButton getWordPOSRadioButton(){
	   return radio2;
   }
   /**
    * The mediators rely on this button to show or hide the POS tag input and, for one language
    * setting, to hide the button itself.
    */
   public  ColleagueRadioButton getPointedPOSRadioButton(){
	   return radio3;
   }
}
