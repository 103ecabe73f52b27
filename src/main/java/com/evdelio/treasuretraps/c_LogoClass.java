/*
 * Animates the menu logo. A looping yo-yo tween sways it, and a sparkle grows and spins at random
 * intervals over it, while nine falling treasure pieces are drawn behind it. Build it with
 * m_LogoClass_new, call p_Start once, and then call p_Update and p_Render5 each frame. p_Render5
 * draws the treasures first, so the logo covers them.
 */
package com.evdelio.treasuretraps;

class c_LogoClass {
	/**
	 * Nine slots, each filled with its own treasure piece by the constructor.
	 */
	c_LogoTreasure[] m_logoFallingTreasure=new c_LogoTreasure[9];
	c_ImageClass m_img=null;
	int m_width=0;
	int m_height=0;
	c_TweenClass m_swayTween=null;
	c_ImageClass m_sparkleimg=null;
	c_TweenClass m_shineTween=null;
	int m_shineTimer=0;
	int m_shineRot=0;
	float m_xScale=1.0F;
	float m_yScale=1.0F;
	public final void p_ResetTimers(){
		for(int t_i=0;t_i<=bb_std_lang.length(m_logoFallingTreasure)-1;t_i=t_i+1){
			m_logoFallingTreasure[t_i].p_ResetTimer(1);
		}
	}
	public final c_LogoClass m_LogoClass_new(){
		m_img=bb_.g_img_logo;
		// Half the image size, used as the translation before rotating, so the sway turns about
		// that point.
		m_width=m_img.m_image.p_Width()/2;
		m_height=m_img.m_image.p_Height()/2;
		// The sway angle runs from -5 to 5 over 2000 ms, and p_Start makes it loop back and forth.
		m_swayTween=(new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Cubic.m_EaseInOut,-5.0F,5.0F,2000));
		m_sparkleimg=bb_.g_img_logo_shine;
		// The sparkle scale grows from 0 to 1 over 900 ms.
		m_shineTween=(new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Cubic.m_EaseOut,0.0F,1.0F,900));
		m_shineTimer=0;
		for(int t_i=0;t_i<=bb_std_lang.length(m_logoFallingTreasure)-1;t_i=t_i+1){
			m_logoFallingTreasure[t_i]=(new c_LogoTreasure().m_LogoTreasure_new());
		}
		return this;
	}
	public final void p_Start(){
		m_swayTween.p_SetLooping(true);
		m_swayTween.p_SetYoYo(true);
		m_swayTween.p_Start();
		m_shineTween.p_SetYoYo(true);
		m_shineTween.p_Start();
		for(int t_i=0;t_i<=bb_std_lang.length(m_logoFallingTreasure)-1;t_i=t_i+1){
			m_logoFallingTreasure[t_i].p_ResetTimer(1);
		}
	}
	public final void p_Update(){
		m_swayTween.p_Update();
		m_shineTween.p_Update();
		if(m_shineTween.m_isActive){
			// The sparkle spins 4 units per update only while its tween runs.
			m_shineRot+=4;
		}
		// Restart the shine effect every 5 to 10 seconds
		if(bb_app.g_Millisecs()>m_shineTimer){
			// m_shineTimer starts at 0, so the first update fires at once. At 20000 ms with a
			// random 7.5, the next sparkle is due at 27500.
			m_shineTimer=(int)(bb_app.g_Millisecs()+bb_random.g_Rnd2(5.0F,10.0F)*1000.0F);
			m_shineTween.p_SetValue(0.0F,1.0F);
			m_shineTween.p_Start();
			m_shineRot=0;
		}
		for(int t_i=0;t_i<=bb_std_lang.length(m_logoFallingTreasure)-1;t_i=t_i+1){
			m_logoFallingTreasure[t_i].p_Update();
		}
	}
	public final void p_Render5(){
		for(int t_i=0;t_i<=bb_std_lang.length(m_logoFallingTreasure)-1;t_i=t_i+1){
			m_logoFallingTreasure[t_i].p_Render5();
		}
		// Each treasure sets its own fade alpha, so alpha is reset here to draw the logo fully
		// opaque.
		bb_graphics.g_SetAlpha(1.0F);
		bb_graphics.g_PushMatrix();
		bb_.g_engine.m_Display.p_Translate((float)m_width,(float)m_height);
		bb_graphics.g_Rotate(m_swayTween.p_Value());
		bb_.g_engine.m_Image.p_Render2(m_img,0.0F,0.0F,0.0F,m_xScale,m_yScale,0);
		// The sparkle sits 160 right and 60 up from the pivot, and it uses the shine value for
		// both scales.
		bb_.g_engine.m_Image.p_Render2(m_sparkleimg,160.0F,-60.0F,(float)m_shineRot,m_shineTween.p_Value(),m_shineTween.p_Value(),0);
		bb_graphics.g_PopMatrix();
	}
}
