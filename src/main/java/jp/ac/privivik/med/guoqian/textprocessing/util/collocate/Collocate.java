package jp.ac.privivik.med.guoqian.textprocessing.util.collocate;

/**
 * Sample implementation of a Collocate object. A Collocate is a pairing
 * of a word with a statistic for collocation strength.
 *
 * @see Collocator
 * @see ZComparator
 * @see TComparator
 *
 */

public class Collocate implements Comparable {

    private String collocate = null;
    private double zscore = 0;
    private double tscore = 0;
    private double mutual = 0;

    /**
     * Takes word, observed frequency in the span (f), collocate frequency (F),
     * sample size (n) and total token count (N) and outputs a Collocate
     * object with collocation statistics score calculated.
     *
     * @param word String <CODE>word</CODE>
     * @param f int <CODE>f</CODE>
     * @param F int <CODE>F</CODE>
     * @param n int <CODE>n</CODE>
     * @param N int <CODE>N</CODE>
     */

    public Collocate(String word, int f, int F, int n, int N) {

        double observed = f;
        // Expected count if the word were spread evenly. Example: F=50, N=10000, n=200 gives
        // p=0.005, expected=1.0 and std≈0.9975.
        double expected = (double) F / (double) N * n;
        double p = ( (double) F / (double) N );
        double std = Math.sqrt(n * p * (1 - p));

        this.collocate = word;						// set members
        // With f=4 in that example, z≈3.01, t=(4-1)/sqrt(4)=1.5 and MI=log2(4)=2. Double division
        // does not throw, so a zero std or expected yields an infinite or NaN score.
        this.zscore = (observed - expected) / std;
        this.tscore = ((observed - expected) / Math.sqrt(observed));
        // Dividing by ln 2 converts the natural log to base 2.
        mutual = Math.log(observed / expected) / Math.log(2);
    }

    /**
     * Emits String represntation of this object.
     *
     * @return A String representation of this object.
     */

    public String toString() {

        // String.valueOf prints a null word as "null" instead of failing.
        return ( new StringBuffer(String.valueOf(collocate))
                 .append(" T: ").append(tscore)
                 .append(" Z: ").append(zscore)
                 .append(" MI: ").append(mutual) ).toString();
    }

    /**
     * Emits collocate.
     *
     * @return The collocate.
     */

    public String getCollocate() {

        return collocate;
    }

    /**
     * Emits calculated z score.
     *
     * @return The z score.
     */

    public double getZscore() {

        return zscore;
    }

    /**
     * Emits calculated t-test score.
     *
     * @return The t score.
     */

    public double getTscore() {

        return tscore;
    }

    /**
     * Emits mutual information value.
     *
     * @return The mutual information value.
     */

    public double getMI() {

        return mutual;
    }

    /**
     * Sorts on collocate.
     *
     * @param o Object <CODE>o</CODE> to compare with
     *
     * @return Negative integer, zero or positive integer if this object
     *         is less than, equal to or greater than the specified object.
     */

    public int compareTo(Object o) throws ClassCastException {

        if (o instanceof Collocate) {

            Collocate coll = (Collocate) o;
            // Orders by word only, so two Collocates with the same word compare equal whatever
            // their scores.
            return collocate.compareTo( coll.collocate );
        }

        throw new ClassCastException( "Collocate != " +
                                      o.getClass().getName() );
    }
}
