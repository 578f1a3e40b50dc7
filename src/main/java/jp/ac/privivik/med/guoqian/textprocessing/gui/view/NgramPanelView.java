/*
 * Abstract base for the n-gram views, laid out as two equal columns. The left column is a
 * scrolling text area, and the right column is whatever the subclass's getRightPanel builds. As
 * both Mediator and Observer, it leaves colleague creation, change handling and model updates to
 * subclasses.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public abstract class NgramPanelView extends JPanel implements Mediator,Observer {

	protected JTextArea textArea;
	protected JScrollPane scrollPane;

	public NgramPanelView()  { 

		// initUI calls the overridable panel builders from this constructor, before any subclass
		// constructor body has run, so subclass implementations cannot rely on state their
		// constructors assign.
		initUI();
	}
	private void initUI() {
		
		this.setLayout(new GridLayout(1,2));		
		this.add(getLeftPanel());
		this.add(getRightPanel());		
	}	
		
	public JPanel getLeftPanel() {	
	
		JPanel panel = new JPanel(new BorderLayout());
		// textArea and scrollPane are created here and are protected, so subclasses can use them
		// once this constructor has finished.
		textArea = new JTextArea();	
		scrollPane = new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.getViewport().add(textArea);	
		panel.add(scrollPane, BorderLayout.CENTER);
		return panel;
	}	

    abstract public JPanel getRightPanel();
    
   public abstract void colleagueChanged(Colleague colleage);

   public abstract void createColleagues();

   public abstract void update(Observable o, Object arg);	

}
