package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrameClosure20
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrameClosure20(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemWordPosJuman_actionPerformed(e);
  }
}
