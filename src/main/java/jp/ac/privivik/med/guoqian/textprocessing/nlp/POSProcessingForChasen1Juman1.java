package jp.ac.privivik.med.guoqian.textprocessing.nlp;

import java.util.StringTokenizer;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.util.ProcessingText;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

/**
 * processing the pos file with format for chasen(1) and juman(1).
 * <p>
 */
public class POSProcessingForChasen1Juman1 extends ProcessingText 
{
    
    /**
     * All the work happens in the constructor; the results are in textvector afterwards.
     */
    public POSProcessingForChasen1Juman1(String text, int index)
    {
        posProcessing(text, index);
    }
    
    /**
     * processing the part of speech file with the format for chasen 1.
     * @param text the file name or directory name.
     * @index the index of MorphHandler(only can be 1 or 2).
     */
    private void posProcessing(String text, int index)
    {
        // The text is split on whitespace and each token is read as a file name, so a path
        // containing a space is split in two.
        StringTokenizer st = new StringTokenizer(text);
        while(st.hasMoreTokens()){
            String filename = st.nextToken();
            Vector stringvector= Utility.getVectorByLines(filename);
            for(int i = 0; i < stringvector.size(); i++){
                String string = (String)stringvector.elementAt(i);
                // Lines equal to "EOS" or starting with "@ " are skipped; every other line, blank
                // ones included, adds exactly one entry.
                if(string.equals("EOS") || string.startsWith("@ "))
                    continue;
                textvector.add(getPartOfSpeech(string, index));
            }
        }    
    }
    
    /**
     * get the part of speech.
     * @param line a string.
     * @index the index of MorphHandler(only can be 1 or 2).
     * @return a object of the String.
     */
    private String getPartOfSpeech(String line, int index)
    {
        // Index 1 takes the second whitespace token and index 2 the fourth, so "a b c d" gives "b"
        // or "d". Fewer tokens, or any other index, yields null, which is still added.
        StringTokenizer st = new StringTokenizer(line);
        String pos= null;
        int i = 1;
        while(st.hasMoreTokens()){
            String token = st.nextToken();
            if(index == 1 && i == 2){
                pos= token;
                break;
            }
            if(index == 2 && i == 4){
                pos= token;
                break;
            }
            i++;
        }
        return pos;
    }
    
}
