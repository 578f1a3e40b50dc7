/*
 * Holds the normalized text that subclass constructors compute, exposed through getNormalizedText.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.norm;

public class Normalizer
{
    protected String normalizedtext;

    public String getNormalizedText()
    {
        return normalizedtext;
    }
    
}//end of Normalizer
