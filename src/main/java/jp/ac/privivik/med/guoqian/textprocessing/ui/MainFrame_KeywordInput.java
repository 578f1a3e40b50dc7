/*
 * Collects a KWIC keyword and the left and right context lengths. The constructor sets a
 * Chinese-capable font for language 1 and lays out the keyword field, two spinners and OK. OK or
 * the close box disposes the dialog. The caller then reads the values through getKeyword,
 * getLeftNum and getRightNum, which read straight from the components.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

// keyword and context lengths for KWIC
public class MainFrame_KeywordInput extends JDialog
  implements ActionListener
{
  private JTextField txtKeyword = new JTextField();
  /**
   * Same limits as the KWIC tab: both start at 10 and accept 0 to 1000 in steps of 1.
   */
  private JSpinner spiLeft = new JSpinner(new SpinnerNumberModel(10, 0, 1000, 1));
  private JSpinner spiRight = new JSpinner(new SpinnerNumberModel(10, 0, 1000, 1));
  private JButton buttonOK = new JButton("OK");

  public MainFrame_KeywordInput(MainFrame frame, int languageIndex)
  {
    // The owner frame is the main window passed in.
    super(frame);
    // 1 Chinese, 2 Japanese
    if (languageIndex == 1)
      this.txtKeyword.setFont(new Font("MS Song", Font.PLAIN, 12));

    // window events, so closing the dialog disposes it
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try
    {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    setTitle("KWIC Setting");
    // Four rows: keyword, left length, right length, and the OK button.
    getContentPane().setLayout(new GridLayout(4, 1));

    JPanel panel1 = new JPanel(new BorderLayout());
    panel1.add(new JLabel("Please input the keyword: "), BorderLayout.NORTH);
    panel1.add(this.txtKeyword, BorderLayout.CENTER);

    this.buttonOK.addActionListener(this);
    JPanel panelbutton = new JPanel(new FlowLayout());
    panelbutton.add(this.buttonOK);

    getContentPane().add(panel1);
    getContentPane().add(getSpinnerPanel("Left length: ", this.spiLeft));
    getContentPane().add(getSpinnerPanel("Right length: ", this.spiRight));
    getContentPane().add(panelbutton);
  }

  private JPanel getSpinnerPanel(String label, JSpinner spinner) {
    JPanel panel = new JPanel(new FlowLayout());
    panel.add(new JLabel(label));
    panel.add(spinner);
    return panel;
  }

  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  void cancel()
  {
    dispose();
  }

  public void actionPerformed(ActionEvent e) {
    // OK only closes the dialog; the values stay in the components for the getters.
    if (e.getSource() == this.buttonOK)
      cancel();
  }

  public String getKeyword() {
    return this.txtKeyword.getText();
  }

  public int getLeftNum() {
    // The model value is an Integer, so this always parses to a number from 0 to 1000.
    return Integer.parseInt(this.spiLeft.getValue().toString());
  }

  public int getRightNum() {
    return Integer.parseInt(this.spiRight.getValue().toString());
  }
}
