/*
 * Builds the main window: File, Language, Data Format and Help menus, a top strip showing the
 * chosen language and data format, a central tab area and a status line. Each Language or Data
 * Format click asks MainFrameController for a new tabbed pane and swaps it into the tab area. The
 * request uses a language index (1 Chinese, 2 Japanese, 3 English) and a format index (1 plain, 2
 * tagged). The handlers keep the radio selections, red labels, status text and the Tagged Text
 * item's enabled state in step. The window starts as Japanese, Plain Text, and closing it or
 * choosing Exit ends the JVM.
 */
package jp.ac.privivik.med.guoqian.textprocessing.collocation;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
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

import jp.ac.privivik.med.guoqian.textprocessing.gui.MainGuiFrame_AboutBox;

/**
 * The radio items are fields because the format handlers read the language items' selection to
 * decide which pane to request.
 */
public class MainFrame extends JFrame
{
    //constants
    public static final int CHINESE_SELECTION                   = 1;
    /**
     * Language codes 1 to 3 are the values given as the first argument of
     * controller.getTabbedPane, e.g. 2 for Japanese.
     */
    public static final int JAPANESE_SELECTION                  = 2;
    public static final int ENGLISH_SELECTION                   = 3;
    /**
     * Format codes match the second argument of getTabbedPane; they reuse the values 1 and 2 of
     * the language codes, so a raw number means something only by its position in the call.
     */
    public static final int PLAIN_TEXT_SELECTION                = 1;
    public static final int TAGGED_TEXT_SELECTION               = 2;
    
    //member variables
    private JPanel contentPane;
    private BorderLayout borderLayout1 = new BorderLayout();
    private JMenuBar jMenuBar1 = new JMenuBar();
    private JMenu jMenuFile = new JMenu();
    private JMenuItem jMenuFileExit = new JMenuItem();
    private JMenu jMenuHelp = new JMenu();
    private JMenuItem jMenuHelpAbout = new JMenuItem();
    private JToolBar jToolBar = new JToolBar();
    private JLabel statusBar = new JLabel();
    
    /**
     * Each pair is a fixed caption plus a value label; only the second label of each pair is
     * rewritten by the selection handlers.
     */
    private JLabel languageLabel1 = new JLabel();         // Language Select label
    private JLabel languageLabel2 = new JLabel();         // Language Select label
    private JLabel dataFormatLabel1 = new JLabel();   // data Format label
    private JLabel dataFormatLabel2 = new JLabel();   // data Format label
    
    private JMenu jMenuDataFormat = new JMenu();
    private JMenu jMenuLanguage = new JMenu();
	private JRadioButtonMenuItem  jRadioButtonMenuItemChinese = new JRadioButtonMenuItem();
	private JRadioButtonMenuItem  jRadioButtonMenuItemJapanese = new JRadioButtonMenuItem();
	private JRadioButtonMenuItem  jRadioButtonMenuItemEnglish = new JRadioButtonMenuItem();
    private JRadioButtonMenuItem  jRadioButtonMenuItemPlainText = new JRadioButtonMenuItem();
	private JRadioButtonMenuItem  jRadioButtonMenuItemTaggedText = new JRadioButtonMenuItem();
    /**
     * Group 1 makes the three language items mutually exclusive and group 2 the two format items,
     * so isSelected on the language items picks out a single language.
     */
    private ButtonGroup buttonGroup1 = new ButtonGroup();
    private ButtonGroup buttonGroup2 = new ButtonGroup();
    
    /**
     * The only child of this container is the current tabbed pane; handlers empty it and add a new
     * pane rather than changing the existing one.
     */
    private JPanel tabPanel = new JPanel(new BorderLayout());   
    
    private String encoding = "Shift_JIS";
    
    /**
     * Created in jbInit before the first pane is requested; every tab rebuild goes through it.
     */
    private MainFrameController   controller;

