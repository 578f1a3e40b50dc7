/*
 * Shows a small about dialog with a title, a single label and an OK button. Both OK and the
 * window's close box go through cancel, which disposes the dialog.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

// ヘルプ>バージョン情報
public class MainFrame_AboutBox extends JDialog
  implements ActionListener
{
  private JButton buttonOK = new JButton("OK");

  public MainFrame_AboutBox(MainFrame frame)
  {
    // The dialog is owned by the main frame passed in.
    super(frame);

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
    setTitle("バージョン情報");
    this.buttonOK.addActionListener(this);
    JPanel panelbutton = new JPanel(new FlowLayout());
    panelbutton.add(this.buttonOK);
    getContentPane().add(new JLabel("  MultiLingual Text Processing  "), BorderLayout.CENTER);
    getContentPane().add(panelbutton, BorderLayout.SOUTH);
  }

  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    // The default handling still runs after cancel, so the normal close processing is kept.
    super.processWindowEvent(e);
  }

  void cancel()
  {
    dispose();
  }

  public void actionPerformed(ActionEvent e) {
    // Only OK registers this listener, but the source check keeps other events from closing the
    // dialog.
    if (e.getSource() == this.buttonOK)
      cancel();
  }
}
