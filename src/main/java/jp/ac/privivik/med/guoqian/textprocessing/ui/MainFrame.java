/*
 * Main window of a desktop tool that runs n-gram counts, text normalisation, keyword-in-context
 * (KWIC), file and sentence length measures and text-list creation over an input file, with each
 * job chosen from a Chinese or a Japanese menu. The settings dialog has to run first: it fills the
 * shared encoding, inputFilename and outputPath fields, reveals the Chinese menu for GB2312 or the
 * Japanese menu for Shift_JIS, and hides the start hint. Each menu or toolbar action then gathers
 * extra parameters through JOptionPane prompts or modal dialogs and passes them, with those
 * fields, to a static method of a processing class. A return of -1 is reported as an error and any
 * other value as success, while exceptions are only printed to the console.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import jp.ac.privivik.med.guoqian.textprocessing.nlp.MorphAnalyzerHandlerSetter;

/**
 * <p>Title: Muti-Language Text Processing</p>
 * <p>Description: Main Menu Frame</p>
 */
public class MainFrame extends JFrame {
    private JPanel contentPane;
    private JMenuBar jMenuBar1 = new JMenuBar();
    private JMenu jMenuFile = new JMenu();
    private JMenuItem jMenuFileExit = new JMenuItem();
    private JMenu jMenuHelp = new JMenu();
    private JMenuItem jMenuHelpAbout = new JMenuItem();
    private JToolBar jToolBar = new JToolBar();
    /**
     * jButton1 opens the same settings dialog as the File menu's settings item, and jButton2 opens
     * the multi-folder text-list dialog.
     */
    private JButton jButton1 = new JButton();
    private JButton jButton2 = new JButton();
    private JButton jButton3 = new JButton();
    private ImageIcon image1;
    private ImageIcon image2;
    private ImageIcon image3;
    private JLabel statusBar = new JLabel();
    private BorderLayout borderLayout1 = new BorderLayout();

    /**
     * The Chinese menu tree is built in full by jbInit but stays hidden until
     * setTextProcessingMenu sees GB2312.
     */
    private JMenu jMenuChineseTP = new JMenu();
    private JMenu jMenuNgram = new JMenu();
    private JMenuItem jMenuItemNonPos = new JMenuItem();
    private JMenuItem jMenuItemPos = new JMenuItem();
    private JMenuItem jMenuItemWordPos = new JMenuItem();
    private JMenuItem jMenuItemPointedPos = new JMenuItem();
    private JMenu jMenuNonNgram = new JMenu();
    private JMenuItem jMenuItemKWIC = new JMenuItem();
    private JMenuItem jMenuItemFileLength = new JMenuItem();
    private JMenuItem jMenuItemSentenceLength = new JMenuItem();

    private JMenu jMenuNormalizer = new JMenu();
    private JMenuItem jMenuItemNormalizerLevel1 = new JMenuItem();
    private JMenuItem jMenuItemNormalizerLevel2 = new JMenuItem();

    private JMenuItem jMenuItemSettings = new JMenuItem();

    /**
     * Stays null until the settings dialog closes; it then decides which language menu is visible
     * and is passed to every processing call that takes an encoding.
     */
    private String encoding = null;
    /**
     * inputFilename and outputPath are also read back from the settings dialog and are used by
     * every processing job except text-list creation, which asks for its own paths.
     */
    private String inputFilename;
    private String outputPath;


    /**
     * The Japanese menu tree is hidden until setTextProcessingMenu sees Shift_JIS.
     */
    private JMenu jMenuJapaneseTP = new JMenu();
    private JMenuItem jMenuItemNormalizerForJP = new JMenuItem();
    private JMenu jMenuNgramForJP = new JMenu();
    private JMenuItem jMenuItemNonPosForJP = new JMenuItem();
    private JMenuItem jMenuItemPosChasen = new JMenuItem();
    private JMenuItem jMenuItemWordPosChasen = new JMenuItem();
    private JMenuItem jMenuItemPosJuman = new JMenuItem();
    private JMenuItem jMenuItemWordPosJuman = new JMenuItem();
    private JMenu jMenuNonNgramForJP = new JMenu();
    private JMenuItem jMenuItemKwicForJP = new JMenuItem();
    private JMenuItem jMenuItemFileLengthForJP = new JMenuItem();
    private JMenuItem jMenuItemSentenceLengthForJP = new JMenuItem();

    private JMenu jMenuTool = new JMenu();
    private JMenuItem jMenuItemCreateTextList = new JMenuItem();
    private JLabel jLabelInfo1 = new JLabel();
    private JLabel jLabelInfo2 = new JLabel();
    private JLabel jLabelInfo3 = new JLabel();
    private JPanel labelpanel = new JPanel();

