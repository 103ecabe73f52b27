/*
 * Main menu screen: a rotated tiled backdrop, a logo at the top left below the ad banner, a score
 * panel centred under the logo, slide menus to the logo's right and a version footer. The layout
 * values are static because m_SetScoreString is static and reads them. p_OnCreate builds the logo
 * and the slides. p_OnStart rebuilds the score text in case the language or the best scores
 * changed. It also restarts the logo, sets the clear colours and starts the music when sound is on
 * and no track is playing.
 */
package com.evdelio.treasuretraps;

class c_menu_screen extends c_ScreenClass {
	static c_SlideMasterClass m_slide;
	static c_LogoClass m_logo;
	static int m_logo_x;
	static int m_logo_y;
	static int m_logo_width;
	static int m_logo_height;
	static String[] m_scoreArr;
	static int m_scoreWidth;
	static int m_scoreHeight;
	static int m_scoreY;
	static int m_scoreFontSize;


    public final c_menu_screen m_menu_screen_new(){
        super.m_ScreenClass_new();
        return this;
        
    }
	/**
	 * Fills the four score lines and measures them at m_scoreFontSize, so that size and the logo
	 * fields must be set first. m_scoreArr must hold at least four slots.
	 */
	public static void m_SetScoreString() { 
		m_scoreArr[0] = bb_.g_language.p_Get("scores") + "\n"; 
		m_scoreArr[1] = String.valueOf(bb_.g_CONFIG_BEST7X7) + " (" + bb_.g_language.p_Get("newgame_small") + ")\n"; 
		m_scoreArr[2] = String.valueOf(bb_.g_CONFIG_BEST9X9) + " (" + bb_.g_language.p_Get("newgame_medium") + ")\n"; 
		m_scoreArr[3] = String.valueOf(bb_.g_CONFIG_BEST11X11) + " (" + bb_.g_language.p_Get("newgame_large") + ")\n"; 
		m_scoreWidth = 0;
		bb_.g_engine.m_BitmapText.p_SetFontHeight(m_scoreFontSize); 
		for (int t_i= 0; t_i < 4;t_i++) {
			if (bb_.g_engine.m_BitmapText.p_GetTxtWidth2(m_scoreArr[t_i]) > m_scoreWidth) { 
				m_scoreWidth = bb_.g_engine.m_BitmapText.p_GetTxtWidth2(m_scoreArr[t_i]); 

			}
		}
		// The widest line is halved so callers can subtract it from the logo's centre x to centre
		// the panel.
		m_scoreWidth = m_scoreWidth / 2; 
		
		m_scoreHeight = bb_.g_engine.m_Display.p_DeviceHeight(100)-bb_.g_CONFIG_AD_BANNER_HEIGHT-bb_.g_TEXT_SMALL-m_logo_height-m_logo_y; 		
		m_scoreY = (m_scoreHeight)/2-m_scoreFontSize*2;
		// With no banner the score position is raised by the logo's top offset.
		if(bb_.g_CONFIG_AD_BANNER_HEIGHT == 0){
			m_scoreY = m_scoreY-m_logo_y;
		}

	}

