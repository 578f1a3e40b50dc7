/*
 * Shows a caption beside a number spinner in a flow layout, and passes a mediator on to both child
 * colleagues so they can report through it. The enable and visibility calls act on the whole
 * panel.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Panel with a caption and a spinner for the cutoff frequency.
 */
public class SpinnerPanel extends JPanel implements Colleague {


  private Mediator mediator;

  private ColleagueLabel label;

  private ColleagueSpinner spinner;

  /**
   * The spinner starts at 100, accepts values from 0 to 10000, and steps by 10 on each arrow
   * click.
   */
  private SpinnerNumberModel numModel = new SpinnerNumberModel(100, 0, 10000, 10);

  public SpinnerPanel() {
    setLayout(new FlowLayout());
    label = new ColleagueLabel(" Cutoff Frequency: ");
    spinner = new ColleagueSpinner(numModel);
    add(label);
    add(spinner);
  }

  /**
   * Forwards the mediator to the label and the spinner so both are wired to the same coordinator
   * as the panel.
   */
  public void setMediator(Mediator mediator) {
    this.mediator = mediator;
    label.setMediator(mediator);
    spinner.setMediator(mediator);
  }

  public void setColleagueEnabled(boolean enabled) {
    this.setEnabled(enabled);
  }

  /**
   * @return spinner
   */
  public JSpinner getSpinner() {
    return spinner;
  }

  public void setColleagueVisible(boolean isVisible) {
    this.setVisible(isVisible);
  }

}
