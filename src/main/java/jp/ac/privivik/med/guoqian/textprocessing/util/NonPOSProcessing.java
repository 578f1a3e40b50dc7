/*
 * Splits text into characters through Utility, then runs the result through the inherited
 * NormalizerUtility.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

public class NonPOSProcessing extends ProcessingText{

  public NonPOSProcessing(String text){
   textvector=Utility.TextCharacterParser(text);
   textvector=utility.NormalizerBiSignal(textvector);
  }
}
