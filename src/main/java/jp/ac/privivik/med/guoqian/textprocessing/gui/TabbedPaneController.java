/*
 * Assembles the main tabbed pane of the text-processing window for one language and data-format
 * choice. getTabbedPane maps the two integer indexes to one of eight private builders. Each of
 * those builders creates fresh panels, hands every panel the shared frame and a charset name, and
 * adds them as tabs in a fixed order: File List, Summary, n-gram, Length, Mark, KWIC, then Word
 * List for plain text only, and finally Tools. In the tagged-text builders, Length is an inner
 * pane holding Sentence Length and Word Length tabs. In all eight, Tools is an inner pane that
 * holds the tool panels, and every build overwrites the panel fields with the instances it just
 * created.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import jp.ac.privivik.med.guoqian.textprocessing.basictab.LengthEnglishPlainTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.LengthKoreanPlainTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.LengthPanel;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.LengthSentenceTaggedTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.LengthTaggedTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.basictab.SummaryPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ngram.NgramChineseTaggedTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ngram.NgramEnglishTaggedTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ngram.NgramJapaneseTaggedTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ngram.NgramKoreanTaggedTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ngram.NgramPlainTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ngram.NgramPlainTextPanelForWordUnit;
import jp.ac.privivik.med.guoqian.textprocessing.ruletab.KWICPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ruletab.MarkEnglishPlainTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ruletab.MarkKoreanPlainTextPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ruletab.MarkPanel;
import jp.ac.privivik.med.guoqian.textprocessing.ruletab.WordListPanel;
import jp.ac.privivik.med.guoqian.textprocessing.tooltab.GuiKuhaoNormalizerPanel;
import jp.ac.privivik.med.guoqian.textprocessing.tooltab.GuiToolPanel;
import jp.ac.privivik.med.guoqian.textprocessing.tooltab.RandomSentencesPanel;
import jp.ac.privivik.med.guoqian.textprocessing.tooltab.ReplacementPanel;

/**
 * Builds the tabbed pane for a given language index and data format index.
 */
public class TabbedPaneController {
	/**
	 * These fields are reassigned on every build, so each one refers to the panel from the most
	 * recent call that set it; a field a builder does not touch keeps its earlier value (for
	 * example, tagged builders never set wordListPanel).
	 */
	private JPanel jPanelFileList;
	private JPanel summaryPanel;
	private JPanel jPanelNgram;
	private JPanel jPanelFLorSL;
	private JPanel sLengthPanel;
	private JPanel wLengthPanel;
	private JPanel markPanel;
	private JPanel jPanelKWIC;
	private JPanel wordListPanel;
	private JPanel toolPanel;
	private JPanel kuohaoPanel;
	private JPanel replacementPanel;
	private JPanel sentencesRandomizerPanel;

	/**
	 * Java charset names that are passed to every panel created for the matching language, so that
	 * panel reads and writes text in that encoding.
	 */
	private String encoding_CHN = "GB2312";
	private String encoding_JPN = "Shift_JIS";
	private String encoding_KRN = "EUC_KR";

	/**
	 * Owner window, passed unchanged as the frame argument to every panel constructor.
	 */
	private JFrame frame;

	public TabbedPaneController(JFrame frame) {
		this.frame = frame;
	}

	// language: 1 Chinese, 2 Japanese, 3 English, 4 Korean; format: 1 plain, 2 tagged
	public JTabbedPane getTabbedPane(int languageIndex, int dataFormatIndex) {

		// Only an exact index pair matches, and the order of the checks does not matter because no
		// two conditions overlap; for example, (4, 2) builds the Korean tagged pane.
		if (languageIndex == 1
				&& dataFormatIndex == 1)
			return getTabbedPaneForChinesePlainText();
		else if (languageIndex == 1
				&& dataFormatIndex == 2)
			return getTabbedPaneForChineseTaggedText();
		else if (languageIndex == 2
				&& dataFormatIndex == 1)
			return getTabbedPaneForJapanesePlainText();
		else if (languageIndex == 2
				&& dataFormatIndex == 2)
			return getTabbedPaneForJapaneseTaggedText();
		else if (languageIndex == 4
				&& dataFormatIndex == 1)
			return getTabbedPaneForKoreanPlainText();
		else if (languageIndex == 4
				&& dataFormatIndex == 2)
			return getTabbedPaneForKoreanTaggedText();
		else if (languageIndex == 3
				&& dataFormatIndex == 1)
			return getTabbedPaneForEnglishPlainText();
		else if (languageIndex == 3
				&& dataFormatIndex == 2)
			return getTabbedPaneForEnglishTaggedText();

		// Any pair outside 1..4 by 1..2, such as (3, 3) or (0, 1), ends here: a line goes to
		// standard output and the caller receives null, so callers must check the result before
		// adding it to a container.
		System.out.println("Wrong language or data format selection !");
		return null;

	}

