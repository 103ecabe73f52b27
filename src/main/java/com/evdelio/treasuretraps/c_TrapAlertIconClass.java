/*
 * Draws one trap-alert icon and, while lit, a pulsing enlarged copy over it. p_Activate and
 * p_Deactivate retarget one tween between 0 and 0.25. p_Update turns its value into a scale of 1
 * to 1.25, and p_Render5 draws the overlay only while that value is above 0.
 */
package com.evdelio.treasuretraps;

class c_TrapAlertIconClass
{
	int m_index;
	int m_x;
	int m_y;
	c_TweenClass m_effectTween;
	c_ImageClass m_img;
	float m_scale;
	boolean m_activated;
	c_TrapAlertIconClass(){
		m_index = 0;
		m_x = 0;
		m_y = 0;
		m_effectTween = null;
		m_img = bb_.g_img_Trap_Alert;
		m_activated = false;
		m_scale = 0;
	}
	public final c_TrapAlertIconClass m_TrapAlertIconClass_new( int index,int x,int y )
	{
		this.m_index=index;
		this.m_x=x;
		this.m_y=y;
		// A zero-length tween from 0 to 0, so the overlay stays hidden until p_Activate.
		this.m_effectTween=new c_TweenClass().m_TweenClass_new( c_TweenClass.m_Linear,0.0F,0.0F,0 );
		return this;
	}
	public final c_TrapAlertIconClass m_TrapAlertIconClass_new2(){
		return this;
	}
	public final void p_Activate()
	{
		// The flag makes repeated calls do nothing, so a lit icon's tween is not restarted.
		if( !this.m_activated )
		{
			this.m_effectTween.p_SetEquation( c_TweenClass.m_Elastic.m_EaseOut );
			this.m_effectTween.p_SetDuration( 500 );
			this.m_effectTween.p_SetValue( 0.0F,0.25F );
			this.m_effectTween.p_SetLooping( false );
			this.m_effectTween.p_Start();
			this.m_activated=true;
		}
	}
	public final void p_Deactivate()
	{
		if( this.m_activated )
		{
			this.m_effectTween.p_SetEquation( c_TweenClass.m_Linear );
			this.m_effectTween.p_SetDuration( 100 );
			this.m_effectTween.p_SetValue( 0.25F,0.0F );
			this.m_effectTween.p_SetLooping( false );
			this.m_effectTween.p_Start();
			this.m_activated=false;
		}
	}
	public final void p_Update()
	{
		this.m_effectTween.p_Update();
		this.m_scale=1.0F + this.m_effectTween.p_Value();
	}
	public final void p_Render5()
	{
		bb_.g_engine.m_Image.p_Render2( this.m_img,this.m_x,this.m_y,0.0F,1.0F,1.0F,1 );
		if( this.m_effectTween.p_Value() > 0.0F )
		{
			bb_.g_engine.m_Image.p_Render2( this.m_img,this.m_x,this.m_y,0.0F,this.m_scale,this.m_scale,0 );
		}
	}
}
