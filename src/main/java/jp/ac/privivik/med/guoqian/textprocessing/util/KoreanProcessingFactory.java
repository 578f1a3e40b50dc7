/*
 * Builds the ProcessingText subclass chosen by a numeric process id from the given text.
 * selectedPos is passed on only for ids 4 and 5.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

public class KoreanProcessingFactory{
  
  public ProcessingText getProcessing(int processid,String text,String[] selectedPos){
    switch(processid){
      case 0:
        return new NonPOSProcessingForWordUnit(text);
      case 1:
        return new NonPOSProcessing(text);
      case 2:
        return new KoreanPosProcessing(text);
      case 3:
        return new EnglishWordPosProcessing(text);
      case 4:
        return new KoreanPosProcessing(text,selectedPos);
      case 5:
        return new EnglishWordPosProcessing(text,selectedPos);
      // Any id outside 0 to 5 gets the same type as id 1.
      default:
        return new NonPOSProcessing(text);
    }

  }
}
