package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrameClosure30
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrameClosure30(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemWordPosJuman1_actionPerformed(e);
  }
}
