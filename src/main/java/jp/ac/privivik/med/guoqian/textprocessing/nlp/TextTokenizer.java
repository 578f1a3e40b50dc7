package jp.ac.privivik.med.guoqian.textprocessing.nlp;

import java.util.Iterator;
import java.util.Vector;

import jp.ac.aist_nara.cl.VisualMorphs.ChasenHandler;
import jp.ac.aist_nara.cl.VisualMorphs.JumanHandler;
import jp.ac.aist_nara.cl.VisualMorphs.PartOfSpeech;
import jp.ac.aist_nara.cl.util.Hierarchy;

/**
 * processing the japanese text with the part of speech and base form .
 * <p>
 */
public class TextTokenizer extends Tokenizer
{

    /**
     * a object of the Vector.
     */
    private Vector vecpos= new Vector();
    
    /**
     * a object of the Vector.
     */
    private Vector vecbase= new Vector();
    
    /**
     * a object of the Vector.
     */
    private Vector vecmorph= new Vector();
    
    /**
     * The field initializers keep the getters from returning null: if anything below throws, they
     * return empty vectors.
     */
    public TextTokenizer(String text, int index)
    {
        try{
            // setHandler must run first, because analyzeText uses the adapter it creates.
            setHandler(index);
            adapter.analyzeText(text, 0.0);
            vecpos = adapter.getPartOfSpeech();
            vecbase= adapter.getBaseForm();
            vecmorph= adapter.getMorph();
        }catch(Exception e){
            System.out.println("TextTokenizer Exception: ");
            e.printStackTrace();
        }
    }
    
    /**
     * set MorphAnalyzerHandler
     * @param index an integer that is equal to 1 or 2. 1 means using ChasenHandler and 2 means using 
     *              JumanHandler.
     */
    protected void setHandler(int index) throws Exception
    {

        // The settings are read at this point, so they must already be set in
        // MorphAnalyzerHandlerSetter when the tokenizer is built.
        MorphAnalyzerHandlerSetter handlersetter = MorphAnalyzerHandlerSetter.getInstance();
        // Index 1 builds a Chasen handler and index 2 a Juman handler. The same directory value
        // goes to setDictionaryDirectory or setDictionaryName.
        if(index == 1){
            handler= new ChasenHandler(); 
            ((ChasenHandler)handler).setDictionaryDirectory(handlersetter.getDictionaryDirectory());
        }
        if(index == 2){
            handler= new JumanHandler(); 
            handler.setDictionaryName(handlersetter.getDictionaryDirectory());
        } 
        // For any other index handler is still null, so this call throws and the constructor's
        // catch leaves the vectors empty.
        handler.setCommandName(handlersetter.getCommandName());
        // A new adapter for each tokenizer means its vectors hold only this text.
        adapter = new MorphAnalyzerHandlerAdapter(handler);
    }

    /**
     * get the part of speech.
     * @return a object of the Vector.
     */
    public Vector getPartOfSpeech()
    {
        return vecpos;
    }
    
    /**
     * get the base form.
     * @return a object of the Vector.
     */
    public Vector getBaseForm()
    {
        return vecbase;
    }
    
    /**
     * get the morph.
     * @return a object of the Vector.
     */
    public Vector getMorph()
    {
        return vecmorph;
    }
    
    /**
     * Demo entry point using index 1, the Chasen handler.
     */
    public static void main(String[] args)
    {
        try{
            String text = "女無職急性大動脈解離高血圧陳旧性脳梗塞大動脈弁閉鎖不全";
            TextTokenizer tokenizer= new TextTokenizer(text, 1);
            Vector vecpos = new Vector();
            vecpos = tokenizer.getPartOfSpeech();
            Iterator it = vecpos.iterator();
            while(it.hasNext()){
                PartOfSpeech node= (PartOfSpeech) it.next();
                System.out.println("result: finished " + ((Hierarchy)node).top());
            }
        }catch(Exception e){
            System.err.println("Chasen Handler Adapter: " + e);
        }
    }
    
}
