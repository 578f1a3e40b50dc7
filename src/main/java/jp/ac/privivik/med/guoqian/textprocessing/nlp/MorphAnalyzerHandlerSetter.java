package jp.ac.privivik.med.guoqian.textprocessing.nlp;

/**
 * A class for setting the parameters of MorphAnalyzerHandler.
 * <p>
 */
public class MorphAnalyzerHandlerSetter
{

    /**
     * a object of the MorphhandlerSetter.
     */
    private static MorphAnalyzerHandlerSetter handlersetter = new MorphAnalyzerHandlerSetter();

    /**
     * a string.
     */
    private String commandname;

    /**
     * a string.
     */
    private String dictionarydirectory;

    /**
     * constructor.
     * <p>
     * Create the object of the MorphAnalyzerHandlerSetter.
     */
    private MorphAnalyzerHandlerSetter()
    {
        // Both values start empty. TextTokenizer reads them each time it builds a handler, so a
        // change affects only tokenizers created afterwards.
        commandname = "";
        dictionarydirectory = "";
    }

    /**
     * get object of MorphAnalyzerHandlerSetter.
     * @return a object of the MorphAnalyzerHandlerSetter.
     */
    public static MorphAnalyzerHandlerSetter getInstance()
    {
        // One shared instance, created when the class loads; every caller sees the same settings.
        return handlersetter;
    }

    /**
     * get the name of command.
     * @return a object of the String.
     */
    public String getCommandName()
    {
        return commandname;
    }

    /**
     * set the name of command.
     * @param commandname the name of command.
     */
    public void setCommandName(String commandname)
    {
        // No check is made, so null or any path is stored as given.
        this.commandname= commandname;
    }

    /**
     * get the directory of dictionary.
     * @return a object of the String.
     */
    public String getDictionaryDirectory()
    {
        return dictionarydirectory;
    }

    /**
     * set the directory of dictionary.
     * @param dictionarydirectory the directory of dictionary.
     */
    public void setDictionaryDirectory(String dictionarydirectory)
    {
        this.dictionarydirectory = dictionarydirectory;
    }
}
