package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

/**
 * A widget the mediator can show, hide or enable. Each one must receive its mediator before it
 * raises events.
 */
public interface Colleague {

	//Well, there's some mediator somewhere out there...
	public void setMediator(Mediator mediator);
	
	//Set the initial enabled state of panel panel, 
	//typically, this may change over the course of time.
	public void setColleagueEnabled(boolean enable);
	
	//Set the initial visibility state of panel panel, 
	//The visibility state can be changed over the course of time.
	public void setColleagueVisible(boolean isVisible);
}
