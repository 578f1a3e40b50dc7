/*
 * Converts tagged corpora between POS tag sets. Processing builds a TaggedCorpusModel with the
 * panel's encoding and runs it for the chosen input format. It then lists every POS it found as an
 * "old|new" line in the text area, where the user can edit the new side. Saving parses those lines
 * into a map, has the model replace the tags and write the texts into the output folder. The model
 * field is shared by the two listeners, so Processing must run before Saving.
 */
package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;

// ####################################################
// 		Format Converter
// ####################################################
public class GuiToolPanel extends TemplatePanel {
	private JRadioButton jrbChasen;
	private JRadioButton jrbJuman;
	private JRadioButton jrbTagged;
	private JButton btnProcess;
	private JButton btnSave;
	/**
	 * Null until the first Processing click, and replaced by a new model on each later click.
	 */
	private TaggedCorpusModel model;
	private String encoding;

	public GuiToolPanel(JFrame frame, String encoding) {
		super(frame);
		this.encoding = encoding;
		initUI();
	}

	private void initUI() {
		this.setLayout(new GridLayout(1, 2));
		this.add(getLeftPanel());
		this.add(getRightPanel());
	}

	public JPanel getLeftPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		JLabel label = new JLabel(" Original POS | New POS:");
		// textArea and scrollPane are inherited from TemplatePanel; the text area is both the
		// display and the user's edit surface.
		textArea = new JTextArea();
		scrollPane = new JScrollPane();
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scrollPane.getViewport().add(textArea);

		panel.add(label, BorderLayout.NORTH);
		panel.add(scrollPane, BorderLayout.CENTER);
		return panel;
	}

	public JPanel getRightPanel() {
		// Eight rows hold only six components, so the last two rows stay blank.
		JPanel panel = new JPanel(new GridLayout(8, 1));
		panel.add(new JPanel());
		panel.add(getFormatPanel());
		panel.add(getBtnProcessPanel());
		panel.add(new JPanel());
		panel.add(super.getOutputPathPanel(false));
		panel.add(getBtnSavePanel());
		return panel;
	}

	private JPanel getFormatPanel() {
		JPanel panel = new JPanel();
		jrbChasen = new JRadioButton("ChaSen");
		jrbJuman = new JRadioButton("Juman");
		jrbTagged = new JRadioButton("Tagged");
		// ChaSen is selected from the start, and the ButtonGroup keeps exactly one format
		// selected.
		jrbChasen.setSelected(true);
		ButtonGroup bg = new ButtonGroup();
		bg.add(jrbChasen);
		bg.add(jrbJuman);
		bg.add(jrbTagged);
		panel.add(new JLabel("Input Format: "));
		panel.add(jrbChasen);
		panel.add(jrbJuman);
		panel.add(jrbTagged);
		return panel;
	}

	private JPanel getBtnProcessPanel() {
		JPanel panel = new JPanel();
		btnProcess = new JButton("Processing...");
		btnProcess.setToolTipText("Reading the POS tags of the files...");
		btnProcess.addActionListener(new BtnProcess_ActionListener());
		panel.add(btnProcess);
		return panel;
	}

	private JPanel getBtnSavePanel() {
		JPanel panel = new JPanel();
		btnSave = new JButton("Saving...");
		btnSave.setToolTipText("Replacing the POS tags and saving...");
		btnSave.addActionListener(new BtnSave_ActionListener());
		panel.add(btnSave);
		return panel;
	}

	/**
	 * Uses the same numbering as CorpusProcessingFactory: 1 ChaSen, 2 Juman, and 3 for any other
	 * choice, which is Tagged here.
	 */
	private int getFormatIndex() {
		if (jrbChasen.isSelected())
			return 1;
		else if (jrbJuman.isSelected())
			return 2;
		else
			return 3;
	}

	// "old|new" lines as a map
	private Map getTagMap() {
		// The bar is escaped because split takes a regex. "名詞|noun" maps 名詞 to noun. Lines such as
		// "a|b|c", "x|" (the trailing empty part is dropped) or blank lines have a length other
		// than 2 and are ignored. If an old tag appears twice, the later line wins.
		Map tagMap = new HashMap();
		String[] lines = textArea.getText().split("\n");
		for (int i = 0; i < lines.length; i++) {
			String[] pair = lines[i].split("\\|");
			if (pair.length == 2)
				tagMap.put(pair[0], pair[1]);
		}
		return tagMap;
	}

	class BtnProcess_ActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// A new model each click drops any earlier results and tag state.
			model = new TaggedCorpusModel(encoding);
			model.doProcessing(getFormatIndex());
			String[] poses = model.getAllPos();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < poses.length; i++)
				sb.append(poses[i] + "|" + poses[i] + "\n");
			textArea.setText(sb.toString());
			processingSuccessMessage();
		}
	}

	class BtnSave_ActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Guards against Saving before any Processing has built a model.
			if (model == null) {
				processingErrorMessage("No processed texts to save");
				return;
			}
			model.doTagReplacing(getTagMap());
			// The separator is added because the output field names a folder that the model writes
			// into.
			model.saveReplacedTexts(jtfOutput.getText() + File.separator);
			processingSuccessMessage();
		}
	}
}