	/**
	* 	Tabbed Pane for Korean plain text file processing
	**/
	private JTabbedPane getTabbedPaneForKoreanPlainText() {
		// The Tools tab wraps its inner tabbed pane in a BorderLayout panel so the nested tabs
		// fill the whole tab area; tool panels are added to jTabbedToolPane after it is placed,
		// and they still appear because tabs can be added at any time.
		final JTabbedPane tabbedPane = new JTabbedPane();
		JTabbedPane jTabbedToolPane;
		JPanel jToolPanel = new JPanel(new BorderLayout());
		jTabbedToolPane = new JTabbedPane();

		jPanelFileList =
			new GuiFileListPanel(
				frame,
				1,
				1,
				encoding_KRN);
		tabbedPane.add(jPanelFileList, "File List");

		// SummaryPanel receives the same (language, format) pair that selected this builder, here
		// (4, 1); the other builders follow the same pattern, e.g. (1, 2) for Chinese tagged text.
		summaryPanel =
			new SummaryPanel(
				4,
				1,
				frame,
				encoding_KRN);
		tabbedPane.add(summaryPanel, "Summary");

		// The word-unit n-gram panel serves Korean and English plain text, while Chinese and
		// Japanese plain text use NgramPlainTextPanel with their language index.
		jPanelNgram =
			new NgramPlainTextPanelForWordUnit(
				frame,
				4,
				encoding_KRN);
		tabbedPane.add(jPanelNgram, "n-gram");
		
		// Plain-text builders show a single Length tab with no inner pane; the panel class depends
		// on the language (Korean, English, or the shared LengthPanel for Chinese and Japanese),
		// and each passes 1 as the first argument.
		sLengthPanel = new LengthKoreanPlainTextPanel(1, frame, encoding_KRN);
		tabbedPane.add(sLengthPanel, "Length");

		markPanel =
			new MarkKoreanPlainTextPanel(
				frame,
				1,
				encoding_KRN);
		tabbedPane.add(markPanel, "Mark");

		// KWICPanel's first argument equals the language index in every builder: 4 here, 1 for
		// Chinese, 2 for Japanese, 3 for English.
		jPanelKWIC =
			new KWICPanel(4, frame, encoding_KRN);
		tabbedPane.add(jPanelKWIC, "KWIC");

		wordListPanel = new WordListPanel(frame, encoding_KRN);
		tabbedPane.add(wordListPanel, "Word List");

		// A blue foreground is set on each inner tabbed pane (Tools, and Length in the tagged
		// builders) so that its tab titles stand apart from the outer tabs.
		jTabbedToolPane.setForeground(Color.BLUE);
		jToolPanel.add(jTabbedToolPane, BorderLayout.CENTER);
		tabbedPane.add(jToolPanel, "Tools");

		replacementPanel = new ReplacementPanel(frame, encoding_KRN);
		jTabbedToolPane.add(replacementPanel, "Replacement");

		// A new pane and new panels are built on every call with nothing cached, so two calls to
		// getTabbedPane produce two independent sets of panels.
		return tabbedPane;
	}

	/**
	* 	Tabbed Pane for Korean tagged text file processing
	**/
	private JTabbedPane getTabbedPaneForKoreanTaggedText1() {
		final JTabbedPane tabbedPane = new JTabbedPane();

		jPanelFileList =
			new GuiFileListPanel(
				frame,
				1,
				1,
				encoding_KRN);
		tabbedPane.add(jPanelFileList, "File List");

		return tabbedPane;
	}

