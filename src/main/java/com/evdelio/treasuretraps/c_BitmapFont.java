package com.evdelio.treasuretraps;

/**
 * A font whose glyphs are parts of one page image. Its description file reads: line 0 the page
 * image's file name (beside the file), then "height: H", "kerning: X, Y", and a line
 * "char: CODE, X, Y, WIDTH" for each glyph, which lies at (X, Y) on the page, WIDTH wide and H
 * high. Characters the font lacks take no room and draw nothing.
 */
class c_BitmapFont implements c_Font{
	c_Image m_page=null;
	int m_height=0;
	c_DrawingPoint m_kerning=new c_DrawingPoint().m_DrawingPoint_new();
	c_BitMapCharMetrics[] m_faces=new c_BitMapCharMetrics[0];
	public final c_BitmapFont m_BitmapFont_new(String t_path,boolean t_dynamicLoad){
		String[] t_lines=bb_std_lang.split(bb_app.g_LoadString(t_path),"\n");
		if(t_lines[0].compareTo("")==0){
			bb_std_lang.error("unable to load font "+t_path);
		}
		m_page=bb_graphics.g_LoadImage(bb_filepath.g_ExtractDir(t_path)+"/"+t_lines[0],1,0);
		m_height=Integer.parseInt(p_Values(t_lines[1],"height:")[0]);
		String[] t_kerning=p_Values(t_lines[2],"kerning:");
		m_kerning.m_x=Float.parseFloat(t_kerning[0]);
		m_kerning.m_y=Float.parseFloat(t_kerning[1]);
		for(int t_i=3;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			if(t_lines[t_i].startsWith("char:")){
				String[] t_glyph=p_Values(t_lines[t_i],"char:");
				int t_code=Integer.parseInt(t_glyph[0]);
				if(t_code>=bb_std_lang.length(m_faces)){
					m_faces=(c_BitMapCharMetrics[])bb_std_lang.resize(m_faces,t_code+1,c_BitMapCharMetrics.class);
				}
				m_faces[t_code]=new c_BitMapCharMetrics().m_BitMapCharMetrics_new();
				m_faces[t_code].m_x=Integer.parseInt(t_glyph[1]);
				m_faces[t_code].m_y=Integer.parseInt(t_glyph[2]);
				m_faces[t_code].m_drawingWidth=Float.parseFloat(t_glyph[3]);
			}
		}
		return this;
	}
	/**
	 * "kerning: 1, 2" with the prefix "kerning:" gives "1" and "2".
	 */
	public final String[] p_Values(String t_line,String t_prefix){
		return bb_std_lang.split(bb_std_lang.replace(bb_std_lang.replace(t_line,t_prefix,"")," ",""),",");
	}
	public final int p_GetFontHeight(){
		return m_height;
	}
	public final c_DrawingPoint p_Kerning(){
		return m_kerning;
	}
	/**
	 * Null for a character the font lacks.
	 */
	public final c_BitMapCharMetrics p_GetFaceInfo(int t_char){
		if(t_char<bb_std_lang.length(m_faces)){
			return m_faces[t_char];
		}
		return null;
	}
	/**
	 * Width of the characters t_fromChar to t_toChar, counted from 1 and both included.
	 */
	public final float p_GetTxtWidth(String t_text,int t_fromChar,int t_toChar){
		float t_width=0.0f;
		for(int t_i=t_fromChar;t_i<=bb_math.g_Min(t_toChar,t_text.length());t_i=t_i+1){
			c_BitMapCharMetrics t_face=p_GetFaceInfo(t_text.charAt(t_i-1));
			if(t_face!=null){
				t_width=t_width+t_face.m_drawingWidth+m_kerning.m_x;
			}
		}
		return t_width;
	}
	/**
	 * Width of the widest line.
	 */
	public final float p_GetTxtWidth2(String t_text){
		float t_width=0.0f;
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			t_width=Math.max(t_width,p_GetTxtWidth(t_lines[t_i],1,t_lines[t_i].length()));
		}
		return t_width;
	}
	public final float p_GetTxtHeight(String t_text){
		return (float)(bb_std_lang.length(bb_std_lang.split(t_text,"\n"))*m_height);
	}
	/**
	 * Draws the characters t_fromChar to t_toChar of one line; t_align 1 puts their left edge at
	 * t_x, 2 their centre and 3 their right edge.
	 */
	public final void p_DrawText(String t_text,float t_x,float t_y,int t_align,int t_fromChar,int t_toChar){
		if(t_align==2){
			t_x=t_x-p_GetTxtWidth(t_text,t_fromChar,t_toChar)/2.0f;
		}else if(t_align==3){
			t_x=t_x-p_GetTxtWidth(t_text,t_fromChar,t_toChar);
		}
		for(int t_i=t_fromChar;t_i<=bb_math.g_Min(t_toChar,t_text.length());t_i=t_i+1){
			c_BitMapCharMetrics t_face=p_GetFaceInfo(t_text.charAt(t_i-1));
			if(t_face!=null){
				bb_graphics.g_DrawImageRect(m_page,t_x,t_y,t_face.m_x,t_face.m_y,(int)t_face.m_drawingWidth,m_height,0);
				t_x=t_x+t_face.m_drawingWidth+m_kerning.m_x;
			}
		}
	}
	/**
	 * Draws text of "\n"-separated lines, one font height apart.
	 */
	public final void p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		String[] t_lines=bb_std_lang.split(t_text,"\n");
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			p_DrawText(t_lines[t_i],t_x,t_y+t_i*m_height,t_align,1,t_lines[t_i].length());
		}
	}
}
