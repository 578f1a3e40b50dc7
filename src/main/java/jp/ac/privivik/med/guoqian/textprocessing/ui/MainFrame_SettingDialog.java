/*
 * Gathers the basic settings: a language choice, the path of the file list and the output folder.
 * Each "..." button opens a file chooser through FileChooserFactory and copies the chosen name
 * into its field. OK or the close box disposes the dialog. Afterwards getEncoding turns the
 * language radio into an encoding name, and getOutputPath returns the folder with a trailing
 * separator.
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

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

// basic settings: language, file list and output folder
public class MainFrame_SettingDialog extends JDialog
  implements ActionListener
{
  /**
   * Chinese is preselected, so getEncoding gives GB2312 unless Japanese is picked.
   */
  private JRadioButton rbChinese = new JRadioButton("Chinese (GB2312)", true);
  private JRadioButton rbJapanese = new JRadioButton("Japanese (Shift_JIS)");
  /**
   * Both fields start with Windows-style defaults that the user can type over or browse to
   * replace.
   */
  private JTextField txtField1 = new JTextField("c:\\temp\\textlist.txt");
  private JTextField txtField2 = new JTextField("c:\\temp\\");
  private JButton button1 = new JButton("...");
  private JButton button2 = new JButton("...");
  private JButton buttonOK = new JButton("OK");
  private MainFrame frame = null;

  public MainFrame_SettingDialog(MainFrame frame)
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
    setTitle("Basic Setting");
    getContentPane().setLayout(new GridLayout(4, 1));

    // Grouping the two radios keeps exactly one language selected.
    ButtonGroup group = new ButtonGroup();
    group.add(this.rbChinese);
    group.add(this.rbJapanese);
    JPanel panel0 = new JPanel(new FlowLayout());
    panel0.add(this.rbChinese);
    panel0.add(this.rbJapanese);

    this.button1.addActionListener(this);
    this.button2.addActionListener(this);
    this.buttonOK.addActionListener(this);

    JPanel panelbutton = new JPanel(new FlowLayout());
    panelbutton.add(this.buttonOK);

    getContentPane().add(panel0);
    getContentPane().add(getPathPanel("Please input the file list: ", this.txtField1, this.button1));
    getContentPane().add(getPathPanel("Please input the output path: ", this.txtField2, this.button2));
    getContentPane().add(panelbutton);
  }

  private JPanel getPathPanel(String label, JTextField field, JButton button) {
    JPanel panel = new JPanel(new BorderLayout());
    panel.add(new JLabel(label), BorderLayout.NORTH);
    panel.add(field, BorderLayout.CENTER);
    panel.add(button, BorderLayout.EAST);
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
    Object s = e.getSource();
    // A new factory is made on every event, including OK, where it goes unused.
    FileChooserFactory factory = new FileChooserFactory();
    if (s == this.button1) {
      // The file-list button asks the factory for chooser kind 1 and the output button for kind 2.
      // Whatever getFileName returns replaces the field's text.
      CTPFileChooser fc = factory.getFileChooser(1, false, true, this.frame);
      this.txtField1.setText(fc.getFileName());
    }
    if (s == this.button2) {
      CTPFileChooser fc = factory.getFileChooser(2, false, true, this.frame);
      this.txtField2.setText(fc.getFileName());
    }
    if (s == this.buttonOK)
      cancel();
  }

  public String getEncoding() {
    // Only two results are possible: Shift_JIS for Japanese and GB2312 in every other case.
    if (this.rbJapanese.isSelected())
      return "Shift_JIS";
    return "GB2312";
  }

  public String getInputFilename() {
    return this.txtField1.getText();
  }

  // the output folder, ending with a separator
  public String getOutputPath() {
    String path = this.txtField2.getText();
    // Where the separator is "\", "c:\temp" becomes "c:\temp\" and "c:\temp\" stays as it is, so
    // callers can append a file name directly.
    if (!path.endsWith(File.separator))
      path += File.separator;
    return path;
  }
}
