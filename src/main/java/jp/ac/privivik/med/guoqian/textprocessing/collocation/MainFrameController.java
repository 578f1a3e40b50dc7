/*
 * Builds the tabbed pane for each language and data format pair. getTabbedPane maps language index
 * 1 to 3 and format index 1 or 2 to one private builder, and each builder creates a new
 * JTabbedPane filled with newly constructed panels. Chinese panes pass GB2312, while Japanese and
 * English panes pass Shift_JIS. The panel fields are reassigned on every build, and the owner
 * frame from the constructor goes to every panel.
 */
package jp.ac.privivik.med.guoqian.textprocessing.collocation;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import jp.ac.privivik.med.guoqian.textprocessing.basictab.FLorSLPanel;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.LengthPanel;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.LengthTaggedTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.SummaryPanel;
import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ngram.NgramChineseTaggedTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ngram.NgramJapaneseTaggedTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ngram.NgramPlainTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ruletab.KWICPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ruletab.MarkPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ruletab.WordListPanel;
import jp.ac.privivik.med.guoqian.textprocessing.tooltab.GuiKuhaoNormalizerPanel;
import jp.ac.privivik.med.guoqian.textprocessing.tooltab.GuiToolPanel;
import jp.ac.privivik.med.guoqian.textprocessing.tooltab.ReplacementPanel;

/**
 * No pane or panel is ever reused; every call to getTabbedPane constructs all of its panels again.
 */
public class MainFrameController 
{
    /**
     * Each field holds the panel from the latest build that created that tab; a tab missing from
     * the latest pane leaves the panel from an earlier build in its field.
     */
    private JPanel jPanelFileList; 
    private JPanel summaryPanel;
   private JPanel  jPanelNgram;			
    private JPanel jPanelFLorSL;		
    private JPanel lengthPanel;            
    private JPanel markPanel;         
    private JPanel jPanelKWIC;        
    private JPanel wordListPanel;         
    private JPanel posFilterPanel;             
    private JPanel toolPanel;
    private JPanel kuohaoPanel; 
    private JPanel replacementPanel;
    private JPanel textPreparePanel;
    /**
     * The charset name passed as the last constructor argument of every panel in the matching
     * language's pane.
     */
    private String encoding_CHN = "GB2312"; 
    private String encoding_JPN = "Shift_JIS";

    private JFrame frame;
    
    /** Creates a new instance of MainFrameController */
    public MainFrameController(JFrame frame) 
    {
        // Kept as the owner given to each panel constructor; MainFrame passes itself.
        this.frame = frame;
    }
    
    public JTabbedPane getTabbedPane(int languageIndex, int dataFormatIndex)
    {
        // Worked cases: (1,2) gives the Chinese tagged pane and (2,1) the Japanese plain pane. Any
        // other pair, including (3,2) and out-of-range values, prints a message and returns null,
        // so callers must pass one of the five listed pairs.
        if(languageIndex == 1 && dataFormatIndex == 1)
            return getTabbedPaneForChinesePlainText();
        
        else if(languageIndex == 1 && dataFormatIndex == 2)
            return getTabbedPaneForChineseTaggedText();
        
        else if(languageIndex == 2 && dataFormatIndex == 1)
            return getTabbedPaneForJapanesePlainText();
        
        else if(languageIndex == 2 && dataFormatIndex == 2)
            return getTabbedPaneForJapaneseTaggedText();
                
        
        else if(languageIndex == 3 && dataFormatIndex == 1)
            return getTabbedPaneForEnglishPlainText();
        
        
        else
        {
            System.out.println("Wrong language or data format selection !");
            return null;
        }
    }
    
    private JTabbedPane getTabbedPaneForChinesePlainText()
    {
        // NgramPlainTextPanel and KWICPanel receive 1, the same language index that getTabbedPane
        // dispatched on.
        JTabbedPane tabbedPane = new JTabbedPane();
       jPanelFileList = new GuiFileListPanel(frame, 1, 1, encoding_CHN);
        tabbedPane.add(jPanelFileList,"File List");  
        jPanelNgram = new NgramPlainTextPanel(frame, 1, encoding_CHN);
        tabbedPane.add(jPanelNgram,"n-gram");	
        jPanelFLorSL = new FLorSLPanel(frame,encoding_CHN);
        tabbedPane.add(jPanelFLorSL,"FS Length");	
			
        jPanelKWIC = new KWICPanel(1, frame, encoding_CHN);
        tabbedPane.add(jPanelKWIC,"KWIC"); 
        return tabbedPane;
    }
    
    private JTabbedPane getTabbedPaneForChineseTaggedText()
    {
        // Differs from the Chinese plain builder only in the GuiFileListPanel's third argument (2
        // instead of 1) and the Chinese tagged-text n-gram panel.
        JTabbedPane tabbedPane = new JTabbedPane();
        jPanelFileList = new GuiFileListPanel(frame, 1, 2, encoding_CHN);
        tabbedPane.add(jPanelFileList,"File List");	 
       jPanelNgram = new NgramChineseTaggedTextPanel(frame, 1, encoding_CHN);
        tabbedPane.add(jPanelNgram,"n-gram");	
        jPanelFLorSL = new FLorSLPanel(frame, encoding_CHN);
        tabbedPane.add(jPanelFLorSL,"FS Length");	

       jPanelKWIC = new KWICPanel(1, frame, encoding_CHN);
        tabbedPane.add(jPanelKWIC,"KWIC");

        return tabbedPane;
    }

