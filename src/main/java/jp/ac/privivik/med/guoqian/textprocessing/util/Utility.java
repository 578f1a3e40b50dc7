/*
 * Static helpers that read and write files in a named encoding and cut text into characters or
 * sentences with java.text.BreakIterator. Other helpers measure sentences by chars, a width count
 * or space-separated words. Frequency keys are ordered by descending count using parallel word and
 * count vectors. The I/O methods print exceptions instead of throwing, so a caller sees null or a
 * partial result on failure.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.BreakIterator;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;
import java.util.regex.Pattern;

/**
* This class is utility class for some functionalities for NLP
* processing.
**/
public class Utility{
  public final static String[] POSList=new String[]{
    "/Ag",
    "/a",
    "/ad",
    "/an",
    "/b",
    "/c",
    "/Dg",
    "/d",
    "/e",
    "/f",
    "/g",
    "/h",
    "/i",
    "/j",
    "/k",
    "/l",
    "/m",
    "/Ng",
    "/n",
    "/nr",
    "/ns",
    "/nt",
    "/nz",
    "/o",
    "/p",
    "/q",
    "/r",
    "/s",
    "/Tg",
    "/t",
    "/u",
    "/Vg",
    "/v",
    "/vd",
    "/vn",
    "/w",
    "/x",
    "/y",
    "/z"};

  /**
   * A tag can appear in more than one list: "/NNP" is here and in koreanPOSList, so a tag alone
   * does not show which list it came from.
   */
  public final static String[] englishPOSList=new String[]{
    "/CC",//--Coordinating conjunction
    "/CD",//--Cardinal number
    "/DT",//--Determiner
    "/EX",//--Existential there
    "/FW",//--Foreign word
    "/IN",//--Preposition/subord. conjunction
    "/JJ",//--Adjective
    "/JJR",//--Adjective
    "/JJS",//--Adjective
    "/LS",//--List item marker
    "/MD",//--Modal
    "/NN",//--Noun
    "/NNS",//--Noun
    "/NNP",//--Proper noun
    "/NNPS",//--Proper noun
    "/PDT",//--Predeterminer
    "/POS",//--Possessive ending
    "/PRP",//--Personal pronoun
    "/PP",//--Personal pronoun
    "/RB",//--Adverb
    "/RBR",//--Adverb
    "/RBS",//--Adverb
    "/RP",//--Particle
    "/SYM",//--Symbol (mathematical or scientific)
    "/TO",//--"to"
    "/UH",//--Interjection
    "/VB",//--Verb
    "/VBD",//--Verb
    "/VBG",//--Verb
    "/VBN",//--Verb
    "/VBP",//--Verb
    "/VBZ",//--Verb
    "/WDT",//--wh-determiner
    "/WP",//--wh-pronoun
    "/WP$",//--Possessive wh-pronoun
    "/WRB",//--wh-adverb
    "/#",//--Pound sign
    "/$",//--Dollar sign
    "/.",//--Sentence-final punctuation
    "/,",//--Comma
    "/:",//--Colon, semi-colon
    "/(",//--Left bracket character
    "/)",//--Right bracket character
    "/\"",//--Straight double quote
    "/`",//--Left open single quote
    "/``",//--Left open double quote
    "/'",//--Right close single quote
    "/''"//--Right close double quote
  };

  public final static String[] koreanPOSList=new String[]{
    "/NNG",//--General Noun
    "/NNP",//--Proper Noun
    "/NP",//--Pronoun
    "/NR",//--Numeral
    "/VV",//--Verb
    "/VA",//--Adjective
    "/VX",//--Auxiliary Verb or Adjective
    "/VCP",//--Positive Designator
    "/VCN",//--Negative Designator
    "/MM",//--Adnoun
    "/MAG",//--General Adverb
    "/MAJ",//--Conjunctive Adverb
    "/IC",//--Interjection
    "/JKS",//--Subjective Postposition
    "/JKC",//--Complemental Postposition
    "/JKG",//--Adnominal Postposition
    "/JKO",//--Objective Postposition
    "/JKB",//--Adverbial Postposition
    "/JKV",//--Vocative Postposition
    "/JKQ",//--quotation postposition
    "/JX",//--Auxiliary Postposition
    "/JC",//--Conjunctive Postposition
    "/EP",//--Pre-final Ending
    "/EF",//--Final Ending
    "/EC",//--Conjunctive Ending
    "/ETN",//--Nominal Ending
    "/ETM",//--Adnominal Ending
    "/XPN",//--Noun Prefix
    "/XSN",//--Noun Suffix
    "/XSV",//--Verb Suffix
    "/XSA",//--Adjective Suffix
    "/XR",//--Root
    "/SF",//--, ! ?
    "/SP",//--, ·, :, /
    "/SS",//--quotation mark, parentheses
    "/SE",//--ellipsis
    "/SO",//--hyphen
    "/SL",//--Foreign Language
    "/SH",//--Hanja
    "/SW",//--Symbols(@, #, &, ...)
    "/NF",//--Noun-like word,
    "/NV",//--Verb-like word
    "/SN",//--number
    "/NA" //--Not Assigned
  };