	/**
	* 	Tabbed Pane for Korean tagged text file processing
	**/
	private JTabbedPane getTabbedPaneForKoreanTaggedText() {
		final JTabbedPane tabbedPane = new JTabbedPane();
		JTabbedPane jTabbedLengthPane;
		JPanel jLengthPanel = new JPanel(new BorderLayout());
		JTabbedPane jTabbedToolPane;
		JPanel jToolPanel = new JPanel(new BorderLayout());
		jTabbedToolPane = new JTabbedPane();

		jPanelFileList =
			new GuiFileListPanel(
				frame,
				1,
				1,
				encoding_KRN);
		tabbedPane.add(jPanelFileList, "File List");

		summaryPanel =
			new SummaryPanel(
				4,
				2,
				frame,
				encoding_KRN);
		tabbedPane.add(summaryPanel, "Summary");

		jPanelNgram =
			new NgramKoreanTaggedTextPanel(
				frame,
				1,
				encoding_KRN);
		tabbedPane.add(jPanelNgram, "n-gram");
		
		// The tagged-text layout turns Length into an inner tabbed pane, wrapped the same way as
		// Tools, with separate sentence-length and word-length panels.
		jTabbedLengthPane = new JTabbedPane();
		jTabbedLengthPane.setForeground(Color.BLUE);
		jLengthPanel.add(jTabbedLengthPane, BorderLayout.CENTER);
		tabbedPane.add(jLengthPanel, "Length");
		
		// LengthSentenceTaggedTextPanel takes the language index as its first argument (4 here; 1,
		// 2 and 3 in the other tagged builders).
		sLengthPanel =
			new LengthSentenceTaggedTextPanel(4, frame, encoding_KRN);
		jTabbedLengthPane.add(sLengthPanel, "Sentence Length");
		
		// LengthTaggedTextPanel receives the language index followed by 2; every tagged builder
		// passes 2 as that second argument.
		wLengthPanel =
			new LengthTaggedTextPanel(4, 2, frame, encoding_KRN);
		jTabbedLengthPane.add(wLengthPanel, "Word Length");


		// MarkPanel's int argument varies by builder: 1 for Chinese and Japanese plain text, 2 for
		// Chinese and Japanese tagged text, and 3 for Korean and English tagged text.
		markPanel =
			new MarkPanel(
				frame,
				3, 
				encoding_KRN);
		tabbedPane.add(markPanel, "Mark");

		jPanelKWIC =
			new KWICPanel(4, frame, encoding_KRN);
		tabbedPane.add(jPanelKWIC, "KWIC");

		jTabbedToolPane.setForeground(Color.BLUE);
		jToolPanel.add(jTabbedToolPane, BorderLayout.CENTER);
		tabbedPane.add(jToolPanel, "Tools");

		replacementPanel = new ReplacementPanel(frame, encoding_KRN);
		jTabbedToolPane.add(replacementPanel, "Replacement");

		return tabbedPane;
	}
	/**
	* 	Tabbed Pane for Chinese plain text file processing
	**/
	private JTabbedPane getTabbedPaneForChinesePlainText() {
		final JTabbedPane tabbedPane = new JTabbedPane();
		JTabbedPane jTabbedToolPane;
		JPanel jToolPanel = new JPanel(new BorderLayout());
		jTabbedToolPane = new JTabbedPane();

		jPanelFileList =
			new GuiFileListPanel(
				frame,
				1,
				1,
				encoding_CHN);
		tabbedPane.add(jPanelFileList, "File List");

		summaryPanel =
			new SummaryPanel(
				1,
				1,
				frame,
				encoding_CHN);
		tabbedPane.add(summaryPanel, "Summary");

		// For plain Chinese and Japanese text, NgramPlainTextPanel receives the language index: 1
		// here, 2 in the Japanese builder.
		jPanelNgram =
			new NgramPlainTextPanel(
				frame,
				1,
				encoding_CHN);
		tabbedPane.add(jPanelNgram, "n-gram");

		sLengthPanel = new LengthPanel(1, frame, encoding_CHN);
		tabbedPane.add(sLengthPanel, "Length");

		markPanel =
			new MarkPanel(
				frame,
				1,
				encoding_CHN);
		tabbedPane.add(markPanel, "Mark");

		jPanelKWIC =
			new KWICPanel(
				1,
				frame,
				encoding_CHN);
		tabbedPane.add(jPanelKWIC, "KWIC");

		wordListPanel = new WordListPanel(frame, encoding_CHN);
		tabbedPane.add(wordListPanel, "Word List");

		jTabbedToolPane.setForeground(Color.BLUE);
		jToolPanel.add(jTabbedToolPane, BorderLayout.CENTER);
		tabbedPane.add(jToolPanel, "Tools");

		replacementPanel = new ReplacementPanel(frame, encoding_CHN);
		jTabbedToolPane.add(replacementPanel, "Replacement");

		// The Parenthesis Normalizer tool is added for Chinese, Japanese and English plain text;
		// the Korean plain and all tagged builders leave it out.
		kuohaoPanel = new GuiKuhaoNormalizerPanel(frame, encoding_CHN);
		jTabbedToolPane.add(kuohaoPanel, "Parenthesis Normalizer");

		return tabbedPane;
	}

