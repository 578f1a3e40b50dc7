package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrameClosure15
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrameClosure15(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemNormalizerForJP_actionPerformed(e);
  }
}