  /**
  * save the String into a file according to the specific encoding.
  **/
  public static void saveStringAsFile(String text,String filename,String encoding){
    // Replaces any existing file and writes the text in the named encoding. An unknown encoding or
    // an I/O error is only printed, so the caller cannot tell that the write failed.
    try{
      OutputStream os=new FileOutputStream(filename);
      BufferedWriter bw=new BufferedWriter(new OutputStreamWriter(os,encoding));
      bw.write(text);
      // close flushes the BufferedWriter; without it, buffered text would never reach the file.
      bw.close();
    }catch(IOException e){
      e.printStackTrace();
    }
  }

  /**
   * Splits on each single whitespace char, so a run of whitespace yields empty tokens: "a  b"
   * gives ["a", "", "b"]. A leading space gives a leading empty token, while split drops trailing
   * empties.
   */
  public static String[] getStringArrayBySpaceToken(String text){
    Pattern pattern=Pattern.compile("\\s");//split with spaces, tabs, new-lines, carriage-returns,...
    String[] str=pattern.split(text);
    return str;
  }

  /**
   * Splits only on the full-width "＞", not ASCII ">"; adjacent separators give empty tokens just
   * as in the whitespace split.
   */
  public static String[] getStringArrayByTagOfChasenOrJuman(String text){
    Pattern pattern=Pattern.compile("＞");//split with "＞" tag
    String[] str=pattern.split(text);
    return str;
  }

  /**
   * Cuts text into user-perceived characters with the default-locale character iterator, so a
   * letter plus its combining marks stays one element. Empty text gives an empty vector, because
   * next() returns DONE at once.
   */
  public static Vector TextCharacterParser(String text){
    Vector words=new Vector();
    BreakIterator boundary=BreakIterator.getCharacterInstance();
    boundary.setText(text);
    int start=boundary.first();
    int end=boundary.next();
    String word;

    while(end!=boundary.DONE){
      word=text.substring(start,end);
      // Only a single ASCII space becomes "_SPACE_"; tabs, newlines and full-width spaces stay as
      // they are, so "a b" gives ["a", "_SPACE_", "b"].
      if(word.equals(" ")) word="_SPACE_";//please pay attention this modification
      words.add(word);
      start=end;
      end=boundary.next();
    }
    return words;
  }

  public static Vector TextCharacterParserWithoutSpace(String text){
    Vector words=new Vector();
    BreakIterator boundary=BreakIterator.getCharacterInstance();
    boundary.setText(text);
    int start=boundary.first();
    int end=boundary.next();
    String word;

    while(end!=boundary.DONE){
      word=text.substring(start,end);
      words.add(word);
      start=end;
      end=boundary.next();
    }
    return words;
  }

  /**
   * Each sentence keeps its trailing whitespace, so joining the pieces reproduces text exactly.
   */
  public static Vector TextSentenceParserJP(String text){
    Vector sentences=new Vector();
    BreakIterator boundary=BreakIterator.getSentenceInstance();
    boundary.setText(text);
    int start=boundary.first();
    int end=boundary.next();
    String sentence="";

    while(end!=boundary.DONE){
      sentence=text.substring(start,end);
      sentences.add(sentence);
      start=end;
      end=boundary.next();
    }
    return sentences;
  }

  /**
  * get the Vector contains tokens by sentences boudary with Unicode.
  **/
  public static Vector TextSentenceParserEng(String text){
    Vector sentences=new Vector();
    BreakIterator boundary=BreakIterator.getSentenceInstance();
    boundary.setText(text);
    // Starts at 0 without calling first(), because setText already places the iterator at the
    // first boundary; the pieces match those of TextSentenceParserJP.
    int index=0;

    while(boundary.next()!=boundary.DONE){
      String sentence=text.substring(index,boundary.current());
      sentences.add(sentence);
      index=boundary.current();
    }
    return sentences;
  }

  /**
  * get the Vector contains sentences frequency by sentences boudary with Unicode.
  **/
  public static Vector TextSentenceParser(String text){
    // Each element is the sentence's char length as an Integer, counting trailing whitespace: "Hi.
    // Yo." gives [4, 3], since the first sentence is "Hi. ".
    Vector sentences=new Vector();

    BreakIterator boundary=BreakIterator.getSentenceInstance();
    boundary.setText(text);
    int start=boundary.first();
    int end=boundary.next();
    String sentence="";

    while(end!=boundary.DONE){
      sentence=text.substring(start,end);
      sentences.add(new Integer(sentence.length()));
      start=end;
      end=boundary.next();
    }
    return sentences;
  }

