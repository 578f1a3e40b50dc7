/*
 * Strips bracketed passages from every file in the shared GUI file list and writes each result
 * under the same file name in another directory. getListData supplies sixteen bracket-pair labels,
 * and their positions are the indices that callers pass back. getLeftKuhao and getRightKuhao turn
 * those indices into the opening and closing strings. kuhaoNormalizing runs two passes per file
 * through getNormalizedText, which calls normalizerByTag once per selected pair, and then
 * saveNormalizedText writes the text.
 */
package jp.ac.privivik.med.guoqian.textprocessing.tooltab;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.text.Collator;
import java.util.Vector;

import jp.ac.privivik.med.guoqian.textprocessing.gui.GuiFileListSingleton;
import jp.ac.privivik.med.guoqian.textprocessing.util.ChineseCharacterSet;
import jp.ac.privivik.med.guoqian.textprocessing.util.Utility;

public class NormalizingModel
{
	private ChineseCharacterSet symbolSet;
	private GuiFileListSingleton fList;

	public NormalizingModel()
	{
		try
		{
			symbolSet=ChineseCharacterSet.getInstance();
		}
		catch (IOException e)
		{
			// The failure is only printed, so construction still succeeds but symbolSet stays
			// null.
			e.printStackTrace();
		}
	}
	
	public String[] getListData()
	{
		// Index i here must match case i in getLeftKuhao and getRightKuhao, because the indices
		// chosen from this list are fed straight back to them; for example, index 5 is "()".
		String[] listData=new String[16];

		listData[0]=new StringBuffer().append(symbolSet.left_quanjiao_kagi_kuohao).
		            append(symbolSet.right_quanjiao_kagi_kuhao).toString();
		listData[1]=new StringBuffer().append(symbolSet.left_quanjiao_doublekagi_kuohao).
                    append(symbolSet.right_quanjiao_doublekagi_kuohao).toString();
		listData[2]=new StringBuffer().append(symbolSet.left_yuan_kuohao).
		            append(symbolSet.right_yuan_kuohao).toString();
		listData[3]=new StringBuffer().append(symbolSet.left_quanjiao_smaller_kuohao).
		            append(symbolSet.right_quanjiao_smaller_kuohao).toString();
		listData[4]=new StringBuffer().append(symbolSet.left_quanjiao_smallest_kuohao).
		            append(symbolSet.right_quanjiao_smallest_kuohao).toString();
		
		listData[5]="()";
        
		listData[6]=new StringBuffer().append(symbolSet.left_halffang_kuohao).
                    append(symbolSet.right_halffang_kuohao).toString();
        listData[7]="{}";
        listData[8]="<>";
        listData[9]=new StringBuffer().append(symbolSet.left_angle_shuang_kuohao).
                    append(symbolSet.right_angle_shuang_kuohao).toString();
        listData[10]=new StringBuffer().append(symbolSet.left_black_kuohao).
                     append(symbolSet.right_black_kuohao).toString();
        listData[11]="[]";
        listData[12]=new StringBuffer().append(symbolSet.left_angle_dan_kuohao).
                     append(symbolSet.right_angle_dan_kuohao).toString();
        listData[13]=new StringBuffer().append(symbolSet.left_fang_kuohao).
                     append(symbolSet.right_fang_kuohao).toString();
        listData[14]=new StringBuffer().append(symbolSet.left_da_kuohao).
                     append(symbolSet.right_da_kuohao).toString();
        listData[15]=new StringBuffer().append(symbolSet.left_white_kuohao).
                     append(symbolSet.right_white_kuohao).toString();

		return listData;
	}
	
	private String getLeftKuhao(int i)
	{
        switch (i)
        {
            case 0: return symbolSet.left_quanjiao_kagi_kuohao;
            case 1: return symbolSet.left_quanjiao_doublekagi_kuohao;
            case 2: return symbolSet.left_yuan_kuohao;
            case 3: return symbolSet.left_quanjiao_smaller_kuohao;
            case 4: return symbolSet.left_quanjiao_smallest_kuohao;
            case 5: return "(";
            case 6: return symbolSet.left_halffang_kuohao;
            case 7: return "{";
            case 8: return "<";
            case 9: return symbolSet.left_angle_shuang_kuohao;
            case 10: return symbolSet.left_black_kuohao;
            case 11: return "[";
            case 12: return symbolSet.left_angle_dan_kuohao;
            case 13: return symbolSet.left_fang_kuohao;
            case 14: return symbolSet.left_da_kuohao;
            case 15: return symbolSet.left_white_kuohao;
            // Out-of-range indices, negatives included, fall back to the index 0 pair, and
            // getRightKuhao does the same, so the two halves stay paired.
            default: return symbolSet.left_quanjiao_kagi_kuohao;
        }
	}
	