	/**
	* 	Tabbed Pane for Chinese tagged text file processing
	**/
	private JTabbedPane getTabbedPaneForChineseTaggedText() {
		final JTabbedPane tabbedPane = new JTabbedPane();
		JTabbedPane jTabbedLengthPane;
		JPanel jLengthPanel = new JPanel(new BorderLayout());
		JTabbedPane jTabbedToolPane;
		JPanel jToolPanel = new JPanel(new BorderLayout());
		jTabbedToolPane = new JTabbedPane();

		jPanelFileList =
			new GuiFileListPanel(
				frame,
				1,
				2,
				encoding_CHN);
		tabbedPane.add(jPanelFileList, "File List");

		summaryPanel =
			new SummaryPanel(
				1,
				2,
				frame,
				encoding_CHN);
		tabbedPane.add(summaryPanel, "Summary");

		// Each tagged builder uses a language-specific n-gram panel; the Chinese and Korean ones
		// take an extra int, 1, while the Japanese and English ones take only the frame and the
		// encoding.
		jPanelNgram =
			new NgramChineseTaggedTextPanel(
				frame,
				1,
				encoding_CHN);
		tabbedPane.add(jPanelNgram, "n-gram");
		
		jTabbedLengthPane = new JTabbedPane();
		jTabbedLengthPane.setForeground(Color.BLUE);
		jLengthPanel.add(jTabbedLengthPane, BorderLayout.CENTER);
		tabbedPane.add(jLengthPanel, "Length");
		
		sLengthPanel =
			new LengthSentenceTaggedTextPanel(1, frame, encoding_CHN);
		jTabbedLengthPane.add(sLengthPanel, "Sentence Length");

		
		wLengthPanel =
			new LengthTaggedTextPanel(1, 2, frame, encoding_CHN);
		jTabbedLengthPane.add(wLengthPanel, "Word Length");

		markPanel =
			new MarkPanel(
				frame,
				2, encoding_CHN);
		tabbedPane.add(markPanel, "Mark");

		jPanelKWIC =
			new KWICPanel(
				1,
				frame,
				encoding_CHN);
		tabbedPane.add(jPanelKWIC, "KWIC");

		jTabbedToolPane.setForeground(Color.BLUE);
		jToolPanel.add(jTabbedToolPane, BorderLayout.CENTER);
		tabbedPane.add(jToolPanel, "Tools");

		replacementPanel = new ReplacementPanel(frame, encoding_CHN);
		jTabbedToolPane.add(replacementPanel, "Replacement");

		return tabbedPane;
	}

