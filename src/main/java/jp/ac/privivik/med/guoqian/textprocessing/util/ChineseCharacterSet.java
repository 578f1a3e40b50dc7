/*
 * Holds a fixed table of full-width CJK punctuation, brackets, date characters and letters as
 * public String fields on each instance. characterSet() builds a Properties table keyed by dotted
 * names, that table becomes the defaults of prop, and each public field is then read from prop by
 * its key while the object is being constructed. getInstance() returns a new instance on every
 * call, so callers share no state, and each field can be reassigned per instance.
 */
package jp.ac.privivik.med.guoqian.textprocessing.util;

import java.io.IOException;
import java.util.Properties;

/**
 * 中文の特殊文字クラス
 */
public class ChineseCharacterSet {
	//Cannot instantiate from outside; use getInstance()
	private ChineseCharacterSet() throws IOException {
		
	}
                                    
	/**
	 * Creates a fresh object on each call rather than reusing one; the fields are already filled
	 * in when it returns, because field initializers run as part of construction.
	 */
	public static ChineseCharacterSet getInstance() throws IOException
	{
		ChineseCharacterSet ccp=new ChineseCharacterSet();
		return ccp;
	}
	
	/**
	 * Must stay above every public field: field initializers run in textual order, so a field
	 * declared above this line would call getProperty on a null prop and throw
	 * NullPointerException. The table from characterSet() is passed in as defaults, so prop has no
	 * entries of its own and getProperty falls back to that table.
	 */
	private Properties prop=new Properties(characterSet());
	
	/**
	 * Each key must match a key set in characterSet() exactly, because getProperty returns null
	 * for a key found in neither table, so a mistyped key leaves its field null; for example
	 * "cjk.year" resolves to 年.
	 */
	public String cjk_year=prop.getProperty("cjk.year");
	public String cjk_month=prop.getProperty("cjk.month");
	public String cjk_day=prop.getProperty("cjk.day");
	public String cjk_space=prop.getProperty("cjk.space");
	public String cjk_juhao=prop.getProperty("cjk.juhao");
	public String cjk_douhao=prop.getProperty("cjk.douhao");
	public String cjk_wenhao=prop.getProperty("cjk.wenhao");
	public String cjk_tanhao=prop.getProperty("cjk.tanhao");
	public String cjk_fangkuang=prop.getProperty("cjk.fangkuang");
	public String cjk_xuehua=prop.getProperty("cjk.xuehua");
	public String cjk_yuanba=prop.getProperty("cjk.yuanba");
	public String cjk_heisanjiao=prop.getProperty("cjk.heisanjiao");
	
	/**
	 * These four hold full-width Latin capitals, so letter_y is Ｙ and not the ASCII letter.
	 */
	public String letter_y=prop.getProperty("letter.Y");
	public String letter_n=prop.getProperty("letter.N");
	public String letter_e=prop.getProperty("letter.E");
	public String letter_s=prop.getProperty("letter.S");
	
	public String left_dan_yinghao=prop.getProperty("left.dan.yinghao");
	public String right_dan_yinghao=prop.getProperty("right.dan.yinghao");
	public String left_shuang_yinghao=prop.getProperty("left.shuang.yinghao");
	public String right_shuang_yinghao=prop.getProperty("right.shuang.yinghao");
	public String half_dan_yinghao=prop.getProperty("half.dan.yinghao");
	public String half_shuang_yinghao=prop.getProperty("half.shuang.yinghao");
	
	public String left_angle_dan_kuohao=prop.getProperty("left.angle.dan.kuohao");
	public String right_angle_dan_kuohao=prop.getProperty("right.angle.dan.kuohao");
	public String left_angle_shuang_kuohao=prop.getProperty("left.angle.shuang.kuohao");
	public String right_angle_shuang_kuohao=prop.getProperty("right.angle.shuang.kuohao");
	
