package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrameClosure12
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrameClosure12(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemNormalizerLevel1_actionPerformed(e);
  }
}
