/*
 * Applies a map of literal text replacements to every file in the shared GUI file list and writes
 * each result under the same file name in outputPath. doProcessing reads each file through
 * getStringFromFile, runs doReplacing, and saves the text with Utility.saveStringAsFile.
 */
package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class ReplacementModel
{
	private GuiFileListSingleton fList;

   	public void doProcessing(Map ruleMap, String outputPath, String encoding)
	{
		new CorpusProcessingFactory();

		fList=GuiFileListSingleton.getInstance();
		Vector files=fList.getFileListVector();

		for(int i=0; i<files.size(); i++)
		{
			File fileName=(File)files.elementAt(i);
			String filePath=new StringBuffer().append(outputPath).append(fileName.getName()).
					 				toString();
			// Passing false joins the lines with no line breaks between them.
			String text=getStringFromFile(fileName, encoding, false);
			String processedText=doReplacing(text, ruleMap);
			Utility.saveStringAsFile(processedText, filePath, encoding);
		}
	}
	
	public String doReplacing(String text, Map ruleMap)
	{
		// Rules run one after another in the map's key order, each on the previous result. With
		// the rules a→b and b→c, "a" ends as "c" only if a→b runs first.
		Iterator it=ruleMap.keySet().iterator();

		while(it.hasNext())
		{
			String original=(String)it.next();
			String replacement=(String)ruleMap.get(original);
			text=text.replace(original, replacement);
		}
		
		return text;
	}
	
	private String getStringFromFile(File fileName, String encoding, boolean retainLineEnd)
	{
		StringBuffer sb=new StringBuffer();
		
		try
		{
			InputStream	textin=new FileInputStream(fileName);
			BufferedReader br=new BufferedReader(new InputStreamReader(textin, encoding));

			for(String line=br.readLine(); line!=null; line=br.readLine())
			{
				if(retainLineEnd==true)
				{
					sb.append(new StringBuffer().append(line).append("\n").toString());
				}
				else
				{
					sb.append(line);
				}
			}		
			br.close();
		}		
		catch(IOException e)
		{
			// On a read error, the text read so far, possibly empty, is still returned.
			e.printStackTrace();
		}
		return sb.toString();
	}
}
