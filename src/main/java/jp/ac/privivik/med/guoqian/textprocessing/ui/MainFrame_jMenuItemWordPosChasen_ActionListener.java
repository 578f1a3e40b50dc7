/*
 * Relays every action event to jMenuItemWordPosChasen_actionPerformed on the MainFrame passed to
 * its constructor, adding no checks or processing.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jMenuItemWordPosChasen_ActionListener
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrame_jMenuItemWordPosChasen_ActionListener(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemWordPosChasen_actionPerformed(e);
  }
}
