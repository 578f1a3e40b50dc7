package jp.ac.privivik.med.guoqian.textprocessing.util.result;

import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;

/** 
 * Factory for getting printing result object.
 */
public class GuiResultFactory {

    /** Constructor. */
    public GuiResultFactory() {
    }
    
    /**
     * Method for getting the gui printing result.
     * 
     * @param index index of the GuiResult type
     * @param freqindex threshold of how many times that the word should occur
     *            to be shown on the result.
     * @param rs result set
     * @return a printing result
     */
    public GuiResult getPrintResult(
        final int index, final int freqindex, final ResultSet rs) {
        
        // Indexes 1, 2 and 3 each pick a type. Any other value, including zero or a negative
        // number, falls through to the same type as index 1.
        switch(index) {
        case 1 :  return new GuiResultOfType1(freqindex, rs);
        case 2 :  return new GuiResultOfType2(freqindex, rs);
        case 3 : return new GuiResultOfType2e(freqindex, rs);
        }
        
        return new GuiResultOfType1(freqindex, rs);
    }
    
}
