package com.evdelio.treasuretraps;

class c_SlideMasterClass
{
	
	public final c_SlideMasterClass m_SlideMasterClass_new()
	{
		return this;
	}
	
	
	//the x/y start position and width and height to use for the slides
	int m_x=0;
	int m_y=0;
	int m_width=0;
	int m_height=0;
	
	/**
	 * For example, master (20,10), client (5,5), clientHeight 0 on 800x600 gives x 25, y 15, width
	 * 770, height 570. Width subtracts masterX once, while height subtracts masterY twice.
	 */
	public final void p_ConfigureSpace(int masterX,int masterY,int clientX, int clientY, int clientHeight)
	{
		m_x=masterX+clientX;
		m_y=masterY+clientY;
		
		m_width=bb_.g_engine.m_Display.p_DeviceWidth(100)-masterX-(clientX*2);
		m_height=(bb_.g_engine.m_Display.p_DeviceHeight(100)-(masterY*2))-(clientY*2)+(clientHeight);
	}
	
	c_StringMap4 m_slideMap=new c_StringMap4().m_StringMap_new();
	
	//add a slide to the list
	public final int p_Add3(String slideName, c_SlideClass slide)
	{
		m_slideMap.p_Set5(slideName,slide);
		
		// Slides take the space as it is now, so p_ConfigureSpace must come before p_Add3.
		slide.p_Configure(m_x,m_y,m_width,m_height);
		slide.p_OnCreate();
		return 0;
	}
	
	c_SlideClass m_currentslide=null;
	c_SlideClass m_prevslide=null;
	//select the first slide to start with...
	public final void p_SetFirst(String slideName)
	{
		m_currentslide=m_slideMap.p_Get(slideName);
		m_currentslide.p_OnStart();
		
	}
	
	
	public final void p_Update()
	{
		if (m_currentslide!=null)
		{
			m_currentslide.p_UpdateParent();
			
			// The current slide gets Update only after its slide-in stops.
			if (m_currentslide.m_xTween.m_isActive==false)
			{
				m_currentslide.m_isLive=true;
			}
			if (m_currentslide.m_isLive) m_currentslide.p_Update();
			
			//keep the old slide's tweens running while it moves off...
			if (m_prevslide!=null)
			{
				m_prevslide.p_UpdateParent();
				
				//only update it if it was turned back on.
				if (m_prevslide.m_isLive) m_prevslide.p_Update();
			}
		}
		
	}
	
	public final void p_Render5()
	{
		if (m_currentslide!=null)
		{
			if (m_prevslide!=null)
			{
				// The outgoing slide is drawn first so the incoming one is drawn on top.
				m_prevslide.p_RenderStart();
				m_prevslide.p_Render5();
				m_prevslide.p_RenderEnd();
					
				// Retired during rendering, after one last draw, once its slide-off ends. OnEnd is
				// called here.
				if (m_prevslide.m_xTween.m_isActive==false)
				{
					m_prevslide.p_OnEnd();
					m_prevslide=null;
				}
			}
			
			m_currentslide.p_RenderStart();
			m_currentslide.p_Render5();
			m_currentslide.p_RenderEnd();

		}
	}
	
	//this puts a slide on and off immediately. Use carefully!
	public final void p_InstantSwap(String slideName)
	{
		// Leaves m_prevslide alone and calls neither OnStart nor OnEnd.
		m_currentslide=m_slideMap.p_Get(slideName);
		
		m_currentslide.m_xTween.p_SetValue(0,0);
		m_currentslide.m_xTween.p_Start();
		m_currentslide.m_xTween.p_FastForward();
		
		m_currentslide.m_aTween.p_SetValue(1,1);
		m_currentslide.m_aTween.p_Start();
		m_currentslide.m_aTween.p_FastForward();
		
		//make sure to up date all the tween positions to the start values
		m_currentslide.m_xTween.p_Update();
		m_currentslide.m_aTween.p_Update();
		m_currentslide.p_Update();
		
	}
	
	//this is the call u should use...
	public final int p_Switch(String nextSlideName)
	{
		//set the previous
		m_prevslide=m_currentslide;
		//start the move off
		m_prevslide.p_MoveOff();
		
		m_currentslide=m_slideMap.p_Get(nextSlideName);
		// OnStart runs before the slide-in begins.
		m_currentslide.p_OnStart();
		m_currentslide.p_MoveOn();
		
		return 0;
	}
	
}