  /**
   * Splitting on one space means "a b " gives 2, since trailing empties are dropped. "a  b" gives
   * 3, a leading space adds one, and a sentence with no space counts 1.
   */
  private static int wordLength(String sentence){
    String[] words=sentence.split(" ");
    return words.length;
  }

  /**
   * type 1 measures chars, type 2 uses byteLength, and any other value counts words. For the
   * sentence "Hi there. " these give 10, 10 and 2.
   */
  public static Vector TextSentenceLengthParser(String text,int type){
    Vector sentences=new Vector();

    BreakIterator boundary=BreakIterator.getSentenceInstance();
    boundary.setText(text);
    int start=boundary.first();
    int end=boundary.next();
    String sentence="";

    while(end!=boundary.DONE){
      sentence=text.substring(start,end);
      if(type==1){
        sentences.add(new Integer(sentence.length()));
      }else if(type==2){
        sentences.add(new Integer(byteLength(sentence)));
      }else{
        sentences.add(new Integer(wordLength(sentence)));
      }
      start=end;
      end=boundary.next();
    }
    return sentences;
  }

  /**
   * Each trimmed line becomes a File without any existence check, and a blank line gives a File
   * with an empty path. On an I/O error the lines read so far are returned.
   */
  public static Vector getVectorTextFiles(String filename){
    Vector result=new Vector();
    try{
      BufferedReader br=new BufferedReader(new FileReader(filename));
      String line=br.readLine();
      while(line!=null){
        result.add(new File(line.trim()));
        line=br.readLine();
      }
      br.close();
    }catch(IOException ie){
      ie.printStackTrace();
    }
    return result;
  }

  /**
   * Lines are kept untrimmed; readLine only strips the terminators.
   */
  public static Vector getVectorByLines(String filename){
    Vector result=new Vector();
    try{
      BufferedReader br=new BufferedReader(new FileReader(filename));
      String line=br.readLine();
      while(line!=null){
        result.add(line);
        line=br.readLine();
      }
      br.close();
    }catch(IOException ie){
      ie.printStackTrace();
    }
    return result;
  }

  /**
   * Expects Integer keys, so any other key type throws ClassCastException. Probing 1..max returns
   * only lengths with a positive count, in ascending order; zero or negative lengths never appear.
   * Keys {7, 2, 5} give [2, 5, 7].
   */
  public static Vector getSortedVectorBySentenceLength(Frequency all){
    Vector result=new Vector();
    int max=0;
    Integer length;
    Integer slen;
    for(Iterator itall=all.iterator(); itall.hasNext();){
      length=(Integer)itall.next();
      if(length.intValue()>max){
        max=length;
      }
    }
    for(int i=1; i<=max; i++){
      slen=new Integer(i);
      if(all.getFreq(slen)>0){
        result.add(slen);
      }
    }
    return result;
  }

  /**
   * Bubble-sorts the counts in descending order and swaps both vectors at the same indices, so
   * each word stays with its count. Swapping only on a strict < keeps equal counts in iteration
   * order, at quadratic cost.
   */
  public static Vector getSortedVectorByFrequency(Frequency all){
    Vector vecword=new Vector();
    Vector vecfreq=new Vector();
    String word;
    for(Iterator it=all.iterator(); it.hasNext();){
      word=(String)it.next();
      vecword.add(word);
      int freq=all.getFreq(word);
      vecfreq.add(new Integer(freq));
    }
    //BubbleSort
    for(int numSorted=0; numSorted<vecfreq.size(); numSorted++){
      for(int i=1; i<vecfreq.size()-numSorted; i++){
        Integer first=(Integer)vecfreq.elementAt(i-1);
        Integer second=(Integer)vecfreq.elementAt(i);
        if(first.intValue()<second.intValue()){
          swap(vecfreq,i-1,i);
          swap(vecword,i-1,i);
        }
      }
    }
    return vecword;
  }

  /**
   * Gives the same descending order as getSortedVectorByFrequency through the recursive sort
   * below, but equal counts may change places. An empty Frequency passes hi0 = -1, from which sort
   * returns at once.
   */
  public static Vector getQuickSortedVectorByFrequency(Frequency all){
    Vector vecword=new Vector();
    Vector vecfreq=new Vector();
    String word;
    for(Iterator it=all.iterator(); it.hasNext();){
      word=(String)it.next();
      vecword.add(word);
      int freq=all.getFreq(word);
      vecfreq.add(new Integer(freq));
    }
    //QuickSort
    try{
      sort(vecfreq,0,vecfreq.size()-1,vecword);
    }catch(Exception e){
      // If sort fails, the words come back in whatever order had been reached.
      e.printStackTrace();
    }
    return vecword;
  }

