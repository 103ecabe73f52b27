/*
 * Second help page: p_Config loads the "help2" text. Updates slide the page by following
 * m_moveTween.
 */
package com.evdelio.treasuretraps;

class c_helpPage2 extends c_helpPageClass {
	public final c_helpPage2 m_helpPage2_new() {
		super.m_helpPageClass_new();
		return this;
	}
	public final void p_Config() {
		m_txt = bb_.g_language.p_Get("help2");
	}
	public final void p_Render5() {
		bb_.g_engine.m_BitmapText.p_SetFont(m_font);
		bb_.g_engine.m_BitmapText.p_SetFontHeight(m_fontSize);
		// Text and image are drawn under one pushed matrix, so both move together and the shift
		// ends at the pop.
		bb_graphics.g_PushMatrix();
		bb_.g_engine.m_Display.p_Translate(m_transx, m_transy);
		bb_.g_engine.m_BitmapText.p_WTDrawText(m_txtBody, m_txtx, m_txty);
		bb_.g_engine.m_Image.p_Render(bb_.g_img_help2, m_imgX, m_imgY, 0);
		bb_graphics.g_PopMatrix();
	}
	public final void p_Update() {
		m_moveTween.p_Update();
		m_transx = (int)m_moveTween.p_Value();
	}
}
