/*
 * Builds a keyword-in-context tab: the left half is a four-column result table, and the right half
 * holds the keyword field, the left and right length spinners, the process button, the output path
 * and the save button. Processing passes the keyword, both spinner values and the output path text
 * to GuiKwicProcessing, then reads its results back as one text. It splits that text into lines
 * and each line into File, Left, Keyword and Right cells. The raw text stays in results, so Save
 * writes that text, not the table. The header listener gets this panel, and the shared renderer
 * marks whichever column its columnSelected call names.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ruletab;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class KWICPanel extends TemplatePanel {

	private JTextField textFieldInput;
	/**
	 * Both spinners start at 10 and accept 0 to 1000 in steps of 1; getSpinnerValue reads them as
	 * ints.
	 */
	private JSpinner spiLeft = new JSpinner(new SpinnerNumberModel(10, 0, 1000, 1));
	private JSpinner spiRight = new JSpinner(new SpinnerNumberModel(10, 0, 1000, 1));
	private JButton btnProcess;
	private JButton btnSave;
	private DefaultTableModel tableModel;
	JTable table;
	KWICCellRenderer renderer = new KWICCellRenderer();
	/**
	 * Starts empty, so Save before any successful Processing writes an empty file.
	 */
	private String results = "";
	private String encoding;
	private int languageIndex;

	public KWICPanel(int languageIndex, JFrame frame, String encoding) {
		super(frame);
		this.languageIndex = languageIndex;
		this.encoding = encoding;
		initUI();
	}

	private void initUI() {
		setLayout(new GridLayout(1, 2));
		add(getLeftPanel());
		add(getRightPanel());
	}

	public JPanel getLeftPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		JLabel label = new JLabel(" Results: ");
		tableModel = new DefaultTableModel(new String[] {"File", "Left", "Keyword", "Right"}, 0);
		table = new JTable(tableModel);
		table.setDefaultRenderer(Object.class, renderer);
		// The listener is handed this panel so it can reach the table and the renderer.
		table.getTableHeader().addMouseListener(new KWICPanel_TableHeader_MouseListener(this));
		// scrollPane and jtfOutput are not declared here; they are fields inherited from
		// TemplatePanel.
		scrollPane = new JScrollPane(table);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

		panel.add(label, BorderLayout.NORTH);
		panel.add(scrollPane, BorderLayout.CENTER);
		return panel;
	}

	public JPanel getRightPanel() {
		// Nine equal-height rows; the bare JPanels are spacers at the top, the middle and the
		// bottom.
		JPanel panel = new JPanel(new GridLayout(9, 1));
		panel.add(new JPanel());
		panel.add(getInputPanel());
		panel.add(getSpinnerPanel(" Left Length: ", spiLeft));
		panel.add(getSpinnerPanel(" Right Length: ", spiRight));
		panel.add(getBtnProcessingPanel());
		panel.add(new JPanel());
		panel.add(super.getOutputPathPanel(true));
		panel.add(getBtnSavePanel());
		panel.add(new JPanel());
		return panel;
	}

	private JPanel getInputPanel() {
		JPanel panel = new JPanel(new GridLayout(2, 1));
		textFieldInput = new JTextField();
		panel.add(new JLabel(" Please input keyword:"));
		panel.add(textFieldInput);
		return panel;
	}

	private JPanel getSpinnerPanel(String caption, JSpinner spinner) {
		JPanel panel = new JPanel();
		panel.add(new JLabel(caption));
		panel.add(spinner);
		return panel;
	}

	private JPanel getBtnProcessingPanel() {
		JPanel panel = new JPanel();
		btnProcess = new JButton("Processing...");
		btnProcess.addActionListener(new BtnProcess_ActionListener());
		panel.add(btnProcess);
		return panel;
	}

	private JPanel getBtnSavePanel() {
		JPanel panel = new JPanel();
		btnSave = new JButton("Saving...");
		btnSave.addActionListener(new Save_ActionListener());
		panel.add(btnSave);
		return panel;
	}

	private int getSpinnerValue(JSpinner spinner) {
		// The SpinnerNumberModel value is an Integer, so parsing its toString gives back 0 to
		// 1000.
		return Integer.parseInt(spinner.getValue().toString());
	}

	// one "file left keyword right" line as four cells
	private String[] getRow(String line, String keyword) {
		// The file name runs up to the first space. For example, the line "f0.txt aa bb key cc"
		// with keyword "key" and left length 10 gives first 6 and rest "aa bb key cc". The search
		// for " key " runs backward from index 10 and finds index 5, so the cells are "f0.txt",
		// "aa bb", "key" and "cc".
		int first = line.indexOf(' ');
		String rest = line.substring(first + 1);
		String separator = " " + keyword + " ";
		// the left context holds at most the left length
		int k = rest.lastIndexOf(separator, getSpinnerValue(spiLeft));
		// If no separator starts at or before the left length, the first occurrence anywhere is
		// used instead.
		if (k < 0)
			k = rest.indexOf(separator);
		return new String[] {line.substring(0, first), rest.substring(0, k),
			keyword, rest.substring(k + separator.length())};
	}

	class BtnProcess_ActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The keyword is read once per click and used both for the search and for splitting
			// the result rows.
			String keyword = textFieldInput.getText();
			try {
				// If this call throws, the handler returns early, so the table and results still
				// hold the previous run.
				GuiKwicProcessing.doProcessing(languageIndex, "", jtfOutput.getText(),
					keyword, getSpinnerValue(spiLeft), getSpinnerValue(spiRight), encoding);
			} catch (Exception ex) {
				processingErrorMessage(ex.toString());
				return;
			}
			results = GuiKwicProcessing.getResults().toString();
			// Old rows are cleared before the new ones are added, so runs do not pile up.
			tableModel.setRowCount(0);
			String[] lines = results.split("\n");
			for (int i = 0; i < lines.length; i++) {
				// Blank lines, such as one after a final line break, would produce no cells and
				// are skipped.
				if (lines[i].length() > 0)
					tableModel.addRow(getRow(lines[i], keyword));
			}
			processingSuccessMessage();
		}
	}

	class Save_ActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// The output field text is used as a full file path here, and the saved text is the
			// last results string.
			Utility.saveStringAsFile(results, jtfOutput.getText(), encoding);
			processingSuccessMessage();
		}
	}

	// marks the column chosen in the header; the left context reads right-aligned
	class KWICCellRenderer extends DefaultTableCellRenderer {
		/**
		 * -1 matches no column index, so no column is marked until columnSelected is called.
		 */
		private int selectedColumn = -1;
		private boolean rightAligned = false;

		public void columnSelected(int column, boolean rightAligned) {
			this.selectedColumn = column;
			this.rightAligned = rightAligned;
			// Repainting makes every visible cell go through the renderer again with the new
			// marking.
			table.repaint();
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			// One renderer instance draws every cell, so both the background and the alignment are
			// set again on each call. Without the unmarked branches, a marked color or right
			// alignment would carry over to later cells. Selected cells keep the selection color
			// that super set.
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			boolean marked = (column == selectedColumn);
			if (!isSelected)
				setBackground(marked ? new Color(220, 230, 250) : table.getBackground());
			setHorizontalAlignment(marked && rightAligned ? RIGHT : LEFT);
			return this;
		}
	}
}
