/*
 * Instance wrapper around the static NgramJapaneseProcessing: doProcessing runs one batch and
 * copies its text, POS list and table size into fields the panel reads afterwards.
 */
package jp.ac.privivik.med.guoqian.textprocessing.ngram;

/**
 * NgramJapaneseTaggedTextModel is a model of Ngram Japanese.
 * <p>
 *
 */
public class NgramJapaneseTaggedTextModel {
    private String result;
    private String[] allPos;
    private int rowNum;
    private int colNum;

    /**
     * Returns the batch's 1 or -1, and copies the fields even on -1. They keep their old values
     * only if the call itself throws. cutoff is passed as the batch's freqindex.
     */
    public int doProcessing(
        int processIndex,
        int ngramIndex,
        int cutoff,
        String[] selectedPos,
        int outputFormatIndex,
        String encoding) {
        int retval = -1;
        try {
            retval =
                NgramJapaneseProcessing.doProcessingJP(
                    processIndex,
                    ngramIndex,
                    cutoff,
                    selectedPos,
                    outputFormatIndex,
                    encoding);
            result = NgramJapaneseProcessing.getResults().toString();
            allPos = NgramJapaneseProcessing.getAllPos();
            rowNum = NgramJapaneseProcessing.getRowNum();
            colNum = NgramJapaneseProcessing.getColNum();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retval;
    }

    public String getResult() {
        return result;
    }

    public String[] getAllPos() {
        return allPos;
    }

    public int getRowNum() {
        return rowNum;
    }

    public int getColNum() {
        return colNum;
    }
}
