/*
 * Swing panel that collects options for the sentence-length table and shows the result. The right
 * column holds the unit, group, cutoff and separator controls, plus the processing and save
 * buttons. The left column holds the text area the result is written into. The processing button
 * reads the controls, runs LengthEnglishPlainTextModel.doProcessing and replaces the text; Save
 * writes the text area to the path in the OutputPathPanel with the same encoding.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.OutputPathPanel;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class LengthEnglishPlainTextPanel extends TemplatePanel implements ActionListener
{
  private OutputPathPanel outputPanel;
  private JButton btnSentence;
  private JButton btnSave;
  private JRadioButton jrbLetter;
  private JRadioButton jrbWord;
  private JRadioButton jrbTab;
  private JRadioButton jrbCSV;
  private JSpinner spiGroup;
  private JSpinner spiCutoff;
  private JFrame frame;
  private int dataFormatIndex;
  private String encoding;
  private LengthEnglishPlainTextModel model;

  public LengthEnglishPlainTextPanel(int dataFormatIndex, JFrame frame, String encoding)
  {
    // textArea and scrollPane, assigned in getLeftPanel, are inherited from TemplatePanel rather
    // than declared here.
    super(frame);    
    this.frame = frame;
    this.encoding = encoding;
    this.dataFormatIndex = dataFormatIndex;
    this.model = new LengthEnglishPlainTextModel();
    initUI();

  }

  private void initUI()
  {
    // Two equal columns: results on the left, controls on the right.
    this.setLayout(new GridLayout(1, 2));
    this.add(getLeftPanel());
    this.add(getRightPanel());
  }

  public JPanel getLeftPanel()
  {
    JPanel panel = new JPanel(new BorderLayout());
    JLabel label = new JLabel("  Results: ");
    this.textArea = new JTextArea();
    // A wide tab stop keeps the tab-separated output roughly aligned in the view.
    this.textArea.setTabSize(16);
    this.scrollPane = new JScrollPane();
    this.scrollPane.setVerticalScrollBarPolicy(
      JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    this.scrollPane.getViewport().add(textArea);

    panel.add(label, BorderLayout.NORTH);
    panel.add(scrollPane, BorderLayout.CENTER);

    return panel;
  }

  public JPanel getRightPanel()
  {
    this.outputPanel = new OutputPathPanel(this.frame, true);
    // Ten rows to match the ten components added below; the empty JPanels act as spacers.
    JPanel panel = new JPanel(new GridLayout(10, 1));
    panel.add(new JPanel());
    panel.add(getUnitPanel());
    panel.add(getGroupPanel());
    panel.add(getCutoffPanel());
    panel.add(getTabCSVFormatTypePanel());
    panel.add(new JPanel());
    panel.add(getBtnSummaryPanel());
    panel.add(new JPanel());
    panel.add(this.outputPanel);
    panel.add(this.getBtnSavePanel());

    return panel;
  }

  private JPanel getUnitPanel()
  {
    JPanel panel = new JPanel();
    this.jrbLetter = new JRadioButton("Char Unit");
    this.jrbLetter.setSelected(true);
    this.jrbWord = new JRadioButton("Word Unit");

    ButtonGroup bg = new ButtonGroup();
    bg.add(this.jrbLetter);
    bg.add(this.jrbWord);

    panel.add(this.jrbLetter);
    panel.add(this.jrbWord);

    return panel;
  }

  private JPanel getGroupPanel()
  {
    JPanel panel = new JPanel();
    JLabel label = new JLabel("Category Index: ");
    // The minimum of 1 matters because the model divides and takes remainders by this value, and 0
    // would throw ArithmeticException.
    this.spiGroup = new JSpinner(new SpinnerNumberModel(5, 1, 100, 1));

    panel.add(label);
    panel.add(this.spiGroup);

    return panel;
  }

  private JPanel getCutoffPanel()
  {
    JPanel panel = new JPanel();
    JLabel label = new JLabel("Cutoff: ");
    // A cutoff of 0 or 1 puts every sentence into the single >= column.
    this.spiCutoff = new JSpinner(new SpinnerNumberModel(100, 0, 10000, 10));

    panel.add(label);
    panel.add(this.spiCutoff);

    return panel;
  }


  private JPanel getTabCSVFormatTypePanel()
  {

    JPanel panel = new JPanel(new GridLayout(1, 1));
    JLabel label = new JLabel("Tab/CSV Format: ");
    this.jrbTab = new JRadioButton("Tab");
    // Only these two buttons report to this panel's own actionPerformed, which switches the output
    // file extension.
    this.jrbTab.addActionListener(this);
    this.jrbCSV = new JRadioButton("CSV");
    this.jrbCSV.addActionListener(this);

    ButtonGroup bg = new ButtonGroup();
    bg.add(this.jrbTab);
    bg.add(this.jrbCSV);

    // setSelected fires no ActionEvent, so this default choice does not itself set the output
    // path.
    this.jrbTab.setSelected(true);
    JPanel jrbPanel = new JPanel();
    jrbPanel.add(label);
    jrbPanel.add(this.jrbTab);
    jrbPanel.add(this.jrbCSV);

    panel.add(jrbPanel);

    return panel;
  }


  /**
   * 1 means tab-separated and 2 comma-separated, matching the check in doProcessing.
   */
  private int getOutputFormatIndex()
  {
    if (this.jrbTab.isSelected())
    {
      return 1;
    }
    else
    {
      return 2;
    }
  }

  private JPanel getBtnSummaryPanel()
  {
    JPanel panel = new JPanel();
    this.btnSentence = new JButton("Sentence Length Processing...");
    this.btnSentence.addActionListener(new BtnSentence_ActionListener());
    panel.add(this.btnSentence);

    return panel;
  }

  private JPanel getBtnSavePanel()
  {
    JPanel panel = new JPanel();
    this.btnSave = new JButton("Save...");
    this.btnSave.addActionListener(new BtnSave_ActionListener());
    panel.add(this.btnSave);

    return panel;
  }


  /**
   * Passed to the model as the sentence parser's unit index: 1 for the character unit, 3
   * otherwise.
   */
  private int getUnitIndex()
  {
    if (this.jrbLetter.isSelected())
    {
      return 1;
    }
    else
    {
      return 3;
    }

  }

  private int getGroupIndex()
  {
    // The spinner holds an Integer, so its string form parses back to the same number.
    return Integer.parseInt(this.spiGroup.getValue().toString());
  }

  private int getCutoffIndex()
  {
    return Integer.parseInt(this.spiCutoff.getValue().toString());
  }

  private String getOutputPath()
  {
    return this.outputPanel.getOutputText();
  }

  private void showSuccessMsg()
  {
    super.processingSuccessMessage();
  }

  private void showErrorMsg(String msg)
  {
    super.processingErrorMessage(msg);
  }

  /**
   * Handles only the Tab and CSV buttons, pointing the output path at a default file whose
   * extension matches the chosen separator.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object s = e.getSource();

    if(s==this.jrbCSV)
    {
      this.outputPanel.setOutputText("c:\\temp\\results.csv");              
    }

    if(s==this.jrbTab)
    {
      this.outputPanel.setOutputText("c:\\temp\\results.txt");
    }
  }

  class BtnSentence_ActionListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      int unitIndex = getUnitIndex();
      int groupIndex = getGroupIndex();
      int cutoffIndex = getCutoffIndex();
      int outputIndex = getOutputFormatIndex();
      // Runs on the Swing event thread, so the window does not respond until every file has been
      // read and tabulated.
      String results = model.doProcessing(unitIndex, groupIndex, cutoffIndex, outputIndex, encoding);
      textArea.setText(results);
      showSuccessMsg();
    }
  }


  class BtnSave_ActionListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      // Saves the text area as it stands, so any edits made there after processing are written
      // too.
      String text = textArea.getText();
      Utility.saveStringAsFile(text, getOutputPath(),encoding);
      showSuccessMsg();
    }
  }

}
