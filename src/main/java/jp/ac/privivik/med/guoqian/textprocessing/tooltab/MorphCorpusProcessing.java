package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import java.util.StringTokenizer;

/**
 * ChaSen (index 1) or Juman (index 2) output, one morpheme a line, read as
 * nlp.POSProcessingForChasen1Juman1 reads it: the word is the first token, the POS
 * the second for ChaSen and the fourth for Juman. It becomes "word＜POS＞" text.
 */
public class MorphCorpusProcessing extends CorpusProcessing {

	public MorphCorpusProcessing(String text, int index) {
		StringBuffer sb = new StringBuffer();
		String[] lines = text.split("\n");
		for (int i = 0; i < lines.length; i++) {
			String line = lines[i];
			// skip sentence ends and Juman's alternatives
			if (line.trim().length() == 0 || line.equals("EOS") || line.startsWith("@ "))
				continue;
			StringTokenizer st = new StringTokenizer(line);
			String word = st.nextToken();
			String pos = null;
			for (int j = 2; j <= (index == 1 ? 2 : 4) && st.hasMoreTokens(); j++)
				pos = st.nextToken();
			if (pos == null)
				continue;
			// chasen -F '%P-' ends the POS with "-"
			if (pos.endsWith("-"))
				pos = pos.substring(0, pos.length() - 1);
			sb.append(word + "＜" + pos + "＞");
			if (!allPos.contains(pos))
				allPos.add(pos);
		}
		processedText = sb.toString();
	}
}
