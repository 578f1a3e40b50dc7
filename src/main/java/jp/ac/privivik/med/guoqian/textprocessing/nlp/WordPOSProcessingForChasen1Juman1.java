package jp.ac.privivik.med.guoqian.textprocessing.nlp;

import java.util.StringTokenizer;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.ProcessingText;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * processing the pos file with format for chasen(1) and juman(1).
 * <p>
 */
public class WordPOSProcessingForChasen1Juman1 extends ProcessingText 
{
    
    /**
     * All the work happens in the constructor; the results are in textvector afterwards.
     */
    public WordPOSProcessingForChasen1Juman1(String text)
    {
        wordProcessing(text);
    }
    
    /**
     * processing the part of speech file with the format for chasen 1.
     * @param text the file name or directory name.
     */
    private void wordProcessing(String text)
    {
        // The text is split on whitespace and each token is read as a file name, so a path
        // containing a space is split in two.
        StringTokenizer st = new StringTokenizer(text);
        while(st.hasMoreTokens()){
            String filename = st.nextToken();
            Vector stringvector= Utility.getVectorByLines(filename);
            for(int i = 0; i < stringvector.size(); i++){
                String string = (String)stringvector.elementAt(i);
                // Lines equal to "EOS" or starting with "@ " are skipped; every other line adds
                // one entry.
                if(string.equals("EOS") || string.startsWith("@ "))
                    continue;
                textvector.add(getWordFromString(string));
            }
        }    
    }
    
    /**
     * get the word.
     * @param line a string.
     * @return a object of the String.
     */
    private String getWordFromString(String line)
    {
        // Returns the first whitespace token, so "a b c" gives "a"; a blank line gives null, which
        // is still added.
        StringTokenizer st = new StringTokenizer(line);
        String word= null;
        if(st.hasMoreTokens()){
            String token = st.nextToken();
            word= token;
        }
        return word;
    }
    
}
