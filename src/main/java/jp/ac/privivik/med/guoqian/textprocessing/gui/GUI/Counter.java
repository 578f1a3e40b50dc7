/*
 * Computes and tabulates statistics over a newline-separated list of text files: word, tag and
 * character n-grams, text, sentence and word lengths, keyword-in-context lines, neighbours of a
 * keyword and hits from a keyword list; it also writes truncated or bracket-stripped copies of
 * files. Input is raw text ("原文") or token lines: "解析済み" uses surface＜tag＞ pairs, and the other
 * formats use tab-separated lines. categories turns a format plus a tag group into the list of
 * tags to keep. The frequency methods share one pipeline: parallel keys and counts lists are
 * filled per file, snapshotted as text into fileCounts and reset, rebuilt into a file-by-key int
 * matrix, ranked by column total with quickSort and partition, and printed as a tab-separated
 * table whose rare keys fold into an "その他" row. Loop counters, the current line and the output
 * buffer are instance fields that every method reuses, so one instance should serve one call at a
 * time.
 */
package jp.ac.privivik.med.guoqian.textprocessing.gui.GUI;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Counter{
	/**
	 * Loop counters shared by every method, and their roles swap between loops: when building
	 * rawMatrix, idx is the file row and fileIdx the key column, while in the column totals idx is
	 * the key and fileIdx the file.
	 */
	private int idx, fileIdx;
	/**
	 * line holds the most recently read input line; lineOut holds the text that BubunC and Sakujo
	 * write out.
	 */
	private String line, lineOut;
	/**
	 * Holds the surface form of the current token, or in HinsiNgram its normalised tag;
	 * matchedString2 holds the normalised tag.
	 */
	private String matchedString = new String();
	private String matchedString2 = new String();
	/**
	 * Table text being built; each method replaces it before use.
	 */
	private StringBuffer output;
	/**
	 * Maps a format name, or a format prefix plus a tag-group name, to a comma-separated String of
	 * tags; callers split the value on commas.
	 */
	private HashMap categories = new HashMap();
	/**
	 * Parallel lists: keys[i] is an n-gram, neighbour or keyword, and counts[i] is its count in
	 * the current file, stored either as the String "1"/"0" or as an Integer, so every read goes
	 * through toString.
	 */
	private ArrayList keys, counts;
	/**
	 * One entry per file holding counts.toString() after that file, e.g. "[3, 0, 1]"; earlier
	 * files can have fewer entries because keys first seen later extend counts.
	 */
	private String[] fileCounts;
	Pattern pat;
	boolean hasMore = false;
	
	/**
	 * A group lookup key is a format prefix plus a group name, e.g. Data "茶筌" and Hname "名詞" give
	 * "茶筌名詞". The 茶筌 tags are stored in the merged form that the parsers produce from "main-sub"
	 * tags.
	 */
	Counter(){
		categories.put("茶筌全品詞", "引用文字列名詞,サ変接続名詞,ナイ形容詞語幹名詞,形容動詞語幹名詞,動詞非自立的名詞,副詞可能名詞,一般名詞,数名詞,接続詞的名詞,固有名詞,接尾名詞,代名詞,非自立名詞,特殊名詞,格助詞,係助詞,終助詞,接続助詞,特殊助詞,副詞化助詞,副助詞,副助詞／並立助詞／終助詞,並立助詞,連体化助詞,自立動詞,接尾動詞,非自立動詞,自立形容詞,接尾形容詞,非自立形容詞,連体詞,形容詞接続接頭詞,数接続接頭詞,動詞接続接頭詞,名詞接続接頭詞,一般副詞,助詞類接続副詞,接続詞,助動詞,感動詞,句点記号,読点記号,空白記号,アルファベット記号,一般記号,括弧開記号,括弧閉記号,フィラー,間投その他,未知語");
		categories.put("茶筌名詞", "引用文字列名詞,サ変接続名詞,ナイ形容詞語幹名詞,形容動詞語幹名詞,動詞非自立的名詞,副詞可能名詞,一般名詞,数名詞,接続詞的名詞,固有名詞,接尾名詞,代名詞,非自立名詞,特殊名詞");
		categories.put("茶筌助詞", "格助詞,係助詞,終助詞,接続助詞,特殊助詞,副詞化助詞,副助詞,副助詞／並立助詞／終助詞,並立助詞,連体化助詞");
		categories.put("茶筌動詞", "自立動詞,接尾動詞,非自立動詞");
		categories.put("茶筌形容詞", "自立形容詞,接尾形容詞,非自立形容詞");
		categories.put("茶筌連体詞", "連体詞");
		categories.put("茶筌接頭詞", "形容詞接続接頭詞,数接続接頭詞,動詞接続接頭詞,名詞接続接頭詞");
		categories.put("茶筌副詞", "一般副詞,助詞類接続副詞");
		categories.put("茶筌接続詞", "接続詞");
		categories.put("茶筌助動詞", "助動詞");
		categories.put("茶筌感動詞", "感動詞");
		categories.put("茶筌記号", "句点記号,読点記号,空白記号,アルファベット記号,一般記号,括弧開記号,括弧閉記号");
		categories.put("茶筌フィラー", "フィラー");
		categories.put("茶筌その他", "間投その他");
		categories.put("茶筌未知語", "未知語");
		categories.put("JUMAN全品詞", "普通名詞,副詞的名詞,形式名詞,固有名詞,組織名,地名,人名,サ変名詞,数詞,時相名詞,格助詞,副助詞,接続助詞,終助詞,動詞,形容詞,連体詞,副詞,判定詞,助動詞,接続詞,名詞形態指示詞,連体詞形態指示詞,副詞形態指示詞,感動詞,名詞接頭辞,動詞接頭辞,イ形容詞接頭辞,ナ形容詞接頭辞,名詞性名詞接尾辞,名詞性述語接尾辞,名詞性名詞助数辞,名詞性特殊接尾辞,形容詞性述語接尾辞,形容詞性名詞接尾辞,動詞性接尾辞,句点,読点,括弧始,括弧終,記号,空白,カタカナ,アルファベット,その他");
		categories.put("JUMAN名詞", "普通名詞,副詞的名詞,形式名詞,固有名詞,組織名,地名,人名,サ変名詞,数詞,時相名詞");
		categories.put("JUMAN助詞", "格助詞,副助詞,接続助詞,終助詞");
		categories.put("JUMAN動詞", "動詞");
		categories.put("JUMAN形容詞", "形容詞");
		categories.put("JUMAN連体詞", "連体詞");
		categories.put("JUMAN副詞", "副詞");
		categories.put("JUMAN判定詞", "判定詞");
		categories.put("JUMAN助動詞", "助動詞");
		categories.put("JUMAN接続詞", "接続詞");
		categories.put("JUMAN指示詞", "名詞形態指示詞,連体詞形態指示詞,副詞形態指示詞");
		categories.put("JUMAN感動詞", "感動詞");
		categories.put("JUMAN接頭辞", "名詞接頭辞,動詞接頭辞,イ形容詞接頭辞,ナ形容詞接頭辞");
		categories.put("JUMAN接尾辞", "名詞性名詞接尾辞,名詞性述語接尾辞,名詞性名詞助数辞,名詞性特殊接尾辞,形容詞性述語接尾辞,形容詞性名詞接尾辞,動詞性接尾辞");
		categories.put("JUMAN特殊(記号類)", "句点,読点,括弧始,括弧終,記号,空白");
		categories.put("JUMAN未定義語・その他", "カタカナ,アルファベット,その他");
		// These three entries supply only the prefix; "解析済み" maps to "JUMAN", so pre-analysed text
		// is filtered by the JUMAN tag lists.
		categories.put("茶筌", "茶筌");
		categories.put("JUMAN", "JUMAN");
		categories.put("解析済み", "JUMAN");
	}
	//TangoNgram
	String TangoNgram(String Fname, String Hname, int N, String Data, int U){
		// Counts word n-grams: each n-gram is N consecutive tokens whose tag is in the chosen
		// group, written as "surface<tag>" pieces one after another, with one column per file and
		// rows ranked by total. Tokens with other tags are skipped, so an n-gram can span them.
		// The window carries across lines but restarts for each file.
		output = null;
		// An empty Fname still gives one entry, the empty path, which fails to open; the method
		// then returns the exception text.
		String[] Flist = Fname.split("\n");
		// Data plus Hname must be a categories key; otherwise get returns null, and the
		// NullPointerException leaves the method because this runs before the try.
		StringBuffer hmName = new StringBuffer(categories.get(Data).toString());
		hmName.append(Hname);
		String[] temp = categories.get(hmName.toString()).toString().split(",");
		keys = new ArrayList(4000);//単語を文字列で全部まとめて持つリスト
		counts = new ArrayList(4000);
		fileCounts = new String[Flist.length];//ファイル別の出現頻度をまとめる(縦列)
		// The 解析済み pattern finds every "surface＜tag＞" pair in a line, using full-width angle
		// brackets. The tab pattern matches the whole line, with group 1 the text before the last
		// tab and group 3 the text after it.
		if(Data.equals("解析済み"))
			pat = Pattern.compile("([^＜]+)(＜)([^＞]+)(＞)");
		else
			pat = Pattern.compile("(.+)(\t)(.+)($)");
		try{
			/*******集計部分********/
			for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
				// match is the sliding window of accepted tokens and z is the number of tokens in
				// it; both restart for each file.
				StringBuffer match = new StringBuffer();
				int z = 0;
				// FileReader decodes with the platform default charset.
				BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
				//行ごとに読み込み
				while((line = br.readLine()) != null){
					Matcher mat = pat.matcher(line);
					while(hasMore = mat.find()){
						matchedString = mat.group(1);//単語表記
						if(Data.equals("茶筌")){
							matchedString2 = mat.group(3);//品詞
							String[] sss = matchedString2.split("-");
							// Only the first two parts matter: "名詞-固有名詞-人名" keeps "固有名詞" because
							// it already contains "名詞".
							if(sss.length>1){
								if(sss[1].indexOf(sss[0])==-1){//"名詞-サ変接続"→"サ変接続名詞"、"助詞-格助詞"→"格助詞"
									StringBuffer sb = new StringBuffer(sss[1]);
									sb.append(sss[0]);
									matchedString2 = sb.toString();
								}
								else{
									matchedString2 = sss[1];
								}
							}
							else{
								matchedString2 = sss[0];
							}
						}
						else if(Data.equals("JUMAN")){
							// For JUMAN the tag is the line's second tab field, not the pattern's
							// last field.
							String[] sss = line.split("\t");
							if(sss.length>1){
								matchedString2 = sss[1];
							}
						}
						else if(Data.equals("解析済み")){
							matchedString2 = mat.group(3);
						}
						// The break stops at the first listed tag equal to the token's tag, so
						// each token enters the window at most once.
						for(idx = 0;idx<temp.length;idx++){
							if(temp[idx].equals(matchedString2)){
								match.append(matchedString);//"表記"
								match.append("<");//"表記<"
								match.append(matchedString2);//"表記<品詞"
								match.append(">");//"表記<品詞>"
								z++;
								// Once the window holds N tokens it is counted. Its first piece is
								// then cut off through the first '>' so that the next accepted
								// token forms the next overlapping n-gram. Example with N=2 and
								// accepted tokens A, B, C: the keys are "A<t>B<t>" and then
								// "B<t>C<t>".
								if(z==N){
									String match2 = match.toString();
									// keys is searched linearly, so each count costs time in
									// proportion to the number of distinct keys.
									if(keys.contains(match2)){
										int y = keys.indexOf(match2);
										int x = Integer.valueOf(counts.get(y).toString());
										x++;
										counts.set(y, new Integer(x));
									}
									else{
										keys.add(match2);
										counts.add("1");

									}
									match.delete(0, match.indexOf(">")+1);
									z--;
								}
								break;
							}
						}
					}
				}
				//一つのファイルを読み終わる
				if(counts.size()!=0){
					fileCounts[fileIdx] = counts.toString();
				}else{
					fileCounts[fileIdx] = "[0]"; 
				}
				for(idx = 0;idx<counts.size();idx++)
					counts.set(idx, "0");
			}
			/*******ソート部分********/
			String[][] rawMatrix = new String[Flist.length][keys.size()];
			for(idx=0; idx<rawMatrix.length; idx++){
				String[] parts = fileCounts[idx].split(",");
				for(fileIdx=0; fileIdx<parts.length&&fileIdx<keys.size(); fileIdx++){
					rawMatrix[idx][fileIdx] = parts[fileIdx];
				}
				for(fileIdx=0;fileIdx<rawMatrix[0].length;fileIdx++){
					if(rawMatrix[idx][fileIdx]==null)
						rawMatrix[idx][fileIdx]="0";
				}
			}
			int[][] matrix = new int[rawMatrix.length][rawMatrix[0].length];
			for(idx=0; idx<matrix.length; idx++){
				for(fileIdx=0; fileIdx<matrix[0].length; fileIdx++){
					// Strip spaces and brackets left over from the list text before parsing: "[3,
					// 0, 1]" splits into "[3", " 0", " 1]", which parse as 3, 0 and 1.
					StringBuffer buf = new StringBuffer(rawMatrix[idx][fileIdx]);
					while(buf.indexOf(" ")!=-1)
						buf.deleteCharAt(buf.indexOf(" "));
					while(buf.indexOf("[")!=-1)
						buf.deleteCharAt(buf.indexOf("["));
					while(buf.indexOf("]")!=-1)
						buf.deleteCharAt(buf.indexOf("]"));
					matrix[idx][fileIdx] = Integer.valueOf(buf.toString());
				}
			}
			// colSums[k] is key k's total over all files and is the value the ranking uses.
			int[] colSums = new int[matrix[0].length];//各列の合計を持つ配列
			for(idx=0; idx<matrix[0].length; idx++){
				for(fileIdx=0; fileIdx<matrix.length; fileIdx++){
					colSums[idx]+=matrix[fileIdx][idx];
				}
			}
			//ソート実行
			quickSort(colSums,matrix,keys,0,colSums.length-1);
			// After quickSort, colSums is in descending order, with keys and matrix columns moved
			// with it. cutoff becomes the last index whose total is at least U, or -1 if none.
			// Example: totals 9, 4, 2, 2 with U=3 give cutoff 1.
			int cutoff = -1;
			for(idx=0;idx<colSums.length&&U<=colSums[idx];idx++)
				cutoff = idx;
			// otherCounts[f] sums file f's counts for every key past cutoff. It is all zeros when
			// U<=0, because every total is then at least U.
			int[] otherCounts = new int[Flist.length];
			for(idx=0;idx<matrix.length;idx++){
				for(fileIdx=cutoff+1;fileIdx<matrix[0].length;fileIdx++){
					otherCounts[idx]+=matrix[idx][fileIdx];
				}
			}
			/*******結果表示部分********/
			output = new StringBuffer();
			//表頭作成
			for(idx=0;idx<Flist.length;idx++){
				output.append("\t");
				// The column heading is the file name without directory or extension; the path
				// needs a '.' after its last separator, or substring throws and the method returns
				// the exception text.
				output.append(Flist[idx].substring(Flist[idx].lastIndexOf(File.separatorChar)+1,Flist[idx].lastIndexOf('.')));
			}
			output.append("\n");
			// Only keys 0..cutoff get their own row, with one count per file.
			for(fileIdx=0;fileIdx<=cutoff;fileIdx++){
				output.append(keys.get(fileIdx));//表側に表記<品詞作成
				for(idx=0;idx<Flist.length;idx++){
					output.append("\t");
					output.append(matrix[idx][fileIdx]);
				}
				output.append("\n");
			}
			// The "その他" row appears only for a positive U.
			if(U>0){
				output.append("その他");
				for(idx=0;idx<Flist.length;idx++){
					output.append("\t");
					output.append(otherCounts[idx]);
				}
				output.append("\n");
			}
			//String出力
			while(output.indexOf(" ")!=-1)
				output.deleteCharAt(output.indexOf(" "));
			// This loop and the ones beside it delete every half-width space and square bracket
			// from the whole table, keys included, so a key containing them is printed without
			// those characters.
			while(output.indexOf("[")!=-1)
				output.deleteCharAt(output.indexOf("["));
			while(output.indexOf("]")!=-1)
				output.deleteCharAt(output.indexOf("]"));
			// keys and counts are dropped once the table is built.
			keys = null;
			counts = null;
		}
		catch(Exception e){return e.toString();}				
		return output.toString();
	}

	//HinsiNgram
	String HinsiNgram(String Fname, String Hname, int N, String Data, int U){
		// Same pipeline as TangoNgram, but each n-gram is the tag sequence alone, "<tag><tag>...",
		// so different words with the same tags share one key.
		output = null;
		String[] Flist = Fname.split("\n");
		StringBuffer hmName = new StringBuffer(categories.get(Data).toString());
		hmName.append(Hname);
		String[] temp = categories.get(hmName.toString()).toString().split(",");
		keys = new ArrayList(4000);//単語を文字列で全部まとめて持つリスト
		counts = new ArrayList(4000);
		fileCounts = new String[Flist.length];//ファイル別の出現頻度をまとめる(縦列)
		if(Data.equals("解析済み"))
		pat = Pattern.compile("([^＜]+)(＜)([^＞]+)(＞)");
		else
		pat = Pattern.compile("(.+)(\t)(.+)($)");
		try{
			for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
				StringBuffer match = new StringBuffer();
				int z = 0;
				BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
				while((line = br.readLine())!=null){
					Matcher mat = pat.matcher(line);
					while((hasMore = mat.find())){
						if(Data.equals("茶筌")){
							// Here matchedString receives the normalised tag, not the surface
							// form.
							matchedString = mat.group(3);//"品詞"
							String[] sss = matchedString.split("-");
							if(sss.length>1){
								if(sss[1].indexOf(sss[0])==-1){//"名詞-サ変接続"→"サ変接続名詞"、"助詞-格助詞"→"格助詞"
									StringBuffer sb = new StringBuffer(sss[1]);
									sb.append(sss[0]);
									matchedString = sb.toString();
								}
								else{
									matchedString = sss[1];
								}
							}
							else{
								matchedString = sss[0];
							}
						}
						else if(Data.equals("JUMAN")){
							// As in TangoNgram, JUMAN takes its tag from the second tab field of
							// the line.
							String[] sss = line.split("\t");
							if(sss.length > 1)
								matchedString = sss[1];
						}
						else if(Data.equals("解析済み")){
							matchedString = mat.group(3);
						}
						for(idx=0;idx<temp.length;idx++){
							if(temp[idx].equals(matchedString)){//"<品詞>"
								match.append("<");
								match.append(matchedString);
								match.append(">");
								z++;
								// With N=2 and tags A, B, C accepted in order, the keys are
								// "<A><B>" and "<B><C>"; each deletion drops the first "<tag>"
								// through its '>'.
								if(z==N){
									String match2 = match.toString();								
									if(keys.contains(match2)){
										int y = keys.indexOf(match2);
										int x = Integer.valueOf(counts.get(y).toString());
										x++;
										counts.set(y, new Integer(x));
									}
									else{
										keys.add(match2);
										counts.add("1");
									}
									match.delete(0, match.indexOf(">")+1);
									z--;
								}
								break;
							}
						}
					}
				}
				if(counts.size() != 0)
					fileCounts[fileIdx] = counts.toString();
				else
					fileCounts[fileIdx] = "[0]"; 
				for(idx=0;idx<counts.size();idx++)
					counts.set(idx, "0");
			}
			/*******ソート部分********/
			String[][] rawMatrix = new String[Flist.length][keys.size()];
			//頻度値を、行がファイルを、列が項目を表す形にまとめる
	
			for(idx=0; idx<rawMatrix.length; idx++){//行から回す
				String[] parts = fileCounts[idx].split(",");
				for(fileIdx=0; fileIdx<parts.length&&fileIdx<keys.size(); fileIdx++){
					rawMatrix[idx][fileIdx] = parts[fileIdx];
				}
				for(fileIdx=0;fileIdx<rawMatrix[0].length;fileIdx++){
					if(rawMatrix[idx][fileIdx]==null)
						rawMatrix[idx][fileIdx]="0";
				}
			}
			int[][] matrix = new int[rawMatrix.length][rawMatrix[0].length];
			for(idx=0; idx<matrix.length; idx++){
				for(fileIdx=0; fileIdx<matrix[0].length; fileIdx++){
					StringBuffer buf = new StringBuffer(rawMatrix[idx][fileIdx]);
					while(buf.indexOf(" ")!=-1)
						buf.deleteCharAt(buf.indexOf(" "));
					while(buf.indexOf("[")!=-1)
						buf.deleteCharAt(buf.indexOf("["));
					while(buf.indexOf("]")!=-1)
						buf.deleteCharAt(buf.indexOf("]"));
					matrix[idx][fileIdx] = Integer.valueOf(buf.toString());
				}
			}
			int[] colSums = new int[matrix[0].length];
			//カラムごとの合計値
			for(idx=0; idx<matrix[0].length; idx++){
				for(fileIdx=0; fileIdx<matrix.length; fileIdx++){
					colSums[idx]+=matrix[fileIdx][idx];
				}
			}
			//ここでソート
			quickSort(colSums,matrix,keys,0,colSums.length-1);
			// Keys with totals below U end up past cutoff and are summed into "その他".
			int cutoff = -1;
			for(idx=0;idx<colSums.length&&U<=colSums[idx];idx++)
				cutoff = idx;
			int[] otherCounts = new int[Flist.length];
			for(idx=0;idx<matrix.length;idx++){
				for(fileIdx=cutoff + 1;fileIdx<matrix[0].length;fileIdx++){
					otherCounts[idx]+=matrix[idx][fileIdx];
				}
			}
			/*******結果表示部分********/
			output = new StringBuffer();
			for(idx=0;idx<Flist.length;idx++){
				output.append("\t");
				output.append(Flist[idx].substring(Flist[idx].lastIndexOf(File.separatorChar)+1, Flist[idx].lastIndexOf('.')));
			}
			output.append("\n");
			for(fileIdx=0;fileIdx<=cutoff;fileIdx++){
				output.append(keys.get(fileIdx));
				for(idx=0;idx<Flist.length;idx++){
					output.append("\t");
					output.append(matrix[idx][fileIdx]);
				}
				output.append("\n");
			}
			if(U>0){
				output.append("その他");
				for(idx=0;idx<Flist.length;idx++){
					output.append("\t");
					output.append(otherCounts[idx]);
				}
				output.append("\n");
			}
			while(output.indexOf(" ")!=-1)
				output.deleteCharAt(output.indexOf(" "));
			while(output.indexOf("[")!=-1)
				output.deleteCharAt(output.indexOf("["));
			while(output.indexOf("]")!=-1)
				output.deleteCharAt(output.indexOf("]"));
			keys = null;
			counts = null;
		}
		catch(Exception e){return e.toString();}
		return output.toString(); 				
	}
	//GenbunNgram
	String GenbunNgram(String Fname, int N, int U){
		// Counts character n-grams of raw text. Full-width spaces and tabs are removed from each
		// line, and a window of N characters slides one character at a time, continuing across
		// line ends within a file. Example with N=2 and lines "ab" and "c": the keys are "ab" and
		// "bc".
		String[] Flist = Fname.split("\n");
		output = null;
		keys = new ArrayList();//全てのN文字列を持っている
		counts = new ArrayList();
		fileCounts = new String[Flist.length];
		try{
			for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
				// h is the window; it is reset per file, so no n-gram spans two files.
				StringBuffer h = new StringBuffer();
				BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
				while((line = br.readLine())!=null){
					StringBuffer lineBuf = new StringBuffer(line);
					while(lineBuf.indexOf("　")!=-1)
						lineBuf.deleteCharAt(lineBuf.indexOf("　"));
					while(lineBuf.indexOf("\t")!=-1)
						lineBuf.deleteCharAt(lineBuf.indexOf("\t"));
					line = lineBuf.toString();
					for(idx = 0;idx <line.length();idx++){
						// substring takes one UTF-16 char at a time, so a character outside the
						// Basic Multilingual Plane enters the window as two units.
						h.append(line.substring(idx,idx+1));
						String match = h.toString();
						// The window is trimmed as soon as it reaches N, so it never grows past N;
						// with N below 1 nothing is ever counted.
						if(match.length() == N){
							if(keys.contains(match)){
								int y = keys.indexOf(match);
								int x = Integer.valueOf(counts.get(y).toString()).intValue();		
								x++;
								counts.set(y, new Integer(x));
							}else{
								keys.add(match);
								counts.add("1");
							}
							h.delete(0,1);
						 }
					}
				}
				// The snapshot is taken first and replaced by "[0]" only when no key exists yet.
				fileCounts[fileIdx] = counts.toString();
				if(counts.size()==0){
					fileCounts[fileIdx] = "[0]";
				}
				for(idx = 0;idx<counts.size();idx++)
					counts.set(idx, "0");
			}
			/*******ソート部分********/
			String[][] rawMatrix = new String[Flist.length][keys.size()];
			//頻度値を、行がファイルを、列が項目を表す形にまとめる
	
			for(idx=0; idx<rawMatrix.length; idx++){//行から回す
				String[] parts = fileCounts[idx].split(",");
				for(fileIdx=0; fileIdx<parts.length&&fileIdx<keys.size(); fileIdx++){
					rawMatrix[idx][fileIdx] = parts[fileIdx];
				}
				for(fileIdx=0;fileIdx<rawMatrix[0].length;fileIdx++){
					if(rawMatrix[idx][fileIdx]==null)
						rawMatrix[idx][fileIdx]="0";
				}
			}
			int[][] matrix = new int[rawMatrix.length][rawMatrix[0].length];
			for(idx=0; idx<matrix.length; idx++){
				for(fileIdx=0; fileIdx<matrix[0].length; fileIdx++){
					StringBuffer buf = new StringBuffer(rawMatrix[idx][fileIdx]);
					while(buf.indexOf(" ")!=-1)
						buf.deleteCharAt(buf.indexOf(" "));
					while(buf.indexOf("[")!=-1)
						buf.deleteCharAt(buf.indexOf("["));
					while(buf.indexOf("]")!=-1)
						buf.deleteCharAt(buf.indexOf("]"));
					matrix[idx][fileIdx] = Integer.valueOf(buf.toString());
				}
			}
			int[] colSums = new int[matrix[0].length];
			//カラムごとの合計値
			for(idx=0; idx<matrix[0].length; idx++){
				for(fileIdx=0; fileIdx<matrix.length; fileIdx++){
					colSums[idx]+=matrix[fileIdx][idx];
				}
			}
			//ここでソート
			quickSort(colSums,matrix,keys,0,colSums.length-1);
			int cutoff = -1;
			for(idx=0;idx<colSums.length&&U<=colSums[idx];idx++)
				cutoff = idx;
			int[] otherCounts = new int[Flist.length];
			for(idx=0;idx<matrix.length;idx++){
				for(fileIdx=cutoff+1;fileIdx<matrix[0].length;fileIdx++){
					otherCounts[idx]+=matrix[idx][fileIdx];
				}
			}
			/*******結果表示部分********/
			output = new StringBuffer();
			for(idx=0;idx<Flist.length;idx++){
				output.append("\t");
				output.append(Flist[idx].substring(Flist[idx].lastIndexOf(File.separatorChar)+1, Flist[idx].lastIndexOf('.')));
			}
			output.append("\n");
			for(fileIdx=0;fileIdx<=cutoff;fileIdx++){
				output.append(keys.get(fileIdx));
				for(idx=0;idx<Flist.length;idx++){
					output.append("\t");
					output.append(matrix[idx][fileIdx]);
				}
				output.append("\n");
			}
			if(U>0){
				output.append("その他");
				for(idx=0;idx<Flist.length;idx++){
					output.append("\t");
					output.append(otherCounts[idx]);
				}
				output.append("\n");
			}
			// Half-width spaces are kept while counting but stripped here, so keys containing them
			// print shorter.
			while(output.indexOf(" ")!=-1)
				output.deleteCharAt(output.indexOf(" "));
			while(output.indexOf("[")!=-1)
				output.deleteCharAt(output.indexOf("["));
			while(output.indexOf("]")!=-1)
				output.deleteCharAt(output.indexOf("]"));
		}
		catch(Exception e){return e.toString();}
		return output.toString();
	}
	//length
	String TextLength(String Fname, String Data){
		// Writes one row per file with its character count. For "原文" this is the length of all
		// lines joined without line breaks; otherwise it is the combined length of every group 1
		// match, which for tab lines is everything before the last tab.
		output = null;
		String[] Flist = Fname.split("\n");
		int[] filelength = new int[Flist.length];
		StringBuffer text = new StringBuffer();
		if(Data.equals("解析済み"))
			pat = Pattern.compile("([^＜]+)(＜)([^＞]+)(＞)");
		else
			pat = Pattern.compile("(.+)(\t)(.+)($)");
		try{
			// Any other Data value takes the pattern branch; Data is not looked up in categories
			// here.
			if(Data.equals("原文")){
				for(fileIdx=0; fileIdx<Flist.length; fileIdx++){
					text = new StringBuffer();
					BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));//一行ごとに読み込み
					while((line = br.readLine())!=null)
						text.append(line);
					filelength[fileIdx] = text.length();
				}
			}
			else{
				for(fileIdx=0; fileIdx<Flist.length; fileIdx++){
					text = new StringBuffer();
					BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
					while((line = br.readLine())!=null){
						Matcher mat = pat.matcher(line);
						while(hasMore = mat.find()){
							matchedString = mat.group(1);
							text.append(matchedString);
						}
					}
					filelength[fileIdx] = text.length();
				}
			}
			output = new StringBuffer();
			output.append("\t");
			output.append("文章の文字数");
			output.append("\n");
			for(idx = 0;idx < Flist.length;idx++){
				output.append(Flist[idx].substring(Flist[idx].lastIndexOf(File.separatorChar)+1, Flist[idx].lastIndexOf('.')));
				output.append("\t");
				output.append(filelength[idx]);
				output.append("\n");
			}
		}
		catch(Exception e){return e.toString();}
		return output.toString();
	}
	
	//sentenceLength
	
	String SentenceLength(String Fname, int z, int n, String Data){
		// Builds a histogram of sentence lengths per file. A sentence is the text after the
		// previous "。" up to the next one, without the "。". Bins are z characters wide and start
		// at 1, the last regular bin ends at n, and one extra column counts sentences longer than
		// n.
		output = null;
		//////パラメタ/////////
		int x = 1;//最小値
		int y = z;//最大値
		///////////////////////	
		String[] Flist = Fname.split("\n");
		StringBuffer text = new StringBuffer();
		// The column count is ceil(n/z) bins plus the overflow bin. Example with z=5 and n=12:
		// (12+4)/5+1 = 4 columns, headed 1:5, 6:10, 11:12 and 13～. A z of 0 throws
		// ArithmeticException here, outside the try, so it leaves the method.
		int[][] temp = new int[Flist.length][(n+z-1)/z+1];	
		if(Data.equals("解析済み"))
			pat = Pattern.compile("([^＜]+)(＜)([^＞]+)(＞)");
		else
			pat = Pattern.compile("(.+)(\t)(.+)($)");
	
		try{
			// For "原文" the lines are joined with no separator, so a sentence can run across line
			// breaks.
			if(Data.equals("原文")){
				for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
					BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
					text = new StringBuffer();
					while((line = br.readLine())!=null)		
						text.append(line);
       
					int u = -1;
					// Text after the last "。" is never counted.
					int s = text.indexOf("。");
					while(s!=-1){
						int tt = text.substring(u+1,s).length();
						// A length of 0, from two "。" in a row, fits no bin because the first bin
						// starts at 1, so it is not counted.
						if(tt<=n)
							for(idx=0;idx<temp[0].length-1;idx++){							
								// Bin idx covers 1+idx*z through z+idx*z; with z=5, a 7-character
								// sentence lands in idx 1.
								if((x+idx*z<=tt)&&(tt<=y+idx*z)){
									temp[fileIdx][idx] += 1;
									break;
								}
							}
						else
							temp[fileIdx][temp[0].length-1] += 1;
						u = s;
						s = text.indexOf("。",s+1);
					}
				}
			}
			//////原文以外///////
			else{
				for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
					BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
					text = new StringBuffer();
					while((line = br.readLine())!=null){
						Matcher mat = pat.matcher(line);
						while(hasMore = mat.find()){
							matchedString = mat.group(1);
							text.append(matchedString);
						}
					}
					int u = -1;
					int s = text.indexOf("。");
					while(s!=-1){
						int tt = text.substring(u+1,s).length() ;
						if(tt<=n)
							for(idx = 0;idx<temp[0].length-1;idx++){
								if((x+idx*z<=tt)&&(tt<=y+idx*z)) {
									temp[fileIdx][idx] += 1;
									break;
								}
							}
						else
							temp[fileIdx][temp[0].length-1] +=1;
						u=s;
						s = text.indexOf("。",s+1);
					}
				}
			}
			output = new StringBuffer();
			for(idx = 0;idx<temp[0].length-1;idx++){
				output.append("\t");
				output.append(x+idx*z);
				output.append(":");
				// The upper bound is capped at n so that the last regular bin shows its real end.
				output.append(Math.min(y+idx*z,n));
			}
			output.append("\t");
			output.append(n+1);
			output.append("\uff5e");
			output.append("\n");
			for(idx = 0;idx<temp.length;idx++){
				output.append(Flist[idx].substring(Flist[idx].lastIndexOf(File.separatorChar)+1,Flist[idx].lastIndexOf('.')));
				for(fileIdx=0;fileIdx<temp[0].length;fileIdx++){
					output.append("\t");			
					output.append(temp[idx][fileIdx]);
				}
				output.append("\n");
			}
		}
		catch(Exception e){return e.toString();}
		return output.toString();
	}
	//WordLength
	String WordLength(String Fname, String Hname, int z, int n, String Data){
		// Builds a histogram of surface-form lengths, per file, for tokens whose tag is in the
		// chosen group, using the same bins and overflow column as SentenceLength.
		output = null;
		//////パラメタ/////////
		int x = 1;//最小値
		int y = z;//最大値
		///////////////////////
		StringBuffer hmName = new StringBuffer(categories.get(Data).toString());
		hmName.append(Hname);
		String[] hinsi = categories.get(hmName.toString()).toString().split(",");
		String[] Flist = Fname.split("\n");
		
		// z must be positive; 0 throws ArithmeticException, which escapes the method.
		int[][] temp = new int[Flist.length][(n+z-1)/z+1];

		if(Data.equals("解析済み"))
			pat = Pattern.compile("([^＜]+)(＜)([^＞]+)(＞)");
		else
			pat = Pattern.compile("(.+)(\t)(.+)($)");
	
		try{
			for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
				BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
				while((line = br.readLine())!=null){
					Matcher mat = pat.matcher(line);
					while(hasMore = mat.find()){
						matchedString = mat.group(1);
						if(Data.equals("茶筌")){
							matchedString2 = mat.group(3);//品詞
							String[] sss = matchedString2.split("-");
							if(sss.length>1){
								if(sss[1].indexOf(sss[0])==-1){//"名詞-サ変接続"→"サ変接続名詞"、"助詞-格助詞"→"格助詞"
									StringBuffer sb = new StringBuffer(sss[1]);
									sb.append(sss[0]);
									matchedString2 = sb.toString();
								}
								else{
									matchedString2 = sss[1];
								}
							}
							else{
								matchedString2 = sss[0];
							}
						}
						else if(Data.equals("JUMAN")){
							String[] sss = line.split("\t");
							if(sss.length>1){
								matchedString2 = sss[1];
							}
						}
						else if(Data.equals("解析済み")){
							matchedString2 = mat.group(3);
						}									
						
						// Unlike the n-gram loops this one has no break, so each entry of hinsi
						// that matches adds one count.
						for(int q=0;q<hinsi.length;q++){
							if(hinsi[q].equals(matchedString2)){
								// The length is counted in UTF-16 chars of the surface form.
								int tt = matchedString.length();
								if(tt<=n){
									for(idx=0;idx<temp[0].length-1;idx++){							
										if((x+idx*z<=tt)&&(tt<=y+idx*z)){
											temp[fileIdx][idx] += 1;
											break;
										}
									}
								}
								else
									temp[fileIdx][temp[0].length-1] +=1;
							}
						}
					}
				}
			}
			output = new StringBuffer();

			// With z=1 each bin holds one length, so the headings read "1文字", "2文字" and so on; for
			// example, n=3 gives 1文字, 2文字, 3文字 and 4文字～.
			if(z==1)
				for(idx = 0;idx<temp[0].length-1;idx++){
					output.append("\t");
					output.append(idx+1);
					output.append("文字");
				}
			else
				for(idx = 0;idx<temp[0].length-1;idx++){
					output.append("\t");
					output.append(x+idx*z);
					output.append(":");
					output.append(Math.min(y+idx*z,n));
				}
			if(z==1){
				output.append("\t");
				output.append(n+1);
				output.append("文字\uff5e");
				output.append("\n");
			}
			else{
				output.append("\t");
				output.append(n+1);
				output.append("\uff5e");
				output.append("\n");
			}
			for(idx = 0;idx<temp.length;idx++){
				output.append(Flist[idx].substring(Flist[idx].lastIndexOf(File.separatorChar)+1,Flist[idx].lastIndexOf('.')));
				for(fileIdx=0;fileIdx<temp[0].length;fileIdx++){
					output.append("\t");			
					output.append(temp[idx][fileIdx]);
				}
				output.append("\n");
			}
		}
		catch(Exception e){return e.toString();}
		return output.toString();
	}
	
	//KWIC
	String KWIC(String Fname, int subFrom, int subTo, String Keyw){
		// Lists every occurrence of Keyw with up to subFrom characters before it and subTo after
		// it, the keyword set off by inserted full-width spaces. The lines are grouped under each
		// file that has hits, together with its hit count. Full-width spaces are removed from each
		// line before searching, and a hit never spans lines.
		StringBuffer result = new StringBuffer();
		int N = 0;
		int N2 = 0;
		int hitPos = 0;
		String[] Flist = Fname.split("\n");
		// filelist[i] collects file i's snippet lines, and hitCounts[i] counts its hits.
		String[] filelist = new String[Flist.length];
		int[] hitCounts = new int[Flist.length];
		try{
			for(idx = 0;idx<Flist.length;idx++){	
				BufferedReader br = new BufferedReader(new FileReader(Flist[idx]));
				while((line = br.readLine())!=null){
					StringBuffer lineBuf = new StringBuffer(line);
					//全角スペースを削除
					while(lineBuf.indexOf("　")!=-1)//全角スペース
						lineBuf.deleteCharAt(lineBuf.indexOf("　"));
					try{
						String text = lineBuf.toString();//hits are found in the unchanged line
						hitPos = text.indexOf(Keyw);
						// The length check stops an empty Keyw, which indexOf would otherwise find
						// at the same place forever.
						while(hitPos!=-1&&Keyw.length()>0){
							// Each hit starts from the unmarked line, so spaces inserted for
							// earlier hits never shift later positions.
							lineBuf = new StringBuffer(text);
							if(subFrom!=0&&subTo!=0){
								lineBuf.insert(hitPos, "　");
								lineBuf.insert(hitPos+1+Keyw.length(),"　");
								N = hitPos - subFrom;
								N2 = hitPos + Keyw.length() + subTo + 2;
							}else if(subFrom!=0&&subTo==0){
								lineBuf.insert(hitPos, "　");
								N = hitPos - subFrom;
								N2 = hitPos + Keyw.length() + 1;
							}else{
								lineBuf.insert(hitPos+Keyw.length(),"　");
								N = hitPos - subFrom;
								N2 = hitPos + Keyw.length() + subTo + 1;
							}
							// Both ends are clamped to the line, so a hit near either edge gets
							// shorter context instead of throwing.
							result.append(lineBuf.substring(Math.max(N, 0), Math.min(N2, lineBuf.length())));
							result.append("\n");
							hitCounts[idx]++;
							// The next search starts past this hit, so overlapping occurrences are
							// not listed.
							hitPos = text.indexOf(Keyw, hitPos+Keyw.length());
						}
					}
					catch(Exception e){
					/////////////////////////////////////////////////
					//conditional error for extraction of hit string
					///////////////////////////////////////////////////
					}
				}//while ends, read by line
				// Store this file's snippets and start a new buffer; result is reused for the
				// final report.
				filelist[idx] = result.toString();
				result = new StringBuffer();
			}//for loop ends, parse file
			for(fileIdx=0;fileIdx<filelist.length;fileIdx++){
				// Files with no hits are left out of the report.
				if(hitCounts[fileIdx]>0){
					result.append(Flist[fileIdx].substring
							(Flist[fileIdx].lastIndexOf(File.separatorChar)+1,Flist[fileIdx].lastIndexOf('.')));
					result.append("\t");
					result.append(hitCounts[fileIdx]);
					result.append("回\n");
					result.append(filelist[fileIdx]);
					result.append("\n");    				    				
				}
			}
		}
		catch(Exception e){return e.toString();}
		return result.toString(); 				
	}
	
	//KigouSearch
	String KigouSearch(String Fname, String keyword, String Data, int t, int U){
		// Counts what stands next to keyword in each file: with t=1, the item just before each
		// occurrence; otherwise the item just after it (for "原文" only when t=2). For "原文" the
		// items are single characters of the joined text; for tagged input they are the surface
		// forms of neighbouring tokens. The counts then go through the same matrix, ranking and
		// "その他" steps as TangoNgram.
		String match = new String();
		String matchBe = new String();
		String matchAf = new String();
		String[] Flist = Fname.split("\n");
		output = new StringBuffer();
		keys = new ArrayList(2000);
		counts = new ArrayList(2000);
		fileCounts = new String[Flist.length];
		if(Data.equals("解析済み"))
			pat = Pattern.compile("([^＜]+)(＜)([^＞]+)(＞)");
		else
			pat = Pattern.compile("(.+)(\t)(.+)($)");
		try{
			if(Data.equals("原文")){
				for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
					StringBuffer temp = new StringBuffer();
					BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
					while((line = br.readLine())!=null)
						temp.append(line);	        
					// Occurrences may overlap, because each new search starts one character after
					// the last hit.
					int z = temp.indexOf(keyword);
					while(z!=-1){
						// match stays null when there is no neighbouring character, e.g. a hit at
						// position 0 with t=1, and null is never added as a key.
						match = null;//nothing before or after the keyword
						if(t==1&&z>0)
							match = temp.substring(z-1,z);
						else if(t==2){
							if(temp.length()>z+keyword.length())
								match = temp.substring(z+keyword.length(),z+keyword.length()+1);
						}
						if(keys.contains(match)){
							int y = keys.indexOf(match);
							int x = Integer.valueOf(counts.get(y).toString());
							x++;
							counts.set(y, new Integer(x));
						}else if(match!=null){
							keys.add(match);
							counts.add("1");
						}	
						z = temp.indexOf(keyword, z+1);
					}//iteration ends
				
					// The loop exits only with z at -1, so "[0]" is always written first and then
					// replaced whenever any key exists.
					if(z==-1){
						fileCounts[fileIdx] = "[0]";
					}					
					if(counts.size()!=0){
						fileCounts[fileIdx] = counts.toString();
					}
					for(idx = 0; idx<counts.size();idx++)
						counts.set(idx, "0");
				}
				// If no file produced a neighbour, a message is returned instead of a table.
				if(counts.size()==0)
					return "該当する記号はありません。";
			}else{
				for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
					BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
					matchAf = "";//each file's tokens stand alone
					while((line=br.readLine())!=null){
						Matcher mat = pat.matcher(line);
						while(hasMore = mat.find()){
							// matchBe is the previous token's surface and matchAf the current one;
							// the pair carries across lines within a file.
							matchBe = matchAf;
							matchAf = mat.group(1);
							// With t=1 the token before a token equal to keyword is counted,
							// except when that token is the file's first; otherwise the token
							// after a token equal to keyword is counted.
							if((t==1&&matchAf.equals(keyword)&&matchBe.length()>0)||(t!=1&&matchBe.equals(keyword))){
								if(t==1)
									match = matchBe;
								else
									match = matchAf;
								if(keys.contains(match)){
									int y = keys.indexOf(match);
									int x = Integer.valueOf(counts.get(y).toString());
									x++;
									counts.set(y, new Integer(x));	
								}else{
									keys.add(match);
									counts.add("1");
								}
							}						
						}
					}
					if(counts.size() != 0){
						fileCounts[fileIdx] = counts.toString();
					}
					else{
						fileCounts[fileIdx] = "[0]"; 
					}
					for(idx = 0;idx<counts.size();idx++)
						counts.set(idx, "0");
				}
				if(counts.size()==0)
					return "該当する記号はありません。";
			}
			// From here on the steps match TangoNgram: matrix rebuild, column totals, descending
			// sort, cutoff at U and the stripped table.
			String[][] rawMatrix = new String[Flist.length][keys.size()];
			for(idx=0; idx<rawMatrix.length; idx++){//行から回す
				String[] parts = fileCounts[idx].split(",");
				for(fileIdx=0; fileIdx<parts.length&&fileIdx<keys.size(); fileIdx++){
					rawMatrix[idx][fileIdx] = parts[fileIdx];
				}
				for(fileIdx=0;fileIdx<rawMatrix[0].length;fileIdx++){
					if(rawMatrix[idx][fileIdx]==null)
						rawMatrix[idx][fileIdx]="0";
				}
			}
			int[][] matrix = new int[rawMatrix.length][rawMatrix[0].length];
				for(idx=0; idx<matrix.length; idx++){				
				for(fileIdx=0; fileIdx<matrix[0].length; fileIdx++){
					StringBuffer buf = new StringBuffer(rawMatrix[idx][fileIdx]);
					while(buf.indexOf(" ")!=-1)//半角空白を取り除く
						buf.deleteCharAt(buf.indexOf(" "));
					while(buf.indexOf("[")!=-1)
						buf.deleteCharAt(buf.indexOf("["));
					while(buf.indexOf("]")!=-1)
						buf.deleteCharAt(buf.indexOf("]"));
					matrix[idx][fileIdx] = Integer.valueOf(buf.toString());
				}
			}
			int[] colSums = new int[matrix[0].length];
			//カラムごとの合計値
			for(idx=0; idx<matrix[0].length; idx++){
				for(fileIdx=0; fileIdx<matrix.length; fileIdx++){
					colSums[idx]+=matrix[fileIdx][idx];
				}
			}
			//ソート実行
			quickSort(colSums,matrix,keys,0,colSums.length-1);
			int cutoff = -1;
			for(idx=0;idx<colSums.length&&U<=colSums[idx];idx++)
				cutoff = idx;
			int[] otherCounts = new int[Flist.length];
			for(idx=0;idx<matrix.length;idx++){
				for(fileIdx=cutoff+1;fileIdx<matrix[0].length;fileIdx++){
					otherCounts[idx]+=matrix[idx][fileIdx];
				}
			}
			//結果表示部分
			output = new StringBuffer();
			for(idx=0;idx<Flist.length;idx++){
				output.append("\t");
				output.append(Flist[idx].substring(Flist[idx].lastIndexOf(File.separatorChar)+1,Flist[idx].lastIndexOf('.')));
			}
			output.append("\n");
			for(fileIdx=0;fileIdx<=cutoff;fileIdx++){
				output.append(keys.get(fileIdx));
				for(idx=0;idx<Flist.length;idx++){
					output.append("\t");
					output.append(matrix[idx][fileIdx]);
				}
				output.append("\n");
			}
			if(U>0){
				output.append("その他");
				for(idx=0;idx<Flist.length;idx++){
					output.append("\t");
					output.append(otherCounts[idx]);
				}
				output.append("\n");			
			}
			while(output.indexOf(" ")!=-1)
				output.deleteCharAt(output.indexOf(" "));
			while(output.indexOf("[")!=-1)
				output.deleteCharAt(output.indexOf("["));
			while(output.indexOf("]")!=-1)
				output.deleteCharAt(output.indexOf("]"));
		}
		catch(Exception e){return e.toString();}
		return output.toString(); 
	}
	//ListFileSearch
	String ListFileSearch(String Fname, String Data, int U){
		// Counts, per file, how often each line of the list file at path Data occurs in the joined
		// text of that file, then ranks and prints the counts like the other tables. Keys are
		// preloaded from the list, so every keyword is a key even if it never occurs, and a
		// keyword listed twice gets two rows; with U>0, keywords without hits fall into "その他".
		output = new StringBuffer();
		String[] Flist = Fname.split("\n");
		keys = new ArrayList(2000);
		counts = new ArrayList(2000);
		fileCounts = new String[Flist.length];
		try{
			BufferedReader br = new BufferedReader(new FileReader(Data));
			while((line=br.readLine())!=null){
				keys.add(line);
				counts.add("0");
			}
			for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
				StringBuffer temp = new StringBuffer();
				br = new BufferedReader(new FileReader(Flist[fileIdx]));
				while((line=br.readLine())!=null)
					temp.append(line);
				for(idx = 0;idx<keys.size();idx++){
					String match = keys.get(idx).toString();
					// Occurrences overlap because the next search starts one character on, so "aa"
					// is found twice in "aaa".
					int z = temp.indexOf(match);
					while(z!=-1){
						int x = Integer.valueOf(counts.get(idx).toString());
						x++;
						counts.set(idx, new Integer(x));	
						z = temp.indexOf(match, z+1);
					}
				}
				// counts is non-empty exactly when the list file had at least one line.
				if(counts.size() != 0){
					fileCounts[fileIdx] = counts.toString();
				}
				else{
					fileCounts[fileIdx] = "[0]";
				}
				for(idx = 0;idx<counts.size();idx++)
					counts.set(idx, "0");
			}
			String[][] rawMatrix = new String[Flist.length][keys.size()];
			for(idx=0; idx<rawMatrix.length; idx++){
				String[] parts = fileCounts[idx].split(",");
				for(fileIdx=0; fileIdx<parts.length&&fileIdx<keys.size(); fileIdx++){
					rawMatrix[idx][fileIdx] = parts[fileIdx];
				}
				for(fileIdx=0;fileIdx<rawMatrix[0].length;fileIdx++){
					if(rawMatrix[idx][fileIdx]==null)
						rawMatrix[idx][fileIdx]="0";
				}
			}
			int[][] matrix = new int[rawMatrix.length][rawMatrix[0].length];
			for(idx=0; idx<matrix.length; idx++){				
				for(fileIdx=0; fileIdx<matrix[0].length; fileIdx++){
					StringBuffer buf = new StringBuffer(rawMatrix[idx][fileIdx]);
					while(buf.indexOf(" ")!=-1)//半角空白を取り除く
						buf.deleteCharAt(buf.indexOf(" "));
					while(buf.indexOf("[")!=-1)
						buf.deleteCharAt(buf.indexOf("["));
					while(buf.indexOf("]")!=-1)
						buf.deleteCharAt(buf.indexOf("]"));
					matrix[idx][fileIdx] = Integer.valueOf(buf.toString());
				}
			}
			int[] colSums = new int[matrix[0].length];
			//カラムごとの合計値
			for(idx=0; idx<matrix[0].length; idx++){
				for(fileIdx=0; fileIdx<matrix.length; fileIdx++){
					colSums[idx]+=matrix[fileIdx][idx];
				}
			}
			//ソート実行
			quickSort(colSums,matrix,keys,0,colSums.length-1);
			int cutoff = -1;
			for(idx=0;idx<colSums.length&&U<=colSums[idx];idx++)
				cutoff = idx;
			int[] otherCounts = new int[Flist.length];
			for(idx=0;idx<matrix.length;idx++){
				for(fileIdx=cutoff+1;fileIdx<matrix[0].length;fileIdx++){
					otherCounts[idx]+=matrix[idx][fileIdx];
				}
			}
			//結果表示部分
			output = new StringBuffer();
			for(idx=0;idx<Flist.length;idx++){
				output.append("\t");
				output.append(Flist[idx].substring(Flist[idx].lastIndexOf(File.separatorChar)+1,Flist[idx].lastIndexOf('.')));
			}
			output.append("\n");
			for(fileIdx=0;fileIdx<=cutoff;fileIdx++){
				output.append(keys.get(fileIdx));
				for(idx=0;idx<Flist.length;idx++){
					output.append("\t");
					output.append(matrix[idx][fileIdx]);
				}
				output.append("\n");
			}
			if(U>0){
				output.append("その他");
				for(idx=0;idx<Flist.length;idx++){
					output.append("\t");
					output.append(otherCounts[idx]);
				}
				output.append("\n");			
			}
			while(output.indexOf(" ")!=-1)
				output.deleteCharAt(output.indexOf(" "));
			while(output.indexOf("[")!=-1)
				output.deleteCharAt(output.indexOf("["));
			while(output.indexOf("]")!=-1)
				output.deleteCharAt(output.indexOf("]"));
		}
		catch(Exception e){return e.toString();}
		return output.toString();
	}
	
	//BubunC
	void BubunC(String Fname, int N, String Data){
		// For each file, writes a copy holding only its first N characters, after full-width
		// spaces and tabs are removed and the lines are joined without breaks. The output path is
		// Data followed by the file name, joined directly, so a directory prefix needs its
		// trailing separator.
		String[] Flist = Fname.split("\n");
		// An exception ends processing with no report, and files after the failing one are not
		// written.
		try{
			for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
				output = new StringBuffer();
				BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
				while((line=br.readLine())!=null){
					output.append(line);
					while(output.indexOf("　")!=-1)
						output.deleteCharAt(output.indexOf("　"));
					while(output.indexOf("\t")!=-1)
						output.deleteCharAt(output.indexOf("\t"));
					// Reading stops once N characters are collected, so the rest of the file is
					// not read.
					if(output.length()>=N)
						break;
				}
				if(output.length()>N)
					lineOut=output.substring(0, N);
				else
					lineOut = output.toString();
				// FileWriter encodes with the platform default charset.
				BufferedWriter bw = new BufferedWriter(new FileWriter(Data+Flist[fileIdx].substring(Flist[fileIdx].lastIndexOf(File.separatorChar)+1)));
				bw.write(lineOut);
				bw.close();
			}					
		}
		catch(Exception e){}
	}		
	//Sakujo
	void Sakujo(String Fname,String keyword, String Data){
		// keyword needs at least two chars: its first is the opening mark and its second the
		// closing mark. A shorter keyword throws here, before the try. Each file is written to
		// Data plus its name with the text between each opening mark and the next closing mark
		// removed, the marks kept, and every line ending in "\r\n".
		String kakko1 = keyword.substring(0, 1);
		String kakko2 = keyword.substring(1, 2);
		String[] Flist = Fname.split("\n");
		try{
			for(fileIdx = 0;fileIdx<Flist.length;fileIdx++){
				output = new StringBuffer();
				BufferedReader br = new BufferedReader(new FileReader(Flist[fileIdx]));
				while((line=br.readLine())!=null){
					// output holds the whole file read so far, and the scan restarts from its
					// start on every line; pairs already emptied are revisited but lose nothing
					// more.
					output.append(line);
					int s1 = output.indexOf(kakko1);
					// An opening mark with no closing mark on its line stays pending; when a later
					// line brings the closing mark, everything between them is removed, line break
					// included.
					int s2 = output.indexOf(kakko2, s1+1);
					while(s1!=-1&&s2!=-1){
						// Example with keyword "()": "a(bc)d(e)" becomes "a()d(e)" and then
						// "a()d()".
						output.delete(s1+1, s2);
						// After a deletion, the next search starts just past the kept opening
						// mark.
						s1=output.indexOf(kakko1,s1+1);
						s2=output.indexOf(kakko2,s1+1);
					}
					output.append("\r\n");
				}
				lineOut = output.toString();
				BufferedWriter bw = new BufferedWriter(new FileWriter(Data+Flist[fileIdx].substring(Flist[fileIdx].lastIndexOf(File.separatorChar)+1)));
				bw.write(lineOut);
				bw.close();
			}					
		}catch(Exception e){}
	}	
	/**
	 * Sorts freq in descending order over lo..hi, moving the keyList entries and the matching
	 * matrix columns with every swap so that each key keeps its counts. The order among equal
	 * totals is not preserved.
	 */
	void quickSort(int[] freq, int[][] matrix, ArrayList keyList, int lo, int hi){
		
	// Pivotの検索 
		if (lo == hi) 
		    return; 
		// 最初から同じ値だったらpivotがどちらなのか判定できないのでとばす 
		int z = lo + 1; 
		// Skip the leading values equal to freq[lo]; a range holding one repeated value, or an
		// empty range with lo>hi, needs no work.
		while (z <= hi && freq[lo] == freq[z]) { 
		    ++z; 
		} 
		int p; 
		// The pivot is the larger of the first two distinct values, so partition leaves at least
		// one element on each side and both recursive ranges are smaller. Example: freq 2,5,5,1
		// gives pivot 5, partition returns 2, and the ranges are 5,5 and 2,1.
		if (z > hi)  
		    p=-1;
		else if (freq[lo] >= freq[z]) 
		    p=lo; 
		else 
		    p=z; 
	
	// 2つ以上の数値があればpartition呼び出し 
		if(p != -1){ 
		    // k is the first index of the part holding values below the pivot.
		    int k = partition(freq, matrix, keyList, lo, hi, freq[p]); 
		    quickSort(freq, matrix, keyList, lo, k-1); 
		    quickSort(freq, matrix, keyList, k, hi);
		} 
	}
	
	/**
	 * Moves values of at least pivot to the front and smaller ones to the back, swapping keys and
	 * matrix columns in step with freq, and returns where the back part begins.
	 */
	int partition(int[] freq, int[][] matrix, ArrayList keyList, int lo, int hi, int pivot){
		int l = lo;
		int r = hi;
		while(l <= r){
			// The bounds checks keep both scans inside lo..hi when one side is empty.
			while((l <= hi) && (freq[l] >= pivot))
				++l;
			while ((r >= lo) && (freq[r] < pivot))
				--r;
			if (l > r)
				break;
			//freq[l]とfreq[r]を入れ替え
			int temp = freq[l];//freq[l]をtempに保管
			freq[l] = freq[r];//freq[l]にfreq[r]を代入
			freq[r] = temp;//freq[r]にtempを代入
			//項目名入れかえ
			Object temp2 = keyList.get(l);//keyList[l]をtemp2に保管
			keyList.set(l, keyList.get(r));//keyList[l]にkeyList[r]を代入
			keyList.set(r, temp2);//keyList[r]にtemp2を代入
			//l列とr列を入れかえ
			for(int z=0;z<matrix.length;z++){
				//matrix[z][l]とmatrix[z][r]を入れ替え
				temp = matrix[z][l];//matrix[z][l]をtempに保管
				matrix[z][l] = matrix[z][r];//matrix[z][l]にmatrix[z][r]を代入
				matrix[z][r] = temp;//matrix[z][r]にtempを代入
			}	
			++l;
			--r;
		}
	 
		// l ends one past the last element that is at least pivot.
		return l;
	}
	
}
