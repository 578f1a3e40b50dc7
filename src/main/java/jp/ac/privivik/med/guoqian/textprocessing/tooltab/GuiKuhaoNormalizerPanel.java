/*
 * Builds a two-column tab for removing parenthesised text. The left column has two multi-select
 * symbol lists filled from the same model data: one for symbols whose content is deleted, and one
 * for symbols deleted together with their content. The right column has the output folder field
 * and a process button. A click passes both selections, the output folder and the encoding to the
 * model, then shows the success message.
 */
package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import jp.ac.privivik.med.guoqian.textprocessing.gui.SymbolSelectionPanel;
import jp.ac.privivik.med.guoqian.textprocessing.gui.TemplatePanel;

// ####################################################
// 		Parenthesis Normalizer
// ####################################################
public class GuiKuhaoNormalizerPanel extends TemplatePanel {
	private JButton btnProcess;
	private NormalizingModel model;
	private String encoding;

	public GuiKuhaoNormalizerPanel(JFrame frame, String encoding) {
		super(frame);
		this.encoding = encoding;
		model = new NormalizingModel();
		// The model must exist before initUI runs, because getLeftPanel fills both lists from it.
		initUI();
	}

	private void initUI() {
		this.setLayout(new GridLayout(1, 2));
		this.add(getLeftPanel());
		this.add(getRightPanel());
	}

	public JPanel getLeftPanel() {
		JPanel panel = new JPanel(new GridLayout(2, 1));
		// symbolPanel1 and symbolPanel2 are not declared here. The button listener reads them, so
		// they must be set before any click.
		symbolPanel1 = new SymbolSelectionPanel(model.getListData());
		symbolPanel2 = new SymbolSelectionPanel(model.getListData());
		panel.add(getSymbolPanel(" Delete the content of:", symbolPanel1));
		panel.add(getSymbolPanel(" Delete with the content:", symbolPanel2));
		return panel;
	}

	private JPanel getSymbolPanel(String caption, SymbolSelectionPanel symbolPanel) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(new JLabel(caption), BorderLayout.NORTH);
		panel.add(symbolPanel, BorderLayout.CENTER);
		return panel;
	}

	public JPanel getRightPanel() {
		// The grid has eight rows but only four are filled, so the two empty panels push the
		// output field and the button down within the upper half.
		JPanel panel = new JPanel(new GridLayout(8, 1));
		panel.add(new JPanel());
		panel.add(new JPanel());
		panel.add(super.getOutputPathPanel(false));
		panel.add(getBtnProcessPanel());
		return panel;
	}

	private JPanel getBtnProcessPanel() {
		JPanel panel = new JPanel();
		btnProcess = new JButton("Processing...");
		btnProcess.setToolTipText("Normalizing parentheses and saving...");
		btnProcess.addActionListener(new BtnProcess_ActionListener());
		panel.add(btnProcess);
		return panel;
	}

	private String getOutputPath() {
		// Appends the platform separator, so the field text "out" becomes "out/" where the
		// separator is "/".
		return jtfOutput.getText() + File.separator;
	}

	class BtnProcess_ActionListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Either selection argument is null when its list has nothing selected.
			model.kuhaoNormalizing(symbolPanel1.getKuohaoIndex(),
				symbolPanel2.getKuohaoIndex(), getOutputPath(), encoding);
			processingSuccessMessage();
		}
	}
}
