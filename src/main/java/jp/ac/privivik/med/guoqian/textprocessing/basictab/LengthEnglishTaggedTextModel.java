/*
 * Tabulates word lengths for every file in the shared GUI file list, reading tokens written as
 * word/tag. Each file's text is split by Utility.getStringArrayBySpaceToken; the part before the
 * first slash is measured and its length counted in a Frequency. doProcessingPointedPos keeps only
 * tokens ending in one of the selected tags. A second Frequency over all files joined together
 * fixes the columns, so every row lists the same lengths followed by a w>=cutoff total.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class LengthEnglishTaggedTextModel extends LengthTaggedTextModel
{
    public LengthEnglishTaggedTextModel()
    {
    }

    public  String doProcessingAllPos(int unitIndex, int cutoff, int outputIndex,
                                      String encoding)
    {
        Map mapResults = new HashMap();
        GuiFileListSingleton flist = GuiFileListSingleton.getInstance();
        Vector files = flist.getFileListVector();

        for (int i = 0; i < files.size(); i++)
        {
            File file = (File) files.elementAt(i);
            String text = Utility.getStringFromFile(file, encoding);
            Frequency textFreq= this.getWordLengthFrequency(unitIndex, text);
            mapResults.put(file, textFreq);

        }

        // Counting over the combined text puts every length found in any file into the header;
        // this reads each file a second time.
        Frequency allFreq = this.getWordLengthFrequency(unitIndex,
          getAllText(encoding));

        String result = null;
        if (outputIndex == 1)
        {
            result = this.printResult(cutoff, allFreq, mapResults, files, "\t");
        }
        else
        {
            result = this.printResult(cutoff, allFreq, mapResults, files, ",");
        }

        return result;
    }


    public String doProcessingPointedPos(int unitIndex, int cutoff,int outputIndex,String[] selectedPos,
                                         String encoding)
    {
        Map mapResults = new HashMap();
        GuiFileListSingleton flist = GuiFileListSingleton.getInstance();
        Vector files = flist.getFileListVector();

        for (int i = 0; i < files.size(); i++)
        {
            File file = (File) files.elementAt(i);
            String text = Utility.getStringFromFile(file, encoding);
            Frequency textFreq = this.getWordLengthFrequencyBySelection(unitIndex, text, selectedPos);
            mapResults.put(file, textFreq);

        }

        Frequency allFreq = this.getWordLengthFrequencyBySelection(unitIndex,
          getAllText(encoding),selectedPos);

        String result = null;
        if (outputIndex == 1)
        {
            result = this.printResult(cutoff, allFreq, mapResults, files, "\t");
        }
        else
        {
            result = this.printResult(cutoff, allFreq, mapResults, files, ",");
        }

        return result;
    }

    public String[] getAllPos(String encoding)
    {
        return Utility.englishPOSList;

    }

    private String printResult(int cutoff,Frequency allFreq, Map mapResults,
      Vector files, String tag)
    {
          StringBuffer sb = new StringBuffer();
          sb.append("WordLength");
          // The header and every row follow this one vector, which keeps the columns aligned
          // across files.
          Vector sortedLength = Utility.getSortedVectorBySentenceLength(allFreq);
          Vector resultItemName = this.getResultItemName(cutoff, sortedLength);

          for(int i=0; i<resultItemName.size(); i++)
          {
            String name =(String) resultItemName.elementAt(i);
            sb.append(tag+name);
          }
          sb.append("\n");

          for (int k = 0; k < files.size(); k++)
          {
            File file = (File) files.elementAt(k);
            String filename = file.getName();
            // Drops a four-character extension such as .txt; a name shorter than four characters
            // throws StringIndexOutOfBoundsException.
            sb.append(filename.substring(0,filename.length()-4));

            Frequency freq = (Frequency)mapResults.get(file);

            // Because sortedLength is shared, this flag ends up equal to the one in
            // getResultItemName, so a row gets the >= cell exactly when the header has that
            // column.
            boolean flag = false;
            for(int j=0; j<sortedLength.size(); j++)
            {
              Integer length = (Integer)sortedLength.elementAt(j);
              // A length found in other files but not in this one is still queried, so the row
              // keeps a cell for it.
              int intFreq = freq.getFreq(length);
              if(length.intValue()<cutoff)
              {
                sb.append(tag+intFreq);
              }else
              {
                flag = true;
              }
            }

            if(flag==true)
            {
              sb.append(tag+this.getCutoffFreq(cutoff, freq, sortedLength));
            }

            sb.append("\n");

          }

          return sb.toString();
    }


    /**
     * Sums this file's counts for every combined length at or above cutoff; for example, cutoff 10
     * with lengths 10 and 12 counted 2 and 1 gives 3.
     */
    private int getCutoffFreq(int cutoff, Frequency freq,Vector sortedLength)
    {
      int count = 0;
      for(int i=0; i<sortedLength.size(); i++)
      {
        Integer length = (Integer) sortedLength.elementAt(i);
        if (length.intValue() >= cutoff)
        {
          int intFreq = freq.getFreq(length);
          count += intFreq;
        }
      }

      return count;
    }

    /**
     * Produces wN for each length below cutoff, in vector order, and one w>=cutoff label if any
     * length reaches it.
     */
    private Vector getResultItemName(int cutoff,Vector sortedLength)
    {
      Vector names = new Vector();

      boolean flag = false;
      for(int i=0; i<sortedLength.size(); i++)
      {
        Integer length = (Integer)sortedLength.elementAt(i);
        if( length.intValue()<cutoff)
        {
          names.add("w"+length.intValue());
        }else
        {
          flag= true;
        }
      }

      if(flag==true)
      {
        names.add("w>=" +cutoff);
      }

      return names;
    }

    private String getAllText(String encoding)
    {
        StringBuffer sb = new StringBuffer();
        GuiFileListSingleton flist = GuiFileListSingleton.getInstance();
        Vector files = flist.getFileListVector();

        for (int i = 0; i < files.size(); i++)
        {
            File file = (File) files.elementAt(i);
            String text = Utility.getStringFromFile(file, encoding);
            // Trimming and adding a space keeps the last token of one file from joining the first
            // token of the next.
            sb.append(text.trim() + " ");
        }

        return sb.toString();
    }

  private Frequency getWordLengthFrequencyBySelection(int unitIndex, String text,
                                            String[] selectedPos)
  {
    Frequency result = new Frequency();
    String[] pairs = Utility.getStringArrayBySpaceToken(text);

    for (int i = 0; i < pairs.length; i++)
    {
      String pair = pairs[i];

      for(int j=0; j<selectedPos.length; j++)
      {
        String pos = selectedPos[j];
        // A suffix test on the whole token, so any tag that ends with the selected string matches
        // too. A token is counted once for each matching entry in selectedPos.
        if (pair.endsWith(pos)) //Selected POS
        {
          // The word is the part before the first slash; a token with no slash is measured whole.
          String[] wordpos = pair.split("/");
          String word = wordpos[0];
          int length = this.getWordLength(unitIndex, word);
          result.add(new Integer(length));
        }
      }

    }

    return result;
  }



  private Frequency getWordLengthFrequency(int unitIndex, String text)
  {
    Frequency result = new Frequency();
    String[] pairs = Utility.getStringArrayBySpaceToken(text);

    for (int i = 0; i < pairs.length; i++)
    {
        String pair = pairs[i];

        // Every token is counted here, whatever its tag.
        String[] wordpos = pair.split("/");
        String word = wordpos[0];

        int length = getWordLength(unitIndex, word);
        result.add(new Integer(length));
    }

    return result;
  }


  /**
   * Unit 1 measures Java chars with length(); any other unit uses Utility.byteLength.
   */
  private int getWordLength(int unitIndex, String word)
  {
    if(unitIndex==1)
    {
      return word.length();
    }else
    {
      return Utility.byteLength(word);
    }
  }


}
