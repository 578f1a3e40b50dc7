/*
 * Swing panel for n-gram counting over POS-tagged English text. The left half shows the result
 * text and its dimensions. The right half collects the processing type, n-gram size, cutoff, sort
 * order, Tab or CSV, row or column layout, and the output path. Each process button turns these
 * controls into the integer codes expected by NgramEnglishTaggedTextModel, runs it, and shows the
 * result or an error dialog. The pointed-POS button stays disabled until the POS selection dialog
 * has closed once, because it sends the tags chosen there; the all-POS button sends null instead.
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
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.MainGuiFrame_PosSelectionPane;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class NgramEnglishTaggedTextPanel extends TemplatePanel implements ActionListener {
    
    /**
     * The index in this array plus one is the n-gram size code sent to processing, so Unigram
     * gives 1 and Sixgram gives 6.
     */
    private final Object[] cbListngram = {"Unigram", "Bigram", "Trigram", "Fourgram", "Fivegram", "Sixgram"};
    
    private JRadioButton jrbPos, jrbWordPos;    // 词性标注，词形及词性标注
    private JRadioButton jrbRow, jrbColumn;     // 结果保存格式：行/列
    private JRadioButton jrbCSV, jrbTab;        // 结果保存格式：Tab/CSV
    private JRadioButton jrbOrderByFreq, jrbOrderByPos;         // 输出结果排序方式
    private JComboBox cbNgram;          // Ngram方式设定
    private JSpinner spiCutoff;         // Cutoff阀值设定
    private JPanel inputPosPanel;       // 自定义词性
    private JTextField textFieldInput;  // 自定义词性用文本域
    private JButton btnProcess, btnSelectPos, btnPointedPos, btnSave;   // 执行/保存按钮
    private JFrame frame;               // 主窗口
    private String encoding;            // 读取文件编码
    private String[] listData;          // 所有词性
    private String[] selectedPos;       // 词性选择器返回的值     
    private NgramEnglishTaggedTextModel model;     // Model View
    private JLabel resultLabel;

    public NgramEnglishTaggedTextPanel(JFrame frame, String encoding) {
    	
        super(frame);
        this.frame = frame;
        this.encoding = encoding;
        model = new NgramEnglishTaggedTextModel();
        initUI();
    }

    private void initUI() {
        setLayout(new GridLayout(1, 2));
        add(getLeftPanel()); //左边显示结果的面板
        add(getRightPanel()); //右边操作面片
    }

    public JPanel getLeftPanel(){
        resultLabel = new JLabel("Results: ");
        JPanel panel = new JPanel(new BorderLayout());
        // 文本框
        textArea = new JTextArea();
        textArea.setMargin(new Insets(2, 8, 4, 4));
        // A wide tab stop keeps Tab-separated result columns visually aligned.
        textArea.setTabSize(16);
        
        // 滚动条
        this.scrollPane = new JScrollPane();
        // 22 is ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, so the vertical bar shows even for
        // short results.
        this.scrollPane.setVerticalScrollBarPolicy(22);
        this.scrollPane.getViewport().add(this.textArea);
        this.scrollPane.setVisible(true);
        
        panel.add(this.scrollPane,BorderLayout.CENTER);
        panel.add(resultLabel, BorderLayout.NORTH); 
        return panel;
    //getLeftPanel
    }

    public JPanel getRightPanel(){
        // Eleven rows with one column, one row per panel added below. A twelfth panel would make
        // GridLayout open a second column.
        JPanel panel = new JPanel(new GridLayout(11,1));
        panel.add(getProcessTypePanel()); 
        panel.add(getNgramTypePanel());
        panel.add(getCutoffPanel());
        panel.add(getOrderIndexPanel());
        panel.add(getTabCSVFormatTypePanel());
        panel.add(getOutputFormatTypePanel());  // 保存格式（行或列）      
        panel.add(getBtnProcessingPanel());         // 执行按钮监听器       
        panel.add(getBtnSelectPosPanel());      // 词性选择器监听器
        panel.add(getBtnPointedPosPanel());     // 指定词性标注处理        
        // The output path field comes from TemplatePanel; it is the jtfOutput that actionPerformed
        // rewrites and getOutputPath reads.
        panel.add(super.getOutputPathPanel(true));    // 结果输出
        panel.add(getBtnSavePanel());           // 结果保存监听器 
        return panel;
    //getRightPanel
    }
    
    // Processing类型监听器（词形及词性）
    public void actionPerformed(ActionEvent e) {
        // 选择词性标注的情况下，不能选择按词性排序
        if (jrbPos.isSelected()) {
            // This block tests the POS button's state rather than the event source, so it also
            // runs for Tab and CSV clicks. While POS is selected, any such click forces frequency
            // order and keeps both order buttons disabled.
            jrbOrderByFreq.setSelected(true);
            jrbOrderByFreq.setEnabled(false);
            jrbOrderByPos.setEnabled(false);
        }
        
        // 选择词形及词性标注后，可以选择按词性排序（默认按词频排序）
        if (e.getSource() == jrbWordPos) {
            // Switching to WordPOS re-enables both order buttons and resets the choice to
            // frequency, so an earlier Order By POS choice is not kept.
            jrbOrderByFreq.setEnabled(true);
            jrbOrderByFreq.setSelected(true);
            jrbOrderByPos.setEnabled(true);
        }
        
        //自动改变输出路径
        Object s = e.getSource();
        // Only the extension follows the chosen format and the directory is fixed, so clicking Tab
        // or CSV overwrites any path the user typed.
        if (s == jrbCSV) {
            jtfOutput.setText("c:\\temp\\results.csv");
        }
        if (s == jrbTab) {
            jtfOutput.setText("c:\\temp\\results.txt");
        }
    }
    
    // Processing类型选择器
    private JPanel getProcessTypePanel(){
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
        // setSelected fires no ActionEvent, so the order buttons start disabled because
        // getOrderIndexPanel disables them, not through actionPerformed.
        jrbPos.setSelected(true);   // 默认选项为词性
        panel.add(jrbPanel);
        return panel;
    }
    
    // Ngram类型选择器
    private JPanel getNgramTypePanel(){
        JPanel panel = new JPanel(new GridLayout(2, 1));
        JLabel label = new JLabel("  Ngram Type:");
        cbNgram = new JComboBox(cbListngram);
        panel.add(label);
        panel.add(cbNgram);
        return panel;
    }
    
    // 选择用户输入的词性标注面板
    private JPanel getInputPosPanel(){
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
    
    // Cutoff阀值设定面板
    private JPanel getCutoffPanel(){
        JPanel panel = new JPanel();
        JLabel label = new JLabel("Cutoff: ");
        // Starts at 100 and allows values from 0 to 10000 in steps of 10. The value is sent to
        // processing as the cutoff.
        spiCutoff = new JSpinner(new SpinnerNumberModel(100, 0, 10000, 10));
        panel.add(label);
        panel.add(spiCutoff);
        return panel;
    }
    
    // 输出结果排序方式设定面板
    private JPanel getOrderIndexPanel(){
        JPanel panel = new JPanel();
        jrbOrderByFreq = new JRadioButton("Order By Frequency");    // 词频，默认选项
        jrbOrderByPos = new JRadioButton("Order By POS");           // 词性
        // Disabled from the start to match the default POS processing type; only selecting WordPOS
        // enables them.
        jrbOrderByFreq.setEnabled(false);
        jrbOrderByPos.setEnabled(false);
        ButtonGroup bg = new ButtonGroup();
        bg.add(jrbOrderByFreq);
        bg.add(jrbOrderByPos);        
        panel.add(jrbOrderByFreq);
        panel.add(jrbOrderByPos);
        return panel;
    }
    
    // 保存格式（行或列）按钮
    private JPanel getOutputFormatTypePanel(){
        JPanel panel = new JPanel(new GridLayout(1, 1));
        JLabel label = new JLabel("File in row/column: ");
        jrbRow = new JRadioButton("in row");
        jrbColumn = new JRadioButton("in column");
        ButtonGroup bg = new ButtonGroup();
        bg.add(jrbRow);
        bg.add(jrbColumn); 
        jrbRow.setSelected(true);  // 默认为行     
        
        JPanel jrbPanel = new JPanel();
        jrbPanel.add(label);
        jrbPanel.add(jrbRow);
        jrbPanel.add(jrbColumn);        
        panel.add(jrbPanel);
        return panel;
    }
    
    // Tab/CSV格式按钮
    private JPanel getTabCSVFormatTypePanel(){
        JPanel panel = new JPanel(new GridLayout(1, 1));
        JLabel label = new JLabel("Tab/CSV Format: ");
        jrbTab = new JRadioButton("Tab");
        jrbTab.addActionListener(this);
        jrbCSV = new JRadioButton("CSV");
        jrbCSV.addActionListener(this);
        ButtonGroup bg = new ButtonGroup();
        bg.add(jrbTab);
        bg.add(jrbCSV);        
        
        jrbTab.setSelected(true);   // 默认为Tab
        
        JPanel jrbPanel = new JPanel();
        jrbPanel.add(label);
        jrbPanel.add(jrbTab);
        jrbPanel.add(jrbCSV);
        panel.add(jrbPanel);
        return panel;
    } 
    
    /**
     * Combines the two button groups into one code: Tab-row is 1, Tab-column 2, CSV-row 3 and
     * CSV-column 4. For example, CSV with "in column" returns 4. If a group has no selection, it
     * falls back to the row code.
     */
    private int getOutputFormatIndex() {
        if (jrbTab.isSelected()) {
            if (jrbRow.isSelected()) {
                return 1;
            } else if (jrbColumn.isSelected()) {
                return 2;
            }
            return 1;
        } else if (jrbCSV.isSelected()) {
            if (jrbRow.isSelected()) {
                return 3;
            } else if (jrbColumn.isSelected()) {
                return 4;
            }
            return 3;
        }
        return 1;
    }   
    
    // 处理按钮（全部词性标注情况下）
    private JPanel getBtnProcessingPanel(){
        JPanel panel = new JPanel();
        btnProcess = new JButton("AllPOS Processing...");
        btnProcess.addActionListener(new BtnProcess_ActionListener());
        panel.add(btnProcess);
        return panel;
    }

    // 选择词性按钮（指定词性标注情况下）
    private JPanel getBtnSelectPosPanel(){
        JPanel panel = new JPanel();
        btnSelectPos = new JButton("Selecting POS...");
        btnSelectPos.addActionListener(new BtnSelectPOS_ActionListener());
        panel.add(btnSelectPos);
        return panel;
    }
    
    // 处理按钮（指定词性标注情况下）
    private JPanel getBtnPointedPosPanel(){
        JPanel panel = new JPanel();
        btnPointedPos = new JButton("PointedPOS Processing...");
        btnPointedPos.addActionListener(new BtnPointedPOS_ActionListener());
        // Stays disabled until BtnSelectPOS_ActionListener has run, so selectedPos has been read
        // from the dialog before it can be sent.
        btnPointedPos.setEnabled(false);
        panel.add(btnPointedPos);
        return panel;
    }
    
    private JPanel getBtnSavePanel(){
        JPanel panel = new JPanel();
        btnSave = new JButton("Saving...");
        btnSave.addActionListener(new Save_ActionListener());
        panel.add(btnSave);
        return panel;
    }

    // 返回Processing类型代码：词性标注
    private int getProcessIndex() {
        // POS maps to 2 and WordPOS to 3. The final return matches the default POS choice.
        if (jrbPos.isSelected()) {
            return 2;
        } else if (jrbWordPos.isSelected()) {
            return 3;
        }
        return 2;
    }
    
    // 返回Processing类型代码：指定词性标注
    private int getProcessIndexForPointedPos() {
        // 指定词性标注情况下，Processing代码增加2
        if (jrbPos.isSelected()) {
            // The same choice shifted by two, so POS becomes 4 and WordPOS 5. These codes are the
            // ones sent together with selectedPos.
            return 4;
        } else if (jrbWordPos.isSelected()) {
            return 5;
        }
        return 4;
    }    
    
    // 返回Ngram类型代码
    private int getNgramIndex() {
        // Combo index 0 (Unigram) becomes 1 and index 5 (Sixgram) becomes 6.
        return cbNgram.getSelectedIndex() + 1;
    }

    // 返回Cutoff阀值
    private int getCutoffIndex() {
        // The spinner model holds integers, so their string form parses directly; with the default
        // setting this returns 100.
        return Integer.parseInt(spiCutoff.getValue().toString());
    }
    
    // 返回输出结果排序方式代码
    private int getOrderIndex() {
        // The codes are 1 for frequency order and 3 for POS order. POS order can be chosen only
        // after WordPOS has enabled that button.
        if (jrbOrderByPos.isSelected()) {
            return 3;
        }
        return 1;  // 默认按照词频排序
    }
    
    private String getOutputPath() {
        // The path is also echoed to standard output before it is returned.
        System.out.println(jtfOutput.getText());
        return jtfOutput.getText();
    }
  
    // 存放所有词性标注
    private void setListData(){
        listData =  Utility.englishPOSList;
    }
    
    // 处理成功对话框
    private void showSuccessMsg() {
        super.processingSuccessMessage();
    }
    
    // 出错对话框
    private void showErrorMsg(String msg) {
        super.processingErrorMessage(msg);
    }
    
    // 处理按钮事件监听器（全部词性标注情况下）
    class BtnProcess_ActionListener implements ActionListener{
        @Override
        public void actionPerformed(ActionEvent e) {
            // All settings are read at click time, so changes made after a run apply only to the
            // next click.
            int processIndex = getProcessIndex();
            int ngramIndex = getNgramIndex();
            int cutoff = getCutoffIndex();
            int orderIndex = getOrderIndex();
            int outputFormatIndex = getOutputFormatIndex();

        	// null goes in as the tag list because this button processes every tag. Any return
        	// other than -1 counts as success.
        	if (model.doProcessing(processIndex, ngramIndex, orderIndex, cutoff, null, outputFormatIndex, encoding)!= -1) {

                // 在TemplatePanel中，textArea变量为结果显示区
                textArea.setText(model.getResult());
                int rowNum = model.getRowNum();
                int colNum = model.getColNum();
                // For example, 120 rows and 7 columns show as "Dimension: row*column = 120*7".
                resultLabel.setText("Dimension: row*column = "+rowNum+"*"+colNum);
                resultLabel.setForeground(Color.red);
                showSuccessMsg();
                
                
            } else {
                showErrorMsg("Processing Error");
            }
        }
    }
    
    // 词性选择器
    class BtnSelectPOS_ActionListener implements ActionListener{
        @Override
        public void actionPerformed(ActionEvent e) {
            setListData();   // 提取所有词性
            MainGuiFrame_PosSelectionPane posSelection = new MainGuiFrame_PosSelectionPane(listData, frame);
            Dimension dlgSize = posSelection.getPreferredSize();
            Dimension frmSize = getSize();
            Point loc = getLocation();
            // Centers the dialog over this panel, using the panel's size and its location in its
            // parent. With a panel 800 wide at x 40 and a dialog 300 wide, x is (800-300)/2+40 =
            // 290.
            posSelection.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                                     (frmSize.height - dlgSize.height) / 2 + loc.y);
            // Modal, so show returns only after the dialog closes, and the selection read below is
            // the final one.
            posSelection.setModal(true);
            posSelection.pack();
            posSelection.show();
            
            selectedPos = posSelection.getSelectedPos();   
            // The pointed run becomes available once the dialog has closed, whatever was chosen in
            // it.
            btnPointedPos.setEnabled(true);
        }
    }
    
    // 指定词性处理按钮事件监听器
    class BtnPointedPOS_ActionListener implements ActionListener{
        @Override
        public void actionPerformed(ActionEvent e) {
            int processIndex = getProcessIndexForPointedPos();
            int ngramIndex = getNgramIndex();
            int cutoff = getCutoffIndex();
            int orderIndex = getOrderIndex();
            int outputFormatIndex = getOutputFormatIndex();
            
            // selectedPos from the last dialog is sent as it is; choosing different tags means
            // reopening the dialog first.
            if (model.doProcessing(processIndex, ngramIndex, orderIndex, cutoff, selectedPos, outputFormatIndex, encoding) != -1) {
                // 在TemplatePanel中，textArea变量为结果显示区
                textArea.setText(model.getResult());
                int rowNum = model.getRowNum();
                int colNum = model.getColNum();
                resultLabel.setText("Dimension: row*column = "+rowNum+"*"+colNum);
                resultLabel.setForeground(Color.red);
                showSuccessMsg();
            } else {
                showErrorMsg("Processing Error");
            }
        }
    }

    // 保存按钮事件监听器
    class Save_ActionListener implements ActionListener{
        @Override
        public void actionPerformed(ActionEvent e) {
             // Saves the text currently shown in the result area, so it is the display contents,
             // not the model, that reach the file.
             String text = textArea.getText();
             Utility.saveStringAsFile(text, getOutputPath(),encoding);
             showSuccessMsg();
        }
    }
}
