/*
 * Builds the main window: a menu bar with language and data-format radio items, a header row of
 * labels that echo the current choice, a central panel holding a tabbed pane from
 * TabbedPaneController, and a status line. Each language or format handler rewrites the labels,
 * clears the central panel and adds controller.getTabbedPane(language, format), then calls
 * revalidate and repaint so Swing lays out and redraws the new pane. The current choice exists
 * only as the radio items' selected flags, which the format handlers read to pick the language.
 * Closing the window or choosing Exit ends the JVM.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JToolBar;

public class MltpFrame extends JFrame 
{
	/**
	 * the definitions of language category
	 */
	public static final int CHINESE_SELECTION = 1;
	public static final int JAPANESE_SELECTION = 2;
	public static final int ENGLISH_SELECTION = 3;
	public static final int KOREAN_SELECTION = 4;
	
	/**
	 * the definitions of data format category
	 */
	public static final int PLAIN_TEXT_SELECTION = 1;
	/**
	 * Format codes start at 1 just as the language codes do, so only the argument position in
	 * getTabbedPane tells the two apart.
	 */
	public static final int TAGGED_TEXT_SELECTION = 2;

	/**
	 * Assigned in jbInit from getContentPane; it is null until then.
	 */
	private JPanel contentPane;
	private BorderLayout borderLayout1 = new BorderLayout();
	private JMenuBar jMenuBar1 = new JMenuBar();
	private JMenu jMenuFile = new JMenu();
	private JMenuItem jMenuFileExit = new JMenuItem();
	private JMenu jMenuHelp = new JMenu();
	private JMenuItem jMenuHelpAbout = new JMenuItem();
	private JToolBar jToolBar = new JToolBar();
	private JLabel statusBar = new JLabel();
	
	private JLabel languageLabel1 = new JLabel();
	private JLabel languageLabel2 = new JLabel();
	private JLabel dataFormatLabel1 = new JLabel();
	private JLabel dataFormatLabel2 = new JLabel();
	
	private JMenu jMenuDataFormat = new JMenu();
	private JMenu jMenuLanguage = new JMenu();
	private JRadioButtonMenuItem jRadioButtonMenuItemChinese = new JRadioButtonMenuItem();
	private JRadioButtonMenuItem jRadioButtonMenuItemJapanese = new JRadioButtonMenuItem();
	private JRadioButtonMenuItem jRadioButtonMenuItemEnglish = new JRadioButtonMenuItem();
	private JRadioButtonMenuItem jRadioButtonMenuItemKorean = new JRadioButtonMenuItem();
	private JRadioButtonMenuItem jRadioButtonMenuItemPlainText = new JRadioButtonMenuItem();
	private JRadioButtonMenuItem jRadioButtonMenuItemTaggedText = new JRadioButtonMenuItem();
	
	private ButtonGroup buttonGroup1= new ButtonGroup(); 
	private ButtonGroup buttonGroup2 = new ButtonGroup();
	/**
	 * Holds exactly one tabbed pane at a time in its CENTER slot; every handler clears it before
	 * adding a new pane.
	 */
	private JPanel tabPanel = new JPanel(new BorderLayout());
	
	private String encoding = "Shift_JIS";
	/**
	 * Created in jbInit with this frame as argument; every handler uses it, so it must exist
	 * before any menu action fires.
	 */
	private TabbedPaneController controller;

	/**Construct the frame*/
	public MltpFrame() {
		// Enabling window events makes processWindowEvent receive them even though no
		// WindowListener is registered.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		
		// If initialization throws, the trace is printed and the frame is still returned partly
		// built.
		try {jbInit();}
		catch(Exception e) {e.printStackTrace();}
	}

	/**Main method*/
	public static void main(String[] args)
	{
		MltpFrame frame = new MltpFrame();
		frame.setVisible(true);
	}

	/**Component initialization*/
	private void jbInit() throws Exception 
	{
		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(borderLayout1);
		this.setSize(new Dimension(600, 550));
		this.setTitle("MultiLingual Text Processing");
		// Must come before the initial getTabbedPane call below, which would otherwise hit a null
		// controller.
		controller = new TabbedPaneController(this);
		//Add buttonGroups
		buttonGroup1.add(jRadioButtonMenuItemChinese);
		buttonGroup1.add(jRadioButtonMenuItemJapanese);
		buttonGroup1.add(jRadioButtonMenuItemKorean);
		buttonGroup1.add(jRadioButtonMenuItemEnglish);
		
		// The groups make each menu's items exclusive, so at most one language and one format are
		// selected, which the format handlers rely on.
		buttonGroup2.add(jRadioButtonMenuItemPlainText);
		buttonGroup2.add(jRadioButtonMenuItemTaggedText);
		
		// Matches the Japanese default set on the radio item, the header label and the first
		// tabbed pane.
		statusBar.setText("    Japanese Text Processing... ");
		
		jMenuFile.setText("File");
		jMenuFileExit.setText("Exit");
		jMenuFileExit.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jMenuFileExit_actionPerformed(e);
				}
			});
		jMenuHelp.setText("Help");
		jMenuHelpAbout.setText("Version");
		jMenuHelpAbout.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jMenuHelpAbout_actionPerformed(e);
				}
			});
			
		jMenuDataFormat.setText("Data Format");
		jMenuLanguage.setText("Language");
			
		jMenuDataFormat.add(jRadioButtonMenuItemPlainText);
		jMenuDataFormat.add(jRadioButtonMenuItemTaggedText);
		jMenuLanguage.add(jRadioButtonMenuItemChinese);
		jMenuLanguage.add(jRadioButtonMenuItemJapanese);
		jMenuLanguage.add(jRadioButtonMenuItemKorean);
		jMenuLanguage.add(jRadioButtonMenuItemEnglish);
			
		jRadioButtonMenuItemChinese.setText("Chinese");
		jRadioButtonMenuItemChinese.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jRadioButtonMenuItemChinese_actionPerformed(e);
				}
			});
			
		jRadioButtonMenuItemJapanese.setText("Japanese");
		// This default must agree with the initial pane request and the label text; the format
		// handlers read it to choose which language pane to load.
		jRadioButtonMenuItemJapanese.setSelected(true);
		jRadioButtonMenuItemJapanese.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jRadioButtonMenuItemJapanese_actionPerformed(e);
				}
			});
		jRadioButtonMenuItemKorean.setText("Korean");	
		jRadioButtonMenuItemKorean.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jRadioButtonMenuItemKorean_actionPerformed(e);
				}
			});
		
		jRadioButtonMenuItemEnglish.setText("English");	
		jRadioButtonMenuItemEnglish.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jRadioButtonMenuItemEnglish_actionPerformed(e);
				}
			});
			
			
		jRadioButtonMenuItemPlainText.setText("Plain Text");
		// Plain text is the starting format, matching the first pane and the header label.
		jRadioButtonMenuItemPlainText.setSelected(true);
		jRadioButtonMenuItemPlainText.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jRadioButtonMenuItemPlainText_actionPerformed(e);
				}
			});
			
		jRadioButtonMenuItemTaggedText.setText("Tagged Text");
		jRadioButtonMenuItemTaggedText.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jRadioButtonMenuItemTaggedText_actionPerformed(e);
				}
			});
		
		//Build Menu
		jMenuFile.add(jMenuFileExit);
		jMenuHelp.add(jMenuHelpAbout);
		jMenuBar1.add(jMenuFile);
		jMenuBar1.add(jMenuLanguage);
		jMenuBar1.add(jMenuDataFormat);
		jMenuBar1.add(jMenuHelp);
		this.setJMenuBar(jMenuBar1);
		
		// A 1x1 grid stretches the selection labels across the full width of the NORTH strip.
		JPanel toolbarpanel = new JPanel(new GridLayout(1, 1));
		toolbarpanel.add(getSelectionDisplayPanel());
		
		// The first pane is requested for Japanese plain text, the same pair the menu items and
		// labels start with.
		tabPanel.add(controller.getTabbedPane(MltpFrame.JAPANESE_SELECTION, MltpFrame.PLAIN_TEXT_SELECTION), BorderLayout.CENTER);
		
		contentPane.add(toolbarpanel, BorderLayout.NORTH);
		contentPane.add(tabPanel, BorderLayout.CENTER);
		contentPane.add(statusBar, BorderLayout.SOUTH);
	}

	private JPanel getSelectionDisplayPanel()
	{
		// Six equal cells: the two empty panels act as spacers that push the four labels to the
		// right; at the 600 px frame width each cell is about 100 px.
		JPanel landataPanel = new JPanel(new GridLayout(1, 6));	
		landataPanel.add(new JPanel());	
		landataPanel.add(new JPanel());	
		landataPanel.add(languageLabel1);	
		landataPanel.add(languageLabel2);	
		landataPanel.add(dataFormatLabel1);	
		landataPanel.add(dataFormatLabel2);	
		languageLabel1.setText("          Language: ");
		languageLabel2.setText("Japanese");
		languageLabel2.setForeground(Color.red);
		languageLabel2.setFont(new Font(null, Font.BOLD, 12));
		
		dataFormatLabel1.setText("          Data Format: ");
		dataFormatLabel2.setText("Plain Text");
		dataFormatLabel2.setForeground(Color.red);
		dataFormatLabel2.setFont(new Font(null, Font.BOLD, 12));
		
		 return landataPanel;
	}

	/**File | Exit action performed*/
	public void jMenuFileExit_actionPerformed(ActionEvent e) 
	{
		System.exit(0);
	}

	/**Help | About action performed*/
	public void jMenuHelpAbout_actionPerformed(ActionEvent e) 
	{
		// Centers the dialog over the frame: for a 600x550 frame at (100, 50) and a 300x200
		// dialog, x = (600-300)/2+100 = 250 and y = (550-200)/2+50 = 225.
		MainGuiFrame_AboutBox dlg = new MainGuiFrame_AboutBox(this);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = getSize();
		Point loc = getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		// Being modal, show blocks further input to the frame until the dialog is closed.
		dlg.setModal(true);
		dlg.pack();
		dlg.show();
	}

	//Overridden so we can exit when window is closed
	protected void processWindowEvent(WindowEvent e) 
	{
		// The superclass runs first so the default close handling and any listeners still see the
		// event before the JVM exits.
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) 
		{
		      // Null is passed because the exit handler never reads its event argument.
		      jMenuFileExit_actionPerformed(null);
		}
	}

	/**
	 * Switching language always resets the format to plain text and loads that pane, so any
	 * earlier tagged-text choice is dropped.
	 */
	void jRadioButtonMenuItemChinese_actionPerformed(ActionEvent e) 
	{
		//if JRadioButtonMenuItemChinese is selected
		//The statusBar informs users with the current on-going work.
		statusBar.setText("    Chinese Text Processing...");
		languageLabel2.setText("Chinese");	
		dataFormatLabel2.setText("Plain Text");	
		jRadioButtonMenuItemPlainText.setEnabled(true);
		jRadioButtonMenuItemPlainText.setSelected(true);	
		// Clearing first keeps the BorderLayout from holding two components at once.
		tabPanel.removeAll();
		tabPanel.add(controller.getTabbedPane(MltpFrame.CHINESE_SELECTION, MltpFrame.PLAIN_TEXT_SELECTION), BorderLayout.CENTER);
		// Revalidate is needed after changing the children of a visible container; repaint clears
		// what the old pane drew.
		tabPanel.revalidate();
		tabPanel.repaint();
	}
	
	void jRadioButtonMenuItemKorean_actionPerformed(ActionEvent e)
	{
	    //The statusBar informs users with the current on-going work.
	    statusBar.setText("    Korean Text Processing...");
	    languageLabel2.setText("Korean");
		dataFormatLabel2.setText("Plain Text");	
	    jRadioButtonMenuItemPlainText.setEnabled(true);
		jRadioButtonMenuItemPlainText.setSelected(true);
	    tabPanel.removeAll();
	    tabPanel.add(controller.getTabbedPane(MltpFrame.KOREAN_SELECTION, MltpFrame.PLAIN_TEXT_SELECTION), BorderLayout.CENTER);
		tabPanel.revalidate();
		tabPanel.repaint();
	}

	void jRadioButtonMenuItemJapanese_actionPerformed(ActionEvent e)
	{
		//The statusBar informs users with the current on-going work.
		statusBar.setText("    Japanese Text Processing...");
		languageLabel2.setText("Japanese");
		dataFormatLabel2.setText("Plain Text");	
		jRadioButtonMenuItemPlainText.setEnabled(true);
		jRadioButtonMenuItemPlainText.setSelected(true);
		tabPanel.removeAll();
		// No constraint is given here, but BorderLayout places a component added without one in
		// CENTER, so the result matches the other handlers.
		tabPanel.add(controller.getTabbedPane(MltpFrame.JAPANESE_SELECTION, MltpFrame.PLAIN_TEXT_SELECTION));
		tabPanel.revalidate();
		tabPanel.repaint();
	}
	
	/**
	 * Same steps as the other language handlers: status, labels, plain-text selection, then a
	 * fresh English plain-text pane.
	 */
	void jRadioButtonMenuItemEnglish_actionPerformed(ActionEvent e)
	{
		//The statusBar informs users with the current on-going work.
		statusBar.setText("    English Text Processing...");
		languageLabel2.setText("English");	
		dataFormatLabel2.setText("Plain Text");	
		jRadioButtonMenuItemPlainText.setSelected(true);
		jRadioButtonMenuItemPlainText.setSelected(true);	
		tabPanel.removeAll();
		tabPanel.add(controller.getTabbedPane(MltpFrame.ENGLISH_SELECTION, MltpFrame.PLAIN_TEXT_SELECTION), BorderLayout.CENTER);
		tabPanel.revalidate();
		tabPanel.repaint();
	}
	
	/**
	 * Keeps the selected language and reloads its plain-text pane; because of the button group,
	 * only one branch runs, and if no language were selected the old pane would stay while the
	 * label still changed.
	 */
	void jRadioButtonMenuItemPlainText_actionPerformed(ActionEvent e)
	{
		dataFormatLabel2.setText("Plain Text");	
		if(jRadioButtonMenuItemChinese.isSelected())
		{
		    tabPanel.removeAll();
		    tabPanel.add(controller.getTabbedPane(MltpFrame.CHINESE_SELECTION, MltpFrame.PLAIN_TEXT_SELECTION), BorderLayout.CENTER);
		}
		if(jRadioButtonMenuItemJapanese.isSelected())
		{
			tabPanel.removeAll();
			tabPanel.add(controller.getTabbedPane(MltpFrame.JAPANESE_SELECTION, MltpFrame.PLAIN_TEXT_SELECTION), BorderLayout.CENTER);
		}
		if(jRadioButtonMenuItemKorean.isSelected())
		{
			tabPanel.removeAll();
			tabPanel.add(controller.getTabbedPane(MltpFrame.KOREAN_SELECTION, MltpFrame.PLAIN_TEXT_SELECTION), BorderLayout.CENTER);
		}
		if(jRadioButtonMenuItemEnglish.isSelected())
		{
			tabPanel.removeAll();
			tabPanel.add(controller.getTabbedPane(MltpFrame.ENGLISH_SELECTION, MltpFrame.PLAIN_TEXT_SELECTION), BorderLayout.CENTER);
		}
		tabPanel.revalidate();
		tabPanel.repaint();
	}
	/**
	 * Mirrors the plain-text handler but requests the tagged-text pane; a later language switch
	 * sets the format back to plain text.
	 */
	void jRadioButtonMenuItemTaggedText_actionPerformed(ActionEvent e)
	{
		dataFormatLabel2.setText("Tagged Text");	
		if(jRadioButtonMenuItemChinese.isSelected())
		{
		    tabPanel.removeAll();
		    tabPanel.add(controller.getTabbedPane(MltpFrame.CHINESE_SELECTION, MltpFrame.TAGGED_TEXT_SELECTION), BorderLayout.CENTER);
		}
		if(jRadioButtonMenuItemJapanese.isSelected())
		{
			tabPanel.removeAll();
			tabPanel.add(controller.getTabbedPane(MltpFrame.JAPANESE_SELECTION, MltpFrame.TAGGED_TEXT_SELECTION), BorderLayout.CENTER);
		}
		if(jRadioButtonMenuItemKorean.isSelected())
		{
			tabPanel.removeAll();
			tabPanel.add(controller.getTabbedPane(MltpFrame.KOREAN_SELECTION, MltpFrame.TAGGED_TEXT_SELECTION), BorderLayout.CENTER);
		}
		if(jRadioButtonMenuItemEnglish.isSelected())
		{
			tabPanel.removeAll();
			tabPanel.add(controller.getTabbedPane(MltpFrame.ENGLISH_SELECTION, MltpFrame.TAGGED_TEXT_SELECTION), BorderLayout.CENTER);
		}
		// Runs whether or not a branch matched, so the panel is laid out again in every case.
		tabPanel.revalidate();
		tabPanel.repaint();
	}
}
