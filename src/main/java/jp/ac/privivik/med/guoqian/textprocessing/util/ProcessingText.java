/*
 * Shared base for the processing types. Subclasses fill the protected textvector and allPos, and
 * the getters return those same collections, not copies.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.norm.NormalizerUtility;

public class ProcessingText{
  protected Vector textvector=new Vector();
  protected Collection allPos=new ArrayList();
  /**
   * Field initializers run before a subclass constructor body, so subclasses can already use this
   * in their constructors.
   */
  protected NormalizerUtility utility=new NormalizerUtility();

  public ProcessingText(){}
  public Vector getTextVector(){return textvector;}
  public Collection getAllPos(){return allPos;}
}
