package jp.ac.privivik.med.guoqian.textprocessing.ui;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

/*-
 **  DESCRIPTION: This class is used to create the file to list all texts processed.
 **
 *-*/

public class TextListCreator {
	/**
	 * Lists files directly in textlistpath plus files one directory level down. A name counts if
	 * it contains ".txt" anywhere, not only at the end. A non-directory textlistpath makes
	 * listFiles return null; the resulting exception gives -1.
	 */
	public static int doProcessing(String textlistpath, String outputpath) throws IOException{
		File[] textfiles = null;
		Vector vecfiles = new Vector();
		String filename = outputpath+"textlist.txt";
		try{
			File textfilepath = new File(textlistpath);
			textfiles = textfilepath.listFiles();
			
			// The listing was taken before this writer creates textlist.txt, so only a copy left
			// from an earlier run can show up in it.
			BufferedWriter bw = new BufferedWriter(new FileWriter(filename));
			for(int i=0; i<textfiles.length; i++){
				File textfile = textfiles[i];
				if(textfile.isDirectory()){
					File[] subfilelist = textfile.listFiles();
					for(int sf=0; sf<subfilelist.length; sf++){
						if(subfilelist[sf].getName().indexOf(".txt") >=0){
							vecfiles.add(subfilelist[sf]);
						}
						
					}
					
				}	
				if(textfile.isFile() && textfile.getName().indexOf(".txt") >=0){
					vecfiles.add(textfile);
				}
			}	
			// Removal matches by File equality, so it works only when outputpath spells the
			// directory the same way the listing does.
			vecfiles.remove(new File(filename));//never list the list itself
			/*the information written in file includes the path of the text file*/
			for(int j=0; j<vecfiles.size(); j++){
				File file = (File)vecfiles.elementAt(j);
				String line = file.getPath();
				bw.write(line);
				bw.newLine();
			}		
			bw.close();
			
		}catch(Exception ioe){
			ioe.printStackTrace();
			return -1;
		}
		return 1;
	}
}
