/*
 * Swing panel with a results area on the left and a ten-row column of controls on the right. The
 * radio buttons, combo box and spinner are turned into the integer indices that
 * NgramJapaneseTaggedTextModel.doProcessing expects. "AllPOS Processing" counts n-grams over every
 * tag. "Selecting POS" first runs a unigram pass to collect the tags and lets the user choose some
 * in a modal dialog. "PointedPOS Processing" reruns with only the chosen tags. Each successful run
 * writes the model's text into the area and its table size into the label. "Saving" then writes
 * the area's text to the output path field.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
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
import javax.swing.SpinnerNumberModel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.MainGuiFrame_PosSelectionPane;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * It is a GUI Panel of japanese tag generator.
 * <p>
 */

public class NgramJapaneseTaggedTextPanel
    extends TemplatePanel
    implements ActionListener {

    /**
     * The selected position plus 1 is the n passed on, so Unigram gives 1 and Sixgram gives 6.
     */
    private final Object[] cbListngram =
        { "Unigram", "Bigram", "Trigram", "Fourgram", "Fivegram", "Sixgram" };

    private JRadioButton jrbPos;
    private JRadioButton jrbWordPos;
    private JRadioButton jrbRow;
    private JRadioButton jrbColumn;
    private JRadioButton jrbCSV;
    private JRadioButton jrbTab;
    private JComboBox cbNgram;
    private JSpinner spiCutoff;
    private JButton btnProcess;
    private JButton btnSelectPos;
    private JButton btnPointedPos;
    private JButton btnSave;
    private JFrame frame;
    private String encoding;
    /**
     * Tags offered in the dialog, filled by the last Selecting POS run; null after that run fails.
     */
    private String[] listData;
    /**
     * Tags chosen in the dialog; PointedPOS processing refuses to run while this is null or empty.
     */
    private String[] selectedPos;
    private NgramJapaneseTaggedTextModel model;

    private JLabel resultLabel;
    
    public NgramJapaneseTaggedTextPanel(JFrame frame, String encoding) {
        super(frame);
        this.frame = frame;
        this.encoding = encoding;
        model = new NgramJapaneseTaggedTextModel();
        initUI();
    }

    private void initUI() {
        setLayout(new GridLayout(1, 2));
        add(getLeftPanel());
        add(getRightPanel());
    }

    public JPanel getLeftPanel() {
    	resultLabel =new JLabel("Results: ");
        JPanel panel = new JPanel(new BorderLayout());
        // textArea and scrollPane are inherited fields; assigning them here makes them the ones
        // the listeners and Save use.
        textArea = new JTextArea();
        textArea.setMargin(new Insets(2, 8, 4, 4));
        // Tab stops 32 characters wide keep tab-separated result columns apart in the area.
        textArea.setTabSize(32);
        scrollPane = new JScrollPane();
        scrollPane.setVerticalScrollBarPolicy(
            JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.getViewport().add(textArea);
        scrollPane.setVisible(true);
        panel.add(scrollPane, BorderLayout.CENTER);
        panel.add(resultLabel, BorderLayout.NORTH);
        return panel;
    }

    public JPanel getRightPanel() {
        // getOutputFormatIndex reads the format and row/column buttons created here, so all of
        // these panels must exist before any button is pressed.
        JPanel panel = new JPanel(new GridLayout(10, 1));
        panel.add(getProcessTypePanel());
        panel.add(getNgramTypePanel());
        panel.add(getCutoffPanel());
        panel.add(getTabCSVFormatTypePanel());
        panel.add(getOutputFormatTypePanel());
        panel.add(getBtnProcessingPanel());
        panel.add(getBtnSelectPosPanel());
        panel.add(getBtnPointedPosPanel());
        panel.add(super.getOutputPathPanel(true));
        panel.add(getBtnSavePanel());
        return panel;
    }

    private JPanel getProcessTypePanel() {
        JPanel panel = new JPanel(new GridLayout(1, 1));
        JLabel label = new JLabel("  Processing Type: ");
        //Japanese POS processing
        jrbPos = new JRadioButton("POS");
        jrbWordPos = new JRadioButton("WordPOS");

        ButtonGroup bg = new ButtonGroup();
        bg.add(jrbPos);
        bg.add(jrbWordPos);

        JPanel jrbPanel = new JPanel();
        jrbPanel.add(label);
        jrbPanel.add(jrbPos);
        jrbPanel.add(jrbWordPos);
        //デフォルトチェック
        jrbPos.setSelected(true);

        panel.add(jrbPanel);
        return panel;
    }

    private JPanel getNgramTypePanel() {
        JPanel panel = new JPanel(new GridLayout(2, 1));

        JLabel label = new JLabel("  Ngram Type:");
        //set ComboBox
        cbNgram = new JComboBox(cbListngram);
        panel.add(label);
        panel.add(cbNgram);
        return panel;
    }

    private JPanel getCutoffPanel() {
        JPanel panel = new JPanel();
        JLabel label = new JLabel("Cutoff: ");
        // Starts at 100, ranges from 0 to 10000 and steps by 10; the value reaches the batch as
        // its freqindex.
        spiCutoff =
            new JSpinner(
                new SpinnerNumberModel(
                    100,
                    0,
                    10000,
                    10));
        panel.add(label);
        panel.add(spiCutoff);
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
        //デフォルトチェック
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
        // Only these two buttons notify the panel itself, and actionPerformed resets the output
        // path to match the format.
        jrbTab.addActionListener(this);
        jrbCSV = new JRadioButton("CSV");
        jrbCSV.addActionListener(this);

        ButtonGroup bg = new ButtonGroup();
        bg.add(jrbTab);
        bg.add(jrbCSV);

        // setSelected fires no ActionEvent, so choosing this default does not change the output
        // path.
        jrbTab.setSelected(true);

        JPanel jrbPanel = new JPanel();
        jrbPanel.add(label);
        jrbPanel.add(jrbTab);
        jrbPanel.add(jrbCSV);

        panel.add(jrbPanel);
        return panel;
    }

    /**
     * Combines the two radio groups: Tab/row gives 1, Tab/column 2, CSV/row 3 and CSV/column 4, so
     * CSV with "in column" yields 4. With no row/column choice, Tab falls back to 1 and CSV to 3,
     * and with neither Tab nor CSV selected the result is 1.
     */
    private int getOutputFormatIndex() {
        if (jrbTab.isSelected()) {
            if (jrbRow.isSelected())
             {
				return 1;
			}
            else if (jrbColumn.isSelected())
             {
				return 2;
			}
            else
             {
				return 1;
			}
        }
        if (jrbCSV.isSelected()) {
            if (jrbRow.isSelected())
             {
				return 3;
			}
            else if (jrbColumn.isSelected())
             {
				return 4;
			}
            else
             {
				return 3;
			}
        }
        return 1;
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
     * Runs a full batch with process index 2, unigrams, cutoff 10000, no tag filter and format 1,
     * only to read the tag list. The model's result is replaced but the text area is left as it
     * was.
     */
    private void setListData() {
        if (model.doProcessing(2, 1, 10000, null, 1, encoding) == -1) {
            processingErrorMessage("Processing Error");
            listData = null;
        } else {
            listData = model.getAllPos();
        }
    }

    /**
     * Indices 2 and 3 serve AllPOS processing; getProcessIndexForPointedPos maps the same buttons
     * to 4 and 5 for runs with a tag subset.
     */
    private int getProcessIndex() {
        if (jrbPos.isSelected()) {
            return 2;
        } else if (jrbWordPos.isSelected()) {
            return 3;
        } else {
            return 2;
        }
    }

    private int getProcessIndexForPointedPos() {
        if (jrbPos.isSelected()) {
            return 4;
        } else if (jrbWordPos.isSelected()) {
            return 5;
        } else {
            return 4;
        }
    }

    private int getNgramIndex() {
        return cbNgram.getSelectedIndex() + 1;
    }

    /**
     * The spinner model holds Integers, so parsing their string form gives the chosen number.
     */
    private int getCutoffIndex() {
        return Integer.parseInt(spiCutoff.getValue().toString());
    }

    /**
     * Prints the path to standard output before returning it.
     */
    private String getOutputPath() {
        System.out.println(jtfOutput.getText());
        return jtfOutput.getText();
    }

    private void showSuccessMsg() {
        super.processingSuccessMessage();
    }

    private void showErrorMsg(String msg) {
        super.processingErrorMessage(msg);
    }

    /* (非 Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        // Each click on Tab or CSV overwrites any typed path with a default ending in .txt or
        // .csv.
        Object s = e.getSource();
        if (s == jrbCSV) {
            jtfOutput.setText("c:\\temp\\results.csv");
        }
        if (s == jrbTab) {
            jtfOutput.setText("c:\\temp\\results.txt");
        }
    }

    /**
     * Runs all-tag processing with the current choices. On success it shows the text and a red
     * label such as "Dimension: row*column = 12*5" for a 12-row, 5-column table.
     */
    class BtnProcess_ActionListener implements ActionListener {
        /* (非 Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
            int processIndex = getProcessIndex();
            int ngramIndex = getNgramIndex();
            int cutoff = getCutoffIndex();
            int outputFormatIndex = getOutputFormatIndex();

            if (model.doProcessing(
                processIndex,
                ngramIndex,
                cutoff,
                null,
                outputFormatIndex,
                encoding)
                != -1) {
                textArea.setText(model.getResult());
                int rowNum =model.getRowNum();
                int colNum = model.getColNum();
                resultLabel.setText(new StringBuffer().append("Dimension: row*column = ").append(rowNum)
					.append("*").append(colNum).toString());
				resultLabel.setForeground(Color.red);
                showSuccessMsg();
            } else {
                showErrorMsg("Processing Error");
            }
        }
    }

    class BtnSelectPOS_ActionListener implements ActionListener {
        /* (非 Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
            // If collecting fails, an error is already shown and listData is null, so no dialog
            // opens.
            setListData();
            if (listData == null) return;
            // 子ウィンドウ
            MainGuiFrame_PosSelectionPane posSelection =
                new MainGuiFrame_PosSelectionPane(listData, frame);
            Dimension dlgSize = posSelection.getPreferredSize();
            Dimension frmSize = getSize();
            Point loc = getLocation();

            // Centers the dialog over this panel: an 800x600 panel at (10,20) with a 300x200
            // dialog places it at (260,220).
            posSelection.setLocation(
                (frmSize.width - dlgSize.width) / 2 + loc.x,
                (frmSize.height - dlgSize.height) / 2 + loc.y);
            // モーダルとして表示
            posSelection.setModal(true);
            posSelection.pack();
            // A modal dialog blocks in show() until it is closed, so the next line reads the
            // user's final choice.
            posSelection.show();

            selectedPos = posSelection.getSelectedPos();
            btnPointedPos.setEnabled(true);

        }
    }

    /**
     * Same as AllPOS processing, but with process index 4 or 5 and the tags picked in the dialog.
     */
    class BtnPointedPOS_ActionListener implements ActionListener {
        /* (非 Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
            int processIndex = getProcessIndexForPointedPos();
            int ngramIndex = getNgramIndex();
            int cutoff = getCutoffIndex();
            int outputFormatIndex = getOutputFormatIndex();

            // With nothing chosen in the dialog, no batch runs and an error message is shown
            // instead.
            if (selectedPos != null && selectedPos.length > 0) {
                if (model.doProcessing(
                    processIndex,
                    ngramIndex,
                    cutoff,
                    selectedPos,
                    outputFormatIndex,
                    encoding) == -1) {
                    showErrorMsg("Processing Error");
                    return;
                }
                textArea.setText(model.getResult());
                int rowNum =model.getRowNum();
                int colNum = model.getColNum();
                resultLabel.setText(new StringBuffer().append("Dimension: row*column = ").append(rowNum)
					.append("*").append(colNum).toString());
				resultLabel.setForeground(Color.red);
                showSuccessMsg();
            } else {
                showErrorMsg("no partofspeech selected");
            }

        }
    }

    class Save_ActionListener implements ActionListener {

        /* (非 Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent e) {
            // Saves whatever the area holds, whether generated or typed, to the output field's
            // path in the panel's encoding.
            String text = textArea.getText();
            Utility.saveStringAsFile(
                text,
                getOutputPath(),
                encoding);
            showSuccessMsg();
        }
    }
}
