package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrameClosure27
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrameClosure27(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemPosJuman1_actionPerformed(e);
  }
}
