/*
 * Rewrites text through fixed chains of regex and tag-pair passes, and also merges tokens and
 * checks tag balance. In each pipeline (NormalizerLevel1, NormalizerLevel2, NorlaizerForJapanese)
 * the output of one private pass feeds the next, so their order matters. Whitespace is removed
 * first and the contents between each cnlist tag pair are dropped; the level 1 and Japanese chains
 * also replace date, digit, letter and symbol runs with cnlist placeholder letters. Callers then
 * pass the result to OutputWithoutLengthLimit or OutputWithLengthLimit to add a newline after each
 * cjk_juhao. All symbols come from the static cnlist, which every constructor call reloads.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util.norm;

import java.io.IOException;
import java.text.Collator;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

import jp.ac.privivik.med.guoqian.textprocessing.util.ChineseCharacterSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class NormalizerUtility
{
    /**
     * Static, so all instances read one character set; each new NormalizerUtility replaces it with
     * what ChineseCharacterSet.getInstance() returns.
     */
    private static ChineseCharacterSet cnlist;

    public NormalizerUtility()
    {
        activateChineseCharacterSet();
    }

    private void activateChineseCharacterSet()
    {
        // On IOException the trace is printed and construction still succeeds, leaving cnlist at
        // its previous value, null if no earlier call succeeded; methods reading cnlist fields
        // then throw NullPointerException.
        try 
        {
            cnlist = ChineseCharacterSet.getInstance();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Joins each element for which isBiSignal holds with the element after it and skips that next
     * element. For example, [a, X, b, c], with X equal to one of the tags isBiSignal tests, gives
     * [a, Xb, c]. Such an element in last position is kept alone because there is nothing to join.
     */
    public Vector NormalizerBiSignal(Vector allwords)
     {
         Vector nleft_withbi = new Vector();
         for (int i = 0; i < allwords.size(); i++)
         {
             String word = (String) allwords.elementAt(i);
             if (isBiSignal(word) && i + 1 < allwords.size())
             {
                 nleft_withbi.add(new StringBuffer().append(word).append((String)allwords.elementAt(i + 1)).toString());
                 i++;
             }//end of if isBiSignal
             else
             {
                 nleft_withbi.add(word);
             }//end of if isBiSignal
         }//end of for i

         return (nleft_withbi);
     }
 /*
  * Normalizer BiSignal for word on POS
  */
     public Vector NormalizerBiSignalPOS(Vector allwords)
     {
         Vector nleft_withbi = new Vector();
         // i runs from 1 so that elementAt(i - 1) is the current element and elementAt(i) the
         // next; the i < size check guards the next element.
         for (int i = 1; i <= allwords.size(); i++)
         {
             String word = (String) allwords.elementAt(i - 1);
             // Only elements ending in /w are tested, with the two-character suffix stripped for
             // the comparison. A merge appends the next element with its own tag kept, so [X/w,
             // foo/n] becomes [Xfoo/n]. When no merge happens, the original element is added with
             // its /w suffix.
             if (word.endsWith("/w"))
             {
                 word = word.substring(0, word.length() - 2);
                 if (isBiSignal(word) && i < allwords.size())
                 {
                     nleft_withbi.add(new StringBuffer().append(word).append((String) allwords.elementAt(i)).toString());
                     i++;
                 }//end of if isBiSignal
                 else
                 {
                     nleft_withbi.add(allwords.elementAt(i - 1));
                 }
             }//end of if
              else
             {
                 nleft_withbi.add(word);
             }//end of if
         }//end of for i

         return (nleft_withbi);
     }

     /**
      * True when word matches any of left_angle_shuang_kuohao, left_black_kuohao,
      * left_halffang_kuohao, left_shuang_yinghao or left_yuan_kuohao, compared with a
      * default-locale Collator rather than String.equals.
      */
     private boolean isBiSignal(String word)
     {
         boolean isBiSignal = false;

         Collator col = Collator.getInstance();
         if (col.equals(word, cnlist.left_angle_shuang_kuohao) ||
             col.equals(word, cnlist.left_black_kuohao) ||
             col.equals(word, cnlist.left_halffang_kuohao) ||
             col.equals(word, cnlist.left_shuang_yinghao) ||
             col.equals(word, cnlist.left_yuan_kuohao))
         {
             isBiSignal = true;
         }//end of if
         return isBiSignal;
     }

     /**
      * Same passes in the same order as NormalizerLevel1, then NormalizerHalfByAll last, so it
      * works on what the earlier passes leave.
      */
     public String NorlaizerForJapanese(String textstring)
	{
		String resulttext = "";

       resulttext = NormalizerBySpace(textstring);
       resulttext = NormalizerByFXYH(resulttext);

       // Dates go before NormalizerByLetterN, which would otherwise turn their digit runs into
       // letter_n and keep the year, month and day patterns from matching.
       resulttext = NormalizerByDate(resulttext);
       resulttext = NormalizerByLetterN(resulttext);
       // After NormalizerByLetterN, letters directly following digits, as in 5kg, have already
       // been absorbed into one letter_n.
       resulttext = NormalizerByLetterE(resulttext);
       resulttext = NormalizerDotByJuhao(resulttext);
       resulttext = NormalizerByLetterS(resulttext);

       // ASCII-quoted spans become an empty left_shuang_yinghao/right_shuang_yinghao pair first,
       // so the next tag pass also sees them.
       resulttext = NormalizerByHalfShuangYinghao(resulttext);
       resulttext = NormalizerByShuangYinghao(resulttext);

       resulttext = NormalizerByAngleShuangKuohao(resulttext);
       resulttext = NormalizerByBlackKuohao(resulttext);
       resulttext = NormalizerByHalfYuanKuohao(resulttext);
       resulttext = NormalizerByYuanKuohao(resulttext);
       resulttext = NormalizerByHalfFangKuohao(resulttext);
     
       
       resulttext = NormalizerHalfByAll(resulttext);


       return resulttext;
	}

    /**
     * Whitespace is removed first, so the \s parts of the later patterns never match in this
     * chain.
     */
    public String NormalizerLevel1(String textstring)
	{
		String resulttext = "";

       resulttext = NormalizerBySpace(textstring);
       resulttext = NormalizerByFXYH(resulttext);

       resulttext = NormalizerByDate(resulttext);
       resulttext = NormalizerByLetterN(resulttext);
       resulttext = NormalizerByLetterE(resulttext);
       resulttext = NormalizerDotByJuhao(resulttext);
       resulttext = NormalizerByLetterS(resulttext);

       resulttext = NormalizerByHalfShuangYinghao(resulttext);
       resulttext = NormalizerByShuangYinghao(resulttext);

       resulttext = NormalizerByAngleShuangKuohao(resulttext);
       resulttext = NormalizerByBlackKuohao(resulttext);
       resulttext = NormalizerByHalfYuanKuohao(resulttext);
       resulttext = NormalizerByYuanKuohao(resulttext);
       resulttext = NormalizerByHalfFangKuohao(resulttext);
     

       return resulttext;
	}

    public String OutputWithoutLengthLimit(String textstring)
    {
        String resulttext = "";
        
        resulttext = NormalizerByJuhao(textstring);

        return resulttext;
    }

    /**
     * Truncation happens before the newlines are added, so the result can exceed the limit by the
     * number of newlines inserted.
     */
    public String OutputWithLengthLimit(String textstring, int stringlengthlimit)
    {
        String resulttext = "";

        resulttext = NormalizerByJuhaoWithLength(textstring, stringlengthlimit);

        return resulttext;
    }

   /**
    * Omits the date, digit, letter and symbol substitutions of NormalizerLevel1; only whitespace,
    * the FXYH symbols, U+2024 and the tag pairs are handled.
    */
   public String NormalizerLevel2(String textstring)
	{
		String resulttext = "";

       resulttext = NormalizerBySpace(textstring);
       resulttext = NormalizerByFXYH(resulttext);
 
       resulttext = NormalizerDotByJuhao(resulttext);
     

       resulttext = NormalizerByHalfShuangYinghao(resulttext);
       resulttext = NormalizerByShuangYinghao(resulttext);

       resulttext = NormalizerByAngleShuangKuohao(resulttext);
       resulttext = NormalizerByBlackKuohao(resulttext);
       resulttext = NormalizerByHalfYuanKuohao(resulttext);
       resulttext = NormalizerByYuanKuohao(resulttext);
       resulttext = NormalizerByHalfFangKuohao(resulttext);
     

       return resulttext;
	}

   
    public String NormalizerBySpace(String textstring)
	{
		String nospacestring = "";
		
    // The second alternative, built from cjk_space followed by *, can match an empty string at any
    // position. Replacing an empty match with an empty string leaves the text unchanged, so only
    // real runs are removed.
    Pattern p = Pattern.compile("\\s+|" + cnlist.cjk_space + "*");
		Matcher m = p.matcher(textstring);

		nospacestring = m.replaceAll("");

		return nospacestring;
    }

//removes full-width (ideographic) spaces
    public String NormalizerByFullSpace(String textstring)
    {
       String nospacestring = "";

       nospacestring = textstring.replaceAll("\u3000","");

       return nospacestring;
    }

//Japanese only: removes half-width katakana
    private String NormalizerHalfByAll(String textstring)
	{
		String nohankakustring = "";
		
    Pattern p = Pattern.compile("[\uff66-\uff9f]");
		Matcher m = p.matcher(textstring);

		nohankakustring = m.replaceAll("");

		return nohankakustring;
	}


   /**
    * Each U+2024 becomes cjk_juhao, the same string the output passes later use to place line
    * breaks.
    */
   private String NormalizerDotByJuhao(String textstring)
   {
       String resulttext = "";

       Pattern p = Pattern.compile("\u2024");
       Matcher m = p.matcher(textstring);
       resulttext = m.replaceAll(cnlist.cjk_juhao);

       return resulttext;
   }

   private String NormalizerByFangKuang(String textstring)
   {
        String resulttext = "";

       Pattern p = Pattern.compile(cnlist.cjk_fangkuang);
       Matcher m = p.matcher(textstring);
       resulttext = m.replaceAll("");

       return resulttext;
   }


   private String NormalizerByXueHua(String textstring)
   {
       String resulttext = "";

       Pattern p = Pattern.compile(cnlist.cjk_xuehua);
       Matcher m = p.matcher(textstring);
       resulttext = m.replaceAll("");

       return resulttext;
   }


   private String NormalizerByYuanBa(String textstring)
   {
       String resulttext = "";

       Pattern p = Pattern.compile(cnlist.cjk_yuanba);
       Matcher m = p.matcher(textstring);
       resulttext = m.replaceAll("");

       return resulttext;
   }


   private String NormalizerByHeiSanJiao(String textstring)
   {
       String resulttext = "";

       Pattern p = Pattern.compile(cnlist.cjk_heisanjiao);
       Matcher m = p.matcher(textstring);
       resulttext = m.replaceAll("");

       return resulttext;
   }

   /**
    * Removes every match of cjk_fangkuang, cjk_xuehua, cjk_yuanba and cjk_heisanjiao, each
    * compiled as a regex, in that order.
    */
   private String NormalizerByFXYH(String textstring)
   {
       String resulttext = "";

       resulttext = NormalizerByFangKuang(textstring);
       resulttext = NormalizerByXueHua(resulttext);
       resulttext = NormalizerByYuanBa(resulttext);
       resulttext = NormalizerByHeiSanJiao(resulttext);

       return resulttext;
   }


   /**
    * Collapses each date-like run into letter_y. At each position the alternatives are tried left
    * to right, so the longest form wins. With cjk_year, cjk_month and cjk_day written Y, M and D,
    * 12Y3M4D becomes one letter_y, 12Y3M matches the second alternative, and Y3M needs no leading
    * digits.
    */
   private String NormalizerByDate(String textstring)
   {
        String nodatestring = "";
		
            Pattern p = Pattern.compile("[0-9]+" + cnlist.cjk_year +
            "[0-9]+" + cnlist.cjk_month + "[0-9]+" + cnlist.cjk_day +
            "|" + "[0-9]+" + cnlist.cjk_year + "[0-9]+" + cnlist.cjk_month +
            "|" + cnlist.cjk_year + "[0-9]+" + cnlist.cjk_month + "|" + "[0-9]+" +    cnlist.cjk_year + "|" + "[0-9]+" + cnlist.cjk_month +
            "[0-9]+" + cnlist.cjk_day + "|" + "[0-9]+" + cnlist.cjk_month);

       Matcher m = p.matcher(textstring);

       nodatestring = m.replaceAll(cnlist.letter_y);

       return nodatestring;
   }

   private String NormalizerByLetterN(String textstring)
	{
		String nodigitstring = "";
		// A digit run plus any letters and listed ASCII symbols after it becomes one letter_n. For
		// example, 30mg/ becomes letter_n, while mg alone is left for NormalizerByLetterE.
		Pattern p = Pattern.compile("[0-9]+[a-zA-Z\\s]*[!#$%&?+\\-~=_/.,]*");
		Matcher m = p.matcher(textstring);

		nodigitstring = m.replaceAll(cnlist.letter_n);

		return nodigitstring;
	}

   private String NormalizerByLetterE(String textstring)
	{
		String nohalfcharstring = "";

		// A letter run plus trailing listed symbols becomes letter_e, so abc, is replaced as a
		// whole.
		Pattern p = Pattern.compile("[a-zA-Z]+[!#$%&?+\\-~=_/.,\\s]*");
		Matcher m = p.matcher(textstring);

		nohalfcharstring = m.replaceAll(cnlist.letter_e);

		return nohalfcharstring;
	}
   
	private String NormalizerByLetterS(String textstring)
	{
		String nootherstring = "";
		// Each run of the listed ASCII symbols still left becomes one letter_s, e.g. ?! becomes
		// one letter_s.
		Pattern p = Pattern.compile("[!#$%&?+\\-~=_/.,]+");
		
		Matcher m = p.matcher(textstring);

		nootherstring = m.replaceAll(cnlist.letter_s);

		return nootherstring;
	}

    private String NormalizerByHalfShuangYinghao(String textstring)
    {
        String ssyh_string = "";

        // Lazy .+? ends each match at the nearest following quote, so a"xy"b"z" gives a, pair, b,
        // pair, and the quoted content is dropped.
        Pattern p = Pattern.compile("\".+?\"");
        Matcher m = p.matcher(textstring);
        ssyh_string = m.replaceAll(new StringBuffer().append(cnlist.left_shuang_yinghao).append(cnlist.right_shuang_yinghao).toString());

        return ssyh_string;
    }

    private String NormalizerByShuangYinghao(String textstring)
    {
        return (NormalizerByTag(textstring, cnlist.left_shuang_yinghao, cnlist.right_shuang_yinghao));
    }

    private String NormalizerByAngleShuangKuohao(String textstring)
   {
         return (NormalizerByTag(textstring, cnlist.left_angle_shuang_kuohao, cnlist.right_angle_shuang_kuohao));
   }

   private String NormalizerByBlackKuohao(String textstring)
   {
       return (NormalizerByTag(textstring, cnlist.left_black_kuohao, cnlist.right_black_kuohao));
   }

   private String NormalizerByHalfYuanKuohao(String textstring)
   {
       // Same tag pass for ASCII round parentheses, given as literal strings rather than cnlist
       // fields.
       return (NormalizerByTag(textstring, "(", ")"));
   }

   private String NormalizerByYuanKuohao(String textstring)
   {
       return (NormalizerByTag(textstring, cnlist.left_yuan_kuohao, cnlist.right_yuan_kuohao));
   }

   private String NormalizerByHalfFangKuohao(String textstring)
   {
   return   (NormalizerByTag(textstring, cnlist.left_halffang_kuohao, cnlist.right_halffang_kuohao));
   }

   private String NormalizerByJuhao(String textstring)
   {
        String nojuhaostring = "";

        Pattern p = Pattern.compile(cnlist.cjk_juhao);
        Matcher m = p.matcher(textstring);

        // Keeps each cjk_juhao match and appends a newline after it; cjk_juhao is compiled as a
        // regex.
        nojuhaostring = m.replaceAll(new StringBuffer().append(cnlist.cjk_juhao).append("\n").toString());

        return nojuhaostring;
    }
   
   private String NormalizerByJuhaoJP(String textstring)
    {
       String nojuhaostring = "";

        // The pattern . matches any character except line terminators, so each such character
        // becomes U+3002 and line breaks stay.
        Pattern p = Pattern.compile(".");
        Matcher m = p.matcher(textstring);

        nojuhaostring = m.replaceAll("\u3002");

       return nojuhaostring;
    }
    
     private String NormalizerByJuhaoWithLength(String textstring, int stringlengthlimit)
    {
       String nojuhaostring = "";

        Pattern p = Pattern.compile(cnlist.cjk_juhao);
        // Truncation runs first, so a cjk_juhao cut off by the limit gets no line break.
        Matcher m = p.matcher(getStringWithLength(textstring, stringlengthlimit));

        nojuhaostring = m.replaceAll(new StringBuffer().append(cnlist.cjk_juhao).append("\n").toString());

        return nojuhaostring;
    }
     

   /**
    * Keeps each firsttag and lasttag from the elements of Utility.TextCharacterParser but drops
    * everything between them. For elements a ( b c ) d, with ( and ) as the tags, the result is
    * a()d. For ( a ( b ) c ) d the inner pair is dropped too, giving ()d. When the tags differ, a
    * lasttag outside any pair is copied as text, and an unclosed firsttag drops everything after
    * it.
    */
   private static String NormalizerByTag(String text, String firsttag, String lasttag)
    {
        String result = "";

        Vector allwords = new Vector();
        allwords = Utility.TextCharacterParser(text);

        boolean intag = false;

        // Counts the openers seen in the current pair; 1 means none yet, so only the first opener
        // is written.
        int tagorder = 1;

        // Set by an inner opener, so the next closer resets the counters without writing a tag or
        // leaving the pair.
        boolean isv2 = false;

        for (int k = 0; k < allwords.size(); k++)
        {
            String word = (String) allwords.elementAt(k);

           

            Collator col = Collator.getInstance();
            if (col.equals(firsttag, word) || intag)//于前面的标签需要处理
            {
                if (col.equals(firsttag, word))//这个单词是我们需要的
                {
                    if (tagorder == 1)
                    {
                        result = result + firsttag;
                    }//end of if
                    else
                    {
                        isv2 = true;
                    }//end of if
                    tagorder++;

                }//end of if
                
                intag = true;
                if (col.equals(lasttag, word))//到了后一个标签了
                {
                    if (!isv2)
                    {
                        result = result + lasttag;
                        intag = false;
                        tagorder = 1;
                    }
                    else
                    {
                        tagorder = 1;
                        isv2 = false;
                    }
                }
            }//end of if
            else
            {
                result = result + word;
            }//end of else
        }//end of for k

        return result;
    }

    /**
     * True when the counts of firsttag and lasttag elements differ; order is not checked, so a
     * closer before its opener still counts as complete.
     */
    private boolean isTagNotComplete(String text, String firsttag, String lasttag)
    {
        boolean result = false;

        Vector allwords = new Vector();
        int numfirst = 0;
        int numlast = 0;

        allwords = Utility.TextCharacterParser(text);

        for (int k = 0; k < allwords.size(); k++)
        {
            String word = (String) allwords.elementAt(k);

            Collator col1 = Collator.getInstance();
            if (col1.equals(firsttag, word))
            {
                numfirst++;
            }//end of if

            Collator col2 = Collator.getInstance();
            if (col2.equals(lasttag, word))
            {
                numlast++;
            }//end of if
        }//end of for

        if (numfirst != numlast)
        {
            result = true;
        }//end of if

        return result;
    }

    /**
     * Shows one error dialog for each unbalanced pair among shuang_yinghao, angle_shuang_kuohao,
     * black_kuohao and halffang_kuohao, in that order. Nothing is returned.
     */
    public void checkTags(String text, String filename)
    {
        if(isShuangYinghaoNotComplete(text))
        {
            showMessage("ShuangYinghao", filename);
        }//end of if

        if(isAngleShuangKuohaoNotComplete(text))
        {
            showMessage("AngleShuangKuohao", filename);
        }//end of if

        if(isBlackKuohaoNotComplete(text))
        {
            showMessage("BlackKuohao", filename);
        }//end of if

        if(isHalfFangKuohaoNotComplete(text))
        {
            showMessage("HalfFangKuohao", filename);
        }//end of if
    }
    private void showMessage(String tag, String filename)
    {
        // A modal dialog with no parent blocks the calling thread until dismissed, and throws
        // HeadlessException when no display is available.
        JOptionPane.showMessageDialog(null, new StringBuffer().append("The tag ").append(tag).append(" in file: ").append(filename).append(" is not complete").toString(), "Error: Tag is not complete ", JOptionPane.ERROR_MESSAGE);
    }

    private boolean isShuangYinghaoNotComplete(String text)
    {
        return isTagNotComplete(text,cnlist.left_shuang_yinghao, cnlist.right_shuang_yinghao);
    }

    private boolean isAngleShuangKuohaoNotComplete(String text)
   {
        return isTagNotComplete(text, cnlist.left_angle_shuang_kuohao, cnlist.right_angle_shuang_kuohao);
   }

   private boolean isBlackKuohaoNotComplete(String text)
   {
       return isTagNotComplete(text, cnlist.left_black_kuohao, cnlist.right_black_kuohao);
   }

   private boolean isHalfFangKuohaoNotComplete(String text)
   {
       return isTagNotComplete(text, cnlist.left_halffang_kuohao, cnlist.right_halffang_kuohao);
   }

   private boolean isYuanKuohaoNotComplete(String text)
   {
        return isTagNotComplete(text, cnlist.left_yuan_kuohao, cnlist.right_yuan_kuohao);
   }

   /**
    * Returns text unchanged when it has at most length chars; otherwise it concatenates the first
    * length elements from Utility.TextCharacterParser. A length of 0 or below always gives an
    * empty string, e.g. length -1 with text ab.
    */
   private static String getStringWithLength(String text, int length)
    {
        String result = "";
        Vector allwords = new Vector();

        if(text.length() <= length)
            result = text;
        else
        {
            allwords = Utility.TextCharacterParser(text);
            for(int i = 0; i < length; i++)
            {
                String word = (String) allwords.elementAt(i);
                result = new StringBuffer().append(result).append(word).toString();
            }//end of for
        }//end of else

        return result;
    }
}
