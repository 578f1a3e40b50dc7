package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

/**
 * A colleague calls colleagueChanged with itself as the argument after its state changes.
 */
public interface Mediator {
   
     // communicate with the view of the mediator
	//  to instantiate all of the colleagues, and pass them a reference to themselves
	public void createColleagues();
    //collect requests from individual colleagues
	public void colleagueChanged(Colleague c);

}