    /**
     * These three texts form the start hint in the centre of the frame, which basicSettings hides
     * once settings are made.
     */
    private String info1 = "Please start by clicking";
    private String info2 = " menu [ファイル]->[基本設定]";
    private String info3 = " or icon [基本設定]。";
    private JMenuItem jMenuItemCreateTextListMultiFolders = new JMenuItem();
    /**
     * The items with a 1 suffix run the Chasen and Juman jobs through
     * NgramProcessingForChasenJuman without the analyzer setup dialog, and the Perl items go
     * through NgramProcessingForJP.
     */
    private JMenuItem jMenuItemPosChasen1 = new JMenuItem();
    private JMenuItem jMenuItemPosJuman1 = new JMenuItem();
    private JMenuItem jMenuItemPosPerl = new JMenuItem();
    private JMenuItem jMenuItemWordPosChasen1 = new JMenuItem();
    private JMenuItem jMenuItemWordPosJuman1 = new JMenuItem();
    private JMenuItem jMenuItemWordPosPerl = new JMenuItem();

    //Construct the frame
    public MainFrame() {
        // Without this mask, window events would not reach processWindowEvent when no
        // WindowListener is registered, and closing the window would not exit the program.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            // An exception here is printed and the constructor still returns, so the frame may be
            // only partly built when it is shown.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Main method
    public static void main(String[] args) {
        // Builds and shows the frame on the calling thread.
        MainFrame frame = new MainFrame();
        frame.setVisible(true);
    }

    //Component initialization
    private void jbInit() throws Exception {
        // getResource resolves these names relative to this class's package, so the icon files
        // have to sit beside the class on the classpath.
        image1 = new ImageIcon(MainFrame.class.getResource("openFile.gif"));
        image2 = new ImageIcon(MainFrame.class.getResource("closeFile.gif"));
        image3 = new ImageIcon(MainFrame.class.getResource("help.gif"));
        contentPane = (JPanel) getContentPane();
        contentPane.setLayout(borderLayout1);
        // The initial 400x300 size is the frame size used by the dialog-centring sums below until
        // the user resizes the window.
        setSize(new Dimension(400, 300));
        setTitle("Multilingual Text Processing");
        statusBar.setText(" ");
        jMenuFile.setText("ファイル");
        jMenuFileExit.setText("終了");
        // Each listener object is built with a reference to this frame.
        jMenuFileExit.addActionListener(new MainFrame_jMenuFileExit_ActionListener(this));
        jMenuHelp.setText("ヘルプ");
        jMenuHelpAbout.setText("バージョン情報");
        jMenuHelpAbout.addActionListener(new MainFrame_jMenuHelpAbout_ActionListener(this));
        jButton1.setIcon(image1);
        jButton1.addActionListener(new MainFrame_jButton1_ActionListener(this));
        jButton1.setToolTipText("基本設定");
        jButton2.setIcon(image2);
        jButton2.addActionListener(new MainFrame_jButton2_ActionListener(this));
        jButton2.setToolTipText("ツール:TextList Editor");
        jButton3.setIcon(image3);
        jButton3.setToolTipText("ヘルプ");
        jMenuChineseTP.setText("ChineseTP");
        jMenuNgram.setText("N-gram");
        jMenuItemNonPos.setText("Non PartOfSpeech");
        jMenuItemNonPos.addActionListener(new MainFrame_jMenuItemNonPos_ActionListener(this));
        jMenuItemPos.setText("PartOfSpeech");
        jMenuItemPos.addActionListener(new MainFrame_jMenuItemPos_ActionListener(this));
        jMenuItemWordPos.setText("WordPartOfSpeech");
        jMenuItemWordPos.addActionListener(new MainFrame_jMenuItemWordPos_ActionListener(this));
        jMenuItemPointedPos.setText("PointedPartOfSpeech");
        jMenuItemPointedPos.addActionListener(new MainFrame_jMenuItemPointedPos_ActionListener(this));
        jMenuNonNgram.setText("Non N-gram");
        jMenuItemKWIC.setText("KWIC");
        jMenuItemKWIC.addActionListener(new MainFrame_jMenuItemKWIC_ActionListener(this));
        jMenuItemFileLength.setText("File Length");
        jMenuItemFileLength.addActionListener(new MainFrame_jMenuItemFileLength_ActionListener(this));
        jMenuItemSentenceLength.setText("Sentence Length");
        jMenuItemSentenceLength.addActionListener(new MainFrame_jMenuItemSentenceLength_ActionListener(this));
        jMenuNormalizer.setText("Normalizer");
        jMenuItemNormalizerLevel1.setText("Level 1");
        jMenuItemNormalizerLevel1.addActionListener(new MainFrame_jMenuItemNormalizerLevel1_ActionListener(this));
        jMenuItemNormalizerLevel2.setText("Level 2");
        jMenuItemNormalizerLevel2.addActionListener(new MainFrame_jMenuItemNormalizerLevel2_ActionListener(this));
        jMenuItemSettings.setText("基本設定");
        jMenuItemSettings.addActionListener(new MainFrame_jMenuItemSettings_ActionListener(this));
        jMenuJapaneseTP.setText("JapaneseTP");
        jMenuItemNormalizerForJP.setText("Normalizer");
        jMenuItemNormalizerForJP.addActionListener(new MainFrame_jMenuItemNormalizerForJP_ActionListener(this));
        jMenuNgramForJP.setText("N-gram");
        jMenuItemNonPosForJP.setText("Non PartOfSpeech");
        jMenuItemNonPosForJP.addActionListener(new MainFrame_jMenuItemNonPosForJP_ActionListener(this));
        jMenuItemPosChasen.setText("PartOfSpeech ( By Chasen)");
        jMenuItemPosChasen.addActionListener(new MainFrame_jMenuItemPosChasen_ActionListener(this));
        jMenuItemWordPosChasen.setText("Word PartOfSpeech (By Chasen)");
        jMenuItemWordPosChasen.addActionListener(new MainFrame_jMenuItemWordPosChasen_ActionListener(this));
        jMenuItemPosJuman.setText("PartOfSpeech ( By Juman)");
        jMenuItemPosJuman.addActionListener(new MainFrame_jMenuItemPosJuman_ActionListener(this));
        jMenuItemWordPosJuman.setText("Word PartOfSpeech (By Juman)");
        jMenuItemWordPosJuman.addActionListener(new MainFrame_jMenuItemWordPosJuman_ActionListener(this));
        jMenuNonNgramForJP.setText("Non N-gram");
        jMenuItemKwicForJP.setText("KWIC");
        jMenuItemKwicForJP.addActionListener(new MainFrame_jMenuItemKwicForJP_ActionListener(this));
        jMenuItemFileLengthForJP.setText("File Length");
        jMenuItemFileLengthForJP.addActionListener(new MainFrame_jMenuItemFileLengthForJP_ActionListener(this));
        jMenuItemSentenceLengthForJP.setText("Sentence Length");
        jMenuItemSentenceLengthForJP.addActionListener(new MainFrame_jMenuItemSentenceLengthForJP_ActionListener(this));
        jMenuTool.setText("ツール");
        jMenuItemCreateTextList.setText("TextlistCreator(One Folder)");
        jMenuItemCreateTextList.addActionListener(new MainFrame_jMenuItemCreateTextList_ActionListener(this));
        jLabelInfo1.setText(info1);
        jLabelInfo1.setFont(new Font("", Font.BOLD, 24));
        jLabelInfo2.setText(info2);
        jLabelInfo2.setFont(new Font("", Font.BOLD, 24));
        jLabelInfo3.setText(info3);
        jLabelInfo3.setFont(new Font("", Font.BOLD, 24));
        labelpanel.setLayout(new FlowLayout());
        jMenuItemCreateTextListMultiFolders.setText("TextListEditor(Multi Folders)");
        jMenuItemCreateTextListMultiFolders.addActionListener(new MainFrame_jMenuItemCreateTextListMultiFolders_ActionListener(this));
        jMenuItemPosChasen1.setText("PartOfSpeech (Chasen Files)");
        jMenuItemPosChasen1.addActionListener(new MainFrame_jMenuItemPosChasen1_ActionListener(this));
        jMenuItemPosJuman1.setText("PartOfSpeech (Juman Files)");
        jMenuItemPosJuman1.addActionListener(new MainFrame_jMenuItemPosJuman1_ActionListener(this));
        jMenuItemPosPerl.setText("PartOfSpeech (Perl Corpus)");
        jMenuItemPosPerl.addActionListener(new MainFrame_jMenuItemPosPerl_ActionListener(this));
        jMenuItemWordPosChasen1.setText("Word PartOfSpeech(Chasen Files)");
        jMenuItemWordPosChasen1.addActionListener(new MainFrame_jMenuItemWordPosChasen1_ActionListener(this));
        jMenuItemWordPosJuman1.setText("Word PartOfSpeech (Juman Files)");
        jMenuItemWordPosJuman1.addActionListener(new MainFrame_jMenuItemWordPosJuman1_ActionListener(this));
        jMenuItemWordPosPerl.setText("Word PartOfSpeech (Perl Corpus)");
        jMenuItemWordPosPerl.addActionListener(new MainFrame_jMenuItemWordPosPerl_ActionListener(this));
        // The hint labels go into a FlowLayout panel that fills the CENTER region, so they wrap
        // when the frame is narrow.
        labelpanel.add(jLabelInfo1);
        labelpanel.add(jLabelInfo2);
        labelpanel.add(jLabelInfo3);

        jToolBar.add(jButton1);
        jToolBar.add(jButton2);
        jToolBar.add(jButton3);
        jMenuFile.add(jMenuItemSettings);
        jMenuFile.add(jMenuFileExit);
        jMenuHelp.add(jMenuHelpAbout);
        jMenuBar1.add(jMenuFile);
        jMenuBar1.add(jMenuChineseTP);
        jMenuBar1.add(jMenuJapaneseTP);
        jMenuBar1.add(jMenuTool);
        jMenuBar1.add(jMenuHelp);
        setJMenuBar(jMenuBar1);
        // The toolbar sits in NORTH, the one-space status label in SOUTH, and the hint panel in
        // CENTER.
        contentPane.add(jToolBar, BorderLayout.NORTH);
        contentPane.add(statusBar, BorderLayout.SOUTH);
        contentPane.add(labelpanel, BorderLayout.CENTER);

        // Hiding only the top-level menu is enough, because its submenus and items become
        // reachable when it is made visible.
        jMenuChineseTP.setVisible(false);

        jMenuChineseTP.add(jMenuNormalizer);
        jMenuChineseTP.addSeparator();

        jMenuChineseTP.add(jMenuNgram);
        jMenuChineseTP.add(jMenuNonNgram);
        jMenuNgram.add(jMenuItemNonPos);
        jMenuNgram.add(jMenuItemPos);
        jMenuNgram.add(jMenuItemWordPos);
        jMenuNgram.add(jMenuItemPointedPos);
        jMenuNonNgram.add(jMenuItemKWIC);
        jMenuNonNgram.add(jMenuItemFileLength);
        jMenuNonNgram.add(jMenuItemSentenceLength);
        jMenuNormalizer.add(jMenuItemNormalizerLevel1);
        jMenuNormalizer.add(jMenuItemNormalizerLevel2);

        jMenuJapaneseTP.setVisible(false);

        jMenuJapaneseTP.add(jMenuItemNormalizerForJP);
        jMenuJapaneseTP.addSeparator();


        jMenuJapaneseTP.add(jMenuNgramForJP);
        jMenuJapaneseTP.add(jMenuNonNgramForJP);
        jMenuNgramForJP.add(jMenuItemNonPosForJP);
        // The separators split the Japanese n-gram menu into three groups: plain, part of speech,
        // and word part of speech.
        jMenuNgramForJP.addSeparator();
        jMenuNgramForJP.add(jMenuItemPosChasen);
        jMenuNgramForJP.add(jMenuItemPosJuman);
        jMenuNgramForJP.add(jMenuItemPosChasen1);
        jMenuNgramForJP.add(jMenuItemPosJuman1);
        jMenuNgramForJP.add(jMenuItemPosPerl);
        jMenuNgramForJP.addSeparator();
        jMenuNgramForJP.add(jMenuItemWordPosChasen);
        jMenuNgramForJP.add(jMenuItemWordPosJuman);
        jMenuNgramForJP.add(jMenuItemWordPosChasen1);
        jMenuNgramForJP.add(jMenuItemWordPosJuman1);
        jMenuNgramForJP.add(jMenuItemWordPosPerl);
        jMenuNonNgramForJP.add(jMenuItemKwicForJP);
        jMenuNonNgramForJP.add(jMenuItemFileLengthForJP);
        jMenuNonNgramForJP.add(jMenuItemSentenceLengthForJP);

        jMenuTool.add(jMenuItemCreateTextList);
        jMenuTool.add(jMenuItemCreateTextListMultiFolders);
    }

    //File | Exit action performed
    public void jMenuFileExit_actionPerformed(ActionEvent e) {
        // Shared by the Exit item and window closing; the event argument is not read, which lets
        // processWindowEvent pass null.
        System.exit(0);
    }

    //Help | About action performed
    public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
        // The dialog is centred on the frame: for a 400x300 frame at (100,50) and a 200x100
        // dialog, the location is ((400-200)/2+100, (300-100)/2+50) = (200,150).
        MainFrame_AboutBox dlg = new MainFrame_AboutBox(this);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        // pack() sets the dialog's size but leaves the location already set, and show() on a modal
        // dialog blocks until the dialog is closed.
        dlg.setModal(true);
        dlg.pack();
        dlg.show();
    }

