/*
 * Builds a two-column view with a results text area on the left and processing options and buttons
 * on the right. The option widgets are translated into integer indexes for
 * NgramChineseTaggedTextModel. The "AllPOS" button runs with no tag list. The "PointedPOS" button
 * runs with the tags picked in a modal selection dialog, and becomes usable only after that dialog
 * has been opened once. Each successful run fills the text area and shows the result dimensions.
 * The save button writes the text area to the output path.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.MainGuiFrame_PosSelectionPane;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * Panel for n-gram processing of POS-tagged Chinese text.
 */
public class NgramChineseTaggedTextPanel extends TemplatePanel implements ActionListener {

  /**
   * Entry order matters: getNgramIndex adds 1 to the selected position, so each entry maps to its
   * n (Unigram to 1, Sixgram to 6).
   */
  private final java.lang.Object[] cbListngram = {
      "Unigram", "Bigram", "Trigram", "Fourgram","Fivegram","Sixgram"};
  private JRadioButton jrbPos;
  private JRadioButton jrbWordPos;
  private JRadioButton jrbOrderByFreq;
  private JRadioButton jrbOrderByPos;
  private JComboBox cbNgram;
  private JSpinner spiCutoff;
  private JPanel inputPosPanel;
  private JTextField textFieldInput;
  private JRadioButton jrbRow;
  private JRadioButton jrbColumn;
  private JRadioButton jrbCSV;
  private JRadioButton jrbTab;
  private JButton btnProcess;
  private JButton btnSelectPos;
  private JButton btnPointedPos;
  private JButton btnSave;
  private JFrame frame;
  private int languageIndex;
  private String encoding;
  /**
   * Filled from Utility.POSList just before the selection dialog opens.
   */
  private String[] listData;
  /**
   * Stays null until the selection dialog has been shown, and holds whatever that dialog returned
   * after it closes.
   */
  private String[] selectedPos;
  private NgramChineseTaggedTextModel model;
  private JLabel resultLabel;

  /**
   * @param frame
   * @param languageIndex
   * @param encoding
   */
  public NgramChineseTaggedTextPanel(JFrame frame, int languageIndex, String encoding) {
    // The superclass takes the frame and also provides textArea, scrollPane, jtfOutput and the
    // message helpers used below.
    super(frame);
    this.frame = frame;
    this.languageIndex = languageIndex;
    this.encoding = encoding;
    model = new NgramChineseTaggedTextModel();
    initUI();

  }

  private void initUI() {
    // One row with two equal columns: results on the left, options on the right.
    setLayout(new GridLayout(1, 2));
    add(this.getLeftPanel());
    add(this.getRightPanel());

  }

  /**
   * @return panel with the result label and the result text area
   */
  public JPanel getLeftPanel() {
    resultLabel = new JLabel("Results: ");
    JPanel panel = new JPanel(new BorderLayout());
    textArea = new JTextArea();
    textArea.setFont(new Font("MS Song", Font.PLAIN, 12));
    textArea.setMargin(new Insets(2, 8, 4, 4));
    // A wide tab stop keeps tab-separated result columns lined up in the text area.
    textArea.setTabSize(32);

    scrollPane = new JScrollPane();

    scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

    scrollPane.getViewport().add(textArea);
    scrollPane.setVisible(true);

    panel.add(scrollPane, BorderLayout.CENTER);
    panel.add(resultLabel, BorderLayout.NORTH);
    return panel;
  }

  /**
   * @return panel with the processing options and buttons
   */
  public JPanel getRightPanel() {

    // Eleven rows, one for each option or button subpanel added below, in this order from top to
    // bottom.
    JPanel panel = new JPanel(new GridLayout(11, 1));
    panel.add(this.getProcessTypePanel());
    panel.add(this.getNgramTypePanel());
    panel.add(this.getCutoffPanel());
    panel.add(this.getOrderIndexPanel());
    panel.add(this.getTabCSVFormatTypePanel());
    panel.add(this.getOutputFormatTypePanel());
    panel.add(this.getBtnProcessingPanel());
    panel.add(this.getBtnSelectPosPanel());
    panel.add(this.getBtnPointedPosPanel());
    // The output path panel comes from TemplatePanel. Its jtfOutput field is the one that
    // getOutputPath reads and the format buttons overwrite.
    panel.add(super.getOutputPathPanel(true));
    panel.add(this.getBtnSavePanel());

    return panel;
  }

