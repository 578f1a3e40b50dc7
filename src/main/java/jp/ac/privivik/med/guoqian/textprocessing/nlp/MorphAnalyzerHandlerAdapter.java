package jp.ac.privivik.med.guoqian.textprocessing.nlp;

import java.util.Vector;

import jp.ac.aist_nara.cl.VisualMorphs.Lattice;
import jp.ac.aist_nara.cl.VisualMorphs.Morph;
import jp.ac.aist_nara.cl.VisualMorphs.MorphAnalyzerHandler;
import jp.ac.aist_nara.cl.VisualMorphs.Node;
import jp.ac.aist_nara.cl.VisualMorphs.PartOfSpeech;

/**
 * A adapter class for gettting a instance of MorphAnalyzerHandler.
 * <p>
 * This class is a utility class that makes it easy to use MorphAnalyzerHandler in a simple way.
 */
public class MorphAnalyzerHandlerAdapter extends AbstractMorphAnalyzerHandlerAdapter 
{

    /**
     * a object of the Vector.
     */
    private Vector vecpos;
    
    /**
     * a object of the Vector.
     */
    private Vector vecbase;
    
    /**
     * a object of the Vector.
     */
    private Vector vecmorph;
    
    /**
     * a object of the MorphAnalyzerHandler.
     */
    private MorphAnalyzerHandler handler;

    /**
     * constructor.
     * <p>
     * Create the object of the MorphAnalyzerHandlerAdapter.
     * @param handler a object of the MorphAnalyzerHandler.
     */
    public MorphAnalyzerHandlerAdapter(MorphAnalyzerHandler handler)
    {
        // The three vectors are created once and never cleared, so each analyzeText call appends
        // to what earlier calls left.
        this.handler = handler;
        vecpos = new Vector();
        vecbase =  new Vector();
        vecmorph = new Vector();
    }


    /**
     * analyze the text.
     * @param text an object of the String.
     * @param costwidth candidates range.
     */
    public synchronized void analyzeText(String text, double costWidth)
        throws Exception
    {
        // If the analyzer throws here, the vectors are left unchanged.
        Lattice lattice = handler.analyzeLattice(text, costWidth);
        Node[] nodes= lattice.nodes(lattice.getPath());
        // Entry i of all three vectors comes from the same node, in path order; keep the three
        // adds together so the indices stay aligned.
        for(int i = 0; i < nodes.length; i++){
            Node node = nodes[i];
            PartOfSpeech pos = node.getPartOfSpeech();
            vecpos.add(pos);
            String baseform = node.getBaseForm();
            vecbase.add(baseform);
            Morph morph= node.getMorph();
            vecmorph.add(morph);
        }
    }

    /**
     * get the part of speech.
     * @return a object of the Vector.
     */
    public Vector getPartOfSpeech()
    {
        // Returns the live vector, not a copy, and later calls keep appending to it.
        return vecpos;
    }

    /**
     * get the base form.
     * @return a object of the Vector.
     */
    public Vector getBaseForm()
    {
        return vecbase;
    }
    
    /**
     * get the morph.
     * @return a object of the Vector.
     */
    public Vector getMorph()
    {
        return vecmorph;
    }
    
}
