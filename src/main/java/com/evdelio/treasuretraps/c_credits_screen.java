/*
 * Credits screen that builds a multi-line string from localized headings and fixed names, draws it
 * at the virtual screen centre, and fades back to the menu on a touch.
 */
package com.evdelio.treasuretraps;

class c_credits_screen extends c_ScreenClass {
	String m_creditstring = "";
	public final c_credits_screen m_credits_screen_new() {
		super.m_ScreenClass_new();
		return this;
	}
	public final void p_OnCreate() {
	}
	public final void p_OnStart() {
		// Rebuilt on every start, so the headings from g_language follow the current language.
		m_creditstring = "CREDITS"+"\n\n";
		m_creditstring = m_creditstring+bb_.g_language.p_Get("prog")+"\n";
		m_creditstring = m_creditstring+" Alex (pixelsmith) Morgan "+"\n\n";
		m_creditstring = m_creditstring+bb_.g_language.p_Get("translation")+"\n";
		m_creditstring = m_creditstring+"SamK & LeeP ";
	}
	public final void p_OnEnd() {
	}
	public final void p_ButtonEvents() {
		bb_.g_engine.m_ButtonEvent.p_Poll();
	}
	public final void p_Update() {
		// A hit on touch 0 starts a 500 fade to the menu, and the button queue is still polled in
		// the same update.
		if (bb_input.g_TouchHit(0) != 0) {
			bb_.g_engine.m_Screen.p_Fade("menu_screen", 500.0f, 0, 0, 0);
		}
		this.p_ButtonEvents();
	}
	public final void p_Render5() {
		bb_.g_engine.m_BitmapText.p_SetFontHeight(bb_.g_TEXT_LARGE);
		bb_.g_engine.m_BitmapText.p_DrawText4(m_creditstring, bb_.g_engine.m_Display.p_DeviceWidth(100) / 2, bb_.g_engine.m_Display.p_DeviceHeight(100) / 2, 2, 2);
	}
}