  private static void swap(Vector vec, int i, int j){
    Object temp;
    temp=vec.elementAt(i);
    vec.setElementAt(vec.elementAt(j),i);
    vec.setElementAt(temp,j);
  }

  private static void swap(int[] data, int i, int j){
    int temp;
    temp=data[i];
    data[i]=data[j];
    data[j]=temp;
  }

  /**
   * Lines are joined with no separator, so "ab" and "cd" on two lines become "abcd". Returns null
   * if the file cannot be read or the encoding is not supported.
   */
  public static String getStringFromFile(File filename,String encoding){
    InputStream textin;
    StringBuffer buffer=new StringBuffer();
    String textstring=null;
    try{
     textin=new FileInputStream(filename);
     BufferedReader br=new BufferedReader(new InputStreamReader(textin,encoding));
     String textline;
     while((textline=br.readLine())!=null){
       buffer.append(textline);
     }
     br.close();
     textstring=buffer.toString();
    }catch(IOException ioe){
      ioe.printStackTrace();
    }
    return textstring;
  }

  /**
   * Trims each line and ends every line, the last one included, with "\n": "  a \nb" becomes
   * "a\nb\n". Returns null on failure.
   */
  public static String getStringByLineFromFile(File filename, String encoding){
    InputStream textin;
    StringBuffer buffer=new StringBuffer();
    String textstring=null;
    try{
     textin=new FileInputStream(filename);
     BufferedReader br=new BufferedReader(new InputStreamReader(textin,encoding));
     String textline;
     while((textline=br.readLine())!=null){
       buffer.append(textline.trim());
       buffer.append("\n");
     }
     br.close();
     textstring=buffer.toString();
    }catch(IOException ioe){
      ioe.printStackTrace();
    }
    return textstring;
  }

  public static boolean doCopyRights(Date currentDate){
    Calendar calendar=Calendar.getInstance();
    int year=2003;
    int month=9;
    int day=1;
    calendar.set(year,month,day);
    calendar.getTime();
    return true;
  }

  /**
  * this is a quick sort util method for collections
  **/
  private static void sort(Vector a, int lo0, int hi0, Vector b)
         throws Exception
  {
    int lo=lo0;
    int hi=hi0;
    if (hi0<=lo0) return;
    // The middle element's value is the pivot, and the order is descending: lo stops at values not
    // above it, hi at values not below it, and each pair is swapped in both a and b. For a = [1,
    // 3, 2], hi stops at index 1 and the swap gives [3, 1, 2]; the right-hand call then gives [3,
    // 2, 1].
    Integer mid=(Integer)a.elementAt((lo0+hi0)/2);
    while(lo<=hi){
      while((lo<hi0)&&(((Integer)a.elementAt(lo)).intValue()>mid.intValue()))
           ++lo;
      while((hi>lo0)&&(((Integer)a.elementAt(hi)).intValue()<mid.intValue()))
           --hi;
      if (lo<=hi){
           swap(a,lo,hi);
           swap(b,lo,hi);
           ++lo;
           --hi;
           }
         }
    // After the loop hi < lo, and any element left between the two parts equals the pivot.
    if (lo0<hi) sort(a,lo0,hi,b);
    if (lo<hi0) sort(a,lo,hi0,b);
  }

  private static void sort(int[] a, int lo0,int hi0)
  {
      int lo = lo0;
      int hi = hi0;
      if (hi0<=lo0) return;
      int mid = a[(lo0+hi0)/2];
      while(lo<=hi){
       while((lo<hi0)&&(a[lo]<mid)) ++lo;
       while((hi>lo0)&&(a[hi]>mid)) --hi;
       if (lo<=hi){swap(a,lo,hi);++lo;--hi;}
      }
      if (lo0<hi) sort(a,lo0,hi);
      if (lo<hi0) sort(a,lo,hi0);
    }

    private static void sort(int[] a){
      sort(a,0,a.length-1);
    }

  /**
   * get the byte length of a String with Unicode.
   **/
  public static int byteLength(String str) {
    int ret=0;
    int i=0;
    int len=0;
    // A null str throws inside the try, so the exception is printed and 0 is returned.
    try {
      len = str.length();
      for(i=0; i<len; i++) {
        // Counts 1 for chars 0x20 to 0x7F and for 0xFF62 to 0xFF9E, since the bounds are
        // exclusive. Anything else counts 2, including tabs, newlines and 0xFF61: "a中" gives 3.
        if((str.charAt(i)>0x19 && str.charAt(i)<0x80) ||
           (str.charAt(i)>0xff61 && str.charAt(i)<0xff9f)) {
          ret++;
        } else {
          ret+=2;
        }
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
    return ret;
  }
}
