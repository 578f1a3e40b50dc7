/*
 * Checks, through MltpFrame's menus, which tab titles appear for each language in plain and tagged
 * mode, and that the Version item's result text starts with "Version: ". Titles are gathered from
 * every tabbed pane in the frame into sorted sets, so order and duplicates do not matter.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JMenuBar;
import javax.swing.JTabbedPane;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;

import org.junit.Test;

public class MltpFrameTest {

	static Set<String> tabs(javax.swing.JFrame frame) {
		Set<String> titles = new TreeSet<String>();
		for (JTabbedPane pane : TestFiles.find(frame.getContentPane(), JTabbedPane.class))
			for (int i = 0; i < pane.getTabCount(); i++)
				titles.add(pane.getTitleAt(i));
		return titles;
	}

	static Set<String> set(String... titles) {
		return new TreeSet<String>(Arrays.asList(titles));
	}

	static final String[] BASE = {"File List", "Summary", "n-gram", "Length", "Mark", "KWIC", "Tools", "Replacement"};

	/**
	 * BASE holds the titles every expected set shares; more adds the ones a language or format
	 * brings.
	 */
	static Set<String> base(String... more) {
		Set<String> titles = set(BASE);
		titles.addAll(Arrays.asList(more));
		return titles;
	}

	@Test
	public void everyLanguageAndFormatShowsItsTabs() throws Exception {
		MltpFrame frame = new MltpFrame();
		JMenuBar bar = frame.getJMenuBar();
		// Each row is a language menu item, then its plain-text titles, then its tagged-text
		// titles.
		Object[][] expected = {
			{"Chinese", base("Word List", "Parenthesis Normalizer"), base("Sentence Length", "Word Length")},
			{"Japanese", base("Word List", "Parenthesis Normalizer", "Sentences Randomizer"),
				base("Sentence Length", "Word Length", "Format Converter")},
			{"English", base("Word List", "Parenthesis Normalizer"), base("Sentence Length", "Word Length")},
			{"Korean", base("Word List"), base("Sentence Length", "Word Length")}};
		for (Object[] language : expected) {
			// Switching to Tagged Text and back to Plain Text must restore the plain set, with no
			// tagged tabs left behind.
			TestFiles.click(TestFiles.item(bar, (String) language[0]));
			assertEquals(language[1], tabs(frame));
			TestFiles.click(TestFiles.item(bar, "Tagged Text"));
			assertEquals(language[2], tabs(frame));
			TestFiles.click(TestFiles.item(bar, "Plain Text"));
			assertEquals(language[1], tabs(frame));
		}
		frame.dispose();
	}

	@Test
	public void versionOpensAboutBox() throws Exception {
		MltpFrame frame = new MltpFrame();
		assertTrue(TestFiles.click(TestFiles.item(frame.getJMenuBar(), "Version")).startsWith("Version: "));
		frame.dispose();
	}
}
