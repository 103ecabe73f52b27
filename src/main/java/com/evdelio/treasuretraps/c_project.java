/*
 * Runs the game's application lifecycle. OnCreate loads the sound effects, atlases, fonts and
 * images, restores the saved settings, builds the dungeon, display, start screen and notification
 * boxes, and then opens the start screen. Each frame, OnUpdate and OnRender forward to the
 * display, the screen manager and the notification boxes. After a suspend or resume they first run
 * a five-frame warm-up through CacheImages, keyed by the static m_imagesNeedCaching flag and
 * m_cacheIndex. SaveConfig and LoadConfig keep the settings as one comma-separated string whose
 * field order both methods must share.
 */
package com.evdelio.treasuretraps;

class c_project extends c_App{
	
	/**
	 * Set only by OnSuspend when music was playing, then read and cleared by the next OnResume.
	 */
	boolean m_wasMusicPlaying=false;
	public final c_project m_project_new(){
		super.m_App_new();
		return this;
	}
	public final int p_OnCreate(){
		bb_.g_CONFIG_VERSION="1.1";
		m_admob=BBAdmob.GetAdmob();
		bb_app.g_SetUpdateRate(60);
		// Seeding from the millisecond clock gives a different random sequence on each launch.
		bb_random.g_Seed=bb_app.g_Millisecs();
		// Both atlases are loaded before LoadFontsAndImages, which loads its images by name on the
		// same image manager.
		bb_.g_engine.m_Image.p_LoadAtlas("gfx/img_atlas0.txt");
		bb_.g_engine.m_Image.p_LoadAtlas("gfx/img_atlas1.txt");
		// Language strings must exist before LoadConfig, because LoadConfig selects a language
		// from the stored code.
		bb_languages.g_SetLanguageStrings();
		m_LoadConfig();
		p_LoadFontsAndImages();
		bb_.g_sfx_MenuSlide1.p_Load2("sfx/menuslide1.wav",1);
		bb_.g_sfx_MenuSlide2.p_Load2("sfx/menuslide2.wav",1);
		bb_.g_sfx_PlayButton.p_Load2("sfx/playbutton.wav",2);
		bb_.g_sfx_Notification.p_Load2("sfx/notification.wav",3);
		bb_.g_sfx_Treasure.p_Load2("sfx/treasure.wav",4);
		bb_.g_sfx_Spawn1.p_Load2("sfx/spawn1.wav",5);
		bb_.g_sfx_Spawn2.p_Load2("sfx/spawn2.wav",8);
		bb_.g_sfx_Fall.p_Load2("sfx/fall.wav",7);
		bb_.g_sfx_Move.p_Load2("sfx/move.wav",5);
		bb_.g_sfx_Alert1.p_Load2("sfx/alert1.wav",8);
		bb_.g_sfx_Alert2.p_Load2("sfx/alert2.wav",8);
		bb_.g_sfx_Alert3.p_Load2("sfx/alert3.wav",8);
		bb_.g_sfx_StageWon.p_Load2("sfx/stage_won.wav",1);
		bb_.g_sfx_Button1.p_Load2("sfx/button1.wav",2);
		bb_.g_sfx_StageLost.p_Load2("sfx/stage_lost.wav",1);
		bb_.g_sfx_Overlay.p_Load2("sfx/overlay.wav",1);
		bb_.g_thisDungeon=new c_DungeonClass().m_DungeonClass_new();
		// Sets up the display first, because the dp conversions below depend on it.
		bb_.g_engine.m_Display.p_Initialize(1280.0f,800.0f,true);
		// bb_.g_fnt_Bold was just created by LoadFontsAndImages, so this call must come after it.
		bb_.g_engine.m_BitmapText.p_SetFont(bb_.g_fnt_Bold);
		bb_.g_TEXT_SMALL=(int)bb_.g_engine.p_dp(16.0f);
		bb_.g_TEXT_REGULAR=(int)bb_.g_engine.p_dp(24.0f);
		bb_.g_TEXT_LARGE=(int)bb_.g_engine.p_dp(30.0f);
		bb_.g_TEXT_XLARGE=(int)bb_.g_engine.p_dp(36.0f);
		// The screen must be registered under this key before SetFirst can select it.
		bb_.g_engine.m_Screen.p_Add("startup_screen",new c_startup_screen().m_startup_screen_new());
		bb_.g_notifyMsgBox=new c_NotifyMsgBoxMasterClass().m_NotifyMsgBoxMasterClass_new();
		// Each notification box is stored under a string key, and other code looks it up by that
		// key.
		bb_.g_notifyMsgBox.p_Add2("alert_info",new c_Notify_AlertLevel().m_Notify_AlertLevel_new());
		bb_.g_notifyMsgBox.p_Add2("life_info",new c_Notify_Lives().m_Notify_Lives_new());
		bb_.g_notifyMsgBox.p_Add2("game_over",new c_Notify_GameOver().m_Notify_GameOver_new());
		bb_.g_notifyMsgBox.p_Add2("stage_won",new c_Notify_StageWon().m_Notify_StageWon_new());
		bb_.g_notifyMsgBox.p_Add2("locked",new c_Notify_LockedContent().m_Notify_LockedContent_new());
		bb_.g_notifyMsgBox.p_Add2("upgrade",new c_Notify_Upgrade().m_Notify_Upgrade_new());
		bb_.g_engine.m_Screen.p_SetFirst("startup_screen");
		return 0;
	}
	public final int p_OnUpdate(){
		// While the warm-up frames are pending, nothing updates, so game state cannot advance
		// ahead of rendering.
		if(!m_imagesNeedCaching){
			bb_.g_engine.m_Display.p_Update();
			bb_.g_engine.m_Screen.p_Update();
			bb_.g_notifyMsgBox.p_Update();
		}
		return 0;
	}
	/**
	 * Holds the next warm-up step (0 to 4); OnRender uses it to call CacheImages once per frame.
	 */
	static int m_cacheIndex;
	/**
	 * Advances the warm-up by one step per call. Steps 0 to 2 each draw one item at x -999, left
	 * of the visible area, and step 3 only moves on. Step 4 clears m_imagesNeedCaching and resets
	 * the index to 0, so a later suspend starts again from step 0. The warm-up takes five rendered
	 * frames.
	 */
	public static void m_CacheImages(int t_step){
		if(t_step==0){
			bb_.g_engine.m_Image.p_Render(bb_.g_img_logo,-999.0f,0.0f,0);
			m_cacheIndex=1;
		}else{
			if(t_step==1){
				bb_.g_engine.m_Image.p_Render(bb_.g_img_cmd_newgame_button,-999.0f,0.0f,0);
				m_cacheIndex=2;
			}else{
				if(t_step==2){
					// Points the text renderer at the current g_fnt_Bold, which OnResume may have
					// replaced with a newly loaded font object.
					bb_.g_engine.m_BitmapText.p_SetFont(bb_.g_fnt_Bold);
					bb_.g_engine.m_BitmapText.p_DrawText4("az10?AZ,.'",-999.0f,0.0f,1,1);
					m_cacheIndex=3;
				}else{
					if(t_step==3){
						m_cacheIndex=4;
					}else{
						if(t_step==4){
							m_imagesNeedCaching=false;
							m_cacheIndex=0;
						}
					}
				}
			}
		}
	}
	public final int p_OnRender(){
		// Each branch runs one warm-up step and returns before the screen is cleared or drawn. For
		// example, right after a resume the index is 0, so five frames pass before the normal
		// rendering below runs again.
		if(m_imagesNeedCaching){
			if(m_cacheIndex==0){
				m_CacheImages(0);
				return 0;
			}
			if(m_cacheIndex==1){
				m_CacheImages(1);
				return 0;
			}
			if(m_cacheIndex==2){
				m_CacheImages(2);
				return 0;
			}
			if(m_cacheIndex==3){
				m_CacheImages(3);
				return 0;
			}
			if(m_cacheIndex==4){
				m_CacheImages(4);
				return 0;
			}
		}
		bb_graphics.g_Cls(m_clsColors[0],m_clsColors[1],m_clsColors[2]);
		bb_.g_engine.m_Display.p_Render6(true);
		bb_.g_engine.m_Screen.p_Render5();
		bb_.g_notifyMsgBox.p_Render5();
		return 0;
	}
	public final int p_OnResume(){
		// Fonts and images are reloaded on every resume, and the warm-up is then re-armed so the
		// new objects are drawn once before normal frames resume.
		p_LoadFontsAndImages();
		m_imagesNeedCaching=true;
		// Stops channels 0 through 15, so no sound effect from before the suspend carries on.
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			bb_audio.g_StopChannel(t_i);
		}
		// Music restarts from the beginning of the track, because only the fact that it was
		// playing was recorded.
		if(m_wasMusicPlaying){
			bb_audio.g_PlayMusic("sfx/music1.ogg",1);
		}
		m_wasMusicPlaying=false;
		return 0;
	}
	public final int p_OnSuspend(){
		m_imagesNeedCaching=true;
		c_menu_screen.m_logo.p_ResetTimers();
		for(int t_i=0;t_i<=15;t_i=t_i+1){
			bb_audio.g_StopChannel(t_i);
		}
		// The playing state is read before StopMusic, since after the stop it no longer reflects
		// what the player heard.
		if(bb_audio.g_MusicState()==1){
			m_wasMusicPlaying=true;
		}
		bb_audio.g_StopMusic();
		return 0;
	}
	public final int p_OnBack(){
		return 0;
	}
	/**
	 * Called from both OnCreate and OnResume, so every call builds a new bold font and reloads
	 * every image into the same bb_ fields. The animated loads take a frame width and height of
	 * 104, or 86 for the trap alert, plus two more counts per strip.
	 */
	public final void p_LoadFontsAndImages(){
		bb_.g_fnt_Bold=new c_BitmapFont().m_BitmapFont_new("font/font_bold.txt",false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD2_floor,"world2",104,104,4,1,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD2_safe,"world2",104,104,4,5,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD2_Trapdoor,"world2",104,104,1,6,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD2_backs,"world2_dark",104,104,4,1,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD3_floor,"world3",104,104,4,1,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD3_safe,"world3",104,104,4,5,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD3_Trapdoor,"world3",104,104,1,6,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD3_backs,"world3_dark",104,104,4,1,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD1_floor,"world1",104,104,4,1,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD1_safe,"world1",104,104,4,5,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD1_Trapdoor,"world1",104,104,1,6,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_WORLD1_backs,"world1_dark",104,104,4,1,false);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_Player,"player",104,104,5,1,true);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_Trap_Alert,"trap_alert",86,86,2,1,true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_checked_floor,"checked_floor",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_treasure_shine,"treasure_shine",true);
		bb_.g_engine.m_Image.p_LoadAnim(bb_.g_img_Treasure,"treasure",104,104,9,1,true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_PlayerBIG,"player_big",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_player_move_left,"cmd_player_move_left",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_player_move_right,"cmd_player_move_right",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_player_move_up,"cmd_player_move_up",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_player_move_down,"cmd_player_move_down",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_control_size,"cmd_control_size",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_slider1,"cmd_slideitem1",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_slider2,"cmd_slideitem2",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_sliderBack,"cmd_slideitemBack",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_sliderGap,"cmd_slideitemGap",false);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_continue_button,"cmd_continue",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_newgame_button,"cmd_newgame",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_upgrade_button,"cmd_upgrade",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_options_button,"cmd_options",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_credits_buttons,"cmd_credits",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_play_button,"cmd_play",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_back_button,"cmd_back",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_cmd_help_button,"cmd_help",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_logo,"logo",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_FR_flag,"FR_flag",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_EN_flag,"EN_flag",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_DE_flag,"DE_flag",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_arrow,"arrow",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_arrow2,"arrow2",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_padlock,"padlock",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_logo_shine,"logo_shine",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_help1,"help1",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_help2,"treasure",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_help3,"help3",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_help4,"help4",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_help5,"help5",true);
		bb_.g_engine.m_Image.p_Load(bb_.g_img_help6,"help6",true);
	}
	/**
	 * Writes 16 values, each followed by a comma. For example, the defaults give
	 * "0,7,1,1,EN,0,0,0,1,0,0,7,0,0,0,0,". The array order is the format, and LoadConfig reads
	 * fields 0 to 15 by the same positions.
	 */
	public static int m_SaveConfig(){
		String t_sv[];
		t_sv=new String[]{String.valueOf(bb_.g_CONFIG_WORLD),String.valueOf(bb_.g_CONFIG_WORLDSIZE),String.valueOf(bb_.g_CONFIG_SOUNDON),String.valueOf(bb_.g_CONFIG_FIRSTPLAY),bb_.g_CONFIG_LANGUAGE,String.valueOf(bb_.g_CONFIG_BEST7X7),String.valueOf(bb_.g_CONFIG_BEST9X9),String.valueOf(bb_.g_CONFIG_BEST11X11),String.valueOf(bb_.g_CONFIG_CONTROLSIZE),String.valueOf(bb_.g_CONFIG_CONTINUE_AVALIABLE),String.valueOf(bb_.g_CONFIG_CONTINUE_WORLD),String.valueOf(bb_.g_CONFIG_CONTINUE_WORLDSIZE),String.valueOf(bb_.g_CONFIG_CONTINUE_STAGE),String.valueOf(bb_.g_CONFIG_CONTINUE_LIVES),String.valueOf(bb_.g_CONFIG_UPGRADED),String.valueOf(bb_.g_CONFIG_AD_BANNER_HEIGHT)};
		String t_sd="";
		for(int t_i=0;t_i<bb_std_lang.length(t_sv);t_i=t_i+1){
			t_sd=t_sd+t_sv[t_i]+",";
		}
		// The whole settings record is stored as one string through the app state, with no version
		// field in it.
		bb_app.g_SaveState(t_sd);
		return 0;
	}
	public static int m_LoadConfig(){
		// A state with no comma splits into one element, which selects the defaults below;
		// anything else is parsed field by field.
		String t_sv[]=bb_std_lang.split(bb_app.g_LoadState(),",");
		// The defaults give a 7-size world 0 with sound on, first play flagged, English, and no
		// saved run.
		if(bb_std_lang.length(t_sv)==1){
			bb_.g_CONFIG_WORLD=0;
			bb_.g_CONFIG_WORLDSIZE=7;
			bb_.g_CONFIG_SOUNDON=1;
			bb_.g_CONFIG_FIRSTPLAY=1;
			bb_.g_CONFIG_LANGUAGE="EN";
			bb_.g_CONFIG_BEST7X7=0;
			bb_.g_CONFIG_BEST9X9=0;
			bb_.g_CONFIG_BEST11X11=0;
			bb_.g_CONFIG_CONTROLSIZE=1;
			bb_.g_CONFIG_CONTINUE_AVALIABLE=0;
			bb_.g_CONFIG_CONTINUE_WORLD=0;
			bb_.g_CONFIG_CONTINUE_WORLDSIZE=7;
			bb_.g_CONFIG_CONTINUE_STAGE=0;
			bb_.g_CONFIG_CONTINUE_LIVES=0;
			bb_.g_CONFIG_UPGRADED=0;
			bb_.g_CONFIG_AD_BANNER_HEIGHT=0;
		}else{
			// Each number is trimmed before parsing, so stray spaces around a field are accepted.
			bb_.g_CONFIG_WORLD=Integer.parseInt(t_sv[0].trim());
			bb_.g_CONFIG_WORLDSIZE=Integer.parseInt(t_sv[1].trim());
			bb_.g_CONFIG_SOUNDON=Integer.parseInt(t_sv[2].trim());
			bb_.g_CONFIG_FIRSTPLAY=Integer.parseInt(t_sv[3].trim());
			// The language code is not trimmed, so it must match exactly for one of the
			// comparisons below to succeed.
			bb_.g_CONFIG_LANGUAGE=t_sv[4];
			bb_.g_CONFIG_BEST7X7=Integer.parseInt(t_sv[5].trim());
			bb_.g_CONFIG_BEST9X9=Integer.parseInt(t_sv[6].trim());
			bb_.g_CONFIG_BEST11X11=Integer.parseInt(t_sv[7].trim());
			bb_.g_CONFIG_CONTROLSIZE=Integer.parseInt(t_sv[8].trim());
			bb_.g_CONFIG_CONTINUE_AVALIABLE=Integer.parseInt(t_sv[9].trim());
			bb_.g_CONFIG_CONTINUE_WORLD=Integer.parseInt(t_sv[10].trim());
			bb_.g_CONFIG_CONTINUE_WORLDSIZE=Integer.parseInt(t_sv[11].trim());
			bb_.g_CONFIG_CONTINUE_STAGE=Integer.parseInt(t_sv[12].trim());
			bb_.g_CONFIG_CONTINUE_LIVES=Integer.parseInt(t_sv[13].trim());
			bb_.g_CONFIG_UPGRADED=Integer.parseInt(t_sv[14].trim());
			bb_.g_CONFIG_AD_BANNER_HEIGHT=Integer.parseInt(t_sv[15].trim());
		}
		// Only EN, FR and DE are recognised; any other code leaves the current language in
		// bb_.g_language unchanged.
		if(bb_.g_CONFIG_LANGUAGE.compareTo("EN")==0){
			bb_.g_language.p_Set(bb_.g_language.m_EN);
		}else{
			if(bb_.g_CONFIG_LANGUAGE.compareTo("FR")==0){
				bb_.g_language.p_Set(bb_.g_language.m_FR);
			}else{
				if(bb_.g_CONFIG_LANGUAGE.compareTo("DE")==0){
					bb_.g_language.p_Set(bb_.g_language.m_DE);
				}
			}
		}
		return 0;
	}
	static BBAdmob m_admob;
	/**
	 * Does nothing unless the build includes banner ads. It hides the banner once the game is
	 * upgraded or banner setup has failed, and otherwise shows it.
	 */
	public static void m_UpdateAdMob(){
		if(bb_.g_BUILD_INCLUDE_BANNER_ADS){
			if(bb_.g_CONFIG_UPGRADED==1 || bb_.g_CONFIG_BANNER_INIT_FAILED==1){
				m_admob.HideAdView();
			}else{
				m_admob.ShowAdView(2,2);
			}
		}
	}
	/**
	 * Set by OnSuspend and OnResume and cleared by the last CacheImages step; while set, updates
	 * are skipped and rendering runs the warm-up.
	 */
	static boolean m_imagesNeedCaching;
	/**
	 * The three entries are passed to Cls in order as the clear colour for each normal frame.
	 */
	static int[] m_clsColors;
}