  // ///////////////////action------ActionListener////////////////

  public void actionPerformed(ActionEvent e) {

    // This listener receives clicks from POS, WordPOS, Tab and CSV. The POS check runs on every
    // such event, so while POS is selected the ordering stays forced to frequency with both
    // ordering buttons disabled.
    if (jrbPos.isSelected()) {

      jrbOrderByFreq.setSelected(true);
      jrbOrderByFreq.setEnabled(false);
      jrbOrderByPos.setEnabled(false);
    }
    // Choosing WordPOS makes ordering selectable again and resets it to frequency.
    if (e.getSource() == jrbWordPos) {

      jrbOrderByFreq.setEnabled(true);
      jrbOrderByFreq.setSelected(true);
      jrbOrderByPos.setEnabled(true);
    }

    Object s = e.getSource();

    // Picking a format replaces the output path with a file whose extension matches it: .csv for
    // CSV and .txt for Tab.
    if (s == jrbCSV) {
      jtfOutput.setText("c:\\temp\\results.csv");
    }

    if (s == jrbTab) {
      jtfOutput.setText("c:\\temp\\results.txt");
    }
  }

  private JPanel getProcessTypePanel() {
    JPanel panel = new JPanel(new GridLayout(1, 1));
    JLabel label = new JLabel("  Processing Type: ");
    jrbPos = new JRadioButton("POS");
    jrbWordPos = new JRadioButton("WordPOS");
    jrbPos.addActionListener(this);
    jrbWordPos.addActionListener(this);

    ButtonGroup bg = new ButtonGroup();
    bg.add(jrbPos);
    bg.add(jrbWordPos);

    JPanel jrbPanel = new JPanel();
    jrbPanel.add(label);
    jrbPanel.add(jrbPos);
    jrbPanel.add(jrbWordPos);
    // Selecting programmatically fires no ActionEvent, so the ordering buttons keep the disabled
    // state they are created with until the user clicks a processing type.
    jrbPos.setSelected(true);

    panel.add(jrbPanel);

    return panel;
  }

  private JPanel getNgramTypePanel() {
    JPanel panel = new JPanel(new GridLayout(2, 1));

    JLabel label = new JLabel("  Ngram Type:");
    cbNgram = new JComboBox(cbListngram);
    panel.add(label);
    panel.add(cbNgram);
    return panel;
  }

  private JPanel getInputPosPanel() {

    JPanel panel = new JPanel();
    inputPosPanel = new JPanel(new GridLayout(2, 1));
    JLabel label = new JLabel("  Input PartOfSpeech: ");
    textFieldInput = new JTextField();
    inputPosPanel.add(label);
    inputPosPanel.add(textFieldInput);
    inputPosPanel.setVisible(false);
    panel = inputPosPanel;
    return panel;
  }

  private JPanel getCutoffPanel() {
    JPanel panel = new JPanel();
    JLabel label = new JLabel("Cutoff: ");
    // Same range as the cutoff spinner in SpinnerPanel: starts at 100, accepts 0 to 10000, steps
    // by 10.
    spiCutoff = new JSpinner(new SpinnerNumberModel(100,0,10000,10));
    panel.add(label);
    panel.add(spiCutoff);
    return panel;
  }


  private JPanel getOrderIndexPanel() {
    JPanel panel = new JPanel();
    jrbOrderByFreq = new JRadioButton("Order By Frequency");
    jrbOrderByPos = new JRadioButton("Order By POS");

    // Both start disabled because POS is the default processing type, and POS allows only
    // frequency ordering.
    jrbOrderByFreq.setEnabled(false);
    jrbOrderByPos.setEnabled(false);

    ButtonGroup bg = new ButtonGroup();
    bg.add(jrbOrderByFreq);
    bg.add(jrbOrderByPos);
    panel.add(jrbOrderByFreq);
    panel.add(jrbOrderByPos);

    return panel;

}

