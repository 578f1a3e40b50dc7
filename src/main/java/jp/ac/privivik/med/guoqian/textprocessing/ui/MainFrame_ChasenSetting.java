/*
 * Builds a dialog where the user sets two text values, a command path and a dictionary directory,
 * each prefilled with a default and editable by typing or through a "..." browse button. jbInit
 * stacks three rows in a grid: two label, field and button panels, then an OK row. All three
 * buttons report to actionPerformed, which routes by event source. A browse button overwrites its
 * field with the chooser's file name, while OK and the window's close box both end in cancel,
 * which disposes the dialog. Callers read the values through getCommandName and
 * getDitionaryDirectory, which return whatever the fields currently hold.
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

public class MainFrame_ChasenSetting extends JDialog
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
  /**
   * Label text and default for the first row; at runtime the escaped default holds single
   * backslashes, c:\chasen21\chasen.
   */
  private String strlabel1 = "Please input the command name: ";
  private String deftext1 = "c:\\chasen21\\chasen";
  private String strlabel2 = "Please input the dictionary dicrectory: ";
  private String deftext2 = "c:\\chasen21\\dic";
  private JFrame frame = null;

  /**
   * The owner is handed to JDialog so the dialog is tied to that frame.
   */
  public MainFrame_ChasenSetting(Frame frame)
  {
    super(frame);

    // window events, so closing the dialog disposes it
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // Errors from jbInit are printed and swallowed, so a failure leaves a partly built dialog
    // instead of reaching the caller.
    try
    {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  private void jbInit() throws Exception {
    setTitle("Chasen Setting");
    // Three equal-height rows, filled in the order the panels are added at the end of this method.
    getContentPane().setLayout(new GridLayout(3, 1));

    this.label1 = new JLabel(this.strlabel1);
    this.label2 = new JLabel(this.strlabel2);
    this.txtField1 = new JTextField();
    this.txtField1.setText(this.deftext1);
    this.txtField2 = new JTextField();
    this.txtField2.setText(this.deftext2);

    this.button1 = new JButton("...");
    this.button1.addActionListener(this);
    this.button2 = new JButton("...");
    this.button2.addActionListener(this);

    this.buttonOK = new JButton("OK");
    this.buttonOK.addActionListener(this);

    // BorderLayout puts the label on top, the field stretched across the middle and the browse
    // button at the right edge.
    this.panel1 = new JPanel(new BorderLayout());
    this.panel1.add(this.label1, BorderLayout.NORTH);
    this.panel1.add(this.txtField1, BorderLayout.CENTER);
    this.panel1.add(this.button1, BorderLayout.EAST);

    this.panel2 = new JPanel(new BorderLayout());
    this.panel2.add(this.label2, BorderLayout.NORTH);
    this.panel2.add(this.txtField2, BorderLayout.CENTER);
    this.panel2.add(this.button2, BorderLayout.EAST);

    this.panelbutton = new JPanel(new FlowLayout());
    this.panelbutton.add(this.buttonOK);

    getContentPane().add(this.panel1);
    getContentPane().add(this.panel2);
    getContentPane().add(this.panelbutton);
  }
  /**
   * On closing, the dialog is disposed first, and then JDialog still handles the event as usual.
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
   * The source is compared by identity with each button; an event has one source, so at most one
   * branch runs.
   */
  public void actionPerformed(ActionEvent e) {
    Object s = e.getSource();
    if (s == this.button1)
      button1_actionPerformed(e);
    if (s == this.button2)
      button2_actionPerformed(e);
    // OK saves nothing and only closes, leaving the typed values in the fields for the getters.
    if (s == this.buttonOK)
      cancel();
  }

  /**
   * A new factory and chooser are made on each click, and the chooser's file name replaces the
   * command field's text.
   */
  void button1_actionPerformed(ActionEvent e)
  {
    FileChooserFactory factory = new FileChooserFactory();
    CTPFileChooser fc = factory.getFileChooser(3, false, true, this.frame);
    this.txtField1.setText(fc.getFileName());
  }

  void button2_actionPerformed(ActionEvent e) {
    FileChooserFactory factory = new FileChooserFactory();
    // Same as the command browse, except for the first factory argument, and the result goes to
    // the dictionary field.
    CTPFileChooser fc = factory.getFileChooser(2, false, true, this.frame);
    this.txtField2.setText(fc.getFileName());
  }

  /**
   * Returns the field text as it stands, which is the default if the user never edited it.
   */
  public String getCommandName() {
    return this.txtField1.getText();
  }

  public String getDitionaryDirectory() {
    return this.txtField2.getText();
  }
}
