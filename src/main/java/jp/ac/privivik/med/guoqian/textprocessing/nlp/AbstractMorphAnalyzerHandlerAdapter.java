package jp.ac.privivik.med.guoqian.textprocessing.nlp;

import java.util.Vector;

/**
 * interface of morph analyzer handler adapter.
 * <p>
 */
public abstract class AbstractMorphAnalyzerHandlerAdapter {

    /**
     * analyze the text.
     * @param text an object of the String.
     * @param costwidth candidates range.
     * @exception Exception
     */
    public abstract void analyzeText(String text, double costWidth)
        throws Exception;

    /**
     * get the part of speech.
     * @param none.
     * @return an object of the Vector.
     */
    public abstract Vector getPartOfSpeech();
    
    /**
     * get the base form.
     * @param none.
     * @return an object of the Vector.
     */
    public abstract Vector getBaseForm();
    
    /**
     * get the morph.
     * @param none.
     * @return an object of the Vector.
     */
    public abstract Vector getMorph();
    
}
