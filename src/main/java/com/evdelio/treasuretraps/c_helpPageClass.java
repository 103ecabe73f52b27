/*
 * Base help page that lays out one word-wrapped text block and slides it across the screen with an
 * eased tween lasting m_speed milliseconds. p_OnCreate computes the layout, p_MoveOn and p_MoveOff
 * aim the tween at or away from x 0, and p_OnEnd replaces a used tween with a fresh idle one.
 * p_NextPage reads a tap, moves the shared page index held in c_instructions_screen and asks the
 * master to show "pageN". After the last page it leaves for the menu or for a new game. p_Config,
 * p_Update and p_Render5 are empty overridable hooks.
 */
package com.evdelio.treasuretraps;

class c_helpPageClass {
	int m_width = 0;
	int m_speed = 1000;
	c_TweenClass m_moveTween=null;
	int m_transx = 0;
	int m_transy = 0;
	String m_txt = "";
	c_BitmapFont m_font = bb_.g_fnt_Bold;
	int m_fontSize = bb_.g_TEXT_LARGE;
	c_WordWrappedText m_txtBody = null;

		
	int m_txtx = 0;
	int m_txty = 0;
	int m_imgX =0;
	int m_imgY = 0;
	public final c_helpPageClass m_helpPageClass_new() {
		return this;
	}
	public void p_Config(){};
	public final void p_OnCreate() {
		m_width = 800;
		m_moveTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Cubic.m_EaseInOut,0,0,m_speed);
		m_transx = bb_.g_engine.m_Display.p_DeviceWidth(100);

			m_txtBody = bb_.g_engine.m_BitmapText.p_WTSet(m_txt,m_width,m_font,m_fontSize);
		
		// Right-aligns the text block with a dp(30) margin: on a 1280-wide display with dp(30) =
		// 30 this is 1280 - 830 = 450.
		m_txtx = (int)(bb_.g_engine.m_Display.p_DeviceWidth(100)-(m_width+bb_.g_engine.p_dp(30)));
		// Centres the text vertically on the midpoint of device height plus banner height; 4 lines
		// at font size 40 are lifted by 80 from that midpoint.
		m_txty = (bb_.g_engine.m_Display.p_DeviceHeight(100)+bb_.g_CONFIG_AD_BANNER_HEIGHT)/2-(bb_.g_engine.m_BitmapText.p_WTLines(m_txtBody)*m_fontSize)/2;
		m_imgX = 200;
		m_imgY =(bb_.g_engine.m_Display.p_DeviceHeight(100)+bb_.g_CONFIG_AD_BANNER_HEIGHT)/2;
	}
	public final void p_OnStart(){
		m_moveTween.p_Stop();
		m_transx = bb_.g_engine.m_Display.p_DeviceWidth(100);
	}
	public final void p_FastForward(){
		m_transx = 0;
	}
	
	public void p_Update(){};
	public final void p_MoveOff(){
		m_moveTween.p_SetValue(0,-bb_.g_engine.m_Display.p_DeviceWidth(100));
		m_moveTween.p_Start();
	}
	public final void p_MoveOn(){
		m_moveTween.p_SetValue(bb_.g_engine.m_Display.p_DeviceWidth(100),0);
		m_moveTween.p_Start();
	}
	public final void p_NextPage(){

		// Taps are ignored while the tween runs, so one tap during a slide cannot skip a page.
		if(!m_moveTween.m_isActive){
			int t_maxPages = 6;
			// Page seven can only be reached while instructions are forced; otherwise the last
			// page is six.
			if(bb_.g_CONFIG_FORCE_INSTRUCTIONS == 1){
				t_maxPages =7;
			}
			if (bb_input.g_TouchHit(0) != 0) {	
				if( c_instructions_screen.m_currentPageIndex < t_maxPages){
					c_instructions_screen.m_currentPageIndex++;
					String t_pageName = ("page"+String.valueOf(c_instructions_screen.m_currentPageIndex));
					c_instructions_screen.m_helpPage.p_Show(t_pageName);
				}else{
					// On the forced first-run path, the last tap starts a fresh game at stage 1
					// with 3 lives, clears the continue option and saves, so the flag stays
					// cleared.
					if(bb_.g_CONFIG_FORCE_INSTRUCTIONS == 1){
						bb_.g_CONFIG_FORCE_INSTRUCTIONS = 0;
						bb_.g_engine.m_Screen.p_Fade("dungeon_screen",500.0f,0,0,0);
						bb_.g_thisDungeon.p_SetStageNumber(1);
						bb_.g_thisDungeon.m_player.p_SetLives(3);
						bb_.g_thisDungeon.p_Reset();
						bb_.g_CONFIG_CONTINUE_AVALIABLE = 0;
						c_project.m_SaveConfig();//save game						
					}else{
						bb_.g_CONFIG_FORCE_INSTRUCTIONS = 0;
						bb_.g_engine.m_Screen.p_Fade("menu_screen",500.0f,0,0,0);

					}
				}
			}
		}
		
	}
	public final void p_OnEnd(){
		m_moveTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Cubic.m_EaseInOut,0,0,m_speed);
	}
	public void p_Render5(){};
}