	private String getRightKuhao(int i)
	{
        switch (i)
        {
            case 0: return symbolSet.right_quanjiao_kagi_kuhao;
            case 1: return symbolSet.right_quanjiao_doublekagi_kuohao;
            case 2: return symbolSet.right_yuan_kuohao;
            case 3: return symbolSet.right_quanjiao_smaller_kuohao;
            case 4: return symbolSet.right_quanjiao_smallest_kuohao;
            case 5: return ")";
            case 6: return symbolSet.right_halffang_kuohao;
            case 7: return "}";
            case 8: return ">";
            case 9: return symbolSet.right_angle_shuang_kuohao;
            case 10: return symbolSet.right_black_kuohao;
            case 11: return "]";
            case 12: return symbolSet.right_angle_dan_kuohao;
            case 13: return symbolSet.right_fang_kuohao;
            case 14: return symbolSet.right_da_kuohao;
            case 15: return symbolSet.right_white_kuohao;
            default: return symbolSet.right_quanjiao_kagi_kuhao;
        }
	}

	/**
	 * Pairs in selectedKuhao1 lose their enclosed text but keep their brackets; pairs in
	 * selectedKuhao2 are removed together with their brackets. Either array may be null to skip
	 * that pass. path is joined to the file name by plain concatenation, so it must already end
	 * with a separator.
	 */
	public void kuhaoNormalizing(int[] selectedKuhao1, int[] selectedKuhao2,
                                  String path, String encoding)
	{
		fList=GuiFileListSingleton.getInstance();
		Vector files=fList.getFileListVector();

		for(int i=0; i<files.size(); i++)
		{
			File file=(File)files.elementAt(i);
			String outputPath=new StringBuffer().append(path).append(file.getName()).toString();
			String text=Utility.getStringFromFile(file, encoding);
			// The keep-brackets pass runs first. With the same index in both arrays, "a(x)b"
			// becomes "a()b" and then "ab".
			String normalizedText=getNormalizedText(selectedKuhao1, text, false);
			normalizedText=getNormalizedText(selectedKuhao2, normalizedText, true);
			saveNormalizedText(normalizedText, outputPath, encoding);
		}
	}
	
	private String getNormalizedText(int[] selectedKuhao, String text, boolean deleteAll)
	{
		String left, right;

		if(selectedKuhao!=null)
		{
			for(int i=0; i<selectedKuhao.length; i++)
			{
                int index=selectedKuhao[i];
                left=getLeftKuhao(index);
                right=getRightKuhao(index);
                text=normalizerByTag(text, left, right, deleteAll);
			}
		}
		
		return text;
	}
	
	private void saveNormalizedText(String normalizedText, String outputPath, String encoding)
	{
		OutputStream os;
		try
		{
			// An existing file at outputPath is replaced. On an error the trace is printed and
			// kuhaoNormalizing goes on to the next file.
			os=new FileOutputStream(outputPath);
			BufferedWriter bw=new BufferedWriter(new OutputStreamWriter(os, encoding));
			bw.write(normalizedText);
			bw.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	
	//removes the text enclosed by firsttag and lasttag; the tags are kept unless deleteAll
	private String normalizerByTag(String original, String firsttag, String lasttag, boolean deleteAll)
	{
		// State per word: intag means words are being dropped, first counts the opening tags in
		// the current group, and second marks a nested opening tag still waiting for its own
		// closing tag. For "a<b<c>d>e" with tags "<" and ">", the result is "a<>e", or "ae" when
		// deleteAll is set.
		StringBuffer result=new StringBuffer();

		Vector words=new Vector();
		String word;

		words=Utility.TextCharacterParserWithoutSpace(original);

		// If an opening tag is never closed, intag stays set and everything after it to the end of
		// the text is dropped.
		boolean intag=false;
		int first=1;
		boolean second=false;

		for(int k=0; k<words.size(); k++)
		{
			word=(String)words.elementAt(k);
			// Tags are matched by the default-locale Collator's equality rather than
			// String.equals.
			Collator col=Collator.getInstance();

			if(col.equals(firsttag, word)||intag)
			{
				if(col.equals(firsttag, word))
				{
					if(first==1)
					{
						if(!deleteAll)
							result.append(firsttag);
					}
					else
						second=true;
					first++;
				}
				intag=true;
				if(col.equals(lasttag, word))
				{
					if(second==false)
					{
						if(!deleteAll)
							result.append(lasttag);
						intag=false;
						first=1;
					}
					else
					{
						// This closes only the nested group; intag stays true, so words are
						// dropped until the outer closing tag.
						first=1;
						second=false;
					}
				}
			}
			else
			{
				// Words outside any group, including a stray closing tag, are copied unchanged.
				result.append(word);
			}
		}
				
		return result.toString();
	}

	/**
	 * normalizerByTag does not read symbolSet, so this demo runs even if the character set fails
	 * to load.
	 */
	public static void main(String[] args)
	{
		String text="私（あなた）わたしと＜あなた≪私≫彼＞私";
		NormalizingModel model=new NormalizingModel();
		String nText=model.normalizerByTag(text, "＜", "＞", true);
		System.out.println(nText);
	}
}
