/*
 * Builds a two-column Swing panel that filters tagged text by part-of-speech patterns and shows
 * what matched. The left column holds a results text area. The right column holds a selectable
 * list of the model's pattern names, a process button, an output path field and a save button.
 * Pressing process passes the selected list indices to TagPatternModel, and the text it returns
 * fills the text area. Pressing save writes whatever the text area then holds to the typed output
 * path, using the encoding given at construction.
 */
package jp.ac.privivik.med.guoqian.textprocessing.collocation;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jp.ac.privivik.med.guoqian.textprocessing.gui.SymbolSelectionPanel;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class PartOfSpeechFilterPanel extends TemplatePanel {

    private SymbolSelectionPanel tagPatternPanel;
    private TagPatternModel model;
    private JButton btnProcess;
    private JButton btnSave;
    private String encoding;
    private String[] listData;

    public PartOfSpeechFilterPanel(JFrame frame, String encoding) {
        super(frame);
        this.encoding = encoding;
        model = new TagPatternModel();
        // The pattern names must be loaded before initUI runs, because getRightPanel hands
        // listData to the selection panel while building the UI.
        listData = model.getTagPatterns();
        initUI();
    }

    private void initUI() {
        this.setLayout(new GridLayout(1, 2));
        this.add(getLeftPanel());
        this.add(getRightPanel());
    }

    public JPanel getLeftPanel() {
        JPanel panel = new JPanel(new BorderLayout());

        JLabel label = new JLabel(" Results:");
        // textArea and scrollPane are fields inherited from TemplatePanel; assigning them here
        // lets both button handlers reach this same text area.
        textArea = new JTextArea();
        scrollPane = new JScrollPane();
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.getViewport().add(textArea);

        panel.add(label, BorderLayout.NORTH);
        panel.add(scrollPane, BorderLayout.CENTER);

        return panel;
    }

    public JPanel getRightPanel() {
        JPanel panel = new JPanel(new GridLayout(2, 1));

        JPanel upperPanel = new JPanel(new BorderLayout());
        tagPatternPanel = new SymbolSelectionPanel(listData);
        upperPanel.add(tagPatternPanel, BorderLayout.CENTER);
        panel.add(upperPanel);

        // Six equal rows, where the empty JPanels act as spacers so the process button, output
        // path and save button sit in rows two, four and five.
        JPanel bottomPanel = new JPanel(new GridLayout(6, 1));
        bottomPanel.add(new JPanel());
        bottomPanel.add(getBtnProcessPanel());
        bottomPanel.add(new JPanel());
        bottomPanel.add(super.getOutputPathPanel(true));
        bottomPanel.add(getBtnSavePanel());
        bottomPanel.add(new JPanel());
        panel.add(bottomPanel);

        return panel;
    }

    private JPanel getBtnProcessPanel() {
        JPanel panel = new JPanel();
        btnProcess = new JButton("Processing...");
        btnProcess.setToolTipText("Processing Tag Patterns...");
        btnProcess.addActionListener(new BtnProcess_ActionListener());
        panel.add(btnProcess);
        return panel;
    }

    private JPanel getBtnSavePanel() {
        JPanel panel = new JPanel();
        btnSave = new JButton("Saving...");
        btnSave.setToolTipText("Saving results...");
        btnSave.addActionListener(new BtnSave_ActionListener());
        panel.add(btnSave);
        return panel;
    }

    private String getOutputPath() {
        System.out.println(jtfOutput.getText() + "\\");
        return jtfOutput.getText() + "\\";
    }

    // display successful processing message
    private void showSuccessMsg() {
        super.processingSuccessMessage();
    }

    // display error processing message
    private void showErrorMsg(String msg) {
        super.processingErrorMessage(msg);
    }

    class BtnProcess_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // A null index array is taken to mean no pattern is selected; the text area is then
            // cleared and an error message shown instead of running the model.
            int[] indexPattern = tagPatternPanel.getKuohaoIndex();
            if (indexPattern != null) {
                getOutputPath();
                StringBuffer results = model.doProcessing(indexPattern, encoding);
                textArea.setText(results.toString());
                showSuccessMsg();
            } else {
                textArea.setText("");
                showErrorMsg("No Symbol Selected!");
            }

        }
    }

    class BtnSave_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
            // The saved text is the current text area contents, so hand edits or an area left
            // empty after an error are written exactly as they stand.
            String results = textArea.getText(); // get results
            String outputPath = jtfOutput.getText(); // get output path

            Utility.saveStringAsFile(results, outputPath, encoding);
            showSuccessMsg();
        }
    }
}
