package com.evdelio.treasuretraps;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WordWrapTest {
	@TempDir
	Path m_folder;

	/**
	 * The game started in German, with its bold font loaded.
	 */
	@BeforeEach
	void StartInGerman() throws Exception {
		new GameDriver(m_folder);
		bb_.g_language.p_Set(bb_.g_language.m_DE);
	}

	/**
	 * Only ASCII letters and digits build words; every other character separates them.
	 */
	static boolean InWord(char t_ch){
		return t_ch>='a' && t_ch<='z' || t_ch>='A' && t_ch<='Z' || t_ch>='0' && t_ch<='9';
	}

	static float Width(String t_text,int t_from,int t_to){
		return bb_.g_fnt_Bold.p_GetTxtWidth(t_text,t_from+1,t_to);
	}

	/**
	 * Checks the wrapped rows of one text line and returns how many there are: they run on from
	 * the start to the end of the text, each later row starts at a word, each row up to the end of
	 * its last word fits t_width unless it holds one word alone, and the next row's first word
	 * would not have fitted on it.
	 */
	static int CheckRows(c_TextLine t_line,String t_text,float t_width){
		assertEquals(t_text,t_line.m_text);
		int t_end=0;
		int t_rows=0;
		c_Enumerator2 t_enum=t_line.m_Intervals.m_contents.p_ObjectEnumerator();
		while(t_enum.p_HasNext()){
			c_TxtInterval t_row=t_enum.p_NextObject();
			assertEquals(t_end,t_row.m_InitOffset,"rows must follow on: "+t_text);
			assertTrue(t_row.m_EndOffset>=t_row.m_InitOffset);
			t_end=t_row.m_EndOffset;
			t_rows++;
			if(t_end==t_text.length()){
				continue;
			}
			String t_shown=t_text.substring(t_row.m_InitOffset,t_end);
			assertTrue(InWord(t_text.charAt(t_end)) && (t_end==0 || !InWord(t_text.charAt(t_end-1))),"row ends inside a word: '"+t_shown+"'");
			int t_lastWordEnd=t_end;
			while(t_lastWordEnd>t_row.m_InitOffset && !InWord(t_text.charAt(t_lastWordEnd-1))){
				t_lastWordEnd--;
			}
			boolean t_oneWord=true;
			for(int t_i=t_row.m_InitOffset;t_i<t_lastWordEnd;t_i++){
				t_oneWord&=InWord(t_text.charAt(t_i));
			}
			if(!t_oneWord){
				assertTrue(Width(t_text,t_row.m_InitOffset,t_lastWordEnd)<=t_width,"row too wide: '"+t_shown+"'");
			}
			int t_nextWordEnd=t_end;
			while(t_nextWordEnd<t_text.length() && InWord(t_text.charAt(t_nextWordEnd))){
				t_nextWordEnd++;
			}
			assertTrue(Width(t_text,t_row.m_InitOffset,t_nextWordEnd)>t_width,"row broken too early: '"+t_shown+"'");
		}
		assertEquals(t_text.length(),t_end,"rows must reach the end: "+t_text);
		return t_rows;
	}

	@Test
	void germanHelpTextWrapsIntoRowsOfThePageWidth(){
		String t_text=bb_.g_language.p_Get("help4");
		assertTrue(t_text.startsWith("Deine Alarmstufen"));
		// As a help page lays out its text: 800 pixels wide, in large text.
		c_WordWrappedText t_wrapped=bb_.g_engine.m_BitmapText.p_WTSet(t_text,800,bb_.g_fnt_Bold,bb_.g_TEXT_LARGE);
		assertEquals((float)bb_.g_TEXT_LARGE/bb_.g_fnt_Bold.p_GetFontHeight(),t_wrapped.m_fontScale,0.0001f);
		float t_width=(int)(800/t_wrapped.m_fontScale);
		assertEquals(1,t_wrapped.p_Lines());
		int t_rows=CheckRows(t_wrapped.p_GetLine(0),t_text,t_width);
		assertTrue(t_rows>=3,"rows: "+t_rows);
		assertEquals(t_rows,bb_.g_engine.m_BitmapText.p_WTLines(t_wrapped));
		assertEquals(t_rows*bb_.g_TEXT_LARGE,bb_.g_engine.m_BitmapText.p_WTHeight(t_wrapped));

		// A narrower box takes more rows of the same rules.
		c_TextLine t_line=new c_TextLine().m_TextLine_new();
		t_line.m_text=t_text;
		t_line.p_AdjustLine(bb_.g_fnt_Bold,300);
		assertTrue(CheckRows(t_line,t_text,300)>t_rows);
		// A word wider than the box stays whole on a row, and no character is lost.
		t_line.m_text="Die Donaudampfschifffahrtsgesellschaft fuhr los.";
		t_line.p_AdjustLine(bb_.g_fnt_Bold,300);
		StringBuilder t_shown=new StringBuilder();
		boolean t_whole=false;
		for(c_Enumerator2 t_enum=t_line.m_Intervals.m_contents.p_ObjectEnumerator();t_enum.p_HasNext();){
			c_TxtInterval t_row=t_enum.p_NextObject();
			assertEquals(t_shown.length(),t_row.m_InitOffset);
			t_shown.append(t_line.m_text,t_row.m_InitOffset,t_row.m_EndOffset);
			t_whole|=t_line.m_text.substring(t_row.m_InitOffset,t_row.m_EndOffset).contains("Donaudampfschifffahrtsgesellschaft");
		}
		assertEquals(t_line.m_text,t_shown.toString());
		assertTrue(t_whole);
	}

	@Test
	void aNewLineStartsANewLineAndABlankLineKeepsARow(){
		String t_text=bb_.g_language.p_Get("locked");
		String[] t_parts=t_text.split("\n",-1);
		assertEquals(3,t_parts.length);
		c_WordWrappedText t_wrapped=bb_.g_engine.m_BitmapText.p_WTSet(t_text,600,bb_.g_fnt_Bold,bb_.g_TEXT_LARGE);
		float t_width=(int)(600/t_wrapped.m_fontScale);
		assertEquals(3,t_wrapped.p_Lines());
		int t_rows=0;
		for(int t_i=0;t_i<3;t_i++){
			t_rows+=CheckRows(t_wrapped.p_GetLine(t_i),t_parts[t_i],t_width);
		}
		assertEquals(1,CheckRows(t_wrapped.p_GetLine(1),"",t_width));
		assertTrue(t_rows>=5,"rows: "+t_rows);
		assertEquals(t_rows,bb_.g_engine.m_BitmapText.p_WTLines(t_wrapped));
	}

	@Test
	void wrappedTextKeepsItsBoxWidthAndRewrapsNewText(){
		c_BitmapTextClass t_text=bb_.g_engine.m_BitmapText;
		c_WordWrappedText t_wrapped=t_text.p_WTSet(bb_.g_language.p_Get("help4"),800,bb_.g_fnt_Bold,bb_.g_TEXT_LARGE);
		// The width in screen pixels is what a message box widens from (p_UpdateDimensions).
		assertEquals(800,t_text.p_WTWidth(t_wrapped),1);
		assertEquals((int)(800/t_wrapped.m_fontScale),t_wrapped.p_Width());
		// Every setter lays the text out again at that width.
		String t_short=bb_.g_language.p_Get("help7");
		t_wrapped.p_Text2(t_short);
		assertEquals(1,t_text.p_WTLines(t_wrapped));
		CheckRows(t_wrapped.p_GetLine(0),t_short,t_wrapped.p_Width());
		t_text.p_WTSetWidth(t_wrapped,t_text.p_WTWidth(t_wrapped)+10);
		assertEquals(810,t_text.p_WTWidth(t_wrapped),1);
	}
}
