package jp.ac.privivik.med.guoqian.textprocessing.nlp;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.ac.privivik.med.guoqian.textprocessing.util.file.CTPFileChooser;
import jp.ac.privivik.med.guoqian.textprocessing.util.file.FileChooserFactory;

/**
 * Define the dialog of setting chasen.
 * <p>
 */
public class MainGuiFrame_ChasenSetting extends JDialog
    implements ActionListener
{

    /**
     * a object of the JLabel.
     */
    private JLabel label1;
    
    /**
     * a object of the JLabel.
     */
    private JLabel label2;
    
    /**
     * a object of the TextField.
     */
    private JTextField txtField1;
    
    /**
     * a object of the TextField.
     */
    private JTextField txtField2;
    
    /**
     * a object of the JButton.
     */
    private JButton button1;
    
    /**
     * a object of the JButton.
     */
    private JButton button2;
    
    /**
     * a object of the JButton.
     */
    private JButton buttonOK;
    
    /**
     * a object of the JPanel.
     */
    private JPanel panel1;
    
    /**
     * a object of the JPanel.
     */
    private JPanel panel2;
    
    /**
     * a object of the JPanel.
     */
    private JPanel panelbutton;
    
    /**
     * a string.
     */
    private String strlabel1 = "Please input the command name: ";
    
    /**
     * a string.
     */
    private String deftext1 = "c:\\chasen21\\chasen";
    
    /**
     * a string.
     */
    private String strlabel2 = "Please input the dictionary dicrectory: ";
    
    /**
     * a string.
     */
    private String deftext2 = "c:\\chasen21\\dic";
    
    /**
     * Never assigned in this class, so both file choosers always receive null as their frame.
     */
    private JFrame frame;

    /**
     * constructor.
     * <p>
     * Create the object of the setting dialog chasen.
     */
    public MainGuiFrame_ChasenSetting(Frame parent)
    {
        // super(parent) creates a modeless dialog, so showing it does not wait for OK; read the
        // getters after it closes.
        super(parent);
        // Without this mask processWindowEvent would not see WINDOW_CLOSING, and closing the
        // window would bypass cancel.
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        // A failure while building is only printed, and the dialog then stays partly built.
        try{
            jbInit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * initial function.
     * <p>
     * Initialize the property of the objects.
     */
    private void jbInit()
        throws Exception
    {
        this.setTitle("Chasen Setting");
        // Three rows, one for each panel added below; adding a panel means changing this count.
        this.getContentPane().setLayout(new GridLayout(3, 1));
        label1= new JLabel(strlabel1);
        label2= new JLabel(strlabel2);
        txtField1= new JTextField();
        txtField1.setText(deftext1);
        txtField2= new JTextField();
        txtField2.setText(deftext2);
        button1= new JButton("...");
        button1.addActionListener(this);
        button2= new JButton("...");
        button2.addActionListener(this);
        buttonOK= new JButton("OK");
        buttonOK.addActionListener(this);
        panel1= new JPanel(new BorderLayout());
        panel1.add(label1, BorderLayout.NORTH);
        panel1.add(txtField1, BorderLayout.CENTER);
        panel1.add(button1, BorderLayout.EAST);
        panel2= new JPanel(new BorderLayout());
        panel2.add(label2, BorderLayout.NORTH);
        panel2.add(txtField2, BorderLayout.CENTER);
        panel2.add(button2, BorderLayout.EAST);
        panelbutton= new JPanel(new FlowLayout());
        panelbutton.add(buttonOK);
        this.getContentPane().add(panel1);
        this.getContentPane().add(panel2);
        this.getContentPane().add(panelbutton);
    }

    /**
     * Override processWindowEvent function.
     * @param e an object of WindowEvent.
     */
    protected void processWindowEvent(WindowEvent e)
    {
        // Closing and OK both end in cancel, so neither path stores or discards the typed values.
        if(e.getID() == WindowEvent.WINDOW_CLOSING){
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**
     * cancel the process for closing window.
     */
    void cancel()
    {
        // The text fields keep their text after dispose, so the getters can still be read.
        dispose();
    }

    /**
     * Override actionPerformed function.
     * @param e an event of action.
     */
    public void actionPerformed(ActionEvent e)
    {
        // A source matches at most one button, so the separate ifs never run two actions.
        Object s = e.getSource();
        if (s == button1){
            button1_actionPerformed(e);
        }
        if (s == button2){
            button2_actionPerformed(e);
        }
        if (s == buttonOK){
            cancel();
        }
    }

    /**
     * button1 action.
     * @param e action event.
     */
    void button1_actionPerformed(ActionEvent e)
    {
        FileChooserFactory factory = new FileChooserFactory();
        CTPFileChooser fc= factory.getFileChooser(3, false, true,
                frame);
        // The chooser result replaces anything typed in the field.
        txtField1.setText(fc.getFileName());
    }
    
    /**
     * button2 action.
     * @param e action event.
     */
    void button2_actionPerformed(ActionEvent e)
    {
        FileChooserFactory factory = new FileChooserFactory();
        CTPFileChooser fc= factory.getFileChooser(2, false, true, frame);
        txtField2.setText(fc.getFileName());
    }

    /**
     * get the command name.
     * @return a object of the String.
     */
    public String getCommandName()
    {
        // Nothing here copies these values into MorphAnalyzerHandlerSetter; the caller must do
        // that before a TextTokenizer is built.
        return txtField1.getText();
    }

    /**
     * get the dictionary directory.
     * @return a object of the String.
     */
    public String getDitionaryDirectory()
    {
        return txtField2.getText();
    }
    
}