	/**
	* 	Tabbed Pane for Japanese plain text file processing
	**/
	private JTabbedPane getTabbedPaneForJapanesePlainText() {
		final JTabbedPane tabbedPane = new JTabbedPane();
		JTabbedPane jTabbedToolPane;
		JPanel jToolPanel = new JPanel(new BorderLayout());
		jTabbedToolPane = new JTabbedPane();

		jPanelFileList =
			new GuiFileListPanel(
				frame,
				1,
				1,
				encoding_JPN);
		tabbedPane.add(jPanelFileList, "File List");

		summaryPanel =
			new SummaryPanel(
				2,
				1,
				frame,
				encoding_JPN);
		tabbedPane.add(summaryPanel, "Summary");

		jPanelNgram =
			new NgramPlainTextPanel(
				frame,
				2,
				encoding_JPN);
		tabbedPane.add(jPanelNgram, "n-gram");

		sLengthPanel =
			new LengthPanel(
				1,
				frame,
				encoding_JPN);
		tabbedPane.add(sLengthPanel, "Length");

		markPanel =
			new MarkPanel(
				frame,
				1,
				encoding_JPN);
		tabbedPane.add(markPanel, "Mark");

		jPanelKWIC =
			new KWICPanel(
				2,
				frame,
				encoding_JPN);
		tabbedPane.add(jPanelKWIC, "KWIC");

		wordListPanel = new WordListPanel(frame, encoding_JPN);
		tabbedPane.add(wordListPanel, "Word List");

		jTabbedToolPane.setForeground(Color.BLUE);
		jToolPanel.add(jTabbedToolPane, BorderLayout.CENTER);
		tabbedPane.add(jToolPanel, "Tools");

		replacementPanel = new ReplacementPanel(frame, encoding_JPN);
		jTabbedToolPane.add(replacementPanel, "Replacement");

		kuohaoPanel = new GuiKuhaoNormalizerPanel(frame, encoding_JPN);
		jTabbedToolPane.add(kuohaoPanel, "Parenthesis Normalizer");

		// Only the Japanese plain-text pane has a Sentences Randomizer tool, added as the third
		// tab after Replacement and Parenthesis Normalizer.
		sentencesRandomizerPanel = new RandomSentencesPanel(frame, encoding_JPN);
		jTabbedToolPane.add(sentencesRandomizerPanel, "Sentences Randomizer");

		return tabbedPane;
	}
	/**
	* 	Tabbed Pane for Japanese tagged text file processing
	**/
	private JTabbedPane getTabbedPaneForJapaneseTaggedText() {
		final JTabbedPane tabbedPane = new JTabbedPane();
		JTabbedPane jTabbedLengthPane;
		JPanel jLengthPanel = new JPanel(new BorderLayout());
		JTabbedPane jTabbedToolPane;
		JPanel jToolPanel = new JPanel(new BorderLayout());
		jTabbedToolPane = new JTabbedPane();

		jPanelFileList =
			new GuiFileListPanel(
				frame,
				1,
				2,
				encoding_JPN);
		tabbedPane.add(jPanelFileList, "File List");

		summaryPanel =
			new SummaryPanel(
				2,
				2,
				frame,
				encoding_JPN);
		tabbedPane.add(summaryPanel, "Summary");

		jPanelNgram =
			new NgramJapaneseTaggedTextPanel(frame, encoding_JPN);
		tabbedPane.add(jPanelNgram, "n-gram");
		
		jTabbedLengthPane = new JTabbedPane();
		jTabbedLengthPane.setForeground(Color.BLUE);
		jLengthPanel.add(jTabbedLengthPane, BorderLayout.CENTER);
		tabbedPane.add(jLengthPanel, "Length");
		
		sLengthPanel =
			new LengthSentenceTaggedTextPanel(2, frame, encoding_JPN);
		jTabbedLengthPane.add(sLengthPanel, "Sentence Length");
		
		wLengthPanel =
			new LengthTaggedTextPanel(2, 2, frame, encoding_JPN);
		jTabbedLengthPane.add(wLengthPanel, "Word Length");

		markPanel =
			new MarkPanel(
				frame,
				2,
				encoding_JPN);
		tabbedPane.add(markPanel, "Mark");

		jPanelKWIC =
			new KWICPanel(
				2,
				frame,
				encoding_JPN);
		tabbedPane.add(jPanelKWIC, "KWIC");

		jTabbedToolPane.setForeground(Color.BLUE);
		jToolPanel.add(jTabbedToolPane, BorderLayout.CENTER);
		tabbedPane.add(jToolPanel, "Tools");

		// Only the Japanese tagged pane has the Format Converter; because it is added before
		// Replacement, it becomes the first tab under Tools.
		toolPanel = new GuiToolPanel(frame, encoding_JPN);
		jTabbedToolPane.add(toolPanel, "Format Converter");

		replacementPanel = new ReplacementPanel(frame, encoding_JPN);
		jTabbedToolPane.add(replacementPanel, "Replacement");

		return tabbedPane;
	}

