package jp.ac.privivik.med.guoqian.textprocessing.gui.model;

import java.util.Observable;

// the model that the n-gram views observe
public class NgramProcessingModel extends Observable {
}
