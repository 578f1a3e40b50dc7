/*
 * Shows a label above a combo box offering six n-gram sizes in a two-row grid. setMediator passes
 * the mediator on to both inner controls, and the combo box is exposed so that callers can read
 * the choice.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class NgramTypePanel extends JPanel implements Colleague {

	private Mediator mediator;
	private ColleagueLabel label;
	private ColleagueComboBox combo;
	
	/**
	 * The list runs from Unigram to Sixgram in order, so combo index i corresponds to n = i + 1;
	 * for example Bigram is at index 1.
	 */
	private final Object[] ngramList = { "Unigram", "Bigram", "Trigram", "Fourgram", "Fivegram", "Sixgram" };
	
	public NgramTypePanel() {
		
		this.setLayout(new GridLayout(2,1));   
		label = new ColleagueLabel(" Ngram Type: "); 
		combo = new ColleagueComboBox(ngramList);               
		this.add(label);       
		this.add(combo);                      
	}
	
	/**
	 * Passing the mediator on lets the inner label and combo box act as colleagues themselves.
	 */
	public void setMediator(Mediator mediator){
		this.mediator = mediator;
		label.setMediator(mediator);
	    combo.setMediator(mediator);
	}
	
   public void setColleagueEnabled(boolean enable) {
   	this.setEnabled(enable);
   }        
   
   public void setColleagueVisible(boolean isVisible) {                 
		this.setVisible(isVisible);                                                  
	} 
   
   /**
    * Returns the live combo box, so callers read the current selection straight from it.
    */
   public JComboBox getComboBox(){
	   return combo;
   }
	
}
