/*
 * First-run language picker showing three flag buttons in one centred row. A press sets the
 * language and stores its code in the config. p_Close then records the choice as made, saves the
 * config and fades to the menu screen. Starting the screen sets the force-instructions flag.
 * c_helpPageClass.p_NextPage reads that flag to allow page seven and to start a game once the
 * instructions end.
 */
package com.evdelio.treasuretraps;

class c_language_screen extends c_ScreenClass {
	c_ButtonClass m_cmd_FR = new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass m_cmd_EN = new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass m_cmd_DE = new c_ButtonClass().m_ButtonClass_new();	

    public final c_language_screen m_language_screen_new(){
        super.m_ScreenClass_new();
        return this;
    }
    @Override
    public final void p_OnCreate(){
    	// The French flag's height centres the whole row, so all three flags are placed as if they
    	// were that tall.
    	int t_y = (bb_.g_engine.m_Display.p_DeviceHeight(100)/2)-(bb_.g_img_FR_flag.m_image.p_Height()/2);
    	 // The width is split into seven columns and the flags take columns 1, 3 and 5: on a
    	 // 1400-wide display the columns are 200 wide, giving x positions 200, 600 and 1000.
    	 int[] t_x = new int[7];
    	 for (int t_i = 0; t_i <= 6; t_i = t_i + 1) {
    		 t_x[t_i] = (bb_.g_engine.m_Display.p_DeviceWidth(100) / 7) * t_i;
    	}//end for loop
    	bb_.g_engine.m_Button.p_Create2(this.m_cmd_FR, t_x[1], t_y, bb_.g_img_FR_flag, 0, 0);
    	bb_.g_engine.m_Button.p_Create2(this.m_cmd_EN, t_x[3], t_y, bb_.g_img_EN_flag, 0, 0);
    	bb_.g_engine.m_Button.p_Create2(this.m_cmd_DE, t_x[5], t_y, bb_.g_img_DE_flag, 0, 0);
    	bb_.g_engine.m_Button.p_SetEffectScale(this.m_cmd_DE, 0.15f);
    	bb_.g_engine.m_Button.p_SetEffectScale(this.m_cmd_FR, 0.15f);
    	bb_.g_engine.m_Button.p_SetEffectScale(this.m_cmd_EN, 0.15f);

    }
    @Override
    public final void p_OnStart(){
		bb_.g_CONFIG_FORCE_INSTRUCTIONS = 1;
    }
    @Override
    public final void p_OnEnd(){}
    public final void p_Close(){
    	bb_.g_CONFIG_FIRSTPLAY = 2;//language selected
        // The config is saved before the fade so the chosen language and the first-play state
        // survive a restart.
        c_project.m_SaveConfig();//save game
    	bb_.g_engine.m_Screen.p_Fade("menu_screen",500.0f,0,0,0);
    	// Restarts the menu's current slide, which needs the menu screen's static slide master to
    	// exist already.
    	c_menu_screen.m_slide.m_currentslide.p_OnStart();
    }
    public final void p_ButtonEvents(){
        // The buttons are compared by reference, so at most one language is applied per frame.
        c_ButtonClass t_pressed = bb_.g_engine.m_ButtonEvent.p_Poll();
        if (t_pressed == this.m_cmd_DE) {
        	bb_.g_language.p_Set(bb_.g_language.m_DE);
        	bb_.g_CONFIG_LANGUAGE = "DE";
        	p_Close();
        } else if (t_pressed == this.m_cmd_EN) {
        	bb_.g_language.p_Set(bb_.g_language.m_EN);
        	bb_.g_CONFIG_LANGUAGE = "EN";
        	p_Close();
        } else if (t_pressed == this.m_cmd_FR) {
        	bb_.g_language.p_Set(bb_.g_language.m_FR);
        	bb_.g_CONFIG_LANGUAGE = "FR";
        	p_Close();
        }
    }
    @Override
    public final void p_Update(){
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_DE, 0, 0);
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_FR, 0, 0);
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_EN, 0, 0);
        p_ButtonEvents();
    }
    @Override
    public final void p_Render5(){
        bb_.g_engine.m_Button.p_Render7(this.m_cmd_DE);
        bb_.g_engine.m_Button.p_Render7(this.m_cmd_FR);
        bb_.g_engine.m_Button.p_Render7(this.m_cmd_EN);

    }

}
