/*
 * Builds sets of randomly chosen sentences from the combined text of every file in the shared GUI
 * file list. doProcessing joins the files, splits the result into sentences, fills randomizedMap
 * with generated file names and their contents, and returns a printable listing. doSaving writes
 * whatever randomizedMap holds, so it has something to write only after doProcessing has run.
 */
package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class RandomSentencesModel
{
	private GuiFileListSingleton fList;
	/**
	 * Maps each generated file name to its sentence text and is rebuilt on each doProcessing call.
	 */
	private Map	randomizedMap=new HashMap();

	public String doProcessing(int distributionTypeIndex, int cutoffN, int cutoffK,
				 					String encoding)
	{
		String result=null;

		StringBuffer sb=new StringBuffer();
		randomizedMap.clear();//save this run's files only
		
		fList=GuiFileListSingleton.getInstance();
		Vector files=fList.getFileListVector();
		for(int i=0; i<files.size(); i++)
		{
			File file=(File)files.elementAt(i);
			String text=Utility.getStringFromFile(file, encoding);
			sb.append(text);
		}

		Vector sentences=Utility.TextSentenceParserJP(sb.toString());
		
		// Index 1 means uniform, which is the value the panel sends when its Uniform button is
		// selected.
		if(distributionTypeIndex==1)
			result=doUniformRandomizing(sentences, cutoffN, cutoffK);
		else
			result=doNormalRandomizing(sentences, cutoffN, cutoffK);
		
		return result;
	}
	
	public void doSaving(String outputPath, String encoding)
	{
		Iterator it=randomizedMap.keySet().iterator();
		
		while(it.hasNext())
		{
			String filename=(String)it.next();
			String text=(String)randomizedMap.get(filename);
			String file=new StringBuffer().append(outputPath).append(filename).toString();
			
			OutputStream os;
			try
			{
				os=new FileOutputStream(file);
				BufferedWriter bw=new BufferedWriter(new OutputStreamWriter(os, encoding));
				bw.write(text);
				bw.close();
				os.close();
			}
			catch(IOException io)
			{
				io.printStackTrace();
			}
		}
	}
	
	private String doUniformRandomizing(Vector sentences, int cutoffN, int cutoffK)
	{
		// Clamping keeps the distinct-index loop finite. With no sentences, cutoffN becomes 0, so
		// nextInt is never called with a zero bound.
		if(cutoffN>sentences.size())
			cutoffN=sentences.size();

		StringBuffer results=new StringBuffer();
		
		Random random=new Random();
		
		String filename, sentence;
		
		// Example: with 5 sentences, cutoffN 3 and cutoffK 2, the output is newfile0.txt and
		// newfile1.txt, each holding 3 different sentences one per line in the order drawn. A
		// sentence may appear in both files.
		for(int i=0; i<cutoffK; i++)
		{
			filename=new StringBuffer().append("newfile").append(i).append(".txt").toString();
			
			int ranint;
			Integer ranobj;
			StringBuffer sb=new StringBuffer();
			
			//make sure no repeation of sentences
            Collection colRanObjs = new ArrayList();

			while (colRanObjs.size()<cutoffN)
			{
            	//get seudo-random integer
                ranint=random.nextInt(sentences.size());
                ranobj=new Integer(ranint);
                if(!colRanObjs.contains(ranobj))
                {
                    colRanObjs.add(ranobj);
                }
            }
			
	        Iterator it=colRanObjs.iterator();
            while(it.hasNext())
            {
            	ranobj=(Integer)it.next();
            	ranint=ranobj.intValue();
            	sentence=(String)sentences.elementAt(ranint);
    			sb.append(sentence);
    			sb.append("\n");
            }
            
            // The listing shows each file name, then its sentences, then a blank line.
            randomizedMap.put(filename, sb.toString());
            results.append(filename);
            results.append("\n");
            results.append(sb.toString());
            results.append("\n\n");
		}
		
		return results.toString();
	}
	
	private String doNormalRandomizing(Vector sentences, int cutoffN, int cutoffK)
	{
		
		return null;
	}
}
