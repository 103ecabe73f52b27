package com.evdelio.treasuretraps;

/**
 * Keeps named screens and runs one at a time, switching through a full-colour fade.
 */
class c_ScreenManagerClass
{
	
	public final c_ScreenManagerClass m_ScreenManagerClass_new()
	{
		return this;
	}
	
	//add a screen to the list
	public final int p_Add(String screenName, c_ScreenClass screen)
	{
		m_screenMap.p_Set3(screenName,screen);
		// OnCreate runs at registration, before the screen is ever started.
		screen.p_OnCreate();
		
		return 0;
	}
	
	//select the first screen to start with...
	public final int p_SetFirst(String screenName)
	{
		// The name must already have been added with p_Add.
		m_currentScreen=m_screenMap.p_Get(screenName);
		m_currentScreen.p_OnStart();
		
		return 0;
	}
	
	//list of all screens for this game
	c_StringMap2 m_screenMap=new c_StringMap2().m_StringMap_new();
	
	//the screen users are currently on...
	c_ScreenClass m_currentScreen=null;
	
	c_TweenClass m_fadeSpeed=new c_TweenClass().m_TweenClass_new2();
	boolean m_runFade=false;
	int m_fadeState=0;
	float m_fadeAlpha=0;
	c_ScreenClass m_nextScreen=null;
	
	int[] m_fadecolor=new int[3];
	/**
	 * Fade states: 0 fades the colour in and swaps screens once it is fully covered. 1 restarts
	 * the tween to fade out and lasts a single frame. 2 waits for the fade-out. 3 is idle.
	 */
	public final void p_UpdateFade()
	{
		if (m_runFade==true)
		{
			if (m_fadeState==0)
			{
				//keep our eye on the speed here and make sure its done.
				if (m_fadeSpeed.m_isActive==false)
				{
					m_fadeAlpha=1;
					//change screens where we aren't rendering anything.
					m_fadeState=1;
					//call to say we are done with this screen..
					m_currentScreen.p_OnEnd();
					//update to the next screen;
					m_currentScreen=m_nextScreen;
					//call so we know we are starting the new screen
					m_currentScreen.p_OnStart();
				}
				
			}
			else
			if (m_fadeState==1)
			{
				//go ahead and set up our next tween
				m_fadeSpeed.p_SetValue(1,0);
				// The fade-out reuses the duration set by p_Fade, half of speed.
				m_fadeSpeed.p_Start();
				
				m_fadeState=2;
			}
			else
			if (m_fadeState==2)
			{
				//wait for the fade to finish.
				if (m_fadeSpeed.m_isActive==false)
				{
					//complete, set everything back
					m_fadeState=3;
					
					//let the framework know the screen transition is over.
					c_FrameWorkSharedGlobals.m_ScreenIsTransitioning=false;
					
					m_runFade=false;
				}
			}
		}
	}
	
	public final void p_Update()
	{
		
		// Advanced before p_UpdateFade reads m_isActive.
		m_fadeSpeed.p_Update();
		if (m_currentScreen!=null)
		{
			// No screen updates during the whole transition, including the new screen until its
			// fade-out ends.
			if (m_runFade==false)
			{
				//only get to this screen if we aren't fading to another one.
				m_currentScreen.p_Update();

			}
			
			//get the update call in there
			p_UpdateFade();
		}
	}
	

	public final void p_RenderFade()
	{
		if (m_runFade==true)
		{
		
			bb_graphics.g_PushMatrix();
				
				bb_graphics.g_Scale(1,1);
				
				// Covers the device including the slide margins on both sides. For example, width
				// 1024 with SlideX 64 gives 1152. The translate moves the origin back to the
				// device corner.
				bb_graphics.g_SetScissor(0,0, c_FrameWorkSharedGlobals.m_Width + c_FrameWorkSharedGlobals.m_SlideX*2, c_FrameWorkSharedGlobals.m_Height + c_FrameWorkSharedGlobals.m_SlideY*2);
				
				bb_graphics.g_Translate(-c_FrameWorkSharedGlobals.m_SlideX,-c_FrameWorkSharedGlobals.m_SlideY);
				
				bb_graphics.g_SetAlpha(m_fadeSpeed.p_Value());
				bb_graphics.g_SetColor(m_fadecolor[0],m_fadecolor[1],m_fadecolor[2]);
				
				bb_graphics.g_DrawRect(0, 0, c_FrameWorkSharedGlobals.m_Width + c_FrameWorkSharedGlobals.m_SlideX*2, c_FrameWorkSharedGlobals.m_Height + c_FrameWorkSharedGlobals.m_SlideY*2);
				
				bb_graphics.g_SetColor(255,255,255);

			bb_graphics.g_PopMatrix();
		}
	}
	
	public final void p_Render5()
	{
		if (m_currentScreen!=null)
		{
			m_currentScreen.p_Render5();
			// Drawn after the screen so the colour covers it.
			p_RenderFade();
		}
	}
	
	//fade to the next screen through the given colour
	public final int p_Fade(String nextScreenName, float speed, int red, int green, int blue)
	{
		//dark dull colors are best here.
		
		//save the next screen to go to
		m_nextScreen=m_screenMap.p_Get(nextScreenName);
		m_runFade=true;
		m_fadeAlpha=0;
		
		m_fadecolor[0]=red;
		m_fadecolor[1]=green;
		m_fadecolor[2]=blue;
		
		//fade in the colour over half the duration
		m_fadeSpeed.p_SetDuration((int)(speed/2));
		m_fadeSpeed.p_SetValue(0,1);
		m_fadeSpeed.p_SetEquation(c_TweenClass.m_Linear);
		m_fadeSpeed.p_Start();
		
		// Calling this mid-fade restarts from state 0 and replaces the target screen.
		m_fadeState=0;
		
		//turn on our fade tick
		c_FrameWorkSharedGlobals.m_ScreenIsTransitioning=true;
		
		return 0;
	}	
}
