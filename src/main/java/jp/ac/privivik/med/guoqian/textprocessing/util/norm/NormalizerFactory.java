/*
 * Chooses a pipeline by level: 1 gives NormalizerLevel1, 2 gives NormalizerLevel2, 3 gives
 * NormalizerForJapaneseText, and every other value falls back to NormalizerLevel1, with text and
 * textlength passed on unchanged.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.norm;

public class NormalizerFactory
{
    public NormalizerFactory()
    {

    }

    public Normalizer getNormalizer(int normlevel, int textlength, String text)
    {
        switch (normlevel)
        {
            case 1:
                return new NormalizerLevel1(text, textlength);

            case 2:
                return new NormalizerLevel2(text, textlength);

            case 3:
                return new NormalizerForJapaneseText(text, textlength);

        }//end of switch

        return new NormalizerLevel1(text, textlength);
    }

}//end of NormalizerFactory