	/**
	* 	Tabbed Pane for English plain text file processing
	**/
	private JTabbedPane getTabbedPaneForEnglishPlainText() {
		final JTabbedPane tabbedPane = new JTabbedPane();
		JTabbedPane jTabbedToolPane;
		JPanel jToolPanel = new JPanel(new BorderLayout());
		jTabbedToolPane = new JTabbedPane();

		jPanelFileList =
			new GuiFileListPanel(
				frame,
				1,
				2,
				encoding_JPN);
		tabbedPane.add(jPanelFileList, "File List");
		
		summaryPanel =
			new SummaryPanel(
				3,
				1,
				frame,
				encoding_JPN);
		tabbedPane.add(summaryPanel, "Summary");

		jPanelNgram =
			new NgramPlainTextPanelForWordUnit(
				frame,
				3,
				encoding_JPN);
		tabbedPane.add(jPanelNgram, "n-gram");
		
		
		sLengthPanel =
			new LengthEnglishPlainTextPanel(1, frame, encoding_JPN);
		tabbedPane.add(sLengthPanel, "Length");

		// Plain English and plain Korean text use their own Mark panel classes, each given 1,
		// whereas the Chinese and Japanese plain builders use the shared MarkPanel.
		markPanel =
			new MarkEnglishPlainTextPanel(
				frame,
				1,
				encoding_JPN);
		tabbedPane.add(markPanel, "Mark");

		jPanelKWIC =
			new KWICPanel(
				3,
				frame,
				encoding_JPN);
		tabbedPane.add(jPanelKWIC, "KWIC");
		
		wordListPanel = new WordListPanel(frame, encoding_JPN);
		tabbedPane.add(wordListPanel, "Word List");

		jTabbedToolPane.setForeground(Color.BLUE);
		jToolPanel.add(jTabbedToolPane, BorderLayout.CENTER);
		tabbedPane.add(jToolPanel, "Tools");

		replacementPanel = new ReplacementPanel(frame, encoding_JPN);
		jTabbedToolPane.add(replacementPanel, "Replacement");

		kuohaoPanel = new GuiKuhaoNormalizerPanel(frame, encoding_JPN);
		jTabbedToolPane.add(kuohaoPanel, "Parenthesis Normalizer");

		return tabbedPane;
	}

	/**
	* 	Tabbed Pane for English tagged text file processing
	**/
	private JTabbedPane getTabbedPaneForEnglishTaggedText() {
		// Same tagged-text layout as the Chinese and Japanese builders, with language index 3 in
		// the summary, length and KWIC panels and no tools besides Replacement.
		final JTabbedPane tabbedPane = new JTabbedPane();
		JTabbedPane jTabbedLengthPane;
		JPanel jLengthPanel = new JPanel(new BorderLayout());
		JTabbedPane jTabbedToolPane;
		JPanel jToolPanel = new JPanel(new BorderLayout());
		jTabbedToolPane = new JTabbedPane();

		jPanelFileList =
			new GuiFileListPanel(
				frame,
				1,
				2,
				encoding_JPN);
		tabbedPane.add(jPanelFileList, "File List");

		summaryPanel =
			new SummaryPanel(
				3,
				2,
				frame,
				encoding_JPN);
		tabbedPane.add(summaryPanel, "Summary");

		jPanelNgram =
			new NgramEnglishTaggedTextPanel(frame, encoding_JPN);
		tabbedPane.add(jPanelNgram, "n-gram");
		
		jTabbedLengthPane = new JTabbedPane();
		jTabbedLengthPane.setForeground(Color.BLUE);
		jLengthPanel.add(jTabbedLengthPane, BorderLayout.CENTER);
		tabbedPane.add(jLengthPanel, "Length");
		
		sLengthPanel =
			new LengthSentenceTaggedTextPanel(3, frame, encoding_JPN);
		jTabbedLengthPane.add(sLengthPanel, "Sentence Length");
		wLengthPanel =
			new LengthTaggedTextPanel(3, 2, frame, encoding_JPN);
		jTabbedLengthPane.add(wLengthPanel, "Word Length");
		
		markPanel =
			new MarkPanel(
				frame,
				3,
				encoding_JPN);
		tabbedPane.add(markPanel, "Mark");

		jPanelKWIC =
			new KWICPanel(
				3,
				frame,
				encoding_JPN);
		tabbedPane.add(jPanelKWIC, "KWIC");

		jTabbedToolPane.setForeground(Color.BLUE);
		jToolPanel.add(jTabbedToolPane, BorderLayout.CENTER);
		tabbedPane.add(jToolPanel, "Tools");

		replacementPanel = new ReplacementPanel(frame, encoding_JPN);
		jTabbedToolPane.add(replacementPanel, "Replacement");

		return tabbedPane;
	}

}
