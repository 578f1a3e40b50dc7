/*
 * Writes the text form of a GuiResult's results to the file named by a ResultSet, in that
 * ResultSet's encoding. It returns false after printing the trace on an I/O error.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResult;

/**
 * Writes a frequency table into the output file of the result set
 */
public class PrintResult {

	private GuiResult result;
	private ResultSet rs;

	public PrintResult(GuiResult result, ResultSet rs) {
		this.result = result;
		this.rs = rs;
	}

	public boolean doPrinting() {
		try {
			BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
				new FileOutputStream(rs.getOutputFileName()), rs.getEncoding()));
			bw.write(result.getResults().toString());
			// Closing flushes the buffered text to the file.
			bw.close();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
