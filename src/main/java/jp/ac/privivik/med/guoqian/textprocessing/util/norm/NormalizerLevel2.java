/*
 * Runs the shorter NormalizerLevel2 pipeline at construction and stores the result for
 * getNormalizedText. A textlength of 0 only adds line breaks. Any other value truncates to that
 * many parsed elements first.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.norm;

public class NormalizerLevel2 extends Normalizer
{

    public NormalizerLevel2(String text, int textlength)
    {
        normalizedtext = doNormalizing(text, textlength);
    }

    private String doNormalizing(String text, int textlength)
    {
        NormalizerUtility normutility = new NormalizerUtility();

        String resulttext = normutility.NormalizerLevel2(text);

        if (textlength == 0)
        {
            resulttext = normutility.OutputWithoutLengthLimit(resulttext);
        }//end of if
        else
        {
            resulttext = normutility.OutputWithLengthLimit(resulttext, textlength);
        }

        return resulttext;
    }
    
}//end of NormalizerLevel2
