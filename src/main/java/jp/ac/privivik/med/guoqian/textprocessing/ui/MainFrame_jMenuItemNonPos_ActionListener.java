/*
 * Relays action events one for one to jMenuItemNonPos_actionPerformed on the MainFrame captured at
 * construction, doing no work itself.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrame_jMenuItemNonPos_ActionListener
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrame_jMenuItemNonPos_ActionListener(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemNonPos_actionPerformed(e);
  }
}