  private JPanel getOutputFormatTypePanel() {
    JPanel panel = new JPanel(new GridLayout(1, 1));
    JLabel label = new JLabel("File in row/column: ");

    jrbRow = new JRadioButton("in row");
    jrbColumn = new JRadioButton("in column");

    ButtonGroup bg = new ButtonGroup();
    bg.add(jrbRow);
    bg.add(jrbColumn);
    jrbRow.setSelected(true);

    JPanel jrbPanel = new JPanel();
    jrbPanel.add(label);
    jrbPanel.add(jrbRow);
    jrbPanel.add(jrbColumn);
    panel.add(jrbPanel);
    return panel;
  }

  private JPanel getTabCSVFormatTypePanel() {
    JPanel panel = new JPanel(new GridLayout(1, 1));
    JLabel label = new JLabel("Tab/CSV Format: ");

    jrbTab = new JRadioButton("Tab");
    jrbTab.addActionListener(this);
    jrbCSV = new JRadioButton("CSV");
    jrbCSV.addActionListener(this);

    ButtonGroup bg = new ButtonGroup();
    bg.add(jrbTab);
    bg.add(jrbCSV);
    jrbTab.setSelected(true);

    JPanel jrbPanel = new JPanel();
    jrbPanel.add(label);
    jrbPanel.add(jrbTab);
    jrbPanel.add(jrbCSV);

    panel.add(jrbPanel);

    return panel;
  }

  /**
   * Maps the format and layout choices to one index: Tab with row is 1, Tab with column is 2, CSV
   * with row is 3, CSV with column is 4. Both groups always have a selection, so the fallback
   * branches only cover an unexpected state.
   */
  private int getOutputFormatIndex() {

    if (jrbTab.isSelected()) {
      if (jrbRow.isSelected()) {
        return 1;
      } else if (jrbColumn.isSelected()) {
        return 2;
      } else {
        return 1; // default
      }
    } else if (jrbCSV.isSelected()) {
      if (jrbRow.isSelected()) {
        return 3;
      } else if (jrbColumn.isSelected()) {
        return 4;
      } else {
        return 3;
      }
    } else {
      return 1; // default
    }
  }


  private JPanel getBtnProcessingPanel() {
    JPanel panel = new JPanel();

    btnProcess = new JButton("AllPOS Processing...");

    btnProcess.addActionListener(new BtnProcess_ActionListener());

    panel.add(btnProcess);
    return panel;
  }

  private JPanel getBtnSelectPosPanel() {
    JPanel panel = new JPanel();

    btnSelectPos = new JButton("Selecting POS...");
    btnSelectPos.addActionListener(new BtnSelectPOS_ActionListener());
    panel.add(btnSelectPos);
    return panel;
  }

  private JPanel getBtnPointedPosPanel() {
    JPanel panel = new JPanel();

    btnPointedPos = new JButton("PointedPOS Processing...");
    btnPointedPos.addActionListener(new BtnPointedPOS_ActionListener());
    // Disabled at creation and enabled only by the selection dialog's listener, so a pointed run
    // never starts before selectedPos has been assigned.
    btnPointedPos.setEnabled(false);
    panel.add(btnPointedPos);
    return panel;
  }

  private JPanel getBtnSavePanel() {
    JPanel panel = new JPanel();
    btnSave = new JButton("Saving...");
    btnSave.addActionListener(new Save_ActionListener());
    panel.add(btnSave);
    return panel;

  }

  /**
   * All-POS runs use 2 for POS and 3 for WordPOS. Neither is 1, so NgramChineseProcessing never
   * applies space normalization for this panel.
   */
  private int getProcessIndex() {

    if (jrbPos.isSelected()) {
      return 2;
    } else if (jrbWordPos.isSelected()) {
      return 3;
    } else {
      return 2; // default
    }
  }

  /**
   * Pointed-POS runs use 4 for POS and 5 for WordPOS. These select the tag-filtered processors
   * that receive selectedPos.
   */
  private int getProcessIndexForPointedPos() {
    if (jrbPos.isSelected()) {
      return 4;
    } else if (jrbWordPos.isSelected()) {
      return 5;
    } else {
      return 4; // default
    }
  }



  private int getNgramIndex() {
    // For example, "Trigram" sits at position 2 in the combo box, so this returns 3.
    return cbNgram.getSelectedIndex() + 1;
  }

