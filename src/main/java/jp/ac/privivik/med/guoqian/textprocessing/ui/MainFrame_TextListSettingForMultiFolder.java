/*
 * Lets the user list several text folders, one per line, by typing or with Add Folder, which
 * appends the chooser's result. OK runs TextListCreator for each listed folder and then disposes
 * the dialog. Closing the window instead disposes it without creating anything. For every folder,
 * the input folder and the output folder are the same folder.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

// writes the textlist.txt of each chosen folder into that folder
public class MainFrame_TextListSettingForMultiFolder extends JDialog
  implements ActionListener
{
  /**
   * Eight rows by thirty columns; the text itself is the folder list that createTextLists reads.
   */
  private JTextArea txtFolders = new JTextArea(8, 30);
  private JButton buttonAdd = new JButton("Add Folder...");
  private JButton buttonOK = new JButton("OK");
  private MainFrame frame = null;

  public MainFrame_TextListSettingForMultiFolder(MainFrame frame)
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
    setTitle("Text List Setting For Multi Folders");
    getContentPane().setLayout(new BorderLayout());

    this.buttonAdd.addActionListener(this);
    this.buttonOK.addActionListener(this);

    JPanel panelbutton = new JPanel(new FlowLayout());
    panelbutton.add(this.buttonAdd);
    panelbutton.add(this.buttonOK);

    getContentPane().add(new JLabel("Text folders, one a line: "), BorderLayout.NORTH);
    getContentPane().add(new JScrollPane(this.txtFolders), BorderLayout.CENTER);
    getContentPane().add(panelbutton, BorderLayout.SOUTH);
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
    if (s == this.buttonAdd) {
      FileChooserFactory factory = new FileChooserFactory();
      CTPFileChooser fc = factory.getFileChooser(2, false, true, this.frame);
      // The newline keeps each added folder on its own line, which the split in createTextLists
      // relies on.
      this.txtFolders.append(fc.getFileName() + "\n");
    }
    if (s == this.buttonOK) {
      // Lists are created before dispose, so any error dialogs open while this dialog still
      // exists.
      createTextLists();
      cancel();
    }
  }

  private void createTextLists() {
    // Lines are trimmed, and blank ones, such as the one left by a final newline from Add Folder,
    // are skipped.
    String[] folders = this.txtFolders.getText().split("\n");
    for (int i = 0; i < folders.length; i++) {
      String folder = folders[i].trim();
      if (folder.length() == 0)
        continue;
      try {
        // Passing the folder plus a separator as the output makes the result land inside the same
        // folder. A -1 result shows an error naming that folder, and the loop goes on to the next
        // one.
        if (TextListCreator.doProcessing(folder, folder + File.separator) == -1)
          JOptionPane.showMessageDialog(this, folder, "Processing Error", JOptionPane.ERROR_MESSAGE);
      } catch (Exception ex) {
        // An exception is only printed, so one failing folder does not stop the rest.
        ex.printStackTrace();
      }
    }
  }
}