    /**Construct the frame*/
    public MainFrame()
    {
        // Turns on window events for this frame so processWindowEvent receives WINDOW_CLOSING even
        // though no WindowListener is registered.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try
        {
            // Any exception during setup is only printed, so the frame is still returned and can
            // be shown half-built.
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**Main method*/
    public static void main(String[] args)
    {
        // The frame appears at the 600 by 550 size set in jbInit, at the default location.
        MainFrame frame = new MainFrame();
        frame.setVisible(true);
    }

    /**Component initialization*/
    private void jbInit() throws Exception  
    {
        contentPane = (JPanel) this.getContentPane();
        contentPane.setLayout(borderLayout1);
        this.setSize(new Dimension(600, 550));
        this.setTitle("MultiLingual Text Processing");
        
        // Must exist before getTabbedPane(2,1) below; it keeps this frame and hands it to every
        // panel it builds.
        controller = new MainFrameController(this);
        
        //Menu buttons of Language and Data Format 
        buttonGroup1.add(jRadioButtonMenuItemChinese);
        buttonGroup1.add(jRadioButtonMenuItemJapanese);
        buttonGroup1.add(jRadioButtonMenuItemEnglish);
        buttonGroup2.add(jRadioButtonMenuItemPlainText);
        buttonGroup2.add(jRadioButtonMenuItemTaggedText);
        
        statusBar.setText("    Japanese Text Processing... ");
        jMenuFile.setText("File");
        jMenuFileExit.setText("Exit");
        jMenuFileExit.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jMenuFileExit_actionPerformed(e);
            }
        });
        jMenuHelp.setText("Help");
        jMenuHelpAbout.setText("Version");
        jMenuHelpAbout.addActionListener(new java.awt.event.ActionListener()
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
        jMenuLanguage.add(jRadioButtonMenuItemEnglish);

        jRadioButtonMenuItemChinese.setText("Chinese");
        jRadioButtonMenuItemChinese.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jRadioButtonMenuItemChinese_actionPerformed(e);
            }
        });
        jRadioButtonMenuItemJapanese.setText("Japanese");
        // Japanese and Plain Text are preselected to match the initial labels in
        // getSelectionDisplayPanel and the (2,1) pane added below.
        jRadioButtonMenuItemJapanese.setSelected(true);		
        jRadioButtonMenuItemJapanese.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jRadioButtonMenuItemJapanese_actionPerformed(e);
            }
        });
        jRadioButtonMenuItemEnglish.setText("English");		
		jRadioButtonMenuItemEnglish.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
            	jRadioButtonMenuItemEnglish_actionPerformed(e);
            }
        });
		
        jRadioButtonMenuItemPlainText.setText("Plain Text");
        jRadioButtonMenuItemPlainText.setSelected(true);
        jRadioButtonMenuItemPlainText.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jRadioButtonMenuItemPlainText_actionPerformed(e);
            }
        });
		jRadioButtonMenuItemTaggedText.setText("Tagged Text");
        jRadioButtonMenuItemTaggedText.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                jRadioButtonMenuItemTaggedText_actionPerformed(e);
            }
        });
        jMenuFile.add(jMenuFileExit);
        jMenuHelp.add(jMenuHelpAbout);
        
        jMenuBar1.add(jMenuFile);
        jMenuBar1.add(jMenuLanguage);
		jMenuBar1.add(jMenuDataFormat);
        jMenuBar1.add(jMenuHelp);
        
        this.setJMenuBar(jMenuBar1);	        
                
        //Here add tab panel
        JPanel toolbarpanel = new JPanel(new GridLayout(1,1));
        // A single-cell grid makes the selection strip stretch across the full window width.
        toolbarpanel.add(getSelectionDisplayPanel());   
        
        // The initial pane is Japanese plain text, the same indices the Japanese handler uses.
        tabPanel.add(controller.getTabbedPane(2,1),BorderLayout.CENTER);

        contentPane.add(toolbarpanel, BorderLayout.NORTH);
        contentPane.add(tabPanel,BorderLayout.CENTER);
        contentPane.add(statusBar,BorderLayout.SOUTH);
    }
    
    private JPanel getSelectionDisplayPanel()
    {
        // Six equal cells; the two empty panels are spacers, so the four labels fill the right
        // two-thirds of the strip.
        JPanel landataPanel = new JPanel(new GridLayout(1,6));
	landataPanel.add(new JPanel());
	landataPanel.add(new JPanel());
        landataPanel.add(languageLabel1);
        landataPanel.add(languageLabel2);
        landataPanel.add(dataFormatLabel1);
        landataPanel.add(dataFormatLabel2);
        
        // These starting texts must agree with the preselected radio items, since nothing changes
        // the labels until a menu item is clicked.
        languageLabel1.setText("          Language: ");
        languageLabel2.setText("Japanese");
        languageLabel2.setForeground(Color.red);
        languageLabel2.setFont(new Font(null,Font.BOLD,12));
        dataFormatLabel1.setText("          Data Format: ");
        dataFormatLabel2.setText("Plain Text");
        dataFormatLabel2.setForeground(Color.red);
        dataFormatLabel2.setFont(new Font(null,Font.BOLD,12));
        
        return landataPanel;
    }
    
    //File | Exit action performed
    public void jMenuFileExit_actionPerformed(ActionEvent e)
    {
        // Status 0 ends the JVM; both the Exit item and closing the window reach this call.
        System.exit(0);
    }
    //Help | About action performed
    public void jMenuHelpAbout_actionPerformed(ActionEvent e)
    {
        MainGuiFrame_AboutBox dlg = new MainGuiFrame_AboutBox(this);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        // Centers the dialog over the frame: a 600x550 frame at (100,50) with a 300x200 dialog
        // gives x = (600-300)/2+100 = 250 and y = (550-200)/2+50 = 225.
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        // Being modal, show blocks until the dialog is closed; pack then sizes it to the preferred
        // size already used for the position.
        dlg.setModal(true);
        dlg.pack();
        dlg.show();
    }
    
    //Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e)
    {
        // The superclass call runs first so normal frame handling and any listeners still happen
        // before the exit.
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            jMenuFileExit_actionPerformed(null);
        }
    }

    // Language Selection processing
    void jRadioButtonMenuItemChinese_actionPerformed(ActionEvent e)
    {
        // Choosing a language always resets the format to Plain Text and re-enables the Tagged
        // Text item, which the English handler disables.
        statusBar.setText("    Chinese Text Processing...");
        languageLabel2.setText("Chinese");
        dataFormatLabel2.setText("Plain Text");  
        jRadioButtonMenuItemPlainText.setEnabled(true);
        jRadioButtonMenuItemPlainText.setSelected(true);
        jRadioButtonMenuItemTaggedText.setEnabled(true);
	// removeAll then add replaces the old pane; revalidate lays out the new child and repaint
	// clears the old one's pixels. Each rebuild creates new panels, so anything entered in the
	// previous tabs is lost.
	tabPanel.removeAll();
	tabPanel.add(controller.getTabbedPane(1,1),BorderLayout.CENTER);	      
	tabPanel.revalidate();
	tabPanel.repaint();
    }
    void jRadioButtonMenuItemJapanese_actionPerformed(ActionEvent e)
    {
        statusBar.setText("    Japanese Text Processing...");
        languageLabel2.setText("Japanese");      
        dataFormatLabel2.setText("Plain Text");  
        jRadioButtonMenuItemPlainText.setEnabled(true);
        jRadioButtonMenuItemPlainText.setSelected(true);
        jRadioButtonMenuItemTaggedText.setEnabled(true);
	tabPanel.removeAll();
	// Added without a constraint; BorderLayout treats that as CENTER, the same place the other
	// handlers use.
	tabPanel.add(controller.getTabbedPane(2,1));   
	tabPanel.revalidate();
	tabPanel.repaint();
    }
    void jRadioButtonMenuItemEnglish_actionPerformed(ActionEvent e)
    {
        statusBar.setText("    English Text Processing...");
        languageLabel2.setText("English");
        dataFormatLabel2.setText("Plain Text");
        jRadioButtonMenuItemPlainText.setSelected(true);
        jRadioButtonMenuItemPlainText.setSelected(true);
        // With Tagged Text disabled for English, the format handlers are never asked for the pair
        // (3,2), which the controller has no builder for.
        jRadioButtonMenuItemTaggedText.setEnabled(false);

	tabPanel.removeAll();
	tabPanel.add(controller.getTabbedPane(3,1),BorderLayout.CENTER);   
	tabPanel.revalidate();
	tabPanel.repaint();
    }

    // Plain/Tagged Text Selection Menu Item Processing
    void jRadioButtonMenuItemPlainText_actionPerformed(ActionEvent e)
    { 
        // The language group allows at most one selected item, so at most one branch below
        // rebuilds the pane with format index 1.
        dataFormatLabel2.setText("Plain Text");            
        if(jRadioButtonMenuItemChinese.isSelected())
        {
            tabPanel.removeAll();
            tabPanel.add(controller.getTabbedPane(1,1),BorderLayout.CENTER);	      
            tabPanel.revalidate();
            tabPanel.repaint();
        }        
        if(jRadioButtonMenuItemJapanese.isSelected())
        {
            tabPanel.removeAll();
            tabPanel.add(controller.getTabbedPane(2,1),BorderLayout.CENTER);	      
            tabPanel.revalidate();
            tabPanel.repaint();
        }
        if(jRadioButtonMenuItemEnglish.isSelected())
        {
            tabPanel.removeAll();
            tabPanel.add(controller.getTabbedPane(3,1),BorderLayout.CENTER);	      
            tabPanel.revalidate();
            tabPanel.repaint();
        }
    }  
    void jRadioButtonMenuItemTaggedText_actionPerformed(ActionEvent e)
    {
        dataFormatLabel2.setText("Tagged Text");               
        // Same dispatch as the plain-text handler but with format index 2; the label is set first,
        // so it changes even if no branch runs.
        if(jRadioButtonMenuItemChinese.isSelected())
        {
            tabPanel.removeAll();
            tabPanel.add(controller.getTabbedPane(1,2),BorderLayout.CENTER);	      
            tabPanel.revalidate();
            tabPanel.repaint();
        }        
        if(jRadioButtonMenuItemJapanese.isSelected())
        {
            tabPanel.removeAll();
            tabPanel.add(controller.getTabbedPane(2,2),BorderLayout.CENTER);	      
            tabPanel.revalidate();
            tabPanel.repaint();
        }
        if(jRadioButtonMenuItemEnglish.isSelected())
        {
            tabPanel.removeAll();
            tabPanel.add(controller.getTabbedPane(3,2),BorderLayout.CENTER);	      
            tabPanel.revalidate();
            tabPanel.repaint();
        }
    } 
}
