package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainFrameClosure29
  implements ActionListener
{
  private final MainFrame mainFrame;

  MainFrameClosure29(MainFrame mainFrame)
  {
    this.mainFrame = mainFrame;
  }

  public void actionPerformed(ActionEvent e) {
    this.mainFrame.jMenuItemWordPosChasen1_actionPerformed(e);
  }
}
