package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrameClosure26
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrameClosure26(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemPosChasen1_actionPerformed(e);
  }
}
