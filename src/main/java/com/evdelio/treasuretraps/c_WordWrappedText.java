/*
 * Keeps a text wrapped to a bitmap font and a pixel width. p_Text2, p_Font2 and p_Width2 each
 * store their value and call p_Recalculate. It splits the text on newlines and asks each
 * c_TextLine to compute its intervals for the width. p_Draw and p_WrappedLines then walk those
 * intervals. Line objects live in m_lines and are reused across recalculations.
 */
package com.evdelio.treasuretraps;

class c_WordWrappedText {
	float m_fontScale = 0.0f;
	/**
	 * Index of the last line in use, so -1 means empty and p_Lines returns count + 1.
	 */
	int m_linesCount = -1;
	c_TextLine[] m_lines = new c_TextLine[100];
	c_BitmapFont m_font = null;
	int m_width = 0;
	String m_text = "";
	public final int p_Lines() {
		return this.m_linesCount + 1;
	}
	public final c_TextLine p_GetLine(int t_index) {
		if (t_index <= this.m_linesCount) {
			return this.m_lines[t_index];
		}
		return null;
	}
	public final c_BitmapFont p_Font() {
		return this.m_font;
	}
	/**
	 * Only resets the counter; the line objects stay in m_lines for p_AppendLine to reuse.
	 */
	public final int p_Clear() {
		this.m_linesCount = -1;
		return 0;
	}
	public final c_TextLine p_AppendLine() {
		this.m_linesCount++;
		// Grows when the new index reaches length - 1, to index + 100 slots. With 100 slots, index
		// 99 makes the array 199 long.
		if (this.m_linesCount >= bb_std_lang.length(this.m_lines) - 1) {
			this.m_lines = (c_TextLine[])bb_std_lang.resize(this.m_lines, this.m_linesCount + 100, c_TextLine.class);
		}
		if (this.m_lines[this.m_linesCount] == null) {
			this.m_lines[this.m_linesCount] = new c_TextLine().m_TextLine_new();
		}
		// A reused line still holds its old text, so it is blanked here.
		this.m_lines[this.m_linesCount].m_text = "";
		return this.m_lines[this.m_linesCount];
	}
	public final int p_Recalculate() {
		// Until both a font and a nonzero width are set, nothing is rebuilt and any earlier lines
		// remain.
		if (this.m_font == null || this.m_width == 0) {
			return 0;
		}
		this.p_Clear();
		String[] t_txtLines = bb_std_lang.split(this.m_text, "\n");
		String[] t_2 = t_txtLines;
		int t_3 = 0;
		while (t_3 < bb_std_lang.length(t_2)) {
			String t_line = t_2[t_3];
			t_3 = t_3 + 1;
			c_TextLine t_textline = this.p_AppendLine();
			t_textline.m_text = t_line;
			t_textline.p_AdjustLine(this.p_Font(), this.m_width);
		}
		return 0;
	}
	public final void p_Font2(c_BitmapFont t_value) {
		this.m_font = t_value;
		this.p_Recalculate();
	}
	public final int p_Draw(float t_x,float t_y,int t_align) {
		int t_curLine = 0;
		int t_txtLine = 0;
		c_Enumerator2 t_3 = null;
		c_TxtInterval t_interval = null;
		c_DrawingPoint t_p = new c_DrawingPoint().m_DrawingPoint_new();
		t_p.m_x = t_x;
		t_p.m_y = t_y;
		t_curLine = 0;
		do {
			if (!(t_curLine < this.p_Lines())) {
				break;
			}
			c_TextLine t_l = this.p_GetLine(t_curLine);
			t_3 = t_l.m_Intervals.m_contents.p_ObjectEnumerator();
			while (t_3.p_HasNext()) {
				t_interval = t_3.p_NextObject();
				// Each interval becomes its own row one font height below the last, counted across
				// all source lines. The start is passed as InitOffset + 1 and the end as
				// EndOffset.
				this.p_Font().p_DrawText(t_l.m_text, t_p.m_x, t_p.m_y + this.p_Font().p_GetFontHeight() * t_txtLine, t_align, t_interval.m_InitOffset + 1, t_interval.m_EndOffset);
				t_txtLine++;
			}
			t_curLine++;
		} while(true);
		return 0;
	}
	/**
	 * Counts intervals over all lines, which equals the number of rows p_Draw produces.
	 */
	public final int p_WrappedLines() {
		int t_curLine = 0;
		int t_nlines = 0;
		c_Enumerator2 t_2 = null;
		t_nlines = 0;
		t_curLine = 0;
		do {
			if (!(t_curLine < this.p_Lines())) {
				break;
			}
			c_TextLine t_l = this.p_GetLine(t_curLine);
			t_2 = t_l.m_Intervals.m_contents.p_ObjectEnumerator();
			while (t_2.p_HasNext()) {
				t_2.p_NextObject();
				t_nlines = t_nlines + 1;
			}
			t_curLine++;
		} while(true);
		return t_nlines;
	}
	public final int p_Width() {
		return this.m_width;
	}
	public final void p_Width2(int t_value) {
		this.m_width = t_value;
		this.p_Recalculate();
	}
	public final c_WordWrappedText m_WordWrappedText_new() {
		return this;
	}
	public final String p_Text() {
		return this.m_text;
	}
	public final void p_Text2(String t_value) {
		this.m_text = t_value;
		this.p_Recalculate();
	}
}
