package jp.ac.privivik.med.guoqian.textprocessing.util.collocate;

import java.util.Comparator;

/**
 * Sample implementation of a Comparator for {@link Collocate Collocate}
 * objects. Sort is ascending by the mutual information statistic.
 *
 * @see Collocate
 *
 */

public class MIComparator implements Comparator {

  /**
   * Sort method.
   *
   * @param o1 Object <CODE>o1</CODE>
   * @param o2 Object <CODE>o2</CODE>
   *
   * @return -1/0/1 if the first argument is less than/equal to/greater
   *         than the second.
   */

  public int compare(Object o1, Object o2) {

    int retval = 0;

    if ((o1 instanceof Collocate) && (o2 instanceof Collocate)) {

      Collocate c1 = (Collocate) o1;
      Collocate c2 = (Collocate) o2;

      // Gives 0 when neither test holds, including when either MI is NaN. Ascending order puts the
      // highest MI last.
      if (c1.getMI() < c2.getMI())
        retval = -1;
      else
        if (c1.getMI() > c2.getMI())
          retval = 1;
    }
    else
      throw new ClassCastException( "ZComparator: illegal arguments." );

    return retval;
  }
}
