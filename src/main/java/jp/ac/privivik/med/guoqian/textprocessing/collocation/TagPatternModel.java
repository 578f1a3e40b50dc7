/*
 * Finds runs of consecutive part-of-speech tags in tagged text and counts how often each matching
 * word sequence occurs. doProcessing turns the chosen pattern indices into pattern names and reads
 * every file in the shared GUI file list. For each selected pattern it splits the text into
 * word-tag segments and collects the sequences whose tags match in order. The counts are kept per
 * file and across all files, then stored with the file list and encoding in a ResultSet that the
 * result factory formats into the returned text.
 */
package jp.ac.privivik.med.guoqian.textprocessing.collocation;

import java.io.File;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Frequency;
import jp.ac.privivik.med.guoqian.textprocessing.util.ResultSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResult;
import jp.ac.privivik.med.guoqian.textprocessing.util.result.GuiResultFactory;

/*
 * Filter the tag pairs by the patterns AN, NN, AAN, ANN, NAN, NNN, NPN
 */
public class TagPatternModel {

    private GuiFileListSingleton fList;

    public String[] getTagPatterns() {
        String[] patterns = new String[7];
        patterns[0] = "AN";
        patterns[1] = "NN";
        patterns[2] = "AAN";
        patterns[3] = "ANN";
        patterns[4] = "NAN";
        patterns[5] = "NNN";
        patterns[6] = "NPN";

        return patterns;
    }

    /**
     * Maps GUI indices to names by position in getTagPatterns; for example {0, 6} gives {"AN",
     * "NPN"}. Every index must lie in 0 to 6, or the array access throws.
     */
    public String[] getSelectedTagPatterns(int[] index) {
        String[] patterns = getTagPatterns();
        String[] selectedPatterns = new String[index.length];
        for (int i = 0; i < index.length; i++) {
            selectedPatterns[i] = patterns[index[i]];
        }

        return selectedPatterns;
    }

    // do processing and return results StringBuffer
    public StringBuffer doProcessing(int[] indexPatterns, String encoding) {

        ResultSet rs = new ResultSet();
        GuiResultFactory factory = new GuiResultFactory();
        Vector allFreqs = new Vector();
        Vector allFileFreqVector = new Vector();
        fList = GuiFileListSingleton.getInstance();
        Vector files = fList.getFileListVector(); // get file list

        String[] selectedPatterns = getSelectedTagPatterns(indexPatterns); // get selected patterns
        System.out.println("Selected Patterns: " + selectedPatterns.toString());


        // allFileFreqVector gets one Frequency per file, added in file order, so its i-th entry
        // belongs to the i-th file later given to setFiles.
        for (int i = 0; i < files.size(); i++) {
            File file = (File) files.elementAt(i); // get single file

            String text = Utility.getStringFromFile(file, encoding); // get string from file
            Vector theFilePatterns = patternsProcessing(selectedPatterns, text);
            System.out.println("File " + i + ": " + "Num Patterns: " + theFilePatterns.size());
            allFileFreqVector.add(getFrequencyFromVector(theFilePatterns));
            // push all patterns into Vector
            for (int j = 0; j < theFilePatterns.size(); j++) {
                allFreqs.add(theFilePatterns.elementAt(j));
            }
        }

        rs.setAllFrequency(getFrequencyFromVector(allFreqs));
        rs.setFrequencyVector(allFileFreqVector);
        rs.setFiles(files);
        rs.setEncoding(encoding);

        // get StringBuffer Results
        GuiResult gr = factory.getPrintResult(1, 0, rs);
        StringBuffer results = gr.getResults();

        return results;
    }

    private Frequency getFrequencyFromVector(Vector patterns) {
        Frequency freq = new Frequency();
        for (int i = 0; i < patterns.size(); i++) {
            String pattern = (String) patterns.elementAt(i);
            freq.add(pattern);
        }
        return freq;
    }

