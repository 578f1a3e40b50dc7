package jp.ac.privivik.med.guoqian.textprocessing.util;

import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResultFactory;

/**
 * Build the print result by order index: 1 by frequency, 2 by Chinese POS order
 */
public class PrintResultFactory {

	public PrintResult getPrintResult(int orderindex, int freqindex, ResultSet rs) {
		GuiResultFactory factory = new GuiResultFactory();
		return new PrintResult(factory.getPrintResult(orderindex, freqindex, rs), rs);
	}
}
