/*
 * Shows a loading bar while image groups are cached and the ad banner height is sought, then
 * registers the remaining screens and fades to the first one. A linear tween from 0 to 100 over
 * the wait time drives both the caching steps in Render5 and the exit in Update. Update closes
 * once the tween has finished and the last cache flag is set. It fast-forwards both timers as soon
 * as a banner height is known (or banner ads are not built) and caching is done.
 */
package com.evdelio.treasuretraps;

class c_startup_screen extends c_ScreenClass{
	int m_waitTime = 0;
	c_loadingBarClass m_loading = null;
	c_TweenClass m_maxWaitTime = null;
	int[] m_cached = new int[5];
	boolean m_closing = false;
	public final c_startup_screen m_startup_screen_new(){
		super.m_ScreenClass_new();
		return this;
	}
	@Override
	public final void p_OnCreate(){
		//---- Configure the gap to wait
		this.m_waitTime=30000;
		//set to 5 sec maximum when the banner is known, the game is upgraded or banner ads are not compiled in
		if(bb_.g_CONFIG_AD_BANNER_HEIGHT>0 || bb_.g_CONFIG_UPGRADED==1 || bb_.g_BUILD_INCLUDE_BANNER_ADS==false){
			this.m_waitTime=5000;
		}
		this.m_loading=new c_loadingBarClass().m_loadingBarClass_new(700,50,this.m_waitTime);
	}
	@Override
	public final void p_OnStart(){
		this.m_maxWaitTime=new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear,0.0f,100.0f,(float)(this.m_waitTime));
		this.m_maxWaitTime.p_Start();
		this.m_loading.p_Start();
		//'--- Reprocess ad mob on this screen
		c_project.m_UpdateAdMob();
	}
	@Override
	public final void p_OnEnd(){
	}
	/**
	 * Queries the ad view only while no positive height is stored, so a height, once found, is
	 * kept.
	 */
	public final void p_GetBannerHeight(){
		if(bb_.g_CONFIG_AD_BANNER_HEIGHT<=0){
			bb_.g_CONFIG_AD_BANNER_HEIGHT=c_project.m_admob.AdViewHeight();
		}
	}
	public final void p_Close(){
		if(bb_.g_CONFIG_UPGRADED==1){
			bb_.g_CONFIG_AD_BANNER_HEIGHT=0;
		}else{
			this.p_GetBannerHeight();
		}
		//'''' no banner height could be obtained
		if(bb_.g_CONFIG_AD_BANNER_HEIGHT==0){
			bb_.g_CONFIG_BANNER_INIT_FAILED=1;
			c_project.m_UpdateAdMob();
		}
		c_project.m_SaveConfig();
		// Stops Update from calling p_Close again and from updating the loading bar.
		this.m_closing=true;
		//''' -----------Other Screens
		//''' UI
		bb_.g_engine.m_Screen.p_Add("dungeon_screen",new c_dungeon_screen().m_dungeon_screen_new());
		bb_.g_engine.m_Screen.p_Add("menu_screen",new c_menu_screen().m_menu_screen_new());
		bb_.g_engine.m_Screen.p_Add("language_screen",new c_language_screen().m_language_screen_new());
		bb_.g_engine.m_Screen.p_Add("instruction_screen",new c_instructions_screen().m_instructions_screen_new());
		bb_.g_engine.m_Screen.p_Add("credits_screen",new c_credits_screen().m_credits_screen_new());
		bb_.g_playerControls=new c_PlayerControlButtonsClass().m_PlayerControlButtonsClass_new();
		bb_.g_dungeonUI=new c_DungeonUIClass().m_DungeonUIClass_new();
		// First play goes to the language screen; later runs go straight to the menu.
		if(bb_.g_CONFIG_FIRSTPLAY==1){
			bb_.g_engine.m_Screen.p_Fade("language_screen",500.0f,0,0,0);
		}else{
			bb_.g_engine.m_Screen.p_Fade("menu_screen",500.0f,0,0,0);
		}
	}
	@Override
	public final void p_Update(){
		this.m_maxWaitTime.p_Update();
		//'--- To stop wasted time. 
		this.p_GetBannerHeight();
		// The last cache flag is set only after the tween passes 25 of 100, so with a 5000 wait,
		// fast-forwarding can start no earlier than about 1250 in.
		if((bb_.g_CONFIG_AD_BANNER_HEIGHT>0 || bb_.g_BUILD_INCLUDE_BANNER_ADS==false) && this.m_cached[bb_std_lang.length(this.m_cached)-1]==1){
			this.m_maxWaitTime.p_FastForward();
			this.m_loading.p_FastForward();
		}
		if(!this.m_closing){
			if(!this.m_maxWaitTime.m_isActive && this.m_cached[bb_std_lang.length(this.m_cached)-1]==1){
				this.p_Close();
			}
			this.m_loading.p_Update();
		}
	}
	@Override
	public final void p_Render5(){
		this.m_loading.p_Render5();
		//'---cache images
		if(this.m_maxWaitTime.p_Value()>5.0f){
			c_project.m_CacheImages(0);
			if(this.m_cached[0]==0){
				this.m_cached[0]=1;
				return;
			}
		}
		if(this.m_maxWaitTime.p_Value()>10.0f){
			c_project.m_CacheImages(1);
			if(this.m_cached[1]==0){
				this.m_cached[1]=1;
				return;
			}
		}
		if(this.m_maxWaitTime.p_Value()>15.0f){
			c_project.m_CacheImages(2);
			if(this.m_cached[2]==0){
				this.m_cached[2]=1;
				return;
			}
		}
		if(this.m_maxWaitTime.p_Value()>20.0f){
			c_project.m_CacheImages(3);
			if(this.m_cached[3]==0){
				this.m_cached[3]=1;
				return;
			}
		}
		// Flag 4 marks caching as complete and gates both fast-forwarding and closing.
		if(this.m_maxWaitTime.p_Value()>25.0f){
			this.m_cached[4]=1;
		}
	}
}