    //Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e) {
        // Calling super first keeps any registered window listeners notified before the exit.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            // On WINDOW_CLOSING the program exits with status 0 instead of only hiding the frame.
            jMenuFileExit_actionPerformed(null);
        }
    }

    /**
     * Shows the settings dialog and copies its three values into the frame's fields, so every
     * later job uses the most recent settings.
     */
    private void basicSettings() {
        MainFrame_SettingDialog sdlg = new MainFrame_SettingDialog(this);
        Dimension dlgSize = sdlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        sdlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        sdlg.setModal(true);
        sdlg.pack();
        sdlg.show();
        // These getters are read only after the modal dialog has closed, so they return whatever
        // the dialog holds at that point.
        encoding = sdlg.getEncoding();
        inputFilename = sdlg.getInputFilename();
        outputPath = sdlg.getOutputPath();
        // Switches the visible language menu to match the chosen encoding.
        setTextProcessingMenu(encoding);
        // After the first run of settings the start hint stays hidden, even if settings are opened
        // again.
        labelpanel.setVisible(false);
    }

    void jMenuItemSettings_actionPerformed(ActionEvent e) {
        basicSettings();
    }

    private void setTextProcessingMenu(String encoding) {
        // Any encoding other than GB2312 or Shift_JIS changes neither menu, so the earlier
        // visibility stays in place.
        if (encoding.equals("GB2312")) {
            jMenuChineseTP.setVisible(true);
            jMenuJapaneseTP.setVisible(false);
        }
        if (encoding.equals("Shift_JIS")) {
            jMenuJapaneseTP.setVisible(true);
            jMenuChineseTP.setVisible(false);
        }
    }

    /**
     * Returns the n-gram size 1 to 6 chosen from a list; the list starts on Unigram.
     */
    private int getNgramIndex() {
        Object[] options = {"Unigram", "Bigram", "Trigram", "Fourgram", "Fivegram", "Sixgram"};
        Object optionSelected = options[0];
        // With an options array, showInputDialog returns the chosen element itself, or null when
        // the dialog is cancelled or closed.
        Object selectedValue = JOptionPane.showInputDialog(this, "Please Select Ngram Item:", "Ngram Setting",
                JOptionPane.INFORMATION_MESSAGE, null, options, optionSelected);
        int ngramindex;
        // A cancelled dialog falls back to 1, the same result as choosing Unigram.
        if (selectedValue != null) {
            ngramindex = getSelectedNagramIndex(selectedValue);
        } else
            ngramindex = 1;
        return ngramindex;
    }

    private int getSelectedNagramIndex(Object selectedValue) {
        int ngramindex;
        // The == test compares references and still matches, because the dialog returns the
        // element of the options array and equal string literals share one interned instance. For
        // example, choosing "Trigram" returns options[2], which is the same object as the literal
        // here, so the result is 3.
        if (selectedValue == "Unigram")
            ngramindex = 1;
        else if (selectedValue == "Bigram")
            ngramindex = 2;
        else if (selectedValue == "Trigram")
            ngramindex = 3;
        else if (selectedValue == "Fourgram")
            ngramindex = 4;
        else if (selectedValue == "Fivegram")
            ngramindex = 5;
        else if (selectedValue == "Sixgram")
            ngramindex = 6;
        else
            ngramindex = 1;
        return ngramindex;
    }

    private int getFrequencyIndex() {
        // Asks for a frequency value as free text and returns it as an int.
        String freqindexstr = JOptionPane.showInputDialog(this, "Please Input Frequency:", "Frequency Setting",
                JOptionPane.PLAIN_MESSAGE);
        int freqindex;
        // Surrounding spaces are trimmed, so " 5 " gives 5. Cancelling, "abc" or "-3" all fail the
        // digits-only pattern and give 0.
        if (freqindexstr != null && freqindexstr.trim().matches("[0-9]+"))
            freqindex = Integer.parseInt(freqindexstr.trim());
        else
            freqindex = 0;
        return freqindex;
    }

    private void processingSuccessMessage() {
        JOptionPane.showMessageDialog(this, "Processing Sucess", "Processing Sucess", JOptionPane.PLAIN_MESSAGE);
    }

    private void processingErrorMessage() {
        JOptionPane.showMessageDialog(this, "Processing Error", "Processing Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * The qualifier NgramProcessing in the call below names the class of that name, not this
     * method, because method names do not hide type names. The same holds for the other processing
     * helpers with class-like names.
     */
    private void NgramProcessing(int processingindex, int ngramindex, int orderindex, int freqindex, String tagstring) {
        try {
            // The -1 return is the only result treated as failure, and any exception is printed
            // without showing a message.
            if (NgramProcessing.doProcessing(processingindex,
                                             ngramindex,
                                             orderindex,
                                             freqindex,
                                             inputFilename,
                                             outputPath,
                                             tagstring,
                                             encoding) == -1) {
                processingErrorMessage();
            } else
                processingSuccessMessage();
        } catch (Exception iie) {
            iie.printStackTrace();
        }
    }

    /**
     * Job 1 takes only the n-gram size and the frequency, with order index 1 and no tag string.
     */
    void jMenuItemNonPos_actionPerformed(ActionEvent e) {
        int ngramindex = getNgramIndex();
        int freqindex = getFrequencyIndex();
        NgramProcessing(1, ngramindex, 1, freqindex, null);
    }

    /**
     * Job 2 uses the same prompts as job 1; only the processing index differs.
     */
    void jMenuItemPos_actionPerformed(ActionEvent e) {
        int ngramindex = getNgramIndex();
        int freqindex = getFrequencyIndex();
        NgramProcessing(2, ngramindex, 1, freqindex, null);
    }

    /**
     * Returns 1 for frequency order and 2 for part-of-speech order, and 1 when the dialog is
     * cancelled.
     */
    private int getOrderIndex() {
        Object[] options = {"Order By Frequency", "Order By PartOfSpeech"};
        Object optionSelected = options[0];
        Object orderindexstr = JOptionPane.showInputDialog(this, "Please Input Order Index:", "Order Index Setting",
                JOptionPane.PLAIN_MESSAGE, null, options, optionSelected);
        int orderindex;
        if (orderindexstr != null)
            orderindex = getSelectedOrderIndex(orderindexstr);
        else
            orderindex = 1;
        return orderindex;
    }

    private int getSelectedOrderIndex(Object selectedValue) {
        int orderindex;
        // Matched by reference, just like getSelectedNagramIndex, against the literals in the
        // options array.
        if (selectedValue == "Order By Frequency")
            orderindex = 1;
        else if (selectedValue == "Order By PartOfSpeech")
            orderindex = 2;
        else
            orderindex = 1;
        return orderindex;
    }

    /**
     * Job 3 is the only job that asks the user for an order, which is prompted after the size and
     * frequency.
     */
    void jMenuItemWordPos_actionPerformed(ActionEvent e) {
        int ngramindex = getNgramIndex();
        int freqindex = getFrequencyIndex();
        int orderindex = getOrderIndex();
        NgramProcessing(3, ngramindex, orderindex, freqindex, null);
    }

    /**
     * Returns the raw text of space-separated tags without checking it, or null on cancel.
     */
    private String getTagString() {
        String tagstring = JOptionPane.showInputDialog(this,
                "Please Input Pointed Tags:\n(By Space: e.g. /n /w):", "Tag String Setting",
                JOptionPane.PLAIN_MESSAGE);
        return tagstring;
    }

    /**
     * A cancelled tag prompt stops job 4 with a message, after the size and frequency prompts have
     * already been answered.
     */
    void jMenuItemPointedPos_actionPerformed(ActionEvent e) {
        int ngramindex = getNgramIndex();
        int freqindex = getFrequencyIndex();
        String tagstring = getTagString();
        if (tagstring != null)
            NgramProcessing(4, ngramindex, 1, freqindex, tagstring);
        else
            processingStoppedMessage();
    }

    /**
     * Digits only, after trimming: " 40" gives 40, while a cancel or "4a" gives 0.
     */
    private int getPointedLength() {
        String lengthstr = JOptionPane.showInputDialog(this, "Please Input Output Length", "Text Output Length Setting",
                JOptionPane.PLAIN_MESSAGE);
        if (lengthstr == null || !lengthstr.trim().matches("[0-9]+"))
            lengthstr = "0";
        int length = Integer.parseInt(lengthstr.trim());
        return length;
    }

    /**
     * The length is asked for before the confirmation. A cancelled length prompt still goes on
     * with 0, and only Cancel on the confirmation stops the job.
     */
    private void TextNormalizerProcessing(int index) {
        int length = getPointedLength();
        // Shows the input file and output path that the job will use, so the user can check the
        // settings before anything runs.
        String msg = "InputFilename > " + inputFilename + "\n" + "Outputpath > " + outputPath + "\n";
        int option = processingContinueConfirmation(msg);
        if (option == JOptionPane.OK_OPTION) {
            try {
                if (TextNormalizerProcessing.doNormalizing(index,
                                                           length,
                                                           inputFilename,
                                                           outputPath,
                                                           encoding) == -1) {
                    processingErrorMessage();
                } else
                    processingSuccessMessage();
            } catch (Exception iie) {
                iie.printStackTrace();
            }
        } else
            processingStoppedMessage();
    }

    void jMenuItemNormalizerLevel1_actionPerformed(ActionEvent e) {
        // Index 1 and index 2 are the two Chinese normalizer levels, and index 3 is used by the
        // Japanese normalizer item.
        TextNormalizerProcessing(1);
    }

    void jMenuItemNormalizerLevel2_actionPerformed(ActionEvent e) {
        TextNormalizerProcessing(2);
    }

    void jMenuItemNormalizerForJP_actionPerformed(ActionEvent e) {
        TextNormalizerProcessing(3);
    }

    /**
     * The index is passed only to the keyword dialog and not to the processing call, so the
     * Chinese and Japanese KWIC jobs differ only through that dialog and through the encoding
     * field.
     */
    private void KWICProcessing(int index) {
        MainFrame_KeywordInput kdlg = new MainFrame_KeywordInput(this, index);
        Dimension dlgSize = kdlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        kdlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        kdlg.setModal(true);
        kdlg.pack();
        kdlg.show();
        // Keyword and context counts are read after the modal dialog closes and are echoed in the
        // confirmation text.
        String keyword = kdlg.getKeyword();
        int leftno = kdlg.getLeftNum();
        int rightno = kdlg.getRightNum();
        String msg = "Keyword > " + keyword + "\n" + "Left no > " + leftno + "\n" + "Right no > " + rightno + "\n";
        int option = processingContinueConfirmation(msg);
        if (option == JOptionPane.OK_OPTION) {
            try {
                if (KWICProcessing.doProcessing(inputFilename,
                                                outputPath,
                                                keyword,
                                                leftno,
                                                rightno,
                                                encoding) == -1) {
                    processingErrorMessage();
                } else
                    processingSuccessMessage();
            } catch (Exception iie) {
                iie.printStackTrace();
            }
        } else
            processingStoppedMessage();
    }

    void jMenuItemKWIC_actionPerformed(ActionEvent e) {
        KWICProcessing(1);
    }

    /**
     * Runs with no prompts and no confirmation: index 1 measures file length and index 2 sentence
     * length.
     */
    private void FileOrSentenceLengthProcessing(int index) {
        try {
            if (FileOrSentenceLengthProcessing.doProcessing(index,
                                                            inputFilename,
                                                            outputPath,
                                                            encoding) == -1) {
                processingErrorMessage();
            } else
                processingSuccessMessage();
        } catch (Exception iie) {
            iie.printStackTrace();
        }
    }

    void jMenuItemFileLength_actionPerformed(ActionEvent e) {
        FileOrSentenceLengthProcessing(1);
    }

    void jMenuItemSentenceLength_actionPerformed(ActionEvent e) {
        FileOrSentenceLengthProcessing(2);
    }

    /**
     * The Japanese length items make the same calls as the Chinese ones; only the encoding field,
     * set by the settings dialog, differs.
     */
    void jMenuItemFileLengthForJP_actionPerformed(ActionEvent e) {
        FileOrSentenceLengthProcessing(1);
    }

    void jMenuItemSentenceLengthForJP_actionPerformed(ActionEvent e) {
        FileOrSentenceLengthProcessing(2);
    }

    void jMenuItemKwicForJP_actionPerformed(ActionEvent e) {
        KWICProcessing(2);
    }

    /**
     * Japanese n-gram path: it asks only for size and frequency, with no order or tag prompt, and
     * forwards the processing index chosen by the menu item.
     */
    private void NgramProcessingForJP(int processingindex) {
        int ngramindex = getNgramIndex();
        int freqindex = getFrequencyIndex();
        try {
            if (NgramProcessing.doProcessingJP(processingindex, ngramindex, freqindex, inputFilename, outputPath,
                                               encoding) == -1) {
                processingErrorMessage();
            } else
                processingSuccessMessage();
        } catch (Exception iie) {
            iie.printStackTrace();
        }
    }

    /**
     * Same prompts as NgramProcessingForJP but calls doProcessingForChasenJuman, and no analyzer
     * setup dialog is shown first.
     */
    private void NgramProcessingForChasenJuman(int processingindex) {
        int ngramindex = getNgramIndex();
        int freqindex = getFrequencyIndex();
        try {
            if (NgramProcessing.doProcessingForChasenJuman(processingindex, ngramindex, freqindex, inputFilename,
                                                           outputPath, encoding) == -1) {
                processingErrorMessage();
            } else
                processingSuccessMessage();
        } catch (Exception iie) {
            iie.printStackTrace();
        }
    }

    /**
     * Index 5 is the plain Japanese n-gram job.
     */
    void jMenuItemNonPosForJP_actionPerformed(ActionEvent e) {
        NgramProcessingForJP(5);
    }

    /**
     * Shows the Chasen setup dialog and then stores its command name and dictionary directory in
     * the object returned by MorphAnalyzerHandlerSetter.getInstance.
     */
    private void chasenSetting() {
        MainFrame_ChasenSetting cdlg = new MainFrame_ChasenSetting(this);
        Dimension dlgSize = cdlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        cdlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        cdlg.setModal(true);
        cdlg.pack();
        cdlg.show();
        // chasenSetting and jumanSetting write the same two setters, so whichever dialog ran most
        // recently supplies the values.
        MorphAnalyzerHandlerSetter handlersetter = MorphAnalyzerHandlerSetter.getInstance();
        handlersetter.setCommandName(cdlg.getCommandName());
        handlersetter.setDictionaryDirectory(cdlg.getDitionaryDirectory());
    }

    /**
     * Setup runs before the job, so the analyzer settings are stored before indices 6 and 7 start.
     */
    void jMenuItemPosChasen_actionPerformed(ActionEvent e) {
        chasenSetting();
        NgramProcessingForJP(6);
    }

    void jMenuItemWordPosChasen_actionPerformed(ActionEvent e) {
        chasenSetting();
        NgramProcessingForJP(7);
    }

    /**
     * Same flow as chasenSetting, but using the Juman dialog's values.
     */
    private void jumanSetting() {
        MainFrame_JumanSetting cdlg = new MainFrame_JumanSetting(this);
        Dimension dlgSize = cdlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        cdlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        cdlg.setModal(true);
        cdlg.pack();
        cdlg.show();
        MorphAnalyzerHandlerSetter handlersetter = MorphAnalyzerHandlerSetter.getInstance();
        handlersetter.setCommandName(cdlg.getCommandName());
        handlersetter.setDictionaryDirectory(cdlg.getDitionaryDirectory());
    }

    /**
     * Indices 8 and 9 are the Juman part-of-speech and word part-of-speech jobs, each preceded by
     * jumanSetting.
     */
    void jMenuItemPosJuman_actionPerformed(ActionEvent e) {
        jumanSetting();
        NgramProcessingForJP(8);
    }

    void jMenuItemWordPosJuman_actionPerformed(ActionEvent e) {
        jumanSetting();
        NgramProcessingForJP(9);
    }

    void jButton1_actionPerformed(ActionEvent e) {
        basicSettings();
    }

    /**
     * Shown whenever a confirmation or a tag prompt is declined.
     */
    private void processingStoppedMessage() {
        JOptionPane.showMessageDialog(this, "Processing Stopped", "Processing Stop", JOptionPane.PLAIN_MESSAGE);
    }

    /**
     * Returns OK_OPTION, CANCEL_OPTION, or CLOSED_OPTION when the dialog is closed, and callers go
     * ahead only on OK_OPTION.
     */
    private int processingContinueConfirmation(String msg) {
        return JOptionPane.showConfirmDialog(this, msg + "\nDo you want to continue the processing?",
                                             "Processing Confirmation", JOptionPane.OK_CANCEL_OPTION);
    }

    /**
     * Uses its own input and output paths from the dialog rather than the frame's fields, and
     * calls TextListCreator without an encoding, so it works before the settings dialog has run.
     */
    private void textListCreating() {
        MainFrame_TextListSetting tdlg = new MainFrame_TextListSetting(this);
        Dimension dlgSize = tdlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        tdlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        tdlg.setModal(true);
        tdlg.pack();
        tdlg.show();
        String inputpath = tdlg.getInputPath();
        String outputpath = tdlg.getOutputPath();
        String msg = "Inputpath>" + inputpath + "\n" + "Outputpath>" + outputpath + "\n";
        int option = processingContinueConfirmation(msg);
        if (option == JOptionPane.OK_OPTION) {
            try {
                if (TextListCreator.doProcessing(inputpath, outputpath) == -1) {
                    processingErrorMessage();
                } else
                    processingSuccessMessage();
            } catch (Exception iie) {
                iie.printStackTrace();
            }
        } else
            processingStoppedMessage();
    }

    void jMenuItemCreateTextList_actionPerformed(ActionEvent e) {
        textListCreating();
    }

    void jButton2_actionPerformed(ActionEvent e) {
        textListCreatingForMultiFolders();
    }

    /**
     * Shows the multi-folder dialog and reads no values back from it afterwards.
     */
    private void textListCreatingForMultiFolders() {
        MainFrame_TextListSettingForMultiFolder tdlg = new MainFrame_TextListSettingForMultiFolder(this);
        Dimension dlgSize = tdlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        tdlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        tdlg.setModal(true);
        tdlg.pack();
        tdlg.show();
    }

    void jMenuItemCreateTextListMultiFolders_actionPerformed(ActionEvent e) {
        textListCreatingForMultiFolders();
    }


    /**
     * Chasen-file jobs use indices 10 and 11, and Juman-file jobs use 12 and 13, each with part of
     * speech first and word part of speech second.
     */
    void jMenuItemPosChasen1_actionPerformed(ActionEvent e) {
        NgramProcessingForChasenJuman(10);
    }

    void jMenuItemPosJuman1_actionPerformed(ActionEvent e) {
        NgramProcessingForChasenJuman(12);
    }

    /**
     * The Perl corpus jobs, 14 and 15, use the Japanese n-gram path directly with no analyzer
     * setup.
     */
    void jMenuItemPosPerl_actionPerformed(ActionEvent e) {
        NgramProcessingForJP(14);
    }

    void jMenuItemWordPosChasen1_actionPerformed(ActionEvent e) {
        NgramProcessingForChasenJuman(11);
    }

    void jMenuItemWordPosJuman1_actionPerformed(ActionEvent e) {
        NgramProcessingForChasenJuman(13);
    }

    void jMenuItemWordPosPerl_actionPerformed(ActionEvent e) {
        NgramProcessingForJP(15);
    }
}
