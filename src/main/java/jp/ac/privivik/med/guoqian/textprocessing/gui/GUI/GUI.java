/*
 * Builds a fixed-size Swing window of seven tabs for counting and searching text, and routes every
 * button and menu click through one listener. The first tab fills the shared text area ta with
 * file paths, and each run button on the other tabs passes that whole text, plus its own options
 * and the current data kind, to a method of the Counter held in Count, then shows the returned
 * string in its own text area. Each "..." button fills a path field from a shared file chooser,
 * and each save button writes a text area to the path in its field. The data-kind menu updates the
 * data field, which the later runs read, and also changes which tabs and part-of-speech controls
 * are enabled. The language menu swaps the text of a subset of labels, menus, buttons and tab
 * titles.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.GUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * The frame is its own ActionListener, so every button and menu item registered below reports to
 * actionPerformed, which tells them apart only by action command.
 */
public class GUI extends JFrame implements ActionListener
{
	/**
	 * Creates the window on the calling thread, sizes it to 670 by 550 at screen position 100,100,
	 * and shows it. Closing the window ends the program.
	 */
	public static void main(String[] args)
	{
		GUI window = new GUI();
		window.setBounds (100,100,680-10,550);
		window.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
		// The window cannot be resized, so it keeps the size that setBounds gives it.
		window.setResizable (false);
		window.setVisible (true);
	}

	/**
	 * These buttons are created in the constructor, not here. Each one gets a distinct action
	 * command that selects a branch in actionPerformed.
	 */
	private JButton btn1,  btn2,  btn3,  btn4,  btn5,  btn6,  btn7,  btn8,
			btn10, btn12, btn14, btn15,  btn16,  btn17,  btn18,  btn19,  btn20,  btn21,
			btn22,  btn23,  btn24,  btn25, btn26,btn27,btn28,btn29,btn30;
	/**
	 * The menu bar holds three menus and is placed in the NORTH region of the content pane at the
	 * end of the constructor.
	 */
	private JMenuBar     mbar     = new JMenuBar();
	private JMenu        menu1    = new JMenu("分析データ");
	private JMenu        menu2    = new JMenu("言語");
	private JMenu        menu3    = new JMenu("ヘルプ");
	private JMenuItem    mitem1   = new JMenuItem("ヘルプ");
	/**
	 * These four items go in one ButtonGroup, so exactly one data kind is checked at a time. The
	 * first starts checked, which matches the initial value of data and the initial combo contents
	 * from cbList1.
	 */
	private JRadioButtonMenuItem             rmitem1  = new JRadioButtonMenuItem("茶筌", true);
	private JRadioButtonMenuItem             rmitem2  = new JRadioButtonMenuItem("JUMAN", false);
	private JRadioButtonMenuItem             rmitem3  = new JRadioButtonMenuItem("解析済みデータ", false);
	private JRadioButtonMenuItem             rmitem4  = new JRadioButtonMenuItem("原文", false);
	/**
	 * These two language items share a second ButtonGroup, and the first one starts selected,
	 * matching the Japanese label text set at startup.
	 */
	private JRadioButtonMenuItem             rmitem5  = new JRadioButtonMenuItem("日本語", true);
	private JRadioButtonMenuItem             rmitem6  = new JRadioButtonMenuItem("English", false);
	/**
	 * Only rb1 and rb2 decide the mode number that the CountGo branch passes to KigouSearch: 1
	 * when rb1 is selected, 2 otherwise.
	 */
	private JRadioButton rb1 = new JRadioButton("記号の前の文字を集計", true);
	private JRadioButton rb2 = new JRadioButton("記号の後の文字を集計", false);
	/**
	 * When checked, this box makes the n-gram run call TangoNgram instead of HinsiNgram. It has no
	 * effect in the 原文 mode, which takes a separate branch.
	 */
	private JCheckBox chb2 = new JCheckBox("単語別に集計する", false);
	/**
	 * Some labels here are never added to any panel, and some text sits in more than one label,
	 * for example the several save-location captions.
	 */
	private JLabel       L1,L5,L11,  L2,L4   ,L6,L8,L10,L12,L15,L17,L16,L18,L19,L20,L21,L22,L23,L24,L25,L26,L27,L28,L29,L30,L31,L32,L33,L34,L35,L36,L37,L38;
	{ // L
		L1   = new JLabel("ファイルの場所");
		L5   = new JLabel("リストを保存する場所");
		L11   = new JLabel("オプション");
		L2   = new JLabel("検索する記号");
		L4   = new JLabel("結果を保存する場所");
		L6   = new JLabel("分析する品詞の種類");
		L8   = new JLabel("結果を保存する場所");
		L10   = new JLabel("n-gramの種類");
		L12   = new JLabel("オプション");
		L15   = new JLabel("カテゴリの範囲");
		L17   = new JLabel("打ち切り文字数");
		L16   = new JLabel("結果を保存する場所");
		L18  = new JLabel("文字数カウント");
		L19   = new JLabel("文の長さカウント");
		L20  = new JLabel("検索キーワード");
		L21   = new JLabel("結果を保存する場所");
		L22   = new JLabel("開始位置");
		L23   = new JLabel("終了位置");
		L24   = new JLabel("部分文字列抽出");
		L25   = new JLabel("抽出文字数(文頭から)");
		L26   = new JLabel("抽出結果の保存場所");
		L27   = new JLabel("括弧間の文字列削除");
		L28   = new JLabel("括弧の種類");
		L29   = new JLabel("削除結果の保存場所");
		L30   = new JLabel("ワードリストの場所");
		L31   = new JLabel("結果を保存する場所");
		L32   = new JLabel("打ち切り度数");
		L33   = new JLabel("打ち切り度数");
		L34   = new JLabel("打ち切り度数");
		L35   = new JLabel("単語の長さカウント");
		L36   = new JLabel("カテゴリの範囲");
		L37   = new JLabel("打ち切り文字数");
		L38   = new JLabel("集計する品詞の種類");
	}
	/**
	 * ta holds the newline-separated file list from the first tab and is the input for every run.
	 * ta2, ta3, ta4, ta5 and ta7 each receive the result of one tab and are what the matching save
	 * button writes.
	 */
	private JTextArea    ta       = new JTextArea();
	private JTextArea    ta2      = new JTextArea();
	private JTextArea    ta3      = new JTextArea();
	private JTextArea    ta4      = new JTextArea();
	private JTextArea    ta5      = new JTextArea();
	private JTextArea    ta7      = new JTextArea();
	/**
	 * The path fields start as the string C:\ until a chooser fills them. MakeList appends file
	 * names directly to tf's text, so tf must end with a separator.
	 */
	private JTextField   tf        = new JTextField("C:\\");
	private JTextField   tf2       = new JTextField("C:\\");
	private JTextField   tf3       = new JTextField("C:\\");
	private JTextField   tf4       = new JTextField("C:\\");
	private JTextField   tf6       = new JTextField("C:\\");
	/**
	 * tf7 holds the symbol that CountGo searches for, and tf8 holds the keyword for KWIC. Both
	 * start empty.
	 */
	private JTextField   tf7       = new JTextField();
	private JTextField   tf8       = new JTextField();
	private JTextField   tf9       = new JTextField("C:\\");
	private JTextField   tf10       = new JTextField("C:\\");
	/**
	 * The default text of tf11 is passed as-is to Sakujo as the bracket characters.
	 */
	private JTextField   tf11       = new JTextField("「」");
	private JTextField   tf12       = new JTextField("C:\\");
	private JTextField   tf13       = new JTextField("C:\\");
	private JTextField   tf14       = new JTextField("C:\\");
	/**
	 * Tab indices follow the order of addTab at the end of the constructor. Indices 4 to 6 are the
	 * tabs that the data-kind handlers enable and disable.
	 */
	private JTabbedPane  tp        = new JTabbedPane();
	/**
	 * A single chooser serves every "..." button. Each branch sets the selection mode again before
	 * showing it, because the previous branch may have left it in directory-only or file-only
	 * mode.
	 */
	private JFileChooser chooser   = new JFileChooser();
	/**
	 * cbList1 has 15 entries and is used for the ChaSen kind. cbList2 has 16 and is used for JUMAN
	 * and Kaiseki. Both start with the same first entry, which becomes selected whenever the
	 * combos are refilled.
	 */
	private Object[]	 cbList1	={"全品詞","名詞","助詞","動詞","形容詞","連体詞","副詞","接続詞","感動詞","接頭詞","助動詞","記号","フィラー","その他","未知語"};
	private Object[]	 cbList2	={"全品詞","名詞","助詞","動詞","形容詞","連体詞","副詞","判定詞","助動詞","接続詞","指示詞","感動詞","接頭辞","接尾辞","特殊(記号類)","未定義語・その他"};
	/**
	 * Both combos start with cbList1 because ChaSen is the initially selected data kind. cb3 feeds
	 * the n-gram tab and cb2 feeds the word-length count.
	 */
	private JComboBox	cb3=new JComboBox(cbList1);
	private JComboBox	cb2=new JComboBox(cbList1);
	/**
	 * Each scroll pane wraps the text area of the same suffix and is given a preferred size in the
	 * constructor.
	 */
	private JScrollPane  sp;
	private JScrollPane  sp2;
	private JScrollPane  sp3;
	private JScrollPane  sp4;
	private JScrollPane  sp5;
	private JScrollPane  sp7;
	/**
	 * SpinnerNumberModel takes initial, minimum, maximum and step in that order. spi starts at 20
	 * in 0..1000 with step 5, and spi2 starts at 200 in 0..1000 with step 10. Both are read by the
	 * SLength branch.
	 */
	private JSpinner spi = new JSpinner(new SpinnerNumberModel(20, 0, 1000, 5));
	private JSpinner spi2= new JSpinner(new SpinnerNumberModel(200, 0, 1000, 10));
	/**
	 * spi3 is the n-gram size. Its minimum of 1 keeps zero or negative sizes from reaching the
	 * Counter calls.
	 */
	private JSpinner spi3= new JSpinner(new SpinnerNumberModel(1, 1, 100, 1));
	/**
	 * spi4 and spi5 are the two numbers given to KWIC. Both start at 10 and are limited to 0..100.
	 */
	private JSpinner spi4= new JSpinner(new SpinnerNumberModel(10, 0, 100, 1));
	private JSpinner spi5= new JSpinner(new SpinnerNumberModel(10, 0, 100, 1));
	/**
	 * spi6 is the extraction length for Bubun: start 100, range 0..10000, step 10.
	 */
	private JSpinner spi6= new JSpinner(new SpinnerNumberModel(100, 0, 10000, 10));
	/**
	 * spi7, spi8 and spi9 start at 0 and are the cutoffs for the symbol search, the n-gram run and
	 * the word-list search.
	 */
	private JSpinner spi7= new JSpinner(new SpinnerNumberModel(0, 0, 1000, 1));
	private JSpinner spi8= new JSpinner(new SpinnerNumberModel(0, 0, 1000, 1));
	private JSpinner spi9= new JSpinner(new SpinnerNumberModel(0, 0, 1000, 1));
	/**
	 * spi10 (start 1) and spi11 (start 10, step 5) are the two bounds that WLength passes to
	 * WordLength.
	 */
	private JSpinner spi10= new JSpinner(new SpinnerNumberModel(1, 0, 1000, 1));
	private JSpinner spi11= new JSpinner(new SpinnerNumberModel(10, 0, 1000, 5));

