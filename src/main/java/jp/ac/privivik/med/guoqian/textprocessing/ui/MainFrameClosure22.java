package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrameClosure22
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrameClosure22(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemFileLengthForJP_actionPerformed(e);
  }
}