  private int getCutoffIndex() {
    // The spinner's value is the model's Integer, and its decimal text parses back to the same
    // int.
    return Integer.parseInt(spiCutoff.getValue().toString());
  }

  private int getOrderIndex() {

    // Returns 2 only when ordering by POS is selected. Otherwise it returns 1, which also covers
    // the disabled state while POS processing is active.
    if (jrbOrderByPos.isSelected()) {
      return 2;
    } else {
      return 1; // default: orderByFrequency
    }
  }

  private String getOutputPath() {

    return this.jtfOutput.getText();
  }


  // ----------------------------InnerClass-----------------------------------------------------------------
  class BtnProcess_ActionListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {

      int processIndex = getProcessIndex();
      int ngramIndex = getNgramIndex();
      int cutoff = getCutoffIndex();
      int orderIndex = getOrderIndex();
      int outputFormatIndex = getOutputFormatIndex();

      // A null tag list means all tags are counted. The model returns -1 for any failure,
      // including exceptions thrown inside the processing.
      if (model.doProcessing(languageIndex, processIndex, ngramIndex, orderIndex, cutoff, null, outputFormatIndex, encoding) != -1) {

        textArea.setText(model.getResult());
        int rowNum = model.getRowNum();
        int colNum = model.getColNum();
        // For example, a result with 12 rows and 3 columns shows "Dimension: row*column = 12*3".
        resultLabel.setText(new StringBuffer().append("Dimension: ").append("row*column = ").append(rowNum).append("*").append(colNum).toString());
        resultLabel.setForeground(Color.red);
        showSuccessMsg();
      } else {
        showErrorMsg("Processing Error");
      }

    }
  }

  private void setListData() {
    listData = Utility.POSList;
  }

  class BtnSelectPOS_ActionListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {

      setListData();
      // 打开子窗口
      MainGuiFrame_PosSelectionPane posSelection = new MainGuiFrame_PosSelectionPane(listData, frame);
      // Centers the dialog over this panel. For example, a panel 800 wide at x 10 and a dialog 300
      // wide give x = (800 - 300) / 2 + 10 = 260.
      Dimension dlgSize = posSelection.getPreferredSize();

      Dimension frmSize = getSize();

      Point loc = getLocation();

      posSelection.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      // Because the dialog is modal, show blocks until the user closes it, so getSelectedPos is
      // read only after the user has finished choosing.
      posSelection.setModal(true);
      posSelection.pack();
      posSelection.show();

      selectedPos = posSelection.getSelectedPos();
      btnPointedPos.setEnabled(true);
    }
  }

  class BtnPointedPOS_ActionListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {

      int processIndex = getProcessIndexForPointedPos();
      int ngramIndex = getNgramIndex();
      int cutoff = getCutoffIndex();
      int orderIndex = getOrderIndex();
      int outputFormatIndex = getOutputFormatIndex();

      // Passes the tags chosen in the dialog, so only the selected parts of speech feed the n-gram
      // counting.
      if (model.doProcessing(languageIndex, processIndex, ngramIndex, orderIndex, cutoff, selectedPos, outputFormatIndex, encoding) != -1) {
        textArea.setText(model.getResult());
        int rowNum = model.getRowNum();
        int colNum = model.getColNum();
        resultLabel.setText(new StringBuffer().append("Dimension: ").append("row*column = ").append(rowNum).append("*").append(colNum).toString());
        resultLabel.setForeground(Color.red);
        showSuccessMsg();
      } else {
        showErrorMsg("Processing Error");
      }
    }
  }



  class Save_ActionListener implements ActionListener {
    public void actionPerformed(ActionEvent e) {

      // Saves the text area as it currently stands, including any manual edits, to the path in the
      // output field using the panel's encoding.
      String text = textArea.getText();
      Utility.saveStringAsFile(text, getOutputPath(), encoding);
      showSuccessMsg();

    }
  }

  /**
   * Both message helpers delegate to the dialogs provided by TemplatePanel.
   */
  private void showSuccessMsg() {
    super.processingSuccessMessage();
  }

  private void showErrorMsg(String msg) {
    super.processingErrorMessage(msg);
  }

}