	/**
	 * These panels are the roots of the seven tabs. Their inner rows are local variables that the
	 * tab panels keep alive.
	 */
	private JPanel p1,  p21,p41,p71,p101,p131,p161;
	/**
	 * All the counting, searching and file-writing work is delegated to this one instance, and the
	 * frame only collects parameters and shows returned strings.
	 */
	private Counter Count = new Counter();
	/**
	 * Holds the current data kind as a string. It is passed to most Counter calls and compared
	 * with 原文 in the n-gram branch, and only the four data-kind menu branches change it.
	 */
	private String data = "茶筌";

	/**
	 * Builds the whole interface in fixed order: menus, fonts and sizes, scroll panes, buttons,
	 * then the seven tab panels. It then sets the look and feel and the window icon. The panels
	 * must come after the buttons and scroll panes because they add those objects, and an
	 * unassigned field would add null.
	 */
	GUI()
	{
		// The frame title is set once here and never changed.
		super("GUI");
		{
			// Each data-kind and language item gets a command string that matches a branch near
			// the end of actionPerformed.
			rmitem1.setActionCommand("ChaSen");
			rmitem1.addActionListener(this);
			rmitem2.setActionCommand("JUMAN");
			rmitem2.addActionListener(this);
			rmitem3.setActionCommand("Kaiseki");
			rmitem3.addActionListener(this);
			rmitem4.setActionCommand("Genbun");
			rmitem4.addActionListener(this);
			rmitem5.setActionCommand("Japanese");
			rmitem5.addActionListener(this);
			rmitem6.setActionCommand("English");
			rmitem6.addActionListener(this);
			// Menus are filled before being added to the bar. The help item has no listener and is
			// disabled, so it never triggers an action.
			menu1.add(rmitem1);
			menu1.add(rmitem2);
			menu1.add(rmitem3);
			menu1.add(rmitem4);
			menu2.add(rmitem5);
			menu2.add(rmitem6);
			menu3.add(mitem1);
			mitem1.setEnabled(false);
			mbar.setBorderPainted(false);
			mbar.add(menu1);
			mbar.add(menu2);
			mbar.add(menu3);
			// Three separate groups keep the data kinds, the languages and the two symbol-search
			// options each mutually exclusive without affecting one another.
			ButtonGroup bgroup = new ButtonGroup();
			bgroup.add(rmitem1);
			bgroup.add(rmitem2);
			bgroup.add(rmitem3);
			bgroup.add(rmitem4);
			ButtonGroup bgroup2 = new ButtonGroup();
			bgroup2.add(rmitem5);
			bgroup2.add(rmitem6);
			ButtonGroup bgroup3 = new ButtonGroup();
			bgroup3.add(rb1);
			bgroup3.add(rb2);
		}
		{// Set Font
			{
				// Every label, field, area and radio button gets the same 12-point monospaced
				// font. Most labels get a 300 by 25 preferred size so that BoxLayout rows line up
				// on the left.
				L1  .setFont(new Font("Monospaced", Font.PLAIN, 12));
				L1.setPreferredSize(new Dimension(300, 25));
			}
			{
				L2.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L2.setPreferredSize(new Dimension(300, 25));
			}
			{
				L4.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L4.setPreferredSize(new Dimension(300, 25));
			}
			{
				L5.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L5.setPreferredSize(new Dimension(300, 25));
			}
			{
				L6.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L6.setPreferredSize(new Dimension(300, 25));
			}
			{
				L8.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L8.setPreferredSize(new Dimension(300, 25));
			}
			{
				L10.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L10.setPreferredSize(new Dimension(300, 25));
			}
			{
				L11.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L11.setPreferredSize(new Dimension(300, 25));
			}
			{
				L12.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L12.setPreferredSize(new Dimension(300, 25));
			}
			{
				// Labels that sit beside a spinner in the same row get a narrower 90-pixel width
				// so that the spinner fits.
				L15.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L15.setPreferredSize(new Dimension(90, 25));
			}
			{
				L16.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L16.setPreferredSize(new Dimension(300, 25));

			}
			{
				L17.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L17.setPreferredSize(new Dimension(90, 25));
			}
			{
				L18.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L18.setPreferredSize(new Dimension(300, 25));
			}
			{
				L19.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L19.setPreferredSize(new Dimension(300, 25));
			}
			{
				L20.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L20.setPreferredSize(new Dimension(300, 25));
			}
			{
				L21.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L21.setPreferredSize(new Dimension(300, 25));
			}
			{
				// L22, L23 and the other labels without a preferred size take their width from
				// their text.
				L22.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L23.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L24.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L24.setPreferredSize(new Dimension(300, 25));
			}
			{
				L25.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L26.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L27.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L28.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L29.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L30.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L30.setPreferredSize(new Dimension(300, 25));
			}
			{
				L31.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L32.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L33.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L34.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L35.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				L36.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L36.setPreferredSize(new Dimension(90, 25));
			}
			{
				L37.setFont(new Font("Monospaced", Font.PLAIN, 12));
				L37.setPreferredSize(new Dimension(90, 25));
			}
			{
				L38.setFont(new Font("Monospaced", Font.PLAIN, 12));
				// L38 sits alone in a row above cb2, so it is given 130 pixels instead of 90.
				L38.setPreferredSize(new Dimension(130, 25));
			}
			{
				// Fields get a 100 by 25 preferred size, and their long default paths scroll
				// inside that width.
				tf.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf2.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf2.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf3.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf3.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf4.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf4.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf6.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf6.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf7.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf7.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf8.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf8.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf9.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf9.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf10.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf10.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf11.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf11.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf12.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf12.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf13.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf13.setPreferredSize(new Dimension(100, 25));
			}
			{
				tf14.setFont(new Font("Monospaced", Font.PLAIN, 12));
				tf14.setPreferredSize(new Dimension(100, 25));
			}
			{
				// Each text area gets a left margin of 8 pixels. The result areas also get tab
				// sizes of 20 to 32 columns, which spaces out tab-separated results. The file list
				// ta keeps the default tab size.
				ta  .setFont(new Font("Monospaced", Font.PLAIN, 12));
				ta.setMargin(new Insets(2, 8, 4, 4));
			}
			{
				ta2  .setFont(new Font("Monospaced", Font.PLAIN, 12));
				ta2.setMargin(new Insets(2, 8, 4, 4));
				ta2.setTabSize(24);
			}
			{
				ta3  .setFont(new Font("Monospaced", Font.PLAIN, 12));
				ta3.setMargin(new Insets(2, 8, 4, 4));
				ta3.setTabSize(32);
			}
			{
				ta4  .setFont(new Font("Monospaced", Font.PLAIN, 12));
				ta4.setMargin(new Insets(2, 8, 4, 4));
				ta4.setTabSize(24);
			}
			{
				ta5  .setFont(new Font("Monospaced", Font.PLAIN, 12));
				ta5.setMargin(new Insets(2, 8, 4, 4));
				ta5.setTabSize(24);
			}
			{
				ta7  .setFont(new Font("Monospaced", Font.PLAIN, 12));
				ta7.setMargin(new Insets(2, 8, 4, 4));
				ta7.setTabSize(20);
			}
			{
				rb1.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
			{
				rb2.setFont(new Font("Monospaced", Font.PLAIN, 12));
			}
		}
		{
			// Widths range from 350 to 500. Because each tab places its scroll pane beside a
			// control column, these widths affect how much room the right column gets.
			sp=  new JScrollPane(ta);
			sp.setPreferredSize(new Dimension(350, 100));
			sp2= new JScrollPane(ta2);

			sp2.setPreferredSize(new Dimension(450, 100));
			sp3= new JScrollPane(ta3);
			sp3.setPreferredSize(new Dimension(500, 100));
			sp4= new JScrollPane(ta4);
			sp4.setPreferredSize(new Dimension(400, 100));
			sp5= new JScrollPane(ta5);
			sp5.setPreferredSize(new Dimension(400, 100));
			sp7= new JScrollPane(ta7);
			sp7.setPreferredSize(new Dimension(400, 100));
		}
		{
			// The "..." buttons are 30 by 30 and the action buttons 110 by 30. Every button
			// registers this frame as its listener, and its action command must match the string
			// literal tested in actionPerformed.
			btn4   = new JButton("...");
			btn4.setPreferredSize(new Dimension(30, 30));
			btn4.setActionCommand("Sanshou1");
			btn4.addActionListener(this);
			btn1 = new JButton("リスト作成");
			btn1.setPreferredSize(new Dimension(110, 30));
			btn1.setActionCommand("MakeList");
			btn1.addActionListener(this);
			btn3  = new JButton("リストクリア");
			btn3.setPreferredSize(new Dimension(110, 30));
			btn3.setActionCommand("ListC");
			btn3.addActionListener(this);
			btn2   = new JButton("...");
			btn2.setPreferredSize(new Dimension(30, 30));
			btn2.setActionCommand("Sanshou2");
			btn2.addActionListener(this);
			btn8 = new JButton("リストを保存");
			btn8.setPreferredSize(new Dimension(110, 30));
			btn8.setActionCommand("SaveList");
			btn8.addActionListener(this);
			btn5 = new JButton("実行");
			btn5.setPreferredSize(new Dimension(110, 30));
			btn5.setActionCommand("CountGo");
			btn5.addActionListener(this);
			btn6   = new JButton("...");
			btn6.setPreferredSize(new Dimension(30, 30));
			btn6.setActionCommand("Sanshou3");
			btn6.addActionListener(this);
			btn7 = new JButton("結果を保存");
			btn7.setPreferredSize(new Dimension(110, 30));
			btn7.setActionCommand("SaveHinsi");
			btn7.addActionListener(this);
			btn10   = new JButton("...");
			btn10.setPreferredSize(new Dimension(30, 30));
			btn10.setActionCommand("Sanshou4");
			btn10.addActionListener(this);
			btn12=new JButton("実行");
			btn12.setPreferredSize(new Dimension(110, 30));
			btn12.setActionCommand("ngramGo");
			btn12.addActionListener(this);
			btn14= new JButton("結果を保存");
			btn14.setPreferredSize(new Dimension(110, 30));
			btn14.setActionCommand("SaveNgram");
			btn14.addActionListener(this);
			// The three counting buttons on the 文字数 tab are 150 wide and share ta4 as their
			// output, so each run replaces the previous count.
			btn18=new JButton("文字数カウント");
			btn18.setPreferredSize(new Dimension(150, 30));
			btn18.setActionCommand("TLength");
			btn18.addActionListener(this);
			btn15=new JButton("文カウント");
			btn15.setPreferredSize(new Dimension(150, 30));
			btn15.setActionCommand("SLength");
			btn15.addActionListener(this);
			btn30=new JButton("単語の長さカウント");
			btn30.setPreferredSize(new Dimension(150, 30));
			btn30.setActionCommand("WLength");
			btn30.addActionListener(this);
			btn16   = new JButton("...");
			btn16.setPreferredSize(new Dimension(30, 30));
			btn16.setActionCommand("Sanshou5");
			btn16.addActionListener(this);
			btn17 = new JButton("結果を保存");
			btn17.setPreferredSize(new Dimension(110, 30));
			btn17.setActionCommand("SaveCount");
			btn17.addActionListener(this);
			btn19=new JButton("実行");
			btn19.setPreferredSize(new Dimension(110, 30));
			btn19.setActionCommand("KWIC");
			btn19.addActionListener(this);
			btn20 = new JButton("...");
			btn20.setPreferredSize(new Dimension(30, 30));
			btn20.setActionCommand("Sanshou6");
			btn20.addActionListener(this);
			btn21 = new JButton("結果を保存");
			btn21.setPreferredSize(new Dimension(110, 30));
			btn21.setActionCommand("SaveKWIC");
			btn21.addActionListener(this);
			btn22 = new JButton("...");
			btn22.setPreferredSize(new Dimension(30, 30));
			btn22.setActionCommand("Sanshou7");
			btn22.addActionListener(this);
			btn23 = new JButton("抽出して保存");
			btn23.setPreferredSize(new Dimension(110, 30));
			btn23.setActionCommand("Bubun");
			btn23.addActionListener(this);
			btn24 = new JButton("...");
			btn24.setPreferredSize(new Dimension(30, 30));
			btn24.setActionCommand("Sanshou8");
			btn24.addActionListener(this);
			btn25 = new JButton("削除して保存");
			btn25.setPreferredSize(new Dimension(110, 30));
			btn25.setActionCommand("Kigou");
			btn25.addActionListener(this);
			btn26 = new JButton("...");
			btn26.setPreferredSize(new Dimension(30, 30));
			btn26.setActionCommand("Sanshou9");
			btn26.addActionListener(this);
			btn27 = new JButton("実行");
			btn27.setPreferredSize(new Dimension(110, 30));
			btn27.setActionCommand("Wordlist");
			btn27.addActionListener(this);
			btn28 = new JButton("...");
			btn28.setPreferredSize(new Dimension(30, 30));
			btn28.setActionCommand("Sanshou10");
			btn28.addActionListener(this);
			btn29 = new JButton("結果を保存");
			btn29.setPreferredSize(new Dimension(110, 30));
			btn29.setActionCommand("Saveword");
			btn29.addActionListener(this);
		}
		{// Panel1
			// The file-list tab: each row is a horizontal BoxLayout panel with a 10-pixel left
			// strut and trailing glue that keeps its label left-aligned. Path fields are centred
			// by glue on both sides.
			JPanel p11 = new JPanel();
			p11.setLayout(new BoxLayout(p11, BoxLayout.X_AXIS));
			p11.add(Box.createHorizontalStrut(10));
			p11.add(L1);
			p11.add(Box.createHorizontalGlue());
			JPanel p10 = new JPanel();
			p10.setLayout(new BoxLayout(p10, BoxLayout.X_AXIS));
			p10.add(Box.createHorizontalGlue());
			p10.add(tf);
			p10.add(Box.createHorizontalStrut(3));
			p10.add(btn4);
			p10.add(Box.createHorizontalGlue());
			JPanel p9 = new JPanel();
			p9.setLayout(new BoxLayout(p9, BoxLayout.X_AXIS));
			p9.add(Box.createHorizontalGlue());
			p9.add(btn1);
			p9.add(Box.createHorizontalStrut(10));
			JPanel p8 = new JPanel();
			p8.setLayout(new BoxLayout(p8, BoxLayout.X_AXIS));
			p8.add(Box.createHorizontalGlue());
			p8.add(btn3);
			p8.add(Box.createHorizontalStrut(10));
			JPanel p13 = new JPanel();
			p13.setLayout(new BoxLayout(p13, BoxLayout.X_AXIS));
			p13.add(Box.createHorizontalStrut(10));
			p13.add(L5);
			p13.add(Box.createHorizontalGlue());
			JPanel p12 = new JPanel();
			p12.setLayout(new BoxLayout(p12, BoxLayout.X_AXIS));
			p12.add(Box.createHorizontalGlue());
			p12.add(tf3);
			p12.add(Box.createHorizontalStrut(3));
			p12.add(btn2);
			p12.add(Box.createHorizontalGlue());
			JPanel p7 = new JPanel();
			p7.setLayout(new BoxLayout(p7, BoxLayout.X_AXIS));
			p7.add(Box.createHorizontalGlue());
			p7.add(btn8);
			p7.add(Box.createHorizontalStrut(10));
			// The right column stacks the rows vertically with fixed struts between them. The
			// 230-pixel bottom strut takes up the rest of the 550-pixel window height and pushes
			// the controls toward the top.
			JPanel p3 = new JPanel();
			p3.setLayout(new BoxLayout(p3, BoxLayout.Y_AXIS));
			p3.add(Box.createVerticalGlue());
			p3.add(Box.createVerticalStrut(20));
			p3.add(p11);
			p3.add(p10);
			p3.add(Box.createVerticalStrut(15));
			p3.add(p9);
			p3.add(Box.createVerticalStrut(5));
			p3.add(p8);
			p3.add(Box.createVerticalStrut(20));
			p3.add(p13);
			p3.add(p12);
			p3.add(Box.createVerticalStrut(15));
			p3.add(p7);
			p3.add(Box.createVerticalStrut(230));
			p3.add(Box.createVerticalGlue());
			// The scroll pane goes on the left and the control column on the right, with a
			// 30-pixel gap and glue after the column.
			JPanel p2 = new JPanel();
			p2.setLayout(new BoxLayout(p2, BoxLayout.X_AXIS));
			p2.add(Box.createHorizontalStrut(3));
			p2.add(sp);
			p2.add(Box.createHorizontalStrut(30));
			p2.add(Box.createHorizontalGlue());
			p2.add(p3);
			p2.add(Box.createHorizontalStrut(3));
			p2.add(Box.createHorizontalGlue());
			// p1 only adds 3-pixel vertical struts around the row, and it is what the first tab
			// displays.
			p1 = new JPanel();
			p1.setLayout(new BoxLayout(p1, BoxLayout.Y_AXIS));
			p1.add(Box.createVerticalStrut(3));
			p1.add(p2);
			p1.add(Box.createVerticalStrut(3));
		}
		{//Panel2
			// The symbol-search tab follows the same pattern. The search symbol in tf7, the two
			// radio options, the cutoff spinner spi7 and the run button btn5 feed CountGo, and the
			// result in ta2 is saved through tf2 and btn7.
			JPanel p26 = new JPanel();
			p26.setLayout(new BoxLayout(p26, BoxLayout.X_AXIS));
			p26.add(Box.createHorizontalStrut(10));
			p26.add(L2);
			p26.add(Box.createHorizontalGlue());
			JPanel p25 = new JPanel();
			p25.setLayout(new BoxLayout(p25, BoxLayout.X_AXIS));
			p25.add(tf7);
			p25.add(Box.createHorizontalStrut(10));
			JPanel p33 = new JPanel();
			p33.setLayout(new BoxLayout(p33, BoxLayout.X_AXIS));
			p33.add(Box.createHorizontalStrut(10));
			p33.add(L11);
			p33.add(Box.createHorizontalGlue());
			JPanel p32 = new JPanel();
			p32.setLayout(new BoxLayout(p32, BoxLayout.X_AXIS));
			p32.add(Box.createHorizontalStrut(25));
			p32.add(rb1);
			p32.add(Box.createHorizontalGlue());
			JPanel p34 = new JPanel();
			p34.setLayout(new BoxLayout(p34, BoxLayout.X_AXIS));
			p34.add(Box.createHorizontalStrut(25));
			p34.add(rb2);
			p34.add(Box.createHorizontalGlue());
			// The cutoff row is indented 30 pixels, deeper than the 25-pixel radio rows above it.
			JPanel p35 = new JPanel();
			p35.setLayout(new BoxLayout(p35, BoxLayout.X_AXIS));
			p35.add(Box.createHorizontalStrut(30));
			p35.add(L32);
			p35.add(Box.createHorizontalStrut(5));
			p35.add(spi7);
			p35.add(Box.createHorizontalGlue());
			JPanel p24 = new JPanel();
			p24.setLayout(new BoxLayout(p24, BoxLayout.X_AXIS));
			p24.add(Box.createHorizontalGlue());
			p24.add(btn5);
			p24.add(Box.createHorizontalStrut(10));
			JPanel p30 = new JPanel();
			p30.setLayout(new BoxLayout(p30, BoxLayout.X_AXIS));
			p30.add(Box.createHorizontalStrut(10));
			p30.add(L4);
			p30.add(Box.createHorizontalGlue());
			JPanel p27 = new JPanel();
			p27.setLayout(new BoxLayout(p27, BoxLayout.X_AXIS));
			p27.add(Box.createHorizontalGlue());
			p27.add(tf2);
			p27.add(Box.createHorizontalStrut(3));
			p27.add(btn6);
			p27.add(Box.createHorizontalGlue());
			JPanel p31 = new JPanel();
			p31.setLayout(new BoxLayout(p31, BoxLayout.X_AXIS));
			p31.add(Box.createHorizontalGlue());
			p31.add(btn7);
			p31.add(Box.createHorizontalStrut(10));
			JPanel p23 = new JPanel();
			p23.setLayout(new BoxLayout(p23, BoxLayout.Y_AXIS));
			p23.add(Box.createVerticalGlue());
			p23.add(Box.createVerticalStrut(20));
			p23.add(p26);
			p23.add(p25);
			p23.add(Box.createVerticalStrut(10));
			p23.add(p33);
			p23.add(p32);
			p23.add(p34);
			p23.add(Box.createVerticalStrut(5));
			p23.add(p35);
			p23.add(Box.createVerticalStrut(10));
			p23.add(p24);
			p23.add(Box.createVerticalStrut(15));
			p23.add(p30);
			p23.add(p27);
			p23.add(Box.createVerticalStrut(15));
			p23.add(p31);
			p23.add(Box.createVerticalStrut(170));
			p23.add(Box.createVerticalGlue());
			JPanel p22 = new JPanel();
			p22.setLayout(new BoxLayout(p22, BoxLayout.X_AXIS));
			p22.add(Box.createHorizontalStrut(3));
			p22.add(sp2);
			p22.add(Box.createHorizontalStrut(30));
			p22.add(Box.createHorizontalGlue());
			p22.add(p23);
			p22.add(Box.createHorizontalStrut(3));
			p22.add(Box.createHorizontalGlue());
			p21 = new JPanel();
			p21.setLayout(new BoxLayout(p21, BoxLayout.Y_AXIS));
			p21.add(Box.createVerticalStrut(3));
			p21.add(p22);
			p21.add(Box.createVerticalStrut(3));
		}
		{//Panel3
			// The n-gram tab: cb3 chooses the part of speech, spi3 the n-gram size, chb2 the
			// per-word option and spi8 the cutoff. btn12 runs the analysis into ta3, and btn14
			// saves it to tf4.
			JPanel p46 = new JPanel();
			p46.setLayout(new BoxLayout(p46, BoxLayout.X_AXIS));
			p46.add(Box.createHorizontalStrut(10));
			p46.add(L6);
			p46.add(Box.createHorizontalGlue());
			JPanel p45 = new JPanel();
			p45.setLayout(new BoxLayout(p45, BoxLayout.X_AXIS));
			p45.add(cb3);
			p45.add(Box.createHorizontalStrut(10));
			JPanel p56 = new JPanel();
			p56.setLayout(new BoxLayout(p56, BoxLayout.X_AXIS));
			p56.add(Box.createHorizontalStrut(10));
			p56.add(L10);
			p56.add(Box.createHorizontalGlue());
			JPanel p55 = new JPanel();
			p55.setLayout(new BoxLayout(p55, BoxLayout.X_AXIS));
			p55.add(Box.createHorizontalGlue());
			p55.add(spi3);
			p55.add(Box.createHorizontalStrut(30));
			JPanel p58 = new JPanel();
			p58.setLayout(new BoxLayout(p58, BoxLayout.X_AXIS));
			p58.add(Box.createHorizontalStrut(10));
			p58.add(L12);
			p58.add(Box.createHorizontalGlue());
			JPanel p57 = new JPanel();
			p57.setLayout(new BoxLayout(p57, BoxLayout.X_AXIS));
			p57.add(Box.createHorizontalStrut(25));
			p57.add(chb2);
			p57.add(Box.createHorizontalGlue());
			JPanel p59 = new JPanel();
			p59.setLayout(new BoxLayout(p59, BoxLayout.X_AXIS));
			p59.add(Box.createHorizontalStrut(30));
			p59.add(L33);
			p59.add(Box.createHorizontalStrut(5));
			p59.add(spi8);
			p59.add(Box.createHorizontalGlue());
			JPanel p44 = new JPanel();
			p44.setLayout(new BoxLayout(p44, BoxLayout.X_AXIS));
			p44.add(Box.createHorizontalGlue());
			p44.add(btn12);
			p44.add(Box.createHorizontalStrut(10));
			JPanel p50 = new JPanel();
			p50.setLayout(new BoxLayout(p50, BoxLayout.X_AXIS));
			p50.add(Box.createHorizontalStrut(10));
			p50.add(L8);
			p50.add(Box.createHorizontalGlue());
			JPanel p47 = new JPanel();
			p47.setLayout(new BoxLayout(p47, BoxLayout.X_AXIS));
			p47.add(Box.createHorizontalGlue());
			p47.add(tf4);
			p47.add(Box.createHorizontalStrut(3));
			p47.add(btn10);
			p47.add(Box.createHorizontalGlue());
			JPanel p51 = new JPanel();
			// These are the save row and bottom strut. The strut heights differ per tab (230, 170,
			// 160 and so on) to make up for the different number of rows above.
			p51.setLayout(new BoxLayout(p51, BoxLayout.X_AXIS));
			p51.add(Box.createHorizontalGlue());
			p51.add(btn14);
			p51.add(Box.createHorizontalStrut(10));
			JPanel p43 = new JPanel();
			p43.setLayout(new BoxLayout(p43, BoxLayout.Y_AXIS));
			p43.add(Box.createVerticalGlue());
			p43.add(Box.createVerticalStrut(20));
			p43.add(p46);
			p43.add(p45);
			p43.add(Box.createVerticalStrut(10));
			p43.add(p56);
			p43.add(p55);
			p43.add(Box.createVerticalStrut(10));
			p43.add(p58);
			p43.add(p57);
			p43.add(Box.createVerticalStrut(5));
			p43.add(p59);
			p43.add(Box.createVerticalStrut(10));
			p43.add(p44);
			p43.add(Box.createVerticalStrut(10));
			p43.add(p50);
			p43.add(p47);
			p43.add(Box.createVerticalStrut(15));
			p43.add(p51);
			p43.add(Box.createVerticalStrut(160));
			p43.add(Box.createVerticalGlue());
			JPanel p42 = new JPanel();
			p42.setLayout(new BoxLayout(p42, BoxLayout.X_AXIS));
			p42.add(Box.createHorizontalStrut(3));
			p42.add(sp3);
			p42.add(Box.createHorizontalStrut(30));
			p42.add(Box.createHorizontalGlue());
			p42.add(p43);
			p42.add(Box.createHorizontalStrut(3));
			p42.add(Box.createHorizontalGlue());
			p41 = new JPanel();
			p41.setLayout(new BoxLayout(p41, BoxLayout.Y_AXIS));
			p41.add(Box.createVerticalStrut(3));
			p41.add(p42);
			p41.add(Box.createVerticalStrut(3));
		}
		{//Panel4
			// The character-count tab has three independent runs, all writing to ta4: btn18 with
			// no options, btn15 with spi and spi2, and btn30 with cb2, spi10 and spi11.
			JPanel p81 = new JPanel();
			p81.setLayout(new BoxLayout(p81, BoxLayout.X_AXIS));
			p81.add(Box.createHorizontalStrut(10));
			p81.add(L18);
			p81.add(Box.createHorizontalGlue());
			JPanel p79 = new JPanel();
			p79.setLayout(new BoxLayout(p79, BoxLayout.X_AXIS));
			p79.add(Box.createHorizontalGlue());
			p79.add(btn18);
			p79.add(Box.createHorizontalStrut(50));
			JPanel p82 = new JPanel();
			p82.setLayout(new BoxLayout(p82, BoxLayout.X_AXIS));
			p82.add(Box.createHorizontalStrut(10));
			p82.add(L19);
			p82.add(Box.createHorizontalGlue());
			JPanel p75 = new JPanel();
			p75.setLayout(new BoxLayout(p75, BoxLayout.X_AXIS));
			p75.add(Box.createHorizontalGlue());
			p75.add(L15);
			p75.add(spi);
			p75.add(Box.createHorizontalStrut(30));
			JPanel p80 = new JPanel();
			p80.setLayout(new BoxLayout(p80, BoxLayout.X_AXIS));
			p80.add(Box.createHorizontalGlue());
			p80.add(L17);
			p80.add(spi2);
			p80.add(Box.createHorizontalStrut(30));
			JPanel p74 = new JPanel();
			p74.setLayout(new BoxLayout(p74, BoxLayout.X_AXIS));
			p74.add(Box.createHorizontalGlue());
			p74.add(btn15);
			p74.add(Box.createHorizontalStrut(50));
			JPanel p83 = new JPanel();
			p83.setLayout(new BoxLayout(p83, BoxLayout.X_AXIS));
			p83.add(Box.createHorizontalStrut(10));
			p83.add(L35);
			p83.add(Box.createHorizontalGlue());
			JPanel p88 = new JPanel();
			p88.setLayout(new BoxLayout(p88, BoxLayout.X_AXIS));
			p88.add(Box.createHorizontalStrut(45));
			p88.add(L38);
			p88.add(Box.createHorizontalGlue());
			// cb2 is indented 55 pixels so it sits under its label L38, which is indented 45.
			JPanel p89 = new JPanel();
			p89.setLayout(new BoxLayout(p89, BoxLayout.X_AXIS));
			p89.add(Box.createHorizontalStrut(55));
			p89.add(cb2);
			p89.add(Box.createHorizontalStrut(10));
			JPanel p84 = new JPanel();
			p84.setLayout(new BoxLayout(p84, BoxLayout.X_AXIS));
			p84.add(Box.createHorizontalGlue());
			p84.add(L36);
			p84.add(spi10);
			p84.add(Box.createHorizontalStrut(30));
			JPanel p85 = new JPanel();
			p85.setLayout(new BoxLayout(p85, BoxLayout.X_AXIS));
			p85.add(Box.createHorizontalGlue());
			p85.add(L37);
			p85.add(spi11);
			p85.add(Box.createHorizontalStrut(30));
			JPanel p86 = new JPanel();
			p86.setLayout(new BoxLayout(p86, BoxLayout.X_AXIS));
			p86.add(Box.createHorizontalGlue());
			p86.add(btn30);
			p86.add(Box.createHorizontalStrut(50));
			JPanel p76 = new JPanel();
			p76.setLayout(new BoxLayout(p76, BoxLayout.X_AXIS));
			p76.add(Box.createHorizontalStrut(10));
			p76.add(L16);
			p76.add(Box.createHorizontalGlue());
			JPanel p77 = new JPanel();
			p77.setLayout(new BoxLayout(p77, BoxLayout.X_AXIS));
			p77.add(Box.createHorizontalGlue());
			p77.add(tf6);
			p77.add(Box.createHorizontalStrut(3));
			p77.add(btn16);
			p77.add(Box.createHorizontalGlue());
			JPanel p78 = new JPanel();
			p78.setLayout(new BoxLayout(p78, BoxLayout.X_AXIS));
			p78.add(Box.createHorizontalGlue());
			p78.add(btn17);
			p78.add(Box.createHorizontalStrut(10));
			// This tab has more rows than the others, so its column ends with only a 5-pixel strut
			// before the glue.
			JPanel p73 = new JPanel();
			p73.setLayout(new BoxLayout(p73, BoxLayout.Y_AXIS));
			p73.add(Box.createVerticalGlue());
			p73.add(Box.createVerticalStrut(20));
			p73.add(p81);
			p73.add(p79);
			p73.add(Box.createVerticalStrut(20));
			p73.add(p82);
			p73.add(p75);
			p73.add(Box.createVerticalStrut(10));
			p73.add(p80);
			p73.add(Box.createVerticalStrut(10));
			p73.add(p74);
			p73.add(Box.createVerticalStrut(20));
			p73.add(p83);
			p73.add(Box.createVerticalStrut(3));
			p73.add(p88);
			p73.add(p89);
			p73.add(Box.createVerticalStrut(10));
			p73.add(p84);
			p73.add(Box.createVerticalStrut(10));
			p73.add(p85);
			p73.add(Box.createVerticalStrut(10));
			p73.add(p86);
			p73.add(Box.createVerticalStrut(20));
			p73.add(p76);
			p73.add(p77);
			p73.add(Box.createVerticalStrut(10));
			p73.add(p78);
			p73.add(Box.createVerticalStrut(5));
			p73.add(Box.createVerticalGlue());
			JPanel p72 = new JPanel();
			p72.setLayout(new BoxLayout(p72, BoxLayout.X_AXIS));
			p72.add(Box.createHorizontalStrut(3));
			p72.add(sp4);
			p72.add(Box.createHorizontalStrut(30));
			p72.add(Box.createHorizontalGlue());
			p72.add(p73);
			p72.add(Box.createHorizontalStrut(3));
			p72.add(Box.createHorizontalGlue());
			p71 = new JPanel();
			p71.setLayout(new BoxLayout(p71, BoxLayout.Y_AXIS));
			p71.add(Box.createVerticalStrut(3));
			p71.add(p72);
			p71.add(Box.createVerticalStrut(3));
		}
		{//Panel5
			// The list-search tab: tf13 names a word-list file read by ListFileSearch, spi9 is its
			// cutoff, btn27 runs it into ta5, and tf14 with btn29 saves the result. The tab is
			// enabled only in the 原文 data mode.
			JPanel p104 = new JPanel();
			p104.setLayout(new BoxLayout(p104, BoxLayout.X_AXIS));
			p104.add(Box.createHorizontalStrut(10));
			p104.add(L30);
			p104.add(Box.createHorizontalGlue());
			JPanel p105 = new JPanel();
			p105.setLayout(new BoxLayout(p105, BoxLayout.X_AXIS));
			p105.add(Box.createHorizontalGlue());
			p105.add(tf13);
			p105.add(Box.createHorizontalStrut(3));
			p105.add(btn26);
			p105.add(Box.createHorizontalGlue());
			JPanel p110 = new JPanel();
			p110.setLayout(new BoxLayout(p110, BoxLayout.X_AXIS));
			p110.add(Box.createHorizontalGlue());
			p110.add(L34);
			p110.add(Box.createHorizontalStrut(5));
			p110.add(spi9);
			p110.add(Box.createHorizontalStrut(20));
			JPanel p106 = new JPanel();
			p106.setLayout(new BoxLayout(p106, BoxLayout.X_AXIS));
			p106.add(Box.createHorizontalGlue());
			p106.add(btn27);
			p106.add(Box.createHorizontalStrut(10));
			JPanel p107= new JPanel();
			p107.setLayout(new BoxLayout(p107, BoxLayout.X_AXIS));
			p107.add(Box.createHorizontalStrut(10));
			p107.add(L31);
			p107.add(Box.createHorizontalGlue());
			JPanel p108 = new JPanel();
			p108.setLayout(new BoxLayout(p108, BoxLayout.X_AXIS));
			p108.add(Box.createHorizontalGlue());
			p108.add(tf14);
			p108.add(Box.createHorizontalStrut(3));
			p108.add(btn28);
			p108.add(Box.createHorizontalGlue());
			JPanel p109 = new JPanel();
			p109.setLayout(new BoxLayout(p109, BoxLayout.X_AXIS));
			p109.add(Box.createHorizontalGlue());
			p109.add(btn29);
			p109.add(Box.createHorizontalStrut(10));
			JPanel p103 = new JPanel();
			p103.setLayout(new BoxLayout(p103, BoxLayout.Y_AXIS));
			p103.add(Box.createVerticalGlue());
			p103.add(Box.createVerticalStrut(20));
			p103.add(p104);
			p103.add(p105);
			p103.add(Box.createVerticalStrut(10));
			p103.add(p110);
			p103.add(Box.createVerticalStrut(10));
			p103.add(p106);
			p103.add(Box.createVerticalStrut(50));
			p103.add(p107);
			p103.add(p108);
			p103.add(Box.createVerticalStrut(10));
			p103.add(p109);
			p103.add(Box.createVerticalStrut(210));
			p103.add(Box.createVerticalGlue());
			JPanel p102 = new JPanel();
			p102.setLayout(new BoxLayout(p102, BoxLayout.X_AXIS));
			p102.add(Box.createHorizontalStrut(3));
			p102.add(sp5);
			p102.add(Box.createHorizontalStrut(30));
			p102.add(Box.createHorizontalGlue());
			p102.add(p103);
			p102.add(Box.createHorizontalStrut(3));
			p102.add(Box.createHorizontalGlue());
			p101 = new JPanel();
			p101.setLayout(new BoxLayout(p101, BoxLayout.Y_AXIS));
			p101.add(Box.createVerticalStrut(3));
			p101.add(p102);
			p101.add(Box.createVerticalStrut(3));
		}
		{//Panel6
			// The string-processing tab has no text area, because both of its actions write their
			// output through Counter into directories chosen in tf10 and tf12. The upper block
			// uses spi6 and btn23, and the lower block uses the bracket field tf11 and btn25.
			JPanel p135 = new JPanel();
			p135.setLayout(new BoxLayout(p135, BoxLayout.X_AXIS));
			p135.add(Box.createHorizontalStrut(10));
			p135.add(L24);
			p135.add(Box.createHorizontalGlue());
			JPanel p134 = new JPanel();
			p134.setLayout(new BoxLayout(p134, BoxLayout.X_AXIS));
			p134.add(Box.createHorizontalGlue());
			p134.add(L25);
			p134.add(Box.createHorizontalStrut(5));
			p134.add(spi6);
			p134.add(Box.createHorizontalStrut(10));
			JPanel p136 = new JPanel();
			p136.setLayout(new BoxLayout(p136, BoxLayout.X_AXIS));
			p136.add(Box.createHorizontalStrut(10));
			p136.add(L26);
			p136.add(Box.createHorizontalGlue());
			JPanel p137 = new JPanel();
			p137.setLayout(new BoxLayout(p137, BoxLayout.X_AXIS));
			p137.add(Box.createHorizontalGlue());
			p137.add(tf10);
			p137.add(Box.createHorizontalStrut(3));
			p137.add(btn22);
			p137.add(Box.createHorizontalGlue());
			JPanel p138 = new JPanel();
			p138.setLayout(new BoxLayout(p138, BoxLayout.X_AXIS));
			p138.add(Box.createHorizontalGlue());
			p138.add(btn23);
			p138.add(Box.createHorizontalStrut(10));
			JPanel p139 = new JPanel();
			p139.setLayout(new BoxLayout(p139, BoxLayout.X_AXIS));
			p139.add(Box.createHorizontalStrut(10));
			p139.add(L27);
			p139.add(Box.createHorizontalGlue());
			JPanel p140 = new JPanel();
			p140.setLayout(new BoxLayout(p140, BoxLayout.X_AXIS));
			p140.add(Box.createHorizontalGlue());
			p140.add(Box.createHorizontalStrut(40));
			p140.add(L28);
			p140.add(Box.createHorizontalStrut(5));
			p140.add(tf11);
			p140.add(Box.createHorizontalStrut(10));
			JPanel p141 = new JPanel();
			p141.setLayout(new BoxLayout(p141, BoxLayout.X_AXIS));
			p141.add(Box.createHorizontalStrut(10));
			p141.add(L29);
			p141.add(Box.createHorizontalGlue());
			JPanel p142 = new JPanel();
			p142.setLayout(new BoxLayout(p142, BoxLayout.X_AXIS));
			p142.add(Box.createHorizontalGlue());
			p142.add(tf12);
			p142.add(Box.createHorizontalStrut(3));
			p142.add(btn24);
			p142.add(Box.createHorizontalGlue());
			JPanel p143 = new JPanel();
			p143.setLayout(new BoxLayout(p143, BoxLayout.X_AXIS));
			p143.add(Box.createHorizontalGlue());
			p143.add(btn25);
			p143.add(Box.createHorizontalStrut(10));
			JPanel p133 = new JPanel();
			p133.setLayout(new BoxLayout(p133, BoxLayout.Y_AXIS));
			p133.add(Box.createVerticalGlue());
			p133.add(Box.createVerticalStrut(50));
			p133.add(p135);
			p133.add(p134);
			p133.add(Box.createVerticalStrut(15));
			p133.add(p136);
			p133.add(p137);
			p133.add(Box.createVerticalStrut(15));
			p133.add(p138);
			p133.add(Box.createVerticalStrut(60));
			p133.add(p139);
			p133.add(p140);
			p133.add(Box.createVerticalStrut(15));
			p133.add(p141);
			p133.add(p142);
			p133.add(Box.createVerticalStrut(15));
			p133.add(p143);
			p133.add(Box.createVerticalStrut(100));
			p133.add(Box.createVerticalGlue());
			JPanel p132 = new JPanel();
			p132.setLayout(new BoxLayout(p132, BoxLayout.X_AXIS));
			// The 150-pixel struts on both sides centre the control column, since there is no
			// scroll pane to fill the left side.
			p132.add(Box.createHorizontalStrut(150));
			p132.add(p133);
			p132.add(Box.createHorizontalStrut(150));
			p131 = new JPanel();
			p131.setLayout(new BoxLayout(p131, BoxLayout.Y_AXIS));
			p131.add(Box.createVerticalStrut(3));
			p131.add(p132);
			p131.add(Box.createVerticalStrut(3));
		}
		{//Panel7
			// The KWIC tab: the keyword in tf8 and the two numbers from spi4 and spi5 go to KWIC,
			// which writes into ta7. tf9 with btn21 saves the result.
			JPanel p165 = new JPanel();
			p165.setLayout(new BoxLayout(p165, BoxLayout.X_AXIS));
			p165.add(Box.createHorizontalStrut(10));
			p165.add(L20);
			p165.add(Box.createHorizontalGlue());
			JPanel p164 = new JPanel();
			p164.setLayout(new BoxLayout(p164, BoxLayout.X_AXIS));
			p164.add(Box.createHorizontalGlue());
			p164.add(tf8);
			p164.add(Box.createHorizontalStrut(10));
			JPanel p170 = new JPanel();
			p170.setLayout(new BoxLayout(p170, BoxLayout.X_AXIS));
			p170.add(Box.createHorizontalGlue());
			p170.add(L22);
			p170.add(Box.createHorizontalStrut(5));
			p170.add(spi4);
			p170.add(Box.createHorizontalStrut(20));
			JPanel p171 = new JPanel();
			p171.setLayout(new BoxLayout(p171, BoxLayout.X_AXIS));
			p171.add(Box.createHorizontalGlue());
			p171.add(L23);
			p171.add(Box.createHorizontalStrut(5));
			p171.add(spi5);
			p171.add(Box.createHorizontalStrut(20));
			JPanel p166 = new JPanel();
			p166.setLayout(new BoxLayout(p166, BoxLayout.X_AXIS));
			p166.add(Box.createHorizontalGlue());
			p166.add(btn19);
			p166.add(Box.createHorizontalStrut(10));
			JPanel p167 = new JPanel();
			p167.setLayout(new BoxLayout(p167, BoxLayout.X_AXIS));
			p167.add(Box.createHorizontalStrut(10));
			p167.add(L21);
			p167.add(Box.createHorizontalGlue());
			// Unlike the other path rows, tf9 and btn20 sit together with no strut between them
			// and no trailing glue.
			JPanel p168 = new JPanel();
			p168.setLayout(new BoxLayout(p168, BoxLayout.X_AXIS));
			p168.add(Box.createHorizontalGlue());
			p168.add(tf9);
			p168.add(btn20);
			JPanel p169 = new JPanel();
			p169.setLayout(new BoxLayout(p169, BoxLayout.X_AXIS));
			p169.add(Box.createHorizontalGlue());
			p169.add(btn21);
			p169.add(Box.createHorizontalStrut(10));
			JPanel p163 = new JPanel();
			p163.setLayout(new BoxLayout(p163, BoxLayout.Y_AXIS));
			p163.add(Box.createVerticalGlue());
			p163.add(Box.createVerticalStrut(20));
			p163.add(p165);
			p163.add(p164);
			p163.add(Box.createVerticalStrut(10));
			p163.add(p170);
			p163.add(Box.createVerticalStrut(5));
			p163.add(p171);
			p163.add(Box.createVerticalStrut(15));
			p163.add(p166);
			p163.add(Box.createVerticalStrut(50));
			p163.add(p167);
			p163.add(p168);
			p163.add(Box.createVerticalStrut(10));
			p163.add(p169);
			p163.add(Box.createVerticalStrut(180));
			p163.add(Box.createVerticalGlue());
			JPanel p162 = new JPanel();
			p162.setLayout(new BoxLayout(p162, BoxLayout.X_AXIS));
			p162.add(Box.createHorizontalStrut(3));
			p162.add(sp7);
			p162.add(Box.createHorizontalStrut(30));
			p162.add(Box.createHorizontalGlue());
			p162.add(p163);
			p162.add(Box.createHorizontalStrut(3));
			p162.add(Box.createHorizontalGlue());
			p161 = new JPanel();
			p161.setLayout(new BoxLayout(p161, BoxLayout.Y_AXIS));
			p161.add(Box.createVerticalStrut(3));
			p161.add(p162);
			p161.add(Box.createVerticalStrut(3));
		}
		// The tab order sets the indices used elsewhere: 0 is the file list, 1 character counts, 2
		// symbol search, 3 n-gram, 4 KWIC, 5 list search and 6 string processing.
		tp.setFont(new Font("Monospaced", Font.PLAIN, 12));
		tp.addTab("ファイルリスト", p1);
		tp.addTab("文字数", p71);
		tp.addTab("記号検索", p21);
		tp.addTab("n-gram", p41);
		tp.addTab("KWIC検索", p161);
		tp.addTab("リスト検索", p101);
		tp.addTab("文字列加工", p131);
		// Tabs 4 to 6 start disabled because the initial data kind is ChaSen. Only the Genbun menu
		// branch enables them.
		tp.setEnabledAt(4,false);
		tp.setEnabledAt(5,false);
		tp.setEnabledAt(6,false);
		// The content pane keeps its default BorderLayout. The tabs fill CENTER and the menu bar
		// is placed in NORTH instead of through setJMenuBar.
		Container cont = getContentPane();
		cont.add(tp, BorderLayout.CENTER);
		cont.add(mbar, BorderLayout.NORTH);
		// If this look-and-feel class cannot be loaded on the running platform, setLookAndFeel
		// throws, the empty catch ignores it, and the default look stays.
		try {
			String lnfName = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
			UIManager.setLookAndFeel(lnfName);
			// Components built before the look-and-feel change must be refreshed. The chooser is
			// not inside the window's component tree, so updateComponentTreeUI misses it and it is
			// updated separately.
			SwingUtilities.updateComponentTreeUI(this);
			chooser.updateUI();
		} catch (Exception e) {
		}
		// The icon is optional: if loading returns null or throws, the window keeps the default
		// icon.
		Image image = null;
		try
		{
			ResourceLoader loader=new ResourceLoader();
			image = loader.getImage("A.gif");
			if ( image != null )
				setIconImage( image );
		}
		catch ( Exception ignored )
		{
		}
	}
	/**
	 * Every branch is a separate if, so each command string is tested on every event. The ==
	 * comparison matches only because each command was set from the same interned string literal,
	 * so a command built at runtime would reach no branch. At most one branch runs, because all
	 * commands are distinct.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// This branch uses directory-only mode and a custom approve text. A separator is added to
		// the chosen path so that MakeList can join file names to it by plain concatenation, for
		// example a folder of data gives data plus separator plus name.
		if (ae.getActionCommand() == "Sanshou1")
		{
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			chooser.setApproveButtonText("決定");
			int returnVal = chooser.showOpenDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File Fname = chooser.getSelectedFile();
				tf.setText(Fname.toString() + File.separator);
			}
		}
		// Adds every entry of the directory named in tf to ta as a full path on its own line. It
		// includes subdirectories and does not clear ta first, so running it twice lists each
		// entry twice.
		if (ae.getActionCommand() == "MakeList")
		{
			// Selecting all text and checking getSelectedText for null is how this code tests for
			// an empty field. An empty document gives an empty selection, and getSelectedText then
			// returns null.
			tf.selectAll();
			if (tf.getSelectedText() != null)
			{
				File F = new File(tf.getText());
				String[] Flist = F.list();
				// null when the path is not a readable directory
				if (Flist != null)
				{
					// Sorting by String order puts names in case-sensitive code-unit order, for
					// example B.txt before a.txt.
					Arrays.sort(Flist);
					for (int i = 0; i < Flist.length; i++)
					{
						// The prefix is tf's text unchanged. A typed path with no trailing
						// separator yields entries that run the folder and file names together.
						Flist[i] = tf.getText() + Flist[i];
						ta.append(Flist[i] + "\n");
					}
				}
			}
		}
		// Replacing a full selection with null removes all text from ta, so every later run sees
		// an empty list until MakeList is run again.
		if (ae.getActionCommand() == "ListC")
		{
			ta.selectAll();
			String Tex = null;
			ta.replaceSelection(Tex);
		}
		// The save dialog accepts a file that does not exist yet. The absolute path goes into tf3
		// unchanged, with no separator added.
		if (ae.getActionCommand() == "Sanshou2")
		{
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int returnVal = chooser.showSaveDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File Fname = chooser.getSelectedFile();
				tf3.setText(Fname.getAbsolutePath());
			}
		}
		// FileWriter creates or overwrites the file at tf3's text using the platform default
		// charset, and ta.write copies the area's content. Any I/O error, including the default
		// C:\ path being a directory, is shown in a message dialog.
		if (ae.getActionCommand() == "SaveList")
		{
			try
			{
				BufferedWriter bw = new BufferedWriter(new FileWriter(tf3.getText()));
				ta.write(bw);
				bw.close();
			}
			catch (Exception e)
			{JOptionPane.showMessageDialog(this, e.toString());}
		}
		// Reads the cutoff from spi7 and maps the radio choice to a mode number, then passes ta's
		// full text, the symbol in tf7, data, the mode and the cutoff to KigouSearch. The symbol
		// field may be empty.
		if(ae.getActionCommand()=="CountGo")
		{
			int u= Integer.valueOf(spi7.getValue().toString());
			int t;
			// For example, with rb2 selected and spi7 at 3, the call receives t = 2 and u = 3.
			if(rb1.isSelected()){t=1;}
			else
			{t=2;}
			ta.selectAll();
			// The same emptiness check keeps an empty file list from reaching Counter, and ta2 is
			// left as it was.
			if(ta.getSelectedText()!=null)
			{ta2.setText(Count.KigouSearch(ta.getText(),tf7.getText(),data,t,u));}
		}
		if (ae.getActionCommand() == "Sanshou3")
		{
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int returnVal = chooser.showSaveDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File Fname = chooser.getSelectedFile();
				tf2.setText(Fname.getAbsolutePath());
			}
		}
		if (ae.getActionCommand() == "SaveHinsi")
		{
			try
			{
				BufferedWriter bw = new BufferedWriter(new FileWriter(tf2.getText()));
				ta2.write(bw);
				bw.close();
			}
			catch (Exception e)
			{JOptionPane.showMessageDialog(this, e.toString());}
		}
		// Reads the part of speech from cb3, the size from spi3 and the cutoff from spi8 before
		// checking the list, then chooses among three Counter methods.
		if (ae.getActionCommand() == "ngramGo")
		{
			String s = cb3.getSelectedItem().toString();
			int ngram=Integer.valueOf(spi3.getValue().toString());
			int u= Integer.valueOf(spi8.getValue().toString());
			ta.selectAll();
			if (ta.getSelectedText() != null)
			{
				// This must match the exact string that the Genbun branch stores in data. In this
				// mode the part-of-speech string s is not passed.
				if (data.equals("原文"))
					ta3.setText(Count.GenbunNgram(ta.getText(),ngram,u));
				else
				{
					// For parsed data, chb2 chooses between the per-word and per-part-of-speech
					// n-gram methods. Both receive the same five arguments.
					if (chb2.isSelected())
						ta3.setText(Count.TangoNgram(ta.getText(), s, ngram,data,u));
					else
						ta3.setText(Count.HinsiNgram(ta.getText(), s, ngram,data,u));
				}
			}
		}
		// This fills tf4, the save path for the n-gram result that SaveNgram uses.
		if(ae.getActionCommand()=="Sanshou4")
		{
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int returnVal = chooser.showSaveDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File Fname = chooser.getSelectedFile();
				tf4.setText(Fname.getAbsolutePath());
			}
		}
		// SaveNgram writes ta3 to tf4 the same way SaveList writes ta, and shows any exception in
		// a dialog.
		if (ae.getActionCommand() == "SaveNgram")
		{
			try
			{
				BufferedWriter bw = new BufferedWriter(new FileWriter(tf4.getText()));
				ta3.write(bw);
				bw.close();
			}
			catch (Exception e)
			{JOptionPane.showMessageDialog(this, e.toString());}
		}
		// This is the only count that needs nothing but the list and the data kind. Its result
		// replaces ta4.
		if(ae.getActionCommand()=="TLength")
		{
			ta.selectAll();
			if (ta.getSelectedText() != null)
			{ta4.setText(Count.TextLength(ta.getText(),data));}
		}
		// With the defaults this passes N = 20 and N2 = 200, the values of spi and spi2, next to
		// the category-range and cutoff labels L15 and L17.
		if(ae.getActionCommand()=="SLength")
		{
			ta.selectAll();
			if (ta.getSelectedText() != null){
			int N=Integer.valueOf(spi.getValue().toString());
			int N2=Integer.valueOf(spi2.getValue().toString());
			ta4.setText(Count.SentenceLength(ta.getText(),N,N2,data));}
		}
		// Reads cb2's current entry, so the part-of-speech list depends on the last data-kind
		// choice. In 原文 mode the button is disabled and this branch is not reached from it.
		if(ae.getActionCommand()=="WLength")
		{
			ta.selectAll();
			if (ta.getSelectedText() != null){
			String s = cb2.getSelectedItem().toString();
			int N=Integer.valueOf(spi10.getValue().toString());
			int N2=Integer.valueOf(spi11.getValue().toString());
			ta4.setText(Count.WordLength(ta.getText(),s,N,N2,data));}
		}
		// Passes the keyword from tf8 with spi4 and spi5 (10 and 10 by default). Unlike the other
		// runs it does not pass data, and its tab is enabled only in 原文 mode.
		if(ae.getActionCommand()=="KWIC")
		{
			ta.selectAll();
			if (ta.getSelectedText() != null){
			int N=Integer.valueOf(spi4.getValue().toString());
			int N2=Integer.valueOf(spi5.getValue().toString());
			ta7.setText(Count.KWIC(ta.getText(),N,N2,tf8.getText()));}
		}
		// Sets tf6, the path used by SaveCount to write ta4, which holds whichever of the three
		// counts ran last.
		if(ae.getActionCommand()=="Sanshou5")
		{
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int returnVal = chooser.showSaveDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File Fname = chooser.getSelectedFile();
				tf6.setText(Fname.getAbsolutePath());
			}
		}
		if (ae.getActionCommand() == "SaveCount")
		{
			try
			{
				BufferedWriter bw = new BufferedWriter(new FileWriter(tf6.getText()));
				ta4.write(bw);
				bw.close();
			}
			catch (Exception e)
			{JOptionPane.showMessageDialog(this, e.toString());}
		}
		// Sets tf9, the destination for the KWIC result in ta7.
		if(ae.getActionCommand()=="Sanshou6")
		{
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int returnVal = chooser.showSaveDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File Fname = chooser.getSelectedFile();
				tf9.setText(Fname.getAbsolutePath());
			}
		}
		if (ae.getActionCommand() == "SaveKWIC")
		{
			try
			{
				BufferedWriter bw = new BufferedWriter(new FileWriter(tf9.getText()));
				ta7.write(bw);
				bw.close();
			}
			catch (Exception e)
			{JOptionPane.showMessageDialog(this, e.toString());}
		}
		// This one uses an open dialog instead of a save dialog, because tf13 names an existing
		// word-list file that is read, not written.
		if(ae.getActionCommand()=="Sanshou9")
		{
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int returnVal = chooser.showOpenDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File Fname = chooser.getSelectedFile();
				tf13.setText(Fname.getAbsolutePath());
			}
		}
		// Sets tf14, the destination for the list-search result in ta5.
		if(ae.getActionCommand()=="Sanshou10")
		{
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			int returnVal = chooser.showSaveDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File Fname = chooser.getSelectedFile();
				tf14.setText(Fname.getAbsolutePath());
			}
		}
		// Sends the list, the word-list path and the cutoff from spi9 to ListFileSearch. The
		// spinner is read before the emptiness check, which only decides whether the call happens.
		if(ae.getActionCommand()=="Wordlist")
		{
			ta.selectAll();
			int u= Integer.valueOf(spi9.getValue().toString());
			if(ta.getSelectedText()!=null){
				ta5.setText(Count.ListFileSearch(ta.getText(),tf13.getText(),u));
			}
		}
		// Writes ta5 to tf14 in the same way as the other save branches.
		if(ae.getActionCommand()=="Saveword")
		{try
		{
			BufferedWriter bw = new BufferedWriter(new FileWriter(tf14.getText()));
			ta5.write(bw);
			bw.close();
		}
		catch (Exception e)
		{JOptionPane.showMessageDialog(this, e.toString());}

		}
		// Directory mode with a trailing separator, as for tf, so that tf10 can be used as a
		// prefix for the output files of Bubun.
		if(ae.getActionCommand()=="Sanshou7")
		{
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			int returnVal = chooser.showSaveDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File Fname = chooser.getSelectedFile();
				tf10.setText(Fname.getAbsolutePath() + File.separator);
			}
		}
		// This is the same directory selection for tf12, the output location used by Sakujo.
		if(ae.getActionCommand()=="Sanshou8")
		{
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			int returnVal = chooser.showSaveDialog(this);
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				File Fname = chooser.getSelectedFile();
				tf12.setText(Fname.getAbsolutePath() + File.separator);
			}
		}
		// Passes the list, the length from spi6 (100 by default) and the directory prefix in tf10.
		// Nothing from the call is shown in a text area.
		if(ae.getActionCommand()=="Bubun")
		{
			ta.selectAll();
			if(ta.getSelectedText()!=null){
				int N=Integer.valueOf(spi6.getValue().toString());
				Count.BubunC(ta.getText(),N,tf10.getText());
			}
		}
		// Passes the list, the bracket text from tf11 and the output directory in tf12 to Sakujo.
		// Its result is not displayed.
		if(ae.getActionCommand()=="Kigou")
		{
			ta.selectAll();
			if(ta.getSelectedText()!=null)
			{Count.Sakujo(ta.getText(),tf11.getText(),tf12.getText());}
		}
		// If a tab with index above 3 is showing, selection moves to tab 0 before tabs 4 to 6 are
		// disabled, so a tab that is about to be disabled is not left as the visible one.
		if (ae.getActionCommand() == "ChaSen")
		{
			if(tp.getSelectedIndex()>3)
				tp.setSelectedIndex(0);
			tp.setEnabledAt(4,false);
			tp.setEnabledAt(5,false);
			tp.setEnabledAt(6,false);
			// data is set to the same text as the rmitem1 label. The Counter calls receive this
			// string as the data kind.
			data = "茶筌";
			// These lines undo everything that the Genbun branch disables, so switching back from
			// 原文 re-enables the part-of-speech controls and the word-length button.
			L6.setEnabled(true);
			cb2.setEnabled(true);
			cb3.setEnabled(true);
			L12.setEnabled(true);
			chb2.setEnabled(true);
			L35.setEnabled(true);
			L36.setEnabled(true);
			L37.setEnabled(true);
			L38.setEnabled(true);
			spi10.setEnabled(true);
			spi11.setEnabled(true);
			btn30.setEnabled(true);
			// Refilling the emptied combos makes the first entry, 全品詞, the selection again, so any
			// earlier part-of-speech choice is lost on every data-kind switch.
			cb2.removeAllItems();
			cb3.removeAllItems();
			for (int i = 0; i < cbList1.length; i++)
			{
				cb2.addItem(cbList1[i]);
				cb3.addItem(cbList1[i]);
			}
		}
		// This is the same as the ChaSen branch except for the stored data string and the use of
		// cbList2.
		if (ae.getActionCommand() == "JUMAN")
		{
			if(tp.getSelectedIndex()>3)
				tp.setSelectedIndex(0);
			tp.setEnabledAt(4,false);
			tp.setEnabledAt(5,false);
			tp.setEnabledAt(6,false);
			data = "JUMAN";
			L6.setEnabled(true);
			cb2.setEnabled(true);
			cb3.setEnabled(true);
			L12.setEnabled(true);
			chb2.setEnabled(true);
			L35.setEnabled(true);
			L36.setEnabled(true);
			L37.setEnabled(true);
			L38.setEnabled(true);
			spi10.setEnabled(true);
			spi11.setEnabled(true);
			btn30.setEnabled(true);
			cb2.removeAllItems();
			cb3.removeAllItems();
			for (int i = 0; i < cbList2.length; i++)
			{
				cb2.addItem(cbList2[i]);
				cb3.addItem(cbList2[i]);
			}
		}
		// This stores 解析済み, which is shorter than the menu item's label, and uses cbList2 like
		// JUMAN.
		if (ae.getActionCommand() == "Kaiseki")
		{
			if(tp.getSelectedIndex()>3)
				tp.setSelectedIndex(0);
			tp.setEnabledAt(4,false);
			tp.setEnabledAt(5,false);
			tp.setEnabledAt(6,false);
			data = "解析済み";
			L6.setEnabled(true);
			cb2.setEnabled(true);
			cb3.setEnabled(true);
			L12.setEnabled(true);
			chb2.setEnabled(true);
			L35.setEnabled(true);
			L36.setEnabled(true);
			L37.setEnabled(true);
			L38.setEnabled(true);
			spi10.setEnabled(true);
			spi11.setEnabled(true);
			btn30.setEnabled(true);
			cb2.removeAllItems();
			cb3.removeAllItems();
			for (int i = 0; i < cbList2.length; i++)
			{
				cb2.addItem(cbList2[i]);
				cb3.addItem(cbList2[i]);
			}
		}
		// Enables tabs 4 to 6 and disables the part-of-speech label, both combos, the per-word
		// option and all word-length controls. The combos keep their current contents and the
		// selected tab does not change.
		if (ae.getActionCommand() == "Genbun")
		{
			tp.setEnabledAt(4,true);
			tp.setEnabledAt(5,true);
			tp.setEnabledAt(6,true);
			data = "原文";
			L6.setEnabled(false);
			cb2.setEnabled(false);
			cb3.setEnabled(false);
			L12.setEnabled(false);
			chb2.setEnabled(false);
			L35.setEnabled(false);
			L36.setEnabled(false);
			L37.setEnabled(false);
			L38.setEnabled(false);
			spi10.setEnabled(false);
			spi11.setEnabled(false);
			btn30.setEnabled(false);
		}
		// Restores the Japanese text of the same subset of components that the English branch
		// changes. Labels, buttons and tabs not listed here keep their text in either language.
		if (ae.getActionCommand() == "Japanese")
		{
			L1  .setText("ファイルの場所");
			L5   .setText("リストを保存する場所");
			L2   .setText("検索する記号");
			L11   .setText("オプション");
			L4   .setText("結果を保存する場所");
			L6   .setText("分析する品詞の種類");
			L8   .setText("結果を保存する場所");
			L10   .setText("n-gramの種類");
			L12   .setText("オプション");
			menu1  .setText("分析データ");
			menu2  .setText("言語");
			menu3  .setText("ヘルプ");
			mitem1  .setText("ヘルプ");
			rmitem1.setText("茶筌");
			btn1.setText("リスト作成");
			btn3.setText("リストクリア");
			btn5.setText("実行");
			btn7.setText("結果を保存");
			btn8.setText("リストを保存");
			btn12.setText("実行");
			btn14.setText("結果を保存");
			chb2.setText("単語別に集計する");
			tp.setTitleAt(0, "ファイルリスト");
			tp.setTitleAt(1, "文字数");
		}
		// Changes only the listed components and the titles of tabs 0 and 1, so the other tabs,
		// buttons and menu items keep their Japanese text.
		if (ae.getActionCommand() == "English")
		{
			L1  .setText("Target Directori");
			L5   .setText("Place to Save");
			L2   .setText("Symbol to Search");
			L11   .setText("Option");
			L4   .setText("Place to Save");
			L6   .setText("Kind of Part of speech");
			L8   .setText("Place to Save");
			L10   .setText("Kind of n-gram");
			L12   .setText("Option");
			menu1  .setText("Data");
			menu2  .setText("Language");
			menu3  .setText("Help");
			mitem1  .setText("Help");
			rmitem1.setText("Chasen");
			btn1.setText("MakeList");
			btn3.setText("ListClear");
			btn5.setText("Run");
			btn7.setText("Save");
			btn8.setText("SaveList");
			btn12.setText("Run");
			btn14.setText("Save");
			chb2.setText("Total of Word");
			tp.setTitleAt(0, "FileList");
			tp.setTitleAt(1, "CharCount");
		}
	}
}