    private JTabbedPane getTabbedPaneForJapanesePlainText()
    {
        JTabbedPane tabbedPane = new JTabbedPane();
        // jToolPanel wraps the nested jTabbedToolPane so the Tools tab holds a second set of tabs;
        // the sub-tabs can be added after the wrapper is placed because the pane is held by
        // reference.
        JPanel jToolPanel = new JPanel(new BorderLayout());
        JTabbedPane jTabbedToolPane = new JTabbedPane();
		jPanelFileList = new GuiFileListPanel(frame, 1, 1, encoding_JPN);
        tabbedPane.add(jPanelFileList,"File List");
			
       // The arguments 2 and 1 equal the Japanese language index and the plain format index used
       // by getTabbedPane.
       summaryPanel = new SummaryPanel(2, 1, frame, encoding_JPN);
        tabbedPane.add(summaryPanel,"Summary");

       jPanelNgram = new NgramPlainTextPanel(frame, 2, encoding_JPN);
        tabbedPane.add(jPanelNgram,"n-gram");

        lengthPanel = new LengthPanel(1, frame,encoding_JPN);
        tabbedPane.add(lengthPanel,"Length");
        
        markPanel = new MarkPanel(frame, 1, encoding_JPN);
        tabbedPane.add(markPanel,"Mark");
 
        jPanelKWIC = new KWICPanel(2, frame, encoding_JPN);
        tabbedPane.add(jPanelKWIC,"KWIC");

        wordListPanel = new WordListPanel(frame,encoding_JPN);
        tabbedPane.add(wordListPanel,"Word List");

        // Sets the nested pane's foreground to blue, which Swing uses for its tab title text.
        jTabbedToolPane.setForeground(Color.BLUE);   
        jToolPanel.add(jTabbedToolPane,BorderLayout.CENTER);
        tabbedPane.add(jToolPanel,"Tools");

        replacementPanel = new ReplacementPanel(frame, encoding_JPN);
        jTabbedToolPane.add(replacementPanel,"Replacement");
        
        kuohaoPanel = new GuiKuhaoNormalizerPanel(frame, encoding_JPN);
        jTabbedToolPane.add(kuohaoPanel,"Parenthesis Normalizer");

        // TextPrePreparationPanel and PartOfSpeechFilterPanel are not imported, so they resolve
        // within this package.
        textPreparePanel  = new TextPrePreparationPanel(frame, encoding_JPN);
        jTabbedToolPane.add(textPreparePanel,"Pre-Preparation"); 

        return tabbedPane;
    }
    
    private JTabbedPane getTabbedPaneForJapaneseTaggedText()
    {
        // Same structure as the Japanese plain pane, but with tagged-text n-gram and Length
        // panels, a PartOfSpeech Filter tab where Word List was, and Format Converter plus
        // Replacement as the tools.
        JTabbedPane tabbedPane = new JTabbedPane();
        JPanel jToolPanel = new JPanel(new BorderLayout());
        JTabbedPane jTabbedToolPane = new JTabbedPane();

        jPanelFileList = new GuiFileListPanel(frame, 1, 2, encoding_JPN);
        tabbedPane.add(jPanelFileList,"File List");

        summaryPanel = new SummaryPanel(2, 2, frame, encoding_JPN);
        tabbedPane.add(summaryPanel,"Summary");

        jPanelNgram = new NgramJapaneseTaggedTextPanel( frame, encoding_JPN);
        tabbedPane.add(jPanelNgram,"n-gram");

        lengthPanel = new LengthTaggedTextPanel(2, 2, frame,encoding_JPN);
        tabbedPane.add(lengthPanel,"Length");    

        markPanel = new MarkPanel(frame, 2, encoding_JPN);
        tabbedPane.add(markPanel,"Mark");
        
        jPanelKWIC = new KWICPanel(2, frame, encoding_JPN);
        tabbedPane.add(jPanelKWIC,"KWIC");

        posFilterPanel = new PartOfSpeechFilterPanel(frame,encoding_JPN);
        tabbedPane.add(posFilterPanel,"PartOfSpeech Filter");

       
        jTabbedToolPane.setForeground(Color.BLUE);
        jToolPanel.add(jTabbedToolPane,BorderLayout.CENTER);
        tabbedPane.add(jToolPanel,"Tools");

        toolPanel = new GuiToolPanel(frame,encoding_JPN);
        jTabbedToolPane.add(toolPanel,"Format Converter");

        replacementPanel = new ReplacementPanel(frame, encoding_JPN);
        jTabbedToolPane.add(replacementPanel,"Replacement");      
        
        return tabbedPane;
    }

    /**
     * Has three tabs, all given Shift_JIS, with NgramPlainTextPanel receiving language index 3;
     * English has no tagged-text builder.
     */
    private JTabbedPane getTabbedPaneForEnglishPlainText()
    {
        JTabbedPane tabbedPane = new JTabbedPane();
        // GuiFileListPanel receives 1 and 2 here, the same arguments as in the tagged-text
        // builders.
        jPanelFileList = new GuiFileListPanel(frame, 1, 2, encoding_JPN);
        tabbedPane.add(jPanelFileList,"File List");
        jPanelNgram = new NgramPlainTextPanel(frame, 3, encoding_JPN);
        tabbedPane.add(jPanelNgram,"n-gram");	
        jPanelFLorSL = new FLorSLPanel(frame, encoding_JPN);
        tabbedPane.add(jPanelFLorSL,"FS Length");	

        return tabbedPane;
    }
}
