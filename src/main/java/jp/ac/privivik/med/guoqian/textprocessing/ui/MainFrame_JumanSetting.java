/*
 * Shows a dialog for one text value, a command path prefilled with a default and editable by
 * typing or through a "..." browse button. jbInit lays out two grid rows: the label, field and
 * button panel above an OK row. actionPerformed routes by event source. The browse button
 * overwrites the field with the chooser's file name, and OK, like the window's close box, calls
 * cancel to dispose the dialog. getCommandName returns the field text, while getDitionaryDirectory
 * has the same signature as in the Chasen dialog but always yields an empty string.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

public class MainFrame_JumanSetting extends JDialog
  implements ActionListener
{
  private JLabel label1 = null;
  private JLabel label2 = null;
  private JTextField txtField1 = null;
  private JTextField txtField2 = null;
  private JButton button1 = null;
  private JButton button2 = null;
  private JButton buttonOK = null;
  private JPanel panel1 = null;
  private JPanel panel2 = null;
  private JPanel panelbutton = null;
  private String strlabel1 = "Please input the command name: ";
  private String deftext1 = "c:\\juman\\juman";
  private JFrame frame = null;

  public MainFrame_JumanSetting(Frame frame)
  {
    super(frame);

    // window events, so closing the dialog disposes it
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // Failures in jbInit are printed and not rethrown, so construction still returns a dialog.
    try
    {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    setTitle("Juman Setting");
    // Two rows: the command panel first, then the OK row, in the order they are added below.
    getContentPane().setLayout(new GridLayout(2, 1));

    this.label1 = new JLabel(this.strlabel1);
    this.txtField1 = new JTextField();
    this.txtField1.setText(this.deftext1);
    this.txtField2 = new JTextField();

    this.button1 = new JButton("...");
    this.button1.addActionListener(this);

    this.buttonOK = new JButton("OK");
    this.buttonOK.addActionListener(this);

    // The label sits on top, the field fills the middle and the browse button sits at the right
    // edge.
    this.panel1 = new JPanel(new BorderLayout());
    this.panel1.add(this.label1, BorderLayout.NORTH);
    this.panel1.add(this.txtField1, BorderLayout.CENTER);
    this.panel1.add(this.button1, BorderLayout.EAST);

    this.panelbutton = new JPanel(new FlowLayout());
    this.panelbutton.add(this.buttonOK);

    getContentPane().add(this.panel1);
    getContentPane().add(this.panelbutton);
  }
  /**
   * Disposes on closing, then passes the event on so JDialog's normal handling still runs.
   */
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

  /**
   * Each button is matched by identity; OK only closes, and the field keeps its text for
   * getCommandName.
   */
  public void actionPerformed(ActionEvent e) {
    Object s = e.getSource();
    if (s == this.button1)
      button1_actionPerformed(e);
    if (s == this.buttonOK)
      cancel();
  }

  /**
   * Builds a fresh chooser on every click and writes its file name over the command field.
   */
  void button1_actionPerformed(ActionEvent e)
  {
    FileChooserFactory factory = new FileChooserFactory();
    CTPFileChooser fc = factory.getFileChooser(3, false, true, this.frame);
    this.txtField1.setText(fc.getFileName());
  }

  public String getCommandName() {
    return this.txtField1.getText();
  }

  // Juman needs no dictionary directory
  public String getDitionaryDirectory() {
    return "";
  }
}
