/*
 * Builds a row of three alert icons, lights as many as the alert level, and plays that level's
 * sound. One button, created with an empty label, covers the whole row, and p_Update advances the
 * icons and that button each frame.
 */
package com.evdelio.treasuretraps;

class c_TrapAlertMasterClass
{
	c_TrapAlertIconClass[] m_alertIcon;
	c_ButtonClass m_cmd_Hidden_Info;
	int m_alertLevel;
	c_TrapAlertMasterClass(){
		m_alertIcon = new c_TrapAlertIconClass[ 3 ];
		for( int i=0; i < m_alertIcon.length; i++ ){
			m_alertIcon[i] = null;
		}
		m_cmd_Hidden_Info = new c_ButtonClass().m_ButtonClass_new();
		m_alertLevel = 0;
	}
	public final c_TrapAlertMasterClass m_TrapAlertMasterClass_new()
	{
		for( int a=-1; a<2; a++ )
		{
			// Icons sit at -1, 0 and +1 times 1.25 frame widths from the centre; with a 40 px
			// frame that is centre-50, centre and centre+50, with indices 1, 2 and 3.
			int x=(int)( bb_.g_CENTER_RIGHT_OF_DUNGEON_AREA + a * ( bb_.g_img_Trap_Alert.m_frameWidth*1.25F ) );
			int y=bb_.g_TOP_OF_DUNGEON_AREA + 48;
			this.m_alertIcon[ a + 1 ]=new c_TrapAlertIconClass().m_TrapAlertIconClass_new( a + 2,x,y );
		}
		// The button spans from half a frame left of the first icon to half a frame right of the
		// last; with the numbers above, x is centre-70 and width is 140.
		bb_.g_engine.m_Button.p_Create3( this.m_cmd_Hidden_Info,this.m_alertIcon[ 0 ].m_x - this.m_alertIcon[ 0 ].m_img.m_frameWidth / 2,this.m_alertIcon[ 0 ].m_y - this.m_alertIcon[ 0 ].m_img.m_frameHeight / 2,this.m_alertIcon[ 2 ].m_x - this.m_alertIcon[ 0 ].m_x + this.m_alertIcon[ 0 ].m_img.m_frameWidth,this.m_alertIcon[ 0 ].m_img.m_frameHeight,"" );
		return this;
	}
	public final void p_SetLevel( int level )
	{
		this.m_alertLevel=level;
		for( int a=0; a<3; a++ )
		{
			// A level lights every icon whose index is at most that level: level 0 lights none, level
			// 3 lights all. Only levels 1 to 3 play a sound.
			if( this.m_alertIcon[ a ].m_index <= level )
			{
				this.m_alertIcon[ a ].p_Activate();
			}
			else
			{
				this.m_alertIcon[ a ].p_Deactivate();
			}
		}
		// A sound plays on every call, even when the level has not changed.
		if( level == 1 )
		{
			bb_.g_sfx_Alert1.p_Play();
		}
		if( level == 2 )
		{
			bb_.g_sfx_Alert2.p_Play();
		}
		if( level == 3 )
		{
			bb_.g_sfx_Alert3.p_Play();
		}
	}
	public final void p_Update()
	{
		for( int a=0; a<3; a=a+1 )
		{
			this.m_alertIcon[ a ].p_Update();
		}
		bb_.g_engine.m_Button.p_Update2( this.m_cmd_Hidden_Info,0,0 );
	}
	public final void p_Render5()
	{
		for( int a=0; a<3; a=a+1 )
		{
			this.m_alertIcon[ a ].p_Render5();
		}
	}
}
