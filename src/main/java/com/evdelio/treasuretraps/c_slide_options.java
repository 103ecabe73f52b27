/*
 * Builds and runs the options slide. A 3×3 grid of cell positions, derived from the screen size,
 * holds a two-stop sound slider on the top row, a three-stop language slider on the middle row and
 * a close button in the bottom-centre cell. OnCreate lays out the grid, buttons and sliders once,
 * and OnStart pushes the saved sound and language settings onto the sliders. Each Update moves the
 * buttons with the slide's translation and then polls one button event. Sound and language choices
 * are written to global config and saved at once, and a language change reloads the label strings.
 */
package com.evdelio.treasuretraps;

class c_slide_options extends c_SlideClass{
	/**
	 * Replaced by an 11-entry array in p_SetButtonNames. Labels are read by grid index (0 on, 1
	 * off, 3–5 languages, 7 close), indices 9 and 10 hold the two slider titles, and empty strings
	 * fill unused cells.
	 */
	String[] m_buttonNames = bb_std_lang.stringArray(5);
	int m_buttonPadding = 0;
	float m_buttonSize = 0.0f;
	float m_buttonScale = 0.0f;
	/**
	 * Top-left corners of the nine grid cells, filled row by row, so index = row*3 + column.
	 */
	int[] m_xbutton = new int[9];
	int[] m_ybutton = new int[9];
	int m_buttonNameTextSize = bb_.g_TEXT_REGULAR;
	//default command button declarations
	c_ButtonClass m_cmd_SoundOn = new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass m_cmd_SoundOff = new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass m_cmd_EN = new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass m_cmd_FR = new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass m_cmd_DE = new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass m_cmd_Close = new c_ButtonClass().m_ButtonClass_new();
	//slider declarations
	c_SliderClass m_slider_Sound = null;
	c_SliderClass m_slider_Language = null;
	public final c_slide_options m_slide_options_new(){
		super.m_SlideClass_new();
		return this;
	}
	public final void p_SetButtonNames(){
		// Translated entries are looked up in the current language, so this must run again after
		// every language switch for those labels to change; the language names stay fixed.
		this.m_buttonNames=new String[]{bb_.g_language.p_Get("options_on"),bb_.g_language.p_Get("options_off"),"","English","Français","Deutsch","",bb_.g_language.p_Get("options_save"),"",bb_.g_language.p_Get("options_sound"),bb_.g_language.p_Get("options_language")};
	}
	@Override
	public final void p_OnCreate(){
		this.p_SetButtonNames();
		this.m_buttonPadding=20;
		// The cell size comes from the shorter side. For example, 1080×1920 with padding 20 gives
		// 1080/3 − 40 = 320.
		if(m_height>m_width){
			this.m_buttonSize=(float)(m_width/3-this.m_buttonPadding*2);
		}else{
			this.m_buttonSize=(float)(m_height/3-this.m_buttonPadding*2);
		}
		// Scale that maps the back-button image's width to the computed cell size.
		this.m_buttonScale=this.m_buttonSize/(float)bb_.g_img_cmd_back_button.m_image.p_Width();
		// Centres the block of three cells and two gaps: with the numbers above, (1080 − (960 +
		// 40)) / 2 = 40, and vertically (1920 − 1000) / 2 = 460.
		int t_xStart=(int)(((float)m_width-(this.m_buttonSize*3.0f+(float)(this.m_buttonPadding*2)))/2.0f);
		int t_yStart=(int)(((float)m_height-(this.m_buttonSize*3.0f+(float)(this.m_buttonPadding*2)))/2.0f);
		int t_count=0;
		for(int t_y=0;t_y<=2;t_y=t_y+1){
			for(int t_x=0;t_x<=2;t_x=t_x+1){
				this.m_xbutton[t_count]=(int)(this.m_buttonSize*(float)t_x+(float)(this.m_buttonPadding*t_x)+(float)t_xStart);
				// Only the top row differs: it is raised by a quarter cell, so the rows start at
				// 460 − 80 = 380, 800 and 1140 in the example. The row 1 and row 2 branches
				// compute the same formula.
				if(t_y==2){
					this.m_ybutton[t_count]=(int)((float)(t_y)*this.m_buttonSize+(float)(this.m_buttonPadding*t_y)+(float)t_yStart);
				}else{
					if(t_y==0){
						this.m_ybutton[t_count]=(int)((float)(t_y)*this.m_buttonSize+(float)(this.m_buttonPadding*t_y)+(float)t_yStart-this.m_buttonSize/4.0f);
					}else{
						this.m_ybutton[t_count]=(int)((float)(t_y)*this.m_buttonSize+(float)(this.m_buttonPadding*t_y)+(float)t_yStart);
					}
				}
				t_count+=1;
			}
		}
		//'-- determind if text needs to be smaller
		bb_.g_engine.m_BitmapText.p_SetFontHeight(this.m_buttonNameTextSize);
		// Skips the last two entries, the slider titles. If any other label plus one "W" of margin
		// is wider than a cell, all labels use the small size. The test runs once, on the labels
		// of the language active at creation.
		for(int t_i=0;t_i<bb_std_lang.length(this.m_buttonNames)-2;t_i=t_i+1){
			if(bb_.g_engine.m_BitmapText.p_GetTxtWidth2(this.m_buttonNames[t_i]+"W")>this.m_buttonSize){
				this.m_buttonNameTextSize=bb_.g_TEXT_SMALL;
				break;
			}
		}
		//'-- the sliders take 1.0f button grid add half a button to each one for offset
		this.m_xbutton[0]=(int)((float)this.m_xbutton[0]+this.m_buttonSize/2.0f);
		this.m_xbutton[1]=(int)((float)this.m_xbutton[1]+this.m_buttonSize/2.0f);
		this.m_xbutton[2]=(int)((float)this.m_xbutton[2]+this.m_buttonSize/2.0f);
		//'-- add a little space for the slider title
		this.m_ybutton[0]=this.m_ybutton[0]+this.m_buttonNameTextSize/2;
		this.m_ybutton[1]=this.m_ybutton[1]+this.m_buttonNameTextSize/2;
		this.m_ybutton[2]=this.m_ybutton[2]+this.m_buttonNameTextSize/2;
		//'create the buttons 
		bb_.g_engine.m_Button.p_Create2(this.m_cmd_SoundOn,this.m_xbutton[0],this.m_ybutton[0],bb_.g_img_cmd_back_button,(int)this.m_buttonSize,(int)this.m_buttonSize);
		bb_.g_engine.m_Button.p_Create2(this.m_cmd_SoundOff,this.m_xbutton[1],this.m_ybutton[1],bb_.g_img_cmd_back_button,(int)this.m_buttonSize,(int)this.m_buttonSize);
		bb_.g_engine.m_Button.p_Create2(this.m_cmd_EN,this.m_xbutton[3],this.m_ybutton[3],bb_.g_img_cmd_back_button,(int)this.m_buttonSize,(int)this.m_buttonSize);
		bb_.g_engine.m_Button.p_Create2(this.m_cmd_FR,this.m_xbutton[4],this.m_ybutton[4],bb_.g_img_cmd_back_button,(int)this.m_buttonSize,(int)this.m_buttonSize);
    	bb_.g_engine.m_Button.p_Create2(this.m_cmd_DE,this.m_xbutton[5],this.m_ybutton[5],bb_.g_img_cmd_back_button,(int)this.m_buttonSize,(int)this.m_buttonSize);
		bb_.g_engine.m_Button.p_Create2(this.m_cmd_Close,this.m_xbutton[7],this.m_ybutton[7],bb_.g_img_cmd_back_button,(int)this.m_buttonSize,(int)this.m_buttonSize);
		//create a slider with the row1 co-ords
		this.m_slider_Sound=new c_SliderClass().m_SliderClass_new(bb_.g_img_slider1,this.m_xbutton[0],(int)((float)this.m_ybutton[0]+this.m_buttonSize/2.0f),2,this.m_buttonSize,this.m_buttonPadding);
		//create a slider with the row2 co-ords
		this.m_slider_Language=new c_SliderClass().m_SliderClass_new(bb_.g_img_slider2,this.m_xbutton[3],(int)((float)this.m_ybutton[3]+this.m_buttonSize/2.0f),3,this.m_buttonSize,this.m_buttonPadding);
	}
	/**
	 * Stores and saves the sound setting. The slider stop is the inverse of the state (0 → stop 1,
	 * 1 → stop 0) because "on" sits in the first cell. Any other state is still stored and saved
	 * but leaves the slider where it is.
	 */
	public final void p_SetSoundConfig(int t_state,boolean t_move){
		//'state 0 is sound off, 1 is sound on
		if(t_state==0){
			if(t_move){
				this.m_slider_Sound.p_MoveTo(1,true);
			}
		}else{
			if(t_state==1){
				if(t_move){
					this.m_slider_Sound.p_MoveTo(0,true);
				}
			}
		}
		bb_.g_CONFIG_SOUNDON=t_state;
		c_project.m_SaveConfig();
	}
	/**
	 * Maps "EN", "FR" and "DE" (exact, case-sensitive match) to slider stops 0, 1 and 2 and to the
	 * matching language table. An unrecognised code moves nothing and keeps the current language,
	 * yet it is still stored in g_CONFIG_LANGUAGE and saved.
	 */
	public final void p_SetLanguageConfig(String t_lang,boolean t_move){
		if(t_lang.compareTo("EN")==0){
			if(t_move){
				this.m_slider_Language.p_MoveTo(0,true);
			}
			bb_.g_language.p_Set(bb_.g_language.m_EN);
		}else{
			if(t_lang.compareTo("FR")==0){
				if(t_move){
					this.m_slider_Language.p_MoveTo(1,true);
				}
				bb_.g_language.p_Set(bb_.g_language.m_FR);
			}else{
				if(t_lang.compareTo("DE")==0){
					if(t_move){
						this.m_slider_Language.p_MoveTo(2,true);
					}
					bb_.g_language.p_Set(bb_.g_language.m_DE);
				}
			}
		}
		bb_.g_CONFIG_LANGUAGE=t_lang;
		c_project.m_SaveConfig();
		//'-- reset button names
		this.p_SetButtonNames();
		//'--- update score page 
		c_menu_screen.m_SetScoreString();
	}
	/**
	 * Runs each time the slide starts. It passes t_move true so the sliders jump to the stored
	 * choices before they are updated.
	 */
	@Override
	public final void p_OnStart(){
		//'set all the config stuff
		this.p_SetSoundConfig(bb_.g_CONFIG_SOUNDON,true);
		this.p_SetLanguageConfig(bb_.g_CONFIG_LANGUAGE,true);
		this.m_slider_Sound.p_Update();
		this.m_slider_Language.p_Update();
		this.p_SetButtonNames();
	}
	@Override
	public final void p_OnEnd(){
	}
	/**
	 * Handles at most one button per call, the one returned by Poll; a result that matches none of
	 * these buttons is ignored. The sound and language branches call the setter with t_move false
	 * and then move the slider themselves, with false as the second argument instead of the true
	 * used in the setters.
	 */
	public final void p_ButtonEvents(){
		c_ButtonClass t_cmd=bb_.g_engine.m_ButtonEvent.p_Poll();
		if(t_cmd==this.m_cmd_Close){
			c_menu_screen.m_slide.p_Switch("mainmenu");
			bb_.g_sfx_MenuSlide2.p_Play();
		}else{
			if(t_cmd==this.m_cmd_SoundOff){
				this.p_SetSoundConfig(0,false);
				this.m_slider_Sound.p_MoveTo(1,false);
				bb_.g_sfx_Button1.p_Play();
				// Music is stopped only when the music state reports 1.
				if(bb_audio.g_MusicState()==1){
					bb_audio.g_StopMusic();
				}
			}else{
				if(t_cmd==this.m_cmd_SoundOn){
					this.p_SetSoundConfig(1,false);
					this.m_slider_Sound.p_MoveTo(0,false);
					bb_.g_sfx_Button1.p_Play();
					bb_audio.g_PlayMusic("sfx/music1.ogg",1);
				}else{
					if(t_cmd==this.m_cmd_EN){
						this.p_SetLanguageConfig("EN",false);
						this.m_slider_Language.p_MoveTo(0,false);
						bb_.g_sfx_Button1.p_Play();
					}else{
						if(t_cmd==this.m_cmd_FR){
							this.p_SetLanguageConfig("FR",false);
							this.m_slider_Language.p_MoveTo(1,false);
							bb_.g_sfx_Button1.p_Play();
						}else{
							if(t_cmd==this.m_cmd_DE){
								this.p_SetLanguageConfig("DE",false);
								this.m_slider_Language.p_MoveTo(2,false);
								bb_.g_sfx_Button1.p_Play();
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Updates the sliders, then offsets each button by the slide's current translation so its
	 * position follows the slide as it moves, and only then polls for an event.
	 */
	@Override
	public final void p_Update(){
		this.m_slider_Sound.p_Update();
		this.m_slider_Language.p_Update();
		//'--update all buttons in button manager with the new trans
		bb_.g_engine.m_Button.p_Update2(this.m_cmd_Close,(int)this.m_xTrans,(int)this.m_yTrans);
		bb_.g_engine.m_Button.p_Update2(this.m_cmd_SoundOff,(int)this.m_xTrans,(int)this.m_yTrans);
		bb_.g_engine.m_Button.p_Update2(this.m_cmd_SoundOn,(int)this.m_xTrans,(int)this.m_yTrans);
		bb_.g_engine.m_Button.p_Update2(this.m_cmd_EN,(int)this.m_xTrans,(int)this.m_yTrans);
		bb_.g_engine.m_Button.p_Update2(this.m_cmd_FR,(int)this.m_xTrans,(int)this.m_yTrans);	
       	bb_.g_engine.m_Button.p_Update2(this.m_cmd_DE,(int)this.m_xTrans,(int)this.m_yTrans);	
		this.p_ButtonEvents();	
	}
	/**
	 * Centres the label on the cell. For example, with a cell top of 800, size 320 and text size
	 * 32, a bottom label sits at 800 + 320 + 8 = 1128 and an inner label at 800 + 240 + 8 = 1048.
	 */
	public final void p_RenderButtonLabel2(int t_index,boolean t_bottom){
		//'--- renders a button label below the button, or inside it when not at the bottom
		int t_px=(int)((float)this.m_xbutton[t_index]+this.m_buttonSize/2.0f);
		int t_py=(int)((float)this.m_ybutton[t_index]+this.m_buttonSize+(float)(this.m_buttonNameTextSize/4));
		if(!t_bottom){
			t_py=(int)((float)this.m_ybutton[t_index]+this.m_buttonSize/4.0f*3.0f+(float)(this.m_buttonNameTextSize/4));
		}
		bb_.g_engine.m_BitmapText.p_SetFont(bb_.g_fnt_Bold);
		bb_.g_engine.m_BitmapText.p_SetFontHeight(this.m_buttonNameTextSize);
		bb_.g_engine.m_BitmapText.p_DrawText4(this.m_buttonNames[t_index],t_px,t_py,2,1);
	}
	/**
	 * Draws a half-transparent black rounded box behind the centred text. The box is padded by
	 * half a "w" width on each side and a quarter of one above and below, and colour and alpha are
	 * reset to opaque white before the text is drawn. It sets no font, so its measurements use
	 * whatever font and height were set last.
	 */
	public final void p_SliderTitleRender(String t_txt,int t_x,int t_y){
		int t_padding=bb_.g_engine.m_BitmapText.p_GetTxtWidth2("w")/2;
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		bb_myengine.g_FillRoundedRect(t_x-bb_.g_engine.m_BitmapText.p_GetTxtWidth2(t_txt)/2-t_padding,t_y-this.m_buttonNameTextSize/2-t_padding/2,bb_.g_engine.m_BitmapText.p_GetTxtWidth2(t_txt)+t_padding*2,this.m_buttonNameTextSize+t_padding,12.0f,8);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		bb_.g_engine.m_BitmapText.p_DrawText4(t_txt,t_x,t_y,2,2);
	}
	@Override
	public final void p_Render5(){
		this.m_slider_Sound.p_Render5();
		this.m_slider_Language.p_Render5();
		bb_.g_engine.m_Button.p_Render7(this.m_cmd_Close);
		// Drawing the close label first sets the bold font and text height that the two slider
		// titles below are measured and drawn with.
		this.p_RenderButtonLabel2(7,true);
		// Both titles are centred on the middle column, whose cell 4 was never shifted. The sound
		// title sits just below the top of row 0 and the language title just below the top of row
		// 1.
		this.p_SliderTitleRender(this.m_buttonNames[9],(int)((float)this.m_xbutton[4]+this.m_buttonSize/2.0f),this.m_ybutton[1]+5);
		this.p_SliderTitleRender(this.m_buttonNames[10],(int)((float)this.m_xbutton[4]+this.m_buttonSize/2.0f),this.m_ybutton[4]+5);
		
		// Labels for the sound and language cells are drawn inside the cells, on top of the
		// sliders drawn above.
		this.p_RenderButtonLabel2(0,false);
		this.p_RenderButtonLabel2(1,false);
		this.p_RenderButtonLabel2(3,false);
		this.p_RenderButtonLabel2(4,false);
		this.p_RenderButtonLabel2(5,false);
	}
}
