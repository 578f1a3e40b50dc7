package jp.ac.privivik.med.guoqian.textprocessing.nlp;

import java.util.Vector;

import jp.ac.aist_nara.cl.VisualMorphs.MorphAnalyzerHandler;

/**
 * Define tokenizer for English or Japanese text.
 * <p>
 */
public abstract class Tokenizer
{

    /**
     * a object of the MorphAnalyzerHandler.
     */
    protected MorphAnalyzerHandler handler;
    
    /**
     * a object of the MorphAnalyzerHandlerAdapter.
     */
    protected MorphAnalyzerHandlerAdapter adapter;
    
    /**
     * set MorphAnalyzerHandler.
     */
    protected void setHandler() throws Exception
    {
        
    }

    /**
     * get the part of speech.
     * @return a object of the Vector.
     */
    public abstract Vector getPartOfSpeech();
    
    /**
     * get the base form.
     * @return a object of the Vector.
     */
    public abstract Vector getBaseForm();
    
    /**
     * get the morph.
     * @return a object of the Vector.
     */
    public abstract Vector getMorph();
    
}
