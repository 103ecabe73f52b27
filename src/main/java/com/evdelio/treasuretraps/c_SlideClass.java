/*
 * A panel that slides sideways and fades, with empty hooks for subclasses. p_Configure sets its
 * position and builds an eased x-offset tween and a linear alpha tween, both held at rest.
 * p_MoveOn and p_MoveOff restart those tweens, p_UpdateParent advances them, and each frame's
 * drawing must sit between p_RenderStart and p_RenderEnd, which push the matrix, shift by position
 * plus offset, and then pop it.
 */
package com.evdelio.treasuretraps;

class c_SlideClass
{
	
	public final c_SlideClass m_SlideClass_new()
	{
		return this;
	}
	
	float m_xTrans=0;
	float m_yTrans=0;
	
	int m_width=0;
	int m_height=0;
	
	c_TweenClass m_xTween=new c_TweenClass().m_TweenClass_new2();
	c_TweenClass m_aTween=new c_TweenClass().m_TweenClass_new2();
	
	public final void p_Configure (int x, int y, int w, int h)
	{
		m_xTrans=x;
		m_yTrans=y;
		m_width=w;
		m_height=h;
		
		// Durations are 500 for movement and 333 for alpha, so the fade ends before the slide
		// stops.
		m_xTween=new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Cubic.m_EaseInOut,0,0,500);
		m_aTween=new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear,1,1,333);
		
		m_xTween.p_Start();
		m_aTween.p_Start();
	}
	
	boolean m_isLive=false;
	
	//happens immediately
	public void p_OnCreate()
	{
		
	}
	//happens when the current slide is in
	public void p_OnStart()
	{

	}

	public final void p_UpdateParent()
	{
		m_xTween.p_Update();
		m_aTween.p_Update();
	}
	
	//change for your slide 
	public void p_Update()
	{

	}
	
	public final void p_RenderStart()
	{
		bb_graphics.g_PushMatrix();
		
		bb_.g_engine.m_Display.p_Translate((m_xTrans+m_xTween.p_Value()),m_yTrans);
		bb_graphics.g_SetAlpha(m_aTween.p_Value());
	}
	
	//change for your slide
	public void p_Render5()
	{
		
	}
	
	public final void p_RenderEnd()
	{
		bb_graphics.g_PopMatrix();
	}
	
	//happens when genuinely done
	public void p_OnEnd()
	{
		
	}
	
	boolean m_oldSlide=false;
	//call this to move off the slide
	public final void p_MoveOff()
	{
		// The offset runs from 0 to the device width minus the slide's x, leaving the slide's left
		// edge at the screen's right edge; with a width of 1000 and x 40, it ends at 960.
		m_xTween.p_SetValue(0,(bb_.g_engine.m_Display.p_DeviceWidth(100)-m_xTrans));
		m_xTween.p_Start();
		m_aTween.p_SetValue(1,0);
		m_aTween.p_Start();
		
		m_oldSlide=true;
		m_isLive=false;
	}
	
	public final void p_MoveOn()
	{
		m_xTween.p_SetValue((bb_.g_engine.m_Display.p_DeviceWidth(100)-m_xTrans),0);
		m_xTween.p_Start();
		m_aTween.p_SetValue(0,1);
		m_aTween.p_Start();
		
		m_oldSlide=false;
		// Both moves clear m_isLive, so p_Update is not run mid-slide; it is set again once the x
		// tween finishes.
		m_isLive=false;
	}
	
	
}
