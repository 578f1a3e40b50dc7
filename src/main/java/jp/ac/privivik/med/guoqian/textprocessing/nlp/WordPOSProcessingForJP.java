package jp.ac.privivik.med.guoqian.textprocessing.nlp;

import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.ProcessingText;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * processing the text file with japanese characters and get the base form.
 * <p>
 */
public class WordPOSProcessingForJP extends ProcessingText 
{
    
    public WordPOSProcessingForJP(String text, int index)
    {
        try{
            Vector sentences= new Vector();
            sentences= Utility.TextSentenceParserJP(text);
            for(int i = 0; i < sentences.size(); i++){
                String sentence= (String) sentences.elementAt(i);
                // A new tokenizer for each sentence keeps base forms from mixing across sentences;
                // a sentence that fails inside it contributes nothing.
                TextTokenizer tokenizer= new TextTokenizer(sentence, index);
                addBaseForm(tokenizer.getBaseForm());
            }
            
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    
    /**
     * Add the base form.
     * @param vecbase a object of the Vector.
     */
    private void addBaseForm(Vector vecbase)
    {
        for(int i = 0; i < vecbase.size(); i++){
            String base= (String) vecbase.elementAt(i);
            // Each base form is wrapped in angle brackets, so "x" becomes "<x>" and a null base
            // form becomes "<null>".
            textvector.add("<" + base + ">");
        }
    }
    
}
