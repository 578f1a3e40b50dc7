package jp.ac.privivik.med.guoqian.textprocessing.util.file;

import java.util.Vector;

/**
 * CTP File Choose class
 *
 */
public class CTPFileChooser {

	/**
	 * Subclass constructors set this. filenames starts empty, and only TextFileChooser fills it.
	 */
	protected String filename;
	protected Vector filenames = new Vector();
	
	/**
	 * Get single file name
	 *
	 * @return String <CODE>filename</CODE>
	 */
	public String getFileName(){
		return this.filename;
	}
	
	/**
	 * Get multi file name
	 *
	 * @return Vector <CODE>filenames</CODE>
	 */
	public Vector getFileNames(){
		return this.filenames;
	}
}
