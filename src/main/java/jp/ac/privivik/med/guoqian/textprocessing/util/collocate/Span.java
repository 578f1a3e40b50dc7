package jp.ac.privivik.med.guoqian.textprocessing.util.collocate;

/**
 * One concordance line output as tokens.
 *
 */

public class Span {

  private String[] left = null;
  private String[] right = null;

  /**
   * Constructor for an individual concordance line.
   *
   * @param line String <CODE>tokens</CODE> of an individual concordance
   */

  public Span(String line) {

    String[] tokens = tokenize(line);
    // the node word stands in the centre
    int node = tokens.length / 2;
    left = new String[node];
    right = new String[tokens.length - node - 1];
    System.arraycopy(tokens, 0, left, 0, left.length);
    System.arraycopy(tokens, node + 1, right, 0, right.length);
  }

  private String[] tokenize(String line) {

    return line.trim().split("\\s+");
  }

  /**
   * Emit word from span. Negative offsets index tokens to the
   * left while positive offsets index tokens to the right.
   *
   * @param offset int <CODE>offset</CODE> from node word
   *
   * @return String word at given offset
   */

  public String getWord(int offset) {

    String retval = null;

    // Offset 1 maps to right[0]; offset 0 and offsets past the end return null.
    if (offset > 0 && offset <= right.length)
      retval = right[offset - 1];

    if (offset < 0) {

      // Offset -1 maps to the last left word, the one nearest the node; going past the line start
      // returns null.
      offset = left.length + offset;

      if (offset >= 0)
        retval = left[offset];
    }

    return retval;
  }
}
