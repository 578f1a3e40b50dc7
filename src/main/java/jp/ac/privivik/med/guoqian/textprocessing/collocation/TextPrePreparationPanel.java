/*
 * Builds a panel that starts two TextPreparationModel operations, preparation and merging. The
 * left column is an empty panel. The right column has a choice between two text formats, a first
 * output path with a process button, and a second output path with a merge button. Process calls
 * the model method for the chosen format with the first path, and merge calls the merge method
 * with the second path. Both pass the encoding given at construction and show a success message
 * once the model call returns.
 */
package jp.ac.privivik.med.guoqian.textprocessing.collocation;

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

import jp.ac.privivik.med.guoqian.textprocessing.gui.OutputPathPanel;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;

public class TextPrePreparationPanel extends TemplatePanel {

    private TextPreparationModel model;
    private JRadioButton jrbNursing, jrbIchu;
    private ButtonGroup bg;
    private OutputPathPanel outputPanel1, outputPanel2;
    private JButton btnProcess, btnMerge;
    private String encoding;

    /**
     * These codes only link getFormatIndex to the process handler; they are never passed to the
     * model.
     */
    private static final int NURSING_TEXT = 1;
    private static final int ICHU_TEXT = 2;

    public TextPrePreparationPanel(JFrame frame, String encoding) {
        super(frame);
        this.encoding = encoding;
        model = new TextPreparationModel();
        initUI();
    }

    private void initUI() {
        this.setLayout(new GridLayout(1, 2));
        this.add(getLeftPanel());
        this.add(getRightPanel());
    }

    public JPanel getLeftPanel() {
        JPanel panel = new JPanel();

        return panel;
    }

    public JPanel getRightPanel() {
        outputPanel1 = new OutputPathPanel(super.frame, false);
        outputPanel2 = new OutputPathPanel(super.frame, true);

        // Eight rows filled in add order: format choice, spacer, first output path, process
        // button, spacer, second output path, merge button, spacer.
        JPanel panel = new JPanel(new GridLayout(8, 1));
        panel.add(getFormatPanel());
        panel.add(new JPanel());

        panel.add(outputPanel1);

        panel.add(getBtnProcessPanel());
        panel.add(new JPanel());
        panel.add(outputPanel2);

        panel.add(getBtnMergeFilesPanel());
        panel.add(new JPanel());

        return panel;
    }

    private JPanel getFormatPanel() {
        JPanel panel = new JPanel(new BorderLayout());

        JLabel label = new JLabel(" Format Type: ");

        JPanel jrbPanel = new JPanel();
        jrbNursing = new JRadioButton("Nursing Text");
        // Nursing starts selected and both buttons share one ButtonGroup, so clicking moves the
        // selection between them rather than leaving neither selected.
        jrbNursing.setSelected(true);
        jrbIchu = new JRadioButton("Ichu Text");

        bg = new ButtonGroup();
        bg.add(jrbNursing);
        bg.add(jrbIchu);

        jrbPanel.add(jrbNursing);
        jrbPanel.add(jrbIchu);

        panel.add(label, BorderLayout.NORTH);
        panel.add(jrbPanel, BorderLayout.CENTER);

        return panel;
    }

    /**
     * Any state in which the nursing button is not selected maps to ICHU_TEXT.
     */
    private int getFormatIndex() {
        if (jrbNursing.isSelected()) {
            return NURSING_TEXT;
        } else {
            return ICHU_TEXT;
        }
    }

    private JPanel getBtnMergeFilesPanel() {
        JPanel panel = new JPanel();
        btnMerge = new JButton("Merge Files...");
        btnMerge.setToolTipText("Merging all files...");
        btnMerge.addActionListener(new BtnMergeFiles_ActionListener());
        panel.add(btnMerge);
        return panel;
    }


    private JPanel getBtnProcessPanel() {
        JPanel panel = new JPanel();
        btnProcess = new JButton("Processing...");
        btnProcess.setToolTipText("Text Preparation Processing...");
        btnProcess.addActionListener(new BtnProcess_ActionListener());
        panel.add(btnProcess);
        return panel;
    }

    private void showSuccessMsg() {
        super.processingSuccessMessage();
    }

    private void showErrorMsg(String msg) {
        super.processingErrorMessage(msg);
    }

    class BtnProcess_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            int index = getFormatIndex();
            // getFormatIndex returns only 1 or 2, so exactly one of these two model calls runs per
            // click.
            if (index == NURSING_TEXT) {
                model.doProcessingNursing(outputPanel1.getOutputText(), encoding);
            }
            if (index == ICHU_TEXT) {
                model.doProcessingIchu(outputPanel1.getOutputText(), encoding);
            }
            showSuccessMsg();
        }
    }

    class BtnMergeFiles_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // Merging uses the second output panel's text and ignores both the format choice and
            // the first path.
            model.doProcessingMergeFiles(outputPanel2.getOutputText(), encoding);
            showSuccessMsg();
        }
    }

}
