/*
 * Asks for the text folder and the output folder of a text list. Both "..." buttons open chooser
 * kind 2 from FileChooserFactory and copy the chosen name into their field. OK or the close box
 * disposes the dialog. The caller then reads getInputPath as typed, while getOutputPath gains a
 * trailing separator.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

// the text folder and the output folder of the text list
public class MainFrame_TextListSetting extends JDialog
  implements ActionListener
{
  /**
   * Windows-style defaults for the text folder and the output folder.
   */
  private JTextField txtField1 = new JTextField("c:\\temp\\texts");
  private JTextField txtField2 = new JTextField("c:\\temp\\");
  private JButton button1 = new JButton("...");
  private JButton button2 = new JButton("...");
  private JButton buttonOK = new JButton("OK");
  private MainFrame frame = null;

  public MainFrame_TextListSetting(MainFrame frame)
  {
    super(frame);
    this.frame = frame;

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
    setTitle("Text List Setting");
    // Three rows: text folder, output folder, and the OK button.
    getContentPane().setLayout(new GridLayout(3, 1));

    this.button1.addActionListener(this);
    this.button2.addActionListener(this);
    this.buttonOK.addActionListener(this);

    JPanel panel1 = new JPanel(new BorderLayout());
    panel1.add(new JLabel("Please input the text folder: "), BorderLayout.NORTH);
    panel1.add(this.txtField1, BorderLayout.CENTER);
    panel1.add(this.button1, BorderLayout.EAST);

    JPanel panel2 = new JPanel(new BorderLayout());
    panel2.add(new JLabel("Please input the output path: "), BorderLayout.NORTH);
    panel2.add(this.txtField2, BorderLayout.CENTER);
    panel2.add(this.button2, BorderLayout.EAST);

    JPanel panelbutton = new JPanel(new FlowLayout());
    panelbutton.add(this.buttonOK);

    getContentPane().add(panel1);
    getContentPane().add(panel2);
    getContentPane().add(panelbutton);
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
    Object s = e.getSource();
    FileChooserFactory factory = new FileChooserFactory();
    if (s == this.button1) {
      // Both browse buttons request the same chooser kind, 2, and differ only in which field they
      // fill.
      CTPFileChooser fc = factory.getFileChooser(2, false, true, this.frame);
      this.txtField1.setText(fc.getFileName());
    }
    if (s == this.button2) {
      CTPFileChooser fc = factory.getFileChooser(2, false, true, this.frame);
      this.txtField2.setText(fc.getFileName());
    }
    if (s == this.buttonOK)
      cancel();
  }

  /**
   * Returned exactly as typed; unlike getOutputPath, no separator is added.
   */
  public String getInputPath() {
    return this.txtField1.getText();
  }

  // the output folder, ending with a separator
  public String getOutputPath() {
    // Where the separator is "\", "c:\temp" becomes "c:\temp\", and a path that already ends in
    // one is left alone.
    String path = this.txtField2.getText();
    if (!path.endsWith(File.separator))
      path += File.separator;
    return path;
  }
}
