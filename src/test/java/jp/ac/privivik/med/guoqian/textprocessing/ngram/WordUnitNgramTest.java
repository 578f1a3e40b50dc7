package jp.ac.privivik.med.guoqian.textprocessing.ngram;

import static org.junit.Assert.assertEquals;

import jp.ac.privivik.med.guoqian.textprocessing.TestFiles;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WordUnitNgramTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void wordBigramsJoinWords() throws Exception {
		TestFiles.confirm(dir.getRoot(), "Shift_JIS", "the dog the dog ");
		NgramPlainTextModelForWordUnit model = new NgramPlainTextModelForWordUnit();
		// process 0 = Word Unit, bigram, cutoff 0, files in column
		assertEquals(1, model.doProcessing(3, 0, 2, 0, 2, "Shift_JIS"));
		assertEquals("Words\tf0\nthe_dog\t2\ndog_the\t1\n", model.getResult());
	}
}
