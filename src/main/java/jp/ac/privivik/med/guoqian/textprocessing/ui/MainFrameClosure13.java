package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrameClosure13
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrameClosure13(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemNormalizerLevel2_actionPerformed(e);
  }
}