    private Vector patternsProcessing(String[] selectedPatterns, String text) {
        Vector allpatterns = new Vector();

        // Matches for all selected patterns are appended in selection order into one vector. A
        // span that fits two selected patterns is listed once for each; for example, the first two
        // segments of an ANN match also fit AN.
        for (int i = 0; i < selectedPatterns.length; i++) {
            String pattern = selectedPatterns[i];
            System.out.println("Pattern: " + pattern);
            Vector patterns = patternProcessing(pattern, text);
            for (int j = 0; j < patterns.size(); j++) {
                allpatterns.add(patterns.elementAt(j));
            }
        }
        return allpatterns;
    }

   
    private Vector patternProcessing(String pattern, String text){
        Vector patterns = new Vector();
        String[] elements = getPatternElements(pattern);
        System.out.println("pattern elements: " + elements[0] + ":" + elements[1]);
        // The text is split into segments again for every selected pattern. Each segment is read
        // as a word, then "＜", then its tag.
        String[] segments = Utility.getStringArrayByTagOfChasenOrJuman(text);
        System.out.println("segments: " + segments.length);

        // Matches may overlap: with NNN and four nouns in a row, the starts at i = 0 and i = 1
        // both match. The bound checks on i keep the look-ahead at i+1 or i+2 inside the array, so
        // a pattern that would run past the last segment is skipped.
        for (int i = 0; i < segments.length; i++) {
            String pair = segments[i];
            String pos = getPartOfSpeech(pair);
            if (pos.equals(elements[0])) {
                if (elements.length == 2 && i < segments.length - 1) {
                    String pairNext = segments[i+1];
                    String posNext = getPartOfSpeech(pairNext);
                    if (posNext.equals(elements[1])) {
                        // Each matched segment is kept whole, tag included, and followed by "＞";
                        // for example, an NN match of segments a and b is stored as a＞b＞.
                        patterns.add(pair + "＞" + pairNext + "＞");
                    }
                }
                if (elements.length == 3 && i < segments.length - 2) {
                    String pairNext1 = segments[i+1];
                    String posNext1 = getPartOfSpeech(pairNext1);
                    if (posNext1.equals(elements[1])) {
                        String pairNext2 = segments[i+2];
                        String posNext2 = getPartOfSpeech(pairNext2);
                        if (posNext2.equals(elements[2])) {
                            patterns.add(pair + "＞" + pairNext1 + "＞" + pairNext2 + "＞");
                        }
                    }
                }
            }
        }
        return patterns;
    }

    private String getWord(String string) {
        String word = null;
        int index = string.indexOf("＜");
        word = string.substring(0, index - 1);
        return word;
    }

    /**
     * Returns everything after the first "＜". For a segment with no "＜", indexOf gives -1, so the
     * whole segment is returned as its tag.
     */
    private String getPartOfSpeech(String string) {
        String pos = null;
        int index = string.indexOf("＜");
        pos = string.substring(index + 1);
        return pos;
    }

    // get pattern elements
    private String[] getPatternElements(String pattern) {
        String[] results = null;
        Vector elements = new Vector();

        String[] patterns = getTagPatterns();
        if (pattern.equals(patterns[0])) {
            elements.add("形容詞");
            elements.add("名詞");
        } else if (pattern.equals(patterns[1])) {
            elements.add("名詞");
            elements.add("名詞");
        } else if (pattern.equals(patterns[2])) {
            elements.add("形容詞");
            elements.add("形容詞");
            elements.add("名詞");
        } else if (pattern.equals(patterns[3])) {
            elements.add("形容詞");
            elements.add("名詞");
            elements.add("名詞");
        } else if (pattern.equals(patterns[4])) {
            elements.add("名詞");
            elements.add("形容詞");
            elements.add("名詞");
        } else if (pattern.equals(patterns[5])) {
            elements.add("名詞");
            elements.add("名詞");
            elements.add("名詞");
        } else {
            elements.add("名詞");
            elements.add("助詞");
            elements.add("名詞");
        }
        
        results = new String[elements.size()];
        elements.copyInto(results);
        return results;
    }

}
