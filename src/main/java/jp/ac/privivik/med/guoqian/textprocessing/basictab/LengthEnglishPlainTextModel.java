/*
 * Builds a table of sentence-length counts for every file in the shared GUI file list.
 * doProcessing reads each file with the given encoding and counts the lengths returned by
 * Utility.TextSentenceLengthParser into one Frequency per file. printResults then writes a header
 * and one row per file. The header comes from the largest length over all files. Each row is
 * grouped from that file's own largest length and padded with zeros to the header's width, so both
 * must use the same group and cutoff.
 */
package jp.ac.privivik.med.guoqian.textprocessing.basictab;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class LengthEnglishPlainTextModel
{

    public LengthEnglishPlainTextModel()
    {
        super();
    }

    public String doProcessing(int index, int group, int cutoff,
                             int outputIndex, String encoding)
    {
        GuiFileListSingleton fList = GuiFileListSingleton.getInstance();
        Map mapResults = new HashMap();
        String result = null;
        Vector files = fList.getFileListVector();

        for (int i = 0; i < files.size(); i++)
        {
            File file = (File) files.elementAt(i);
            String text = Utility.getStringFromFile(file, encoding);
            Frequency textFreq = getFrequencyBySentenceLength(index, text);
            mapResults.put(file, textFreq);
        }

        // Only 1 selects tab separators; any other value falls back to commas.
        if (outputIndex == 1)
        {
            result = printResults(group, cutoff, mapResults, files, "\t");
        }
        else
        {
            result = printResults(group, cutoff, mapResults, files, ",");
        }

        return result;
    }

    private String printResults(int group, int cutoff, Map mapResults,
                                Vector files, String tag)
    {
        StringBuffer sb = new StringBuffer();
        // The header must cover the longest sentence in any file, so the maximum is taken over the
        // whole map, not per file.
        int max = getMaxValueByAll(mapResults);
        String groupItems = getGroupItems(group, cutoff, max, tag);
        // The count of header columns, not counting the label cell; shorter rows are padded up to
        // it.
        int count = getItemCount(groupItems, tag);
        sb.append(groupItems);
        sb.append("\n");
        for (int k = 0; k < files.size(); k++)
        {
            File file = (File) files.elementAt(k);
            String fileName = file.getName();
            // Drops the last four characters, which assumes a three-letter extension such as .txt;
            // a name shorter than four characters throws StringIndexOutOfBoundsException.
            sb.append(fileName.substring(0, fileName.length() - 4));
            Frequency freq = (Frequency) mapResults.get(file);
            Vector groupedFreq = getGroupedResult(group, cutoff, freq);
            String result= getResult(count, groupedFreq, tag);
            sb.append(result);
            sb.append("\n");
        }

        return sb.toString();
    }


    /**
     * Emits each grouped count with the separator in front, then adds "0" cells until the row
     * reaches count. For example, count 5 with three groups gives three values and two zeros. A
     * row longer than count is written in full.
     */
    private String getResult(int count, Vector groupedFreq, String tag)
    {
        StringBuffer sb = new StringBuffer();
        int difference = count - groupedFreq.size();

        if (difference > 0)
        {
            for (int i = 0; i < groupedFreq.size(); i++)
            {
                Integer sFreq = (Integer) groupedFreq.elementAt(i);
                sb.append(tag + sFreq.intValue());
            }

            for (int j = 0; j < difference; j++)
            {
                sb.append(tag + "0");
            }
        }
        else
        {
            for (int i = 0; i < groupedFreq.size(); i++)
            {
                Integer sFreq = (Integer) groupedFreq.elementAt(i);
                sb.append(tag + sFreq.intValue());
            }

        }

        return sb.toString();

    }

    private int getItemCount(String groupItems, String tag)
    {
        // The header begins with the label sLength and every item carries a leading separator, so
        // the split yields one piece more than there are items: sLength, s1-5 and s6-10 joined by
        // tabs give 3 pieces, which is 2 items.
        return groupItems.split(tag).length - 1;
    }

    private int getMaxValueByAll(Map mapResults)
    {
        int result = 0;
        Iterator it = mapResults.keySet().iterator();
        while (it.hasNext())
        {
            File file = (File) it.next();
            Frequency freq = (Frequency) mapResults.get(file);
            int max = getMaxValue(freq);
            if (max > result)
            {
                result = max;
            }
        }
        return result;
    }

    private Frequency getFrequencyBySentenceLength(int index, String text)
    {
        Frequency result = new Frequency();

        //Get sentences
        Vector sentences = Utility.TextSentenceLengthParser(text, index);
        for (int i = 0; i < sentences.size(); i++)
        {
            Integer sLength = (Integer) sentences.elementAt(i);
            result.add(sLength);
        }

        return result;
    }

    private int getMaxValue(Frequency freq)
    {
        int result = 0;
        Iterator it = freq.iterator();
        while (it.hasNext())
        {
            Integer len = (Integer) it.next();
            if (len.intValue() > result)
            {
                result = len;
            }
        }

        return result;
    }

    private String getGroupItems(int group, int cutoff, int max, String tag)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("sLength");
        // When some sentence reaches the cutoff, all lengths at or above it share one final
        // s>=cutoff column; otherwise plain ranges run up to max.
        if (cutoff <= max)
        {
            sb.append(getGroupItemsSmallCutoff(group, cutoff, max, tag));
        }
        else
        {
            sb.append(getGroupItemsLargeCutoff(group, cutoff, max, tag));
        }

        return sb.toString();
    }

    private String getGroupItemsLargeCutoff(int group, int cutoff, int max,
                                            String tag)
    {
        StringBuffer sb = new StringBuffer();
        int temp = 0;
        // Counts the full groups still to be labelled; once it reaches zero, the leftover partial
        // group is closed at max. With group 5 and max 12 the labels are s1-5, s6-10 and s11-12.
        int loop = max / group;

        for (int i = 1; i <= max; i++)
        {
            // For group 1, i % group is never 1, so temp is advanced here to equal i and each
            // length gets its own sN-N label.
            if (group == 1)
            {
                temp++;
            }

            if (i % group == 1)
            {
                temp = i;
            }

            if (i % group == 0)
            {
                sb.append(tag + "s" + temp + "-" + i);
                loop--;
            }

            if (loop == 0 && i % group != 0 && i == max)
            {
                sb.append(tag + "s" + temp + "-" + i);
            }

        }

        return sb.toString();

    }


    /**
     * Produces the same ranges as the large-cutoff case but stops at the cutoff. The group holding
     * cutoff-1 is closed early and a single s>=cutoff label ends the header. With group 5 and
     * cutoff 8 the labels are s1-5, s6-7 and s>=8; a cutoff of 0 or 1 yields only the >= label.
     */
    private String getGroupItemsSmallCutoff(int group, int cutoff, int max,
                                            String tag)
    {
        StringBuffer sb = new StringBuffer();
        int temp = 0;

        for (int i = 1; i <= max; i++)
        {
            if (group == 1)
            {
                temp++;
            }

            if (i >= cutoff)
            {
                sb.append(tag + "s" + ">=" + cutoff);
                break;
            }

            if (i % group == 1)
            {
                temp = i;
            }

            if (i % group == 0)
            {
                sb.append(tag + "s" + temp + "-" + i);
            }

            if (i == cutoff - 1 && i % group != 0)
            {
                sb.append(tag + "s" + temp + "-" + i);
            }
        }

        return sb.toString();
    }



    /**
     * Sums one file's counts into the header's bins, walking lengths 1 to that file's own maximum.
     * Below the cutoff, a bin closes at each multiple of group, at cutoff-1, or at the file's
     * maximum. Lengths from the cutoff up go into one last bin that closes at the maximum. With
     * group 5, cutoff 8 and a file maximum of 20, the bins are 1-5, 6-7 and 8-20. A file with no
     * sentences gives an empty vector, which getResult fills with zeros.
     */
    private Vector getGroupedResult(int group, int cutoff, Frequency freq)
    {

        Vector groupFreqVector = new Vector();
        int max = getMaxValue(freq);
        int groupFreq = 0;

        for (int i = 1; i <= max; i++)
        {
            // Every length from 1 to max is queried, including lengths that never occur, so each
            // bin's sum covers its whole range.
            int lenFreq = freq.getFreq(new Integer(i));

            if (i < cutoff)
            {
                if (i % group != 0)
                {
                    groupFreq += lenFreq;

                    if (i == (cutoff - 1))
                    {
                        groupFreqVector.add(new Integer(groupFreq));
                        groupFreq = 0;
                    }


                    else if (i == max)
                    {
                        groupFreqVector.add(new Integer(groupFreq));
                        groupFreq = 0;
                    }

                }
                else
                {
                    groupFreq += lenFreq;
                    groupFreqVector.add(new Integer(groupFreq));
                    groupFreq = 0;
                }
            }
            else
            {
                groupFreq += lenFreq;

                if (i == max)
                {

                    groupFreqVector.add(new Integer(groupFreq));

                }
            }
        }

        return groupFreqVector;

    }


}
