/*
 * Draws one player life icon, stacked vertically by its index, that fades out through a tween once
 * it is switched off.
 */
package com.evdelio.treasuretraps;

class c_PlayerLifeIconClass
{

	c_TweenClass m_tween=null;
	c_ImageClass m_image=bb_.g_img_Player;
	
	int m_y=0;
	int m_x=0;
	
	float m_alpha=0.0f;
	
	boolean m_isOff=false;
	
	public final c_PlayerLifeIconClass m_PlayerLifeIconClass_new(int num)
	{
		m_tween=new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear,1.0f,0.0f,500);
		// Icons are spaced at the frame height divided by 1.25, so with a 40-pixel frame, icon 2
		// sits at y 64.
		m_y=(int)(num*(m_image.m_frameHeight/1.25f));
		m_x=0;
		
		return this;
	}
	
	public final c_PlayerLifeIconClass m_PlayerLifeIconClass_new2()
	{
		
		return this;
	}
	
	public final void p_Reset()
	{
		m_alpha=1.0f;
		m_isOff=false;
	}
	
	public final void p_Off()
	{
		// The flag keeps repeated calls from restarting the fade.
		if (m_isOff==false)
		{
			m_tween.p_SetValue(1.0f,0.1f);
			m_tween.p_Start();
			
			m_isOff=true;
		}

	}
	
	public final void p_Update()
	{
		m_tween.p_Update();
		// Alpha follows the tween only while the tween runs, so it keeps its last value
		// afterwards; it starts at 0 until p_Reset is called.
		if (m_tween.m_isActive)
		{
			m_alpha=m_tween.p_Value();
		}

	}
	
	public final void p_Render5()
	{

		bb_graphics.g_SetAlpha(m_alpha);
		bb_.g_engine.m_Image.p_Render2(m_image,m_x,m_y,0,1,1,2);
		bb_graphics.g_SetAlpha(1f);
	}
	
}
