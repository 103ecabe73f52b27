/*
 * Gameplay screen that connects the shared dungeon, player controls and dungeon UI. p_OnCreate
 * builds the dungeon. p_OnStart stops music, enables the controls, resets three life icons and
 * picks clear colours for the world. p_OnEnd disables the controls. Each update advances the
 * dungeon, controls and UI in that order and then handles buttons; rendering is handed to the
 * dungeon.
 */
package com.evdelio.treasuretraps;

class c_dungeon_screen extends c_ScreenClass {
	public final c_dungeon_screen m_dungeon_screen_new() {
		super.m_ScreenClass_new();
		return this;
	}
	public final void p_OnCreate() {
		bb_.g_thisDungeon.p_Create(7);
	}
	public final void p_OnStart() {
		bb_audio.g_StopMusic();
		bb_.g_playerControls.p_Enable(true);
		// Indices 0 to 2 inclusive, so m_playerLifeIcon must hold at least three entries.
		for (int t_i = 0; t_i <= 2; t_i = t_i + 1) {
			bb_.g_dungeonUI.m_playerLifeIcon[t_i].p_Reset();
		}
		// If the world matches none of the three constants, m_clsColors keeps whatever value it
		// had.
		if (bb_.g_thisDungeon.m_world == bb_.g_thisDungeon.m_WORLD1) {
			c_project.m_clsColors = new int[]{23, 21, 13};
		} else if (bb_.g_thisDungeon.m_world == bb_.g_thisDungeon.m_WORLD2) {
			c_project.m_clsColors = new int[]{18, 23, 27};
		} else if (bb_.g_thisDungeon.m_world == bb_.g_thisDungeon.m_WORLD3) {
			c_project.m_clsColors = new int[]{14, 14, 11};
		}
	}
	public final void p_OnEnd() {
		bb_.g_playerControls.p_Enable(false);
	}
	public final void p_ButtonEvents() {
		// While a notify box is open or interaction is blocked, p_Poll is not called at all.
		if (bb_.g_notifyMsgBox.m_activeNotifyBox == null && !bb_.g_PREVENT_PLAYER_INTERACTION) {
			c_ButtonClass t_pressed = bb_.g_engine.m_ButtonEvent.p_Poll();
			// The directions go to p_Control as codes 1 up, 2 right, 3 down and 4 left.
			if (t_pressed == bb_.g_playerControls.m_cmd_UP) {
				bb_.g_thisDungeon.m_player.p_Control(1);
			} else if (t_pressed == bb_.g_playerControls.m_cmd_RIGHT) {
				bb_.g_thisDungeon.m_player.p_Control(2);
			} else if (t_pressed == bb_.g_playerControls.m_cmd_DOWN) {
				bb_.g_thisDungeon.m_player.p_Control(3);
			} else if (t_pressed == bb_.g_playerControls.m_cmd_LEFT) {
				bb_.g_thisDungeon.m_player.p_Control(4);
			} else if (t_pressed == bb_.g_thisDungeon.m_trapAlert.m_cmd_Hidden_Info) {
				bb_.g_notifyMsgBox.p_Show("alert_info");
			} else if (t_pressed == bb_.g_dungeonUI.m_cmd_Lives) {
				bb_.g_notifyMsgBox.p_Show("life_info");
			} else if (t_pressed == bb_.g_dungeonUI.m_cmd_ControlSize) {
				bb_.g_playerControls.p_ChangeSize(-1);
				bb_.g_sfx_Button1.p_Play();
			} else if (t_pressed == bb_.g_dungeonUI.m_cmd_Quit) {
				// Closes any open box before fading to the menu and instantly swaps the menu slide
				// to "mainmenu".
				bb_.g_notifyMsgBox.p_Close();
				bb_.g_engine.m_Screen.p_Fade("menu_screen", 500.0f, 0, 0, 0);
				c_menu_screen.m_slide.p_InstantSwap("mainmenu");
				bb_.g_sfx_Button1.p_Play();
			}
		}
	}
	public final void p_Update() {
		bb_.g_thisDungeon.p_Update();
		bb_.g_playerControls.p_Update();
		bb_.g_dungeonUI.p_Update();
		this.p_ButtonEvents();
	}
	public final void p_Render5() {
		bb_.g_thisDungeon.p_Render5();
	}
}
