package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import java.util.Vector;

/**
 * A corpus text turned into "word＜POS＞" text, with the POS tags found in it.
 */
public abstract class CorpusProcessing {
	protected String processedText = "";
	protected Vector allPos = new Vector();

	public String getProcessedText() {
		return processedText;
	}

	public String[] getAllPos() {
		String[] poses = new String[allPos.size()];
		allPos.copyInto(poses);
		return poses;
	}
}
