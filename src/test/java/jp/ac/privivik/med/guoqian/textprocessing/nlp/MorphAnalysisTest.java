/*
 * Runs the Japanese POS and word-POS processors on one sentence with analyzer 1 (chasen) and
 * analyzer 2 (juman). It checks the token vectors each returns, every token wrapped in angle
 * brackets. The last test sets a dictionary value on the shared MorphAnalyzerHandlerSetter
 * singleton and checks that juman's output stays the same.
 */
package jp.ac.privivik.med.guoqian.textprocessing.nlp;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/** Runs the real chasen and juman through the VisualMorphs replacement. */
public class MorphAnalysisTest {

	private static final String TEXT = "今日は良い天気です。";

	@Test
	public void chasenGivesPosTopsAndBaseForms() {
		assertEquals(Arrays.asList("<名詞>", "<助詞>", "<形容詞>", "<名詞>", "<助動詞>", "<記号>"),
			new POSProcessingForJP(TEXT, 1).getTextVector());
		// Word-POS gives base forms, so chasen keeps です as it appears.
		assertEquals(Arrays.asList("<今日>", "<は>", "<良い>", "<天気>", "<です>", "<。>"),
			new WordPOSProcessingForJP(TEXT, 1).getTextVector());
	}

	@Test
	public void jumanGivesPosTopsAndBaseForms() {
		// the "@" alternative of 今日 is skipped
		assertEquals(Arrays.asList("<名詞>", "<助詞>", "<形容詞>", "<名詞>", "<判定詞>", "<特殊>"),
			new POSProcessingForJP(TEXT, 2).getTextVector());
		// Juman gives the copula its base form だ and tags it 判定詞, where chasen keeps です under 助動詞.
		assertEquals(Arrays.asList("<今日>", "<は>", "<良い>", "<天気>", "<だ>", "<。>"),
			new WordPOSProcessingForJP(TEXT, 2).getTextVector());
	}

	@Test
	public void missingDictionarySettingIsNotPassedOn() {
		MorphAnalyzerHandlerSetter setter = MorphAnalyzerHandlerSetter.getInstance();
		setter.setDictionaryDirectory("c:\\juman\\jumanrc");
		try {
			assertEquals(Arrays.asList("<今日>", "<は>", "<良い>", "<天気>", "<だ>", "<。>"),
				new WordPOSProcessingForJP(TEXT, 2).getTextVector());
		} finally {
			// Resetting in finally keeps the singleton's setting from reaching other tests.
			setter.setDictionaryDirectory("");
		}
	}
}
