/*
 * Stacks a caption label above a text field in a two-row grid. The second constructor places a
 * caller-supplied button to the right of the field. setMediator hands the mediator to the label
 * and the text field. The enable and visibility calls apply to the panel itself.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.view;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel with a caption above a text field, optionally followed by a button.
 */
public class TextFieldPanel extends JPanel implements Colleague {


  private Mediator mediator;

  private ColleagueTextField textField;
  private ColleagueLabel label;


  /**
   * @param caption
   * @param text
   */
  public TextFieldPanel(String caption, String text) {

    // A 2-by-1 grid gives the caption and the field equal-height rows, one above the other.
    setLayout(new GridLayout(2, 1));
    label = new ColleagueLabel(caption);
    textField = new ColleagueTextField(text);
    add(label);
    add(textField);
  }

  /**
   * @param caption
   * @param text
   * @param button
   */
  public TextFieldPanel(String caption, String text, ColleagueButton button) {

    setLayout(new GridLayout(2, 1));
    label = new ColleagueLabel(caption);
    textField = new ColleagueTextField(text);

    // The field and the button share the second grid row through a BorderLayout. The field
    // stretches in CENTER, and the button keeps its preferred width at EAST.
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(textField, BorderLayout.CENTER);
    panel.add(button, BorderLayout.EAST);
    add(label);
    add(panel);
  }

  /**
   * The mediator goes only to the label and the text field, which are the colleagues this panel
   * created.
   */
  public void setMediator(Mediator mediator) {
    this.mediator = mediator;
    label.setMediator(mediator);
    textField.setMediator(mediator);

  }

  public void setColleagueEnabled(boolean enabled) {
    this.setEnabled(enabled);
  }

  public void setColleagueVisible(boolean isVisible) {
    this.setVisible(isVisible);
  }

  /**
   * @return textField
   */
  public JTextField getTextField() {
    return textField;
  }
}
