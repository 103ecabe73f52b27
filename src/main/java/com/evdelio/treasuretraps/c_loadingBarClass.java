/*
 * Centred progress bar whose fill width comes from a linear tween running from 0 to the bar width
 * over t_duration. The caller starts it, updates it each frame and renders it. Rendering draws a
 * padded dark rounded backing and then the white fill at the tween's current value.
 */
package com.evdelio.treasuretraps;

class c_loadingBarClass {
	int m_x = 0;
	int m_y = 0;
	int m_height=0;
	int m_width=0;
	c_TweenClass m_duration=null;

int m_padding = 30; 

public final c_loadingBarClass m_loadingBarClass_new(int t_width,int t_height,int t_duration) {
	// Centres the bar on the display: a 600-wide bar on a 1280-wide display starts at x 340.
	m_x = bb_.g_engine.m_Display.p_DeviceWidth(100)/2-t_width/2;
	m_y = bb_.g_engine.m_Display.p_DeviceHeight(100)/2-t_height/2;
	m_height = t_height;
	m_width = t_width;
	m_duration = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, (float)t_width, t_duration);
	return this;
}
/**
 * This constructor leaves m_duration null, so p_Start, p_Update and p_Render5 need the first
 * constructor.
 */
public final c_loadingBarClass m_loadingBarClass_new2() {
	return this;
}
public final void p_Start() {
	m_duration.p_Start();
}
public final void p_FastForward() {
	m_duration.p_FastForward();
}
public final void p_Update() {
	m_duration.p_Update();
}

public final void p_Render5() {
	bb_graphics.g_SetColor(25.0f, 55.0f, 55.0f);
	// The backing extends m_padding / 2 = 15 past each edge, making it 30 larger in both width and
	// height.
	bb_myengine.g_FillRoundedRect((float)(m_x - m_padding / 2), (float)(m_y - m_padding / 2), (float)(m_width + m_padding), (float)(m_height + m_padding), 12.0f, 8);
	bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
	bb_myengine.g_FillRoundedRect((float)(m_x), (float)(m_y), m_duration.p_Value(), (float)(m_height), 6.0f, 8);

}

}
