/*
 * Models trapdoor tiles on a 96-pixel grid that start open or hidden and fade in when opened. Any
 * nonzero m_hidden keeps the tile undrawn until p_Open clears it and starts a 0-to-1 alpha fade.
 * m_ShowAll asks every trapdoor in the current dungeon to open once its reveal-delay tween ends,
 * which p_Update checks each frame. m_AllRevealed reports whether none is still hidden.
 */
package com.evdelio.treasuretraps;

class c_TrapdoorClass extends c_DungeonClass
{
	int m_hidden;
	c_TweenClass m_alphaTween;
	boolean m_forceReveal;
	c_TweenClass m_revealDelayTween;
	c_TrapdoorClass(){
		super();
		m_hidden = 0;
		m_alphaTween = null;
		m_forceReveal = false;
		m_revealDelayTween = null;
	}
	public final void p_Open()
	{
		if( this.m_hidden != 0 )
		{
			this.m_alphaTween.p_Start();
			this.m_forceReveal=false;
			this.m_hidden=0;
		}
	}
	@Override
	public final void p_Update()
	{
		this.m_alphaTween.p_Update();
		this.m_revealDelayTween.p_Update();
		if( this.m_forceReveal )
		{
			if( !this.m_revealDelayTween.m_isActive )
			{
				this.p_Open();
			}
		}
	}
	public static void m_ShowAll()
	{
		c_Enumerator3 trapdoorEnum=bb_.g_thisDungeon.m_list_trapdoor.p_ObjectEnumerator();
		while( trapdoorEnum.p_HasNext() )
		{
			c_TrapdoorClass td = trapdoorEnum.p_NextObject();
			td.m_forceReveal=true;
			// The duration is zero for every trapdoor, whatever its m_id.
			td.m_revealDelayTween.p_SetDuration( td.m_id * 0 );
			td.m_revealDelayTween.p_Start();
		}
	}
	public static boolean m_AllRevealed()
	{
		c_Enumerator3 trapdoorEnum=bb_.g_thisDungeon.m_list_trapdoor.p_ObjectEnumerator();
		while( trapdoorEnum.p_HasNext() )
		{
			c_TrapdoorClass td=trapdoorEnum.p_NextObject();
			if( td.m_hidden != 0 )
			{
				return false;
			}
		}
		// An empty trapdoor list counts as all revealed.
		return true;
	}
	public final c_TrapdoorClass m_TrapdoorClass_new( int x,int y )
	{
		super.m_DungeonClass_new();
		this.m_img=bb_.g_img_Trapdoor;
		this.m_xRender=x * 96;
		this.m_yRender=y * 96;
		this.m_arrX=x;
		this.m_arrY=y;
		// m_id is the number of trapdoors already in the list when this one is built.
		this.m_id=bb_.g_thisDungeon.m_list_trapdoor.p_Count();
		this.m_revealDelayTween=new c_TweenClass().m_TweenClass_new( c_TweenClass.m_Linear,0.0F,1.0F,0 );
		this.m_alphaTween=new c_TweenClass().m_TweenClass_new( c_TweenClass.m_Linear,0.0F,1.0F,500 );
		this.m_hidden=(int)bb_random.g_Rnd2( 0.0F,10.0F );
		// A zero roll opens the trapdoor now and skips the fade, so it appears at full alpha.
		if( this.m_hidden == 0 )
		{
			this.p_Open();
			this.m_alphaTween.p_FastForward();
		}
		return this;
	}
	public final c_TrapdoorClass m_TrapdoorClass_new2(){
		super.m_DungeonClass_new();
		return this;
	}
	@Override
	public final void p_Render5()
	{
		bb_graphics.g_SetAlpha( this.m_alphaTween.p_Value() );
		if( this.m_hidden == 0 )
		{
			bb_.g_engine.m_Image.p_Render( this.m_img,this.m_xRender,this.m_yRender,0 );
		}
		bb_graphics.g_SetAlpha( 1.0F );
	}
}