    @Override
    public final void p_OnCreate(){
    	m_logo= new c_LogoClass().m_LogoClass_new();
    	//Working out logo pos
    	m_logo_x =50;
    	m_logo_y =bb_.g_CONFIG_AD_BANNER_HEIGHT+50;
    	m_logo_width = bb_.g_img_logo.m_image.p_Width();
    	m_logo_height = bb_.g_img_logo.m_image.p_Height();
    	// The slide area begins at the logo's right edge and top; the static m_slide must already
    	// exist before this runs.
    	m_slide.p_ConfigureSpace(m_logo_x+m_logo_width, m_logo_y, 0,0,bb_.g_CONFIG_AD_BANNER_HEIGHT);
    	m_slide.p_Add3("mainmenu",new c_slide_mainmenu().m_slide_mainmenu_new());
    	m_slide.p_Add3("newgame",new c_slide_newgame().m_slide_newgame_new());
    	m_slide.p_Add3("options",new c_slide_options().m_slide_options_new());
    	m_slide.p_SetFirst("mainmenu");
    	// The font size is set before m_SetScoreString because its width measurement uses it.
    	m_scoreFontSize = bb_.g_TEXT_XLARGE;
    	m_SetScoreString();
    }
    @Override
    public final void p_OnStart(){
    	m_SetScoreString();
    	m_logo.p_Start();
     	c_project.m_clsColors = new int[]{18, 23, 27};
     	if(bb_.g_CONFIG_SOUNDON !=0)	{
     		bb_audio.g_SetMusicVolume(0.5f);
 			// Music starts only when nothing is playing, so coming back to the menu does not
 			// restart the track.
 			if(bb_audio.g_MusicState() == 0){
 				bb_audio.g_PlayMusic("sfx/music1.ogg", 1);
 			}

     	}
    }
    @Override
    public final void p_OnEnd(){}
    @Override
    public final void p_Update(){
    	m_slide.p_Update();
    	m_logo.p_Update();

    }
    /**
     * Draws a 7 by 9 grid of 96-pixel tiles, scaled threefold and rotated 33 degrees, cycling
     * frames 0 to 3; the push and pop keep the transform away from later drawing.
     */
    public final void p_RenderBackdrop(){
    	bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(3.0f, 3.0f);
		bb_graphics.g_Rotate(33.0f);
		int tile = 0;
    	for(int y = -4;y<=4;y=y+1){
    		for(int x = -3;x<=3;x=x+1){
    			bb_.g_engine.m_Image.p_Render(bb_.g_img_WORLD2_backs,x*96,y*96,tile);

    			tile=tile+1;
    			if(tile > 3){
    				tile=0;
    			}
    		}
    	}
    	bb_graphics.g_PopMatrix();

	}
	public final void p_RenderScores() {
		// The panel's top sits two and a half font heights above a point halfway down the screen,
		// shifted by half the logo height and half its top offset.
		float t_titleY = (bb_.g_engine.m_Display.p_DeviceHeight(100)/2+m_logo_height/2+m_logo_y/2)-(m_scoreFontSize*2)-(m_scoreFontSize/2);
		bb_graphics.g_SetAlpha(0.5f);
        bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
        // A half-transparent black panel with a 25-pixel margin: width is twice the half-width
        // plus 50, height is the line count times font size plus 50.
        bb_myengine.g_FillRoundedRect((m_logo_x+m_logo_width/2)-m_scoreWidth-25,t_titleY-25, m_scoreWidth*2+50, (bb_std_lang.length(m_scoreArr)*m_scoreFontSize)+50, 12.0f, 8);
        bb_graphics.g_SetAlpha(1.0f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_.g_engine.m_BitmapText.p_SetFontHeight(m_scoreFontSize);
		bb_.g_engine.m_BitmapText.p_DrawText4(m_scoreArr[0]+m_scoreArr[1]+m_scoreArr[2]+m_scoreArr[3], m_logo_x+m_logo_width/2-m_scoreWidth, t_titleY, 1, 1);
	}
    @Override
    public final void p_Render5(){
    	p_RenderBackdrop();
    	bb_graphics.g_PushMatrix();
    	// The logo draws at its local origin, so the translation places it at the logo position;
    	// the pop undoes it before the scores are drawn.
    	bb_.g_engine.m_Display.p_Translate(m_logo_x,m_logo_y);    	
    	m_logo.p_Render5();
    	bb_graphics.g_PopMatrix();
    	p_RenderScores();
    	m_slide.p_Render5();
		bb_.g_engine.m_BitmapText.p_SetFontHeight(bb_.g_TEXT_SMALL);
		bb_graphics.g_SetAlpha(0.5f);
		bb_.g_engine.m_BitmapText.p_DrawText4("Treasure Traps version "+bb_.g_CONFIG_VERSION+" \u00a9 2014", m_logo_x, bb_.g_engine.m_Display.p_DeviceHeight(100) , -14, 3);


    }

}