	public String left_black_kuohao=prop.getProperty("left.black.kuohao");
	public String right_black_kuohao=prop.getProperty("right.black.kuohao");
	public String left_white_kuohao=prop.getProperty("left.white.kuohao");
	public String right_white_kuohao=prop.getProperty("right.white.kuohao");
	public String left_yuan_kuohao=prop.getProperty("left.yuan.kuohao");
	public String right_yuan_kuohao=prop.getProperty("right.yuan.kuohao");
	public String left_halffang_kuohao=prop.getProperty("left.halffang.kuohao");
	public String right_halffang_kuohao=prop.getProperty("right.halffang.kuohao");
	public String left_fang_kuohao=prop.getProperty("left.fang.kuohao");
	public String right_fang_kuohao=prop.getProperty("right.fang.kuohao");
	public String left_da_kuohao=prop.getProperty("left.da.kuohao");
	public String right_da_kuohao=prop.getProperty("right.da.kuohao");
	public String left_quanjiao_kagi_kuohao=prop.getProperty("left.quanjiao.kagi.kuohao");
	public String right_quanjiao_kagi_kuhao=prop.getProperty("right.quanjiao.kagi.kuohao");
	public String left_quanjiao_doublekagi_kuohao=prop.getProperty("left.quanjiao.doublekagi.kuohao");
	public String right_quanjiao_doublekagi_kuohao=prop.getProperty("right.quanjiao.doublekagi.kuohao");
	public String left_quanjiao_smaller_kuohao=prop.getProperty("left.quanjiao.smaller.kuohao");
	public String right_quanjiao_smaller_kuohao=prop.getProperty("right.quanjiao.smaller.kuohao");
	public String left_quanjiao_smallest_kuohao=prop.getProperty("left.quanjiao.smallest.kuohao");
	public String right_quanjiao_smallest_kuohao=prop.getProperty("right.quanjiao.smallest.kuohao");
	
	/**
	 * Runs from the initializer of prop before the constructor body, so it may use only locals and
	 * must not read an instance field, which would still be null at that point.
	 */
	private Properties characterSet(){
		Properties prop=new Properties();
		prop.setProperty("cjk.year","年");
		prop.setProperty("cjk.month","月");
		prop.setProperty("cjk.day","日");
		// The value is the full-width ideographic space, not an ASCII space.
		prop.setProperty("cjk.space","　");
		prop.setProperty("cjk.juhao","。");
		prop.setProperty("cjk.douhao","，");
		prop.setProperty("cjk.wenhao","？");
		prop.setProperty("cjk.tanhao","！");
		prop.setProperty("cjk.fangkuang","□");
		prop.setProperty("cjk.xuehua","※");
		prop.setProperty("cjk.yuanba","◎");
		prop.setProperty("cjk.heisanjiao","▲");
		
		prop.setProperty("letter.Y","Ｙ");
		prop.setProperty("letter.N","Ｎ");
		prop.setProperty("letter.E","Ｅ");
		prop.setProperty("letter.S","Ｓ");		
	
		prop.setProperty("left.dan.yinghao","‘");
		prop.setProperty("right.dan.yinghao","’");
		prop.setProperty("left.shuang.yinghao","“");
		prop.setProperty("right.shuang.yinghao","”");
		prop.setProperty("half.dan.yinghao","＇");
		prop.setProperty("half.shuang.yinghao","＂");
		
		prop.setProperty("left.angle.dan.kuohao","〈");
		prop.setProperty("right.angle.dan.kuohao","〉");
		prop.setProperty("left.angle.shuang.kuohao","《");
		prop.setProperty("right.angle.shuang.kuohao","》");
		
		prop.setProperty("left.black.kuohao","【");
		prop.setProperty("right.black.kuohao","】");
		prop.setProperty("left.white.kuohao","〖");
		prop.setProperty("right.white.kuohao","〗");
		// Full-width parentheses; ChinesePosProcessing.tagChanger maps a token holding either one
		// to /wr.
		prop.setProperty("left.yuan.kuohao","（");
		prop.setProperty("right.yuan.kuohao","）");
		prop.setProperty("left.halffang.kuohao","〔");
		prop.setProperty("right.halffang.kuohao","〕");
		prop.setProperty("left.fang.kuohao","［");
		prop.setProperty("right.fang.kuohao","］");
		prop.setProperty("left.da.kuohao","｛");
		prop.setProperty("right.da.kuohao","｝");
		prop.setProperty("left.quanjiao.kagi.kuohao","「");
		prop.setProperty("right.quanjiao.kagi.kuohao","」");
		
		prop.setProperty("left.quanjiao.doublekagi.kuohao","『");
		prop.setProperty("right.quanjiao.doublekagi.kuohao","』");
		
		// Full-width less-than and greater-than signs, the same characters JapanesePosProcessing
		// uses to wrap part-of-speech names.
		prop.setProperty("left.quanjiao.smaller.kuohao","＜");
		prop.setProperty("right.quanjiao.smaller.kuohao","＞");
		prop.setProperty("left.quanjiao.smallest.kuohao","≪");
		prop.setProperty("right.quanjiao.smallest.kuohao","≫");

		return prop;
	}

}
