/*
 * Seventh help page: it loads "help7", draws only text with no image, and slides by following
 * m_moveTween.
 */
package com.evdelio.treasuretraps;

class c_helpPage7 extends c_helpPageClass {
	public final c_helpPage7 m_helpPage7_new() {
		super.m_helpPageClass_new();
		return this;
	}
	public final void p_Config() {
		m_txt = bb_.g_language.p_Get("help7");
	}
	public final void p_Render5() {
		bb_.g_engine.m_BitmapText.p_SetFont(m_font);
		bb_.g_engine.m_BitmapText.p_SetFontHeight(m_fontSize);
		// Recomputed each render after the font is set, so the text is centred with the current
		// size. A 640 wide screen and 200 wide text give 320 - 100 = 220.
		m_txtx = bb_.g_engine.m_Display.p_DeviceWidth(100) / 2 - bb_.g_engine.m_BitmapText.p_GetTxtWidth2(m_txt) / 2;
		bb_graphics.g_PushMatrix();
		bb_.g_engine.m_Display.p_Translate(m_transx, m_transy);
		bb_.g_engine.m_BitmapText.p_WTDrawText(m_txtBody, m_txtx, m_txty);
		bb_graphics.g_PopMatrix();
	}
	public final void p_Update() {
		m_moveTween.p_Update();
		m_transx = (int)m_moveTween.p_Value();
	}
}
