package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * あるテキストの単語の頻度を抽出するクラス
 */
public class Frequency {

	/** ストレージ* */
	private Map storage;

	/** 単語の総数* */
	private int total = 0;

	public Frequency() {
		storage = new HashMap();
	}

	/**
	 * Assigns frequency to word
	 */
	public void putWordFreq(String word, int[] freq) {
		// Stores the caller's array itself, so later add calls increment that array's first
		// element. total is not changed here, so getTokens need not equal the sum of the counts.
		storage.put(word, freq);
	}
	
	/**
	 * 単語を追加
	 * 
	 * @param word
	 */
	public void add(String word) {
		// Counts live in one-element arrays, so the increment updates the stored entry in place
		// without another put.
		int[] value = (int[]) storage.get(word);
		if (value == null) {
			value = new int[1];
			storage.put(word, value);
		}
		value[0]++;
		total++;
	}
	/**
	 * 単語を追加
	 * 
	 * @param integer
	 */
	public void add(Integer integer) {
		// String and Integer keys share one map but never match each other, so "5" and 5 are
		// counted as separate entries.
		int[] value = (int[]) storage.get(integer);
		if (value == null) {
			value = new int[1];
			storage.put(integer, value);
		}
		value[0]++;
		total++;
	}

	/**
	 * 単語のFrequency
	 * @param word
	 * @return value[0]
	 */
	public int getFreq(String word) {
		int retval = 0;
		int[] value = (int[]) storage.get(word);
		if (value != null) {
			retval = value[0];
		}
		return retval;
	}
	
	/**
	 * 
	 * @param integer
	 * @return 単語のFrequency
	 */
	public int getFreq(Integer integer) {
		int retval = 0;
		int[] value = (int[]) storage.get(integer);
		if (value != null) {
			retval = value[0];
		}
		return retval;
	}

	/**
	 * storageのキー
	 * @return storageのキーのIterator
	 */
	public Iterator iterator() {
		return storage.keySet().iterator();
	}

	/**
	 * 単語の合計
	 * @return total
	 */
	public int getTokens() {
		return total;
	}

	/**
	 * ユニークな単語の合計
	 * @return storage.size()
	 */
	public int getTypes() {
		return storage.size();
	}
}
