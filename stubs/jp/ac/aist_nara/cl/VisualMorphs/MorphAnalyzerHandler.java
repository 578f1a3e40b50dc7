/*
 * Replacement for NAIST's VisualMorphs library, written for this project:
 * it runs the real analyzer program on the text, in UTF-8, and reads its best path.
 */
package jp.ac.aist_nara.cl.VisualMorphs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Vector;

public abstract class MorphAnalyzerHandler {

	protected String commandName = "";
	protected String dictionaryName = "";

	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	public void setDictionaryName(String dictionaryName) {
		this.dictionaryName = dictionaryName;
	}

	// the program run when no command name is set
	protected abstract String getDefaultCommand();

	// the option that passes the dictionary setting on
	protected abstract String getDictionaryOption();

	// a morpheme of one output line, or null for a line that is none
	protected abstract Node parseLine(String line);

	public Lattice analyzeLattice(String text, double costWidth) throws Exception {
		Vector command = new Vector();
		if (commandName == null || commandName.length() == 0)
			command.add(getDefaultCommand());
		else
			command.add(commandName);
		// a dictionary setting is passed on only when it is given and exists
		if (dictionaryName != null && dictionaryName.length() > 0 && new File(dictionaryName).exists()) {
			command.add(getDictionaryOption());
			command.add(dictionaryName);
		}
		Process process = new ProcessBuilder(command)
			.redirectError(ProcessBuilder.Redirect.INHERIT).start();

		// chasen waits forever for input without a final newline
		final byte[] input = (text.endsWith("\n") ? text : text + "\n").getBytes("UTF-8");
		final OutputStream out = process.getOutputStream();
		Thread writer = new Thread() {
			public void run() {
				try {
					out.write(input);
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		writer.start();

		Vector nodes = new Vector();
		BufferedReader reader = new BufferedReader(
			new InputStreamReader(process.getInputStream(), "UTF-8"));
		String line;
		while ((line = reader.readLine()) != null) {
			if (line.equals("EOS"))
				continue;
			Node node = parseLine(line);
			if (node != null)
				nodes.add(node);
		}
		writer.join();
		if (process.waitFor() != 0)
			throw new Exception(command.elementAt(0) + " failed");
		return new Lattice(nodes);
	}
}
