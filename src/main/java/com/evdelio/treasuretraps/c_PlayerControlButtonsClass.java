/*
 * Lays out and drives four on-screen direction buttons (up, right, down, left) arranged as a
 * cross, in one of three sizes. The constructor works out a width, button size and height for each
 * size from the device width to the right of the dungeon area. It then calls p_ChangeSize with the
 * saved config size, which places the block, recreates the buttons and saves the size back to
 * config. p_Update passes input to the buttons only while play allows it, and p_Render5 draws a
 * translucent backing rect and then the buttons on top.
 */
package com.evdelio.treasuretraps;

class c_PlayerControlButtonsClass
{
	float[]m_maxAreaWidth=new float[3];
	
	/**
	 * These three values index the per-size arrays, so every array holds exactly three entries.
	 */
	int m_LARGE=2;
	int m_MEDIUM=1;
	int m_SMALL=0;
	
	float[] m_buttonSize=new float[3];
	float[] m_maxAreaHeight=new float[3];
	
	
	int m_size=0;
	int m_x=0;
	int m_y=0;
	
	/**
	 * Padding that lifts the block off the bottom of the dungeon area and also widens the backing
	 * rect on every side.
	 */
	int m_buffer=12;
	int m_width=0,m_height=0;

	
	//-1 cycles to the next size
	public final void p_ChangeSize(int newSize)
	{
		// With -1 the size steps SMALL, MEDIUM, LARGE and back, so a current size of 2 becomes 3
		// and wraps to 0; any other value must be 0 to 2, or indexing the arrays by m_size fails.
		if (newSize==-1)
		{
			m_size+=1;
			if (m_size>m_LARGE) m_size=m_SMALL;
			
			
			newSize=m_size;
		}

		// LARGE is centred on the middle of the right-hand area, while MEDIUM and SMALL sit
		// against the device's right edge, inset by a quarter of the large width.
		if (newSize==m_LARGE)
		{
			m_x=(int)((bb_.g_CENTER_RIGHT_OF_DUNGEON_AREA-(m_maxAreaWidth[newSize]/2)));
			m_y=(int)(bb_.g_BOTTOM_OF_DUNGEON_AREA-m_maxAreaHeight[newSize]);
		}
		else
		if (newSize==m_MEDIUM)
		{
			m_x=(int)(bb_.g_engine.m_Display.p_DeviceWidth(100)-m_maxAreaWidth[newSize]-(m_maxAreaWidth[m_LARGE]/10*2.5f));
			// MEDIUM is raised an extra third of its own height and SMALL an extra half, so a
			// 324-high medium block rises 108 more.
			m_y=(int)(bb_.g_BOTTOM_OF_DUNGEON_AREA-(m_maxAreaHeight[newSize])-(m_maxAreaHeight[newSize]/3));
		}
		else
		if (newSize==m_SMALL)
		{
			m_x=(int)(bb_.g_engine.m_Display.p_DeviceWidth(100)-m_maxAreaWidth[newSize]-(m_maxAreaWidth[m_LARGE]/10*2.5f));
			m_y=(int)(bb_.g_BOTTOM_OF_DUNGEON_AREA-(m_maxAreaHeight[newSize])-(m_maxAreaHeight[newSize]/2));
		}
		
		m_y-=m_buffer;
		
		m_size=newSize;
		
		m_width=(int)(m_maxAreaWidth[m_size]);
		m_height=(int)(m_maxAreaHeight[m_size]);
		
		// Cross layout in a grid of 2 by 3 cells: up and down are centred at x plus half a cell on
		// rows 0 and 2, and left and right sit on row 1.
		bb_.g_engine.m_Button.p_Create2(m_cmd_UP,(int)(m_x+(m_buttonSize[m_size]/2)),m_y,bb_.g_img_cmd_player_move_up,(int)(m_buttonSize[m_size]),(int)(m_buttonSize[m_size]));
		bb_.g_engine.m_Button.p_Create2(m_cmd_RIGHT,(int)(m_x+(m_buttonSize[m_size])),(int)(m_y+(m_buttonSize[m_size])),bb_.g_img_cmd_player_move_right,(int)(m_buttonSize[m_size]),(int)(m_buttonSize[m_size]));
		bb_.g_engine.m_Button.p_Create2(m_cmd_DOWN,(int)(m_x+(m_buttonSize[m_size]/2)),(int)(m_y+(m_buttonSize[m_size]*2)),bb_.g_img_cmd_player_move_down,(int)(m_buttonSize[m_size]),(int)(m_buttonSize[m_size]));
		bb_.g_engine.m_Button.p_Create2(m_cmd_LEFT,m_x,(int)(m_y+(m_buttonSize[m_size])),bb_.g_img_cmd_player_move_left,(int)(m_buttonSize[m_size]),(int)(m_buttonSize[m_size]));
		bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_UP,0.15f);
		bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_DOWN,0.15f);
		bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_LEFT,0.15f);
		bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_RIGHT,0.15f);
		
		// Storing the size here lets the constructor reapply it the next time the controls are
		// built.
		bb_.g_CONFIG_CONTROLSIZE=m_size;
		c_project.m_SaveConfig();
	}

	/**
	 * These initialisers run when the object is created, before m_PlayerControlButtonsClass_new,
	 * so the buttons already exist when that method calls p_ChangeSize.
	 */
	c_ButtonClass m_cmd_UP=new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass m_cmd_RIGHT=new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass m_cmd_DOWN=new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass m_cmd_LEFT=new c_ButtonClass().m_ButtonClass_new();
	
	public final c_PlayerControlButtonsClass m_PlayerControlButtonsClass_new()
	{
		// Example: a device width of 1000 with the dungeon's right edge at 600 gives a large width
		// of 320, and medium and small widths of 216 and 160; each size has buttons half its width
		// and a height three buttons tall.
		m_maxAreaWidth[m_LARGE]=((bb_.g_engine.m_Display.p_DeviceWidth(100)-bb_.g_RIGHT_OF_DUNGEON_AREA)/10)*8;
		m_maxAreaWidth[m_MEDIUM]=m_maxAreaWidth[m_LARGE]/10f*6.75f;
		m_maxAreaWidth[m_SMALL]=m_maxAreaWidth[m_LARGE]/10f*5f;
		
		m_buttonSize[m_LARGE]=m_maxAreaWidth[m_LARGE]/2f;
		m_buttonSize[m_MEDIUM]=m_maxAreaWidth[m_MEDIUM]/2f;
		m_buttonSize[m_SMALL]=m_maxAreaWidth[m_SMALL]/2f;
		
		m_maxAreaHeight[m_LARGE]=m_buttonSize[m_LARGE]*3f;
		m_maxAreaHeight[m_MEDIUM]=m_buttonSize[m_MEDIUM]*3f;
		m_maxAreaHeight[m_SMALL]=m_buttonSize[m_SMALL]*3f;
		
		p_ChangeSize(bb_.g_CONFIG_CONTROLSIZE);
		
		return this;
	}
	
	
	boolean m_enabled=false;
	
	/**
	 * Only stores the flag; the returned value is false in every case.
	 */
	public final boolean p_Enable(boolean enabled)
	{
		m_enabled=enabled;
		
		return false;
	}
	
	public final void p_Update()
	{
		//only react to the buttons while the player may act
		if (m_enabled==true && bb_.g_notifyMsgBox.m_activeNotifyBox==null && bb_.g_thisDungeon.m_player.m_gameOverState==0 && bb_.g_PREVENT_PLAYER_INTERACTION==false)
		{
			bb_.g_engine.m_Button.p_Update2(m_cmd_UP,0,0);
			bb_.g_engine.m_Button.p_Update2(m_cmd_RIGHT,0,0);
			bb_.g_engine.m_Button.p_Update2(m_cmd_DOWN,0,0);
			bb_.g_engine.m_Button.p_Update2(m_cmd_LEFT,0,0);
		}
		
	}
	

	public final void p_RenderCursorButtonRect()
	{
		// The rect is drawn at half alpha in the dungeon's colour, then colour and alpha are reset
		// so later drawing is not tinted.
		bb_graphics.g_SetAlpha(0.5f);
		
		bb_graphics.g_SetColor(bb_.g_thisDungeon.m_rectColor[0],bb_.g_thisDungeon.m_rectColor[1],bb_.g_thisDungeon.m_rectColor[2]);
		
		bb_myengine.g_FillRoundedRect(m_x-m_buffer,m_y-m_buffer,m_width+(m_buffer*2),m_height+(m_buffer*2),(float)m_buffer,8);
		bb_graphics.g_SetColor(255,255,255);
		
		bb_graphics.g_SetAlpha(1f);
	}
	
	public final void p_Render5()
	{
		

		// The backing is drawn first so the buttons appear above it.
		p_RenderCursorButtonRect();
		
		bb_.g_engine.m_Button.p_Render7(m_cmd_UP);
		bb_.g_engine.m_Button.p_Render7(m_cmd_RIGHT);
		bb_.g_engine.m_Button.p_Render7(m_cmd_DOWN);
		bb_.g_engine.m_Button.p_Render7(m_cmd_LEFT);

	}
	

}
