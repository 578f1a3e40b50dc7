/*
 * Splits Japanese text into sentences, runs each through a TextTokenizer, and appends one
 * angle-bracketed tag per token to the inherited textvector, holding the top level of that token's
 * part-of-speech hierarchy. The index picks the analyzer as TextTokenizer.setHandler does: 1 for
 * ChasenHandler, 2 for JumanHandler. The command and dictionary come from the
 * MorphAnalyzerHandlerSetter singleton, so set them before constructing.
 */
package jp.ac.privivik.med.guoqian.textprocessing.nlp;

import java.util.Iterator;
import java.util.Vector;

import jp.ac.aist_nara.cl.VisualMorphs.PartOfSpeech;
import jp.ac.aist_nara.cl.util.Hierarchy;
import jp.ac.privivik.med.guoqian.textprocessing.util.ProcessingText;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * processing the text file with japanese characters and get the part of speech for top hierarchy.
 * <p>
 */
public class POSProcessingForJP extends ProcessingText 
{
    
    public POSProcessingForJP(String text, int index)
    {
        try{
            Vector sentences= new Vector();
            sentences = Utility.TextSentenceParserJP(text);
            for(int i = 0; i < sentences.size(); i++){
                String sentence = (String) sentences.elementAt(i);
                TextTokenizer tokenizer= new TextTokenizer(sentence, index);
                // Each sentence gets a fresh tokenizer and adapter, so tags accumulate here in
                // sentence order.
                getPOSTOP(tokenizer.getPartOfSpeech());
            }
            
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Look up the top hierarchy in the part of speech.
     * @param vecpos a object of the Vector.
     */
    private void getPOSTOP(Vector vecpos)
    {
        for(int i = 0; i < vecpos.size(); i++){
            PartOfSpeech pos = (PartOfSpeech)vecpos.elementAt(i);
            // Only top() is kept, so subcategories are dropped.
            String strpos= "<" + ((Hierarchy)pos).top() + ">"; 
            textvector.add(strpos);
        }
    }

    /**
     * Demo run with Chasen, using whatever the setter currently holds.
     */
    public static void main(String args[])
    {
        try{
            String text = "平成ＹＮ日午前Ｎ時頃に胸痛出現したため午前Ｎ時頃小樽循環器病院受診。";
            ProcessingText pospro = new POSProcessingForJP(text, 1);
            Vector pos = new Vector();
            pos = pospro.getTextVector();
            Iterator it = pos.iterator();
            while(it.hasNext()){
                String str= (String) it.next();
                System.out.println("result: finished " + str);
            }
        }catch(Exception e){
            System.err.println("Chasen Handler Adapter: " + e);
        }
    }
    
}
