/*
 * Keeps an editable list of file names for text processing and lets the user save it as a plain
 * text list, one name per line. The four buttons open an existing list file, add files through the
 * chooser, delete the selected entry and save the list. All list contents live in the model field,
 * whose inner class holds a Vector. After each change the code builds a new JList around the model
 * and adds it to the scroll pane's viewport, which replaces the viewport's previous view. Open and
 * Delete install a fresh model, while Add appends to the current one.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.backup;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.AbstractListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

public class FileListPanel extends JPanel implements ActionListener{
	// when perform the text processings, need a text file that lists the filenames in for
	// the processings
    private  MyListModel model = new MyListModel(); 
	private JList jList1 = new JList(model);
	private JFrame frame;
	public FileListPanel(JFrame frame) {
		this.frame = frame;
		jbInit();
	}
	private JScrollPane jScrollPane1 = new JScrollPane();
	private JPanel jPanel1 = new JPanel();
	private JButton jButtonSave = new JButton();
	private JButton jButtonDelete = new JButton();
	private JButton jButtonAdd = new JButton();
	private JButton jButtonOpen = new JButton();

	private void jbInit() {

		this.setLayout(new GridLayout(1, 2));

		jButtonSave.setText("SAVE");
		jButtonSave.setToolTipText("Save the current textlist into a txt file");
		jButtonSave.addActionListener(this);
		jButtonDelete.setText("DELETE");
		jButtonDelete.setToolTipText("Delete a selected file from the textlist");
		jButtonDelete.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jButtonDelete_actionPerformed(e);
				}
			});
		jButtonAdd.setText("ADD");
		jButtonAdd.setToolTipText("Add files from multi folders");
		jButtonAdd.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jButtonAdd_actionPerformed(e);
				}
			});
		jButtonOpen.setText("OPEN");
		jButtonOpen.setToolTipText("Open an exsited textlist file");
		jButtonOpen.addActionListener(
			new java.awt.event.ActionListener() {
				public void actionPerformed(ActionEvent e) {
					jButtonOpen_actionPerformed(e);
				}
			});
		jScrollPane1.setVerticalScrollBarPolicy(
			JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPane1.getViewport().add(jList1, null);

		

		this.add(jScrollPane1);

		jPanel1.add(jButtonOpen, null);
		jPanel1.add(jButtonAdd, null);
		jPanel1.add(jButtonDelete, null);
		jPanel1.add(jButtonSave, null);
		this.add(jPanel1);

	}
	/**
	 * Only the Save button is routed through this shared listener; the other three buttons use
	 * their own anonymous listeners set up in jbInit.
	 */
	public void actionPerformed(ActionEvent e) {
		Object s = e.getSource();
		if ( s == jButtonSave )
			jButtonSave_actionPerformed();
	}

     /**
      * Writes every name held by the model, each followed by "\n", into the file picked in the
      * chooser, so a list of [a, b] produces the two lines "a" and "b". An IOException is printed
      * and also shown to the user in an error dialog.
      */
     void jButtonSave_actionPerformed() {
          FileChooserFactory factory = new FileChooserFactory();
          CTPFileChooser fc = factory.getFileChooser(1,false,false,frame);
          String filename = fc.getFileName();
          try {            	
          	BufferedWriter bw = new BufferedWriter(new FileWriter(filename));
          	Vector filenames = model.getFileNames();
          	for( int i = 0; i < filenames.size(); i++){
          		String name = (String) filenames.elementAt(i);
          		bw.write(name);
          		bw.write("\n");
          	}
          	bw.close();
          }catch (IOException ie){
          	ie.printStackTrace();
          	JOptionPane.showMessageDialog(this, ie.toString(), "Save Error", JOptionPane.ERROR_MESSAGE);
          }
     }
	
	/**
	 * Reads the chosen file line by line into a new model. The first line must contain the two
	 * characters colon and backslash, as in a Windows drive path, or the file is rejected with a
	 * message and nothing changes. An empty file is rejected the same way because its first
	 * readLine returns null.
	 */
	void jButtonOpen_actionPerformed(ActionEvent e) {
		FileChooserFactory factory = new FileChooserFactory();
		CTPFileChooser fc = factory.getFileChooser(1,false,true,frame);
			String filename = fc.getFileName();
			try{
			   	BufferedReader br = new BufferedReader(new FileReader(filename));
		    	    	Vector filenames = new Vector();
		     	    	String line = br.readLine();
		     	    	if(line == null || line.indexOf(":\\") < 0){
		     	    		JOptionPane.showMessageDialog(this,"A wrong textlist file was selected. \n"+
				                        	"Please select a correct one: ","Wrong Selection", JOptionPane.INFORMATION_MESSAGE);
		     	    		br.close();
		     	    		return;
		     	    	}else{
			     	    	while( line != null) {			     		
			     				filenames.add(line);
			     				line = br.readLine();
			     		}
		    	    	}
		    	    	br.close();
		     		// A new model is created here so the loaded names replace the old list instead
		     		// of being appended by setFileNames.
		     		model = new MyListModel();
		     		model.setFileNames(filenames);
		     		jList1 = new JList(model);
		     		jScrollPane1.getViewport().add(jList1, null);
		     		jList1.repaint();
		     		jScrollPane1.repaint();
		     	}
		     	catch ( IOException ie){
		     		ie.printStackTrace();
		     	}
	}
	
	/**
	 * Unlike Open, this keeps the existing model, so the chosen files are added after the names
	 * already listed.
	 */
	void jButtonAdd_actionPerformed(ActionEvent e) {
          FileChooserFactory factory = new FileChooserFactory();
          CTPFileChooser fc = factory.getFileChooser(1,true,true,frame);          
          Vector filenames = fc.getFileNames();
     	model.setFileNames(filenames);
     	jList1 = new JList(model);
     	jScrollPane1.getViewport().add(jList1, null);
     	jList1.repaint();
     	jScrollPane1.repaint();
	}

     void jButtonDelete_actionPerformed(ActionEvent e) {
     	jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
     	int index = jList1.getSelectedIndex();
     	// nothing selected
     	if(index < 0)
     		return;
     	// This is the model's live Vector, so the remove below changes the current list directly;
     	// the names are then copied into a fresh model for the new JList.
     	Vector filenames = model.getFileNames();
     	filenames.remove(index);
     	model = new MyListModel();
     	model.setFileNames(filenames);
     	jList1 = new JList(model);
     	jScrollPane1.getViewport().add(jList1, null);
     	jList1.repaint();
     	jScrollPane1.repaint();
     }
	
	/**
	 * List model backed by a Vector of file-name strings. It never fires change events, so the
	 * panel shows updates by rebuilding the JList instead.
	 */
	class MyListModel extends AbstractListModel {
		Vector filenames = new Vector();
		public Object getElementAt(int index){
			return filenames.elementAt(index);
		}
		
		public int getSize() { 
       	return filenames.size(); 
   		}
		
		/**
		 * A non-null Vector is appended to the held names, so holding [a] and passing [b, c]
		 * leaves [a, b, c].
		 */
		public void setFileNames(Vector filenames){
			if(filenames == null)
				this.filenames = filenames;
			else
				this.filenames.addAll(filenames);
       }
       
       /**
        * Returns the held Vector itself, not a copy, so callers that change it change this model.
        */
       public Vector getFileNames(){
       	return filenames;
      }

	}
	
}
