/*
 * Shows the main menu as a slide. p_OnCreate must run first: it lays four square buttons out in a
 * centered 2x2 grid sized from the screen's shorter side, creates them, and shrinks the label font
 * until every label fits a button's width. Each p_Update passes the slide offset to the buttons
 * that are currently usable and then handles a press. A press resumes the saved game, switches to
 * another menu slide, or opens the upgrade box or the credits screen. While a notify box is open,
 * no button is updated or polled.
 */
package com.evdelio.treasuretraps;

class c_slide_mainmenu extends c_SlideClass
{
	/**
	 * Indices 0 to 4 match the xButtons and yButtons slots, and 4 is the credits label.
	 */
	String[] buttonNames = bb_std_lang.stringArray(5);
	int buttonNameTextSize = bb_.g_TEXT_LARGE;
	int buttonSize = 0;
	int[] yButtons = new int[5];
	int[] xButtons = new int[5];
	float buttonScale = 0.0f;
	c_ButtonClass cmdResumeGame = new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass cmdNewGame = new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass cmdUpgrade = new c_ButtonClass().m_ButtonClass_new();
	c_ButtonClass cmdOptions = new c_ButtonClass().m_ButtonClass_new();
	public final c_slide_mainmenu m_slide_mainmenu_new()
	{
		super.m_SlideClass_new();
		return this;
	}
	/**
	 * Also called from p_OnStart, so the labels are fetched again from the current language each
	 * time the slide starts.
	 */
	public final void p_SetButtonNames()
	{
		String[] names = new String[5];
		names[0] = bb_.g_language.p_Get("mainmenu_continue");
		names[1] = bb_.g_language.p_Get("mainmenu_newgame");
		names[2] = bb_.g_language.p_Get("mainmenu_options");
		names[3] = bb_.g_language.p_Get("mainmenu_upgrade");
		names[4] = bb_.g_language.p_Get("credits");
		this.buttonNames = names;
	}
	public final void p_OnCreate()
	{
		p_SetButtonNames();
		int padding = 20;
		if (this.m_height > this.m_width)
		{
			// For example, a 480-wide portrait screen with a label size of 40 gives 480/2 - 20 -
			// 40 = 180, so two buttons and a gap fit the width.
			this.buttonSize = this.m_width / 2 - padding - this.buttonNameTextSize;
		}
		else
		{
			this.buttonSize = this.m_height / 2 - padding - this.buttonNameTextSize;
		}
		// Centers a grid that is 2*buttonSize + padding wide; with size 180 on width 480 this
		// gives (480 - 380) / 2 = 50.
		int xOffset = (this.m_width - (this.buttonSize * 2 + padding)) / 2;
		// Moved up by one label height so the labels under the bottom row stay centered too.
		int yOffset = (this.m_height - (this.buttonSize * 2 + padding)) / 2 - this.buttonNameTextSize;
		// Lay the first four buttons out in a centered 2x2 grid
		int i = 0;
		for (int y = 0; y <= 1; y = y + 1)
		{
			this.yButtons[i] = this.buttonSize * y + yOffset;
			this.xButtons[i] = xOffset;
			for (int x = 0; x <= 1; x = x + 1)
			{
				this.xButtons[i] = this.buttonSize * x + x * padding + xOffset;
				// Slots fill row by row: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
				// The second row drops by padding plus a label height, so the top row's labels
				// don't overlap it.
				this.yButtons[i] = this.buttonSize * y + y * padding + yOffset + this.buttonNameTextSize * y;
				i += 1;
			}
		}
		this.buttonScale = (float)(this.buttonSize + 2) / bb_.g_img_cmd_continue_button.m_image.p_Width();
		// The credits label shares the upgrade button's slot
		this.xButtons[4] = this.xButtons[3];
		this.yButtons[4] = this.yButtons[3];
		bb_.g_engine.m_Button.p_Create2(this.cmdResumeGame, this.xButtons[0], this.yButtons[0], bb_.g_img_cmd_continue_button, this.buttonSize, this.buttonSize);
		bb_.g_engine.m_Button.p_Create2(this.cmdNewGame, this.xButtons[1], this.yButtons[1], bb_.g_img_cmd_newgame_button, this.buttonSize, this.buttonSize);
		// Without IAP, slot 3 still uses cmdUpgrade but shows the credits image; p_ButtonEvents
		// sends that press to the credits screen.
		if (!bb_.g_BUILD_INCLUDE_IAP)
		{
			bb_.g_engine.m_Button.p_Create2(this.cmdUpgrade, this.xButtons[3], this.yButtons[3], bb_.g_img_cmd_credits_buttons, this.buttonSize, this.buttonSize);
		}
		else
		{
			bb_.g_engine.m_Button.p_Create2(this.cmdUpgrade, this.xButtons[3], this.yButtons[3], bb_.g_img_cmd_upgrade_button, this.buttonSize, this.buttonSize);
		}
		bb_.g_engine.m_Button.p_Create2(this.cmdOptions, this.xButtons[2], this.yButtons[2], bb_.g_img_cmd_options_button, this.buttonSize, this.buttonSize);
		bb_.g_engine.m_Button.p_SetEffectScale(this.cmdResumeGame, 0.1f);
		bb_.g_engine.m_Button.p_SetEffectScale(this.cmdNewGame, 0.1f);
		bb_.g_engine.m_Button.p_SetEffectScale(this.cmdOptions, 0.1f);
		bb_.g_engine.m_Button.p_SetEffectScale(this.cmdUpgrade, 0.1f);
		// Shrink the label font while any label is wider than a button
		bb_.g_engine.m_BitmapText.p_SetFontHeight(this.buttonNameTextSize);
		for (int k = 0; k < bb_std_lang.length(this.buttonNames); k = k + 1)
		{
			if (bb_.g_engine.m_BitmapText.p_GetTxtWidth2(this.buttonNames[k]) > this.buttonSize)
			{
				this.buttonNameTextSize = bb_.g_TEXT_REGULAR;
				break;
			}
		}
		// The second pass measures again at the regular size and falls back to small; the small
		// size itself is never checked.
		bb_.g_engine.m_BitmapText.p_SetFontHeight(this.buttonNameTextSize);
		for (int k = 0; k < bb_std_lang.length(this.buttonNames); k = k + 1)
		{
			if (bb_.g_engine.m_BitmapText.p_GetTxtWidth2(this.buttonNames[k]) > this.buttonSize)
			{
				this.buttonNameTextSize = bb_.g_TEXT_SMALL;
				break;
			}
		}
	}
	public final void p_OnStart()
	{
		p_SetButtonNames();
	}
	public final void p_OnEnd()
	{
	}
	public final void p_ButtonEvents()
	{
		if (bb_.g_notifyMsgBox.m_activeNotifyBox == null)
		{
			// Compares the polled button with each field by reference, so presses on other buttons
			// fall through.
			c_ButtonClass pressed = bb_.g_engine.m_ButtonEvent.p_Poll();
			if (pressed == this.cmdResumeGame)
			{
				bb_.g_engine.m_Screen.p_Fade("dungeon_screen", 500.0f, 0, 0, 0);
				// Stage and world are set before p_Create builds the dungeon. Lives are restored
				// after p_Reset.
				bb_.g_thisDungeon.p_SetStageNumber(bb_.g_CONFIG_CONTINUE_STAGE + 1);
				bb_.g_thisDungeon.p_SetWorld(bb_.g_CONFIG_CONTINUE_WORLD);
				bb_.g_thisDungeon.p_Create(bb_.g_CONFIG_CONTINUE_WORLDSIZE);
				bb_.g_thisDungeon.p_Reset();
				bb_.g_thisDungeon.m_player.p_SetLives(bb_.g_CONFIG_CONTINUE_LIVES);
			}
			else if (pressed == this.cmdNewGame)
			{
				c_menu_screen.m_slide.p_Switch("newgame");
				bb_.g_sfx_MenuSlide1.p_Play();
			}
			else if (pressed == this.cmdOptions)
			{
				c_menu_screen.m_slide.p_Switch("options");
				bb_.g_sfx_MenuSlide1.p_Play();
			}
			else if (pressed == this.cmdUpgrade)
			{
				if (bb_.g_BUILD_INCLUDE_IAP)
				{
					bb_.g_notifyMsgBox.p_Show("upgrade");
				}
				else
				{
					bb_.g_engine.m_Screen.p_Fade("credits_screen", 500.0f, 0, 0, 0);
					bb_.g_sfx_Button1.p_Play();
				}
			}
		}
	}
	public final void p_Update()
	{
		if (bb_.g_notifyMsgBox.m_activeNotifyBox == null)
		{
			// Resume is only updated while a continue is stored, and upgrade only until the game
			// is upgraded.
			if (bb_.g_CONFIG_CONTINUE_AVALIABLE == 1)
			{
				bb_.g_engine.m_Button.p_Update2(this.cmdResumeGame, (int)this.m_xTrans, (int)this.m_yTrans);
			}
			bb_.g_engine.m_Button.p_Update2(this.cmdNewGame, (int)this.m_xTrans, (int)this.m_yTrans);
			bb_.g_engine.m_Button.p_Update2(this.cmdOptions, (int)this.m_xTrans, (int)this.m_yTrans);
			if (bb_.g_CONFIG_UPGRADED == 0)
			{
				bb_.g_engine.m_Button.p_Update2(this.cmdUpgrade, (int)this.m_xTrans, (int)this.m_yTrans);
			}
			p_ButtonEvents();
		}
	}
	public final void p_RenderButtonLabel(int index)
	{
		int x = this.xButtons[index] + this.buttonSize / 2;
		// Centered under the button, a quarter of a label height below its bottom edge.
		int y = this.yButtons[index] + this.buttonSize + this.buttonNameTextSize / 4;
		bb_.g_engine.m_BitmapText.p_SetFontHeight(this.buttonNameTextSize);
		bb_.g_engine.m_BitmapText.p_DrawText4(this.buttonNames[index], x, y, 2, 1);
	}
	public final void p_Render5()
	{
		bb_.g_engine.m_BitmapText.p_SetFont(bb_.g_fnt_Bold);
		p_RenderButtonLabel(1);
		p_RenderButtonLabel(2);
		bb_.g_engine.m_Button.p_Render7(this.cmdNewGame);
		bb_.g_engine.m_Button.p_Render7(this.cmdOptions);
		// The dark tint applies to both the resume button and its label, which is drawn next.
		if (bb_.g_CONFIG_CONTINUE_AVALIABLE == 0)
		{
			bb_graphics.g_SetColor(33.0f, 33.0f, 33.0f);
		}
		bb_.g_engine.m_Button.p_Render7(this.cmdResumeGame);
		p_RenderButtonLabel(0);
		// This branch also clears any tint left by the resume button.
		if (bb_.g_CONFIG_UPGRADED == 1)
		{
			bb_graphics.g_SetColor(33.0f, 33.0f, 33.0f);
		}
		else
		{
			bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		}
		bb_.g_engine.m_Button.p_Render7(this.cmdUpgrade);
		// Matches the image chosen in p_OnCreate: the upgrade label with IAP, otherwise the
		// credits label.
		if (bb_.g_BUILD_INCLUDE_IAP)
		{
			p_RenderButtonLabel(3);
		}
		else
		{
			p_RenderButtonLabel(4);
		}
		// Resets the colour so later drawing is not tinted.
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
	}
}
