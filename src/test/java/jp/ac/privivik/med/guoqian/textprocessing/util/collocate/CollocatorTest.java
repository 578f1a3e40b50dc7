/*
 * Runs Collocator.main on a concordance file and a word-frequency file, captures what it prints to
 * System.out, and checks each line's word and its three scores against values worked out by hand.
 * file() writes UTF-8 text in the temporary folder and returns its path.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.collocate;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CollocatorTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	private String file(String name, String text) throws Exception {
		File file = new File(dir.getRoot(), name);
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		return file.getPath();
	}

	@Test
	public void collocatesAroundTheNodeWithTheirScores() throws Exception {
		// node "dog" in the centre; "." is no word; N = 1000 tokens
		String conc = file("conc.txt", "the big dog barks loud\na big dog runs fast\nmy old dog barks .\n");
		String freq = file("freq.txt", "big 10\nold 5\nbarks 4\nruns 20\nthe 961\n");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// System.out is swapped for a UTF-8 buffer and restored in finally, so a failing run still
		// gives back standard output.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Collocator.main(new String[] {"1", "1", "1", conc, freq});
		} finally {
			System.setOut(stdout);
		}
		String[] lines = out.toString("UTF-8").split("\n");
		// f = 2 of n = 6 span words, sorted by Z: big (F = 10), then barks (F = 4)
		assertEquals(2, lines.length);
		// For big, p = 10/1000 = 0.01, so the expected count in 6 span words is 6 × 0.01 = 0.06.
		// Then t = (2 − 0.06)/√2, z = (2 − 0.06)/√(6 × 0.01 × 0.99) and MI = log2(2/0.06); barks
		// uses p = 0.004 the same way.
		check(lines[0], "big", (2 - 0.06) / Math.sqrt(2), (2 - 0.06) / Math.sqrt(6 * 0.01 * 0.99), Math.log(2 / 0.06) / Math.log(2));
		check(lines[1], "barks", (2 - 0.024) / Math.sqrt(2), (2 - 0.024) / Math.sqrt(6 * 0.004 * 0.996), Math.log(2 / 0.024) / Math.log(2));
	}

	private static void check(String line, String word, double t, double z, double mi) {
		// Fields are split on single spaces. Only fields 0, 2, 4 and 6 are checked: the word, then
		// t, z and MI, each to within 1e-9.
		String[] parts = line.trim().split(" ");
		assertEquals(word, parts[0]);
		assertEquals(t, Double.parseDouble(parts[2]), 1e-9);
		assertEquals(z, Double.parseDouble(parts[4]), 1e-9);
		assertEquals(mi, Double.parseDouble(parts[6]), 1e-9);
	}
}
