/*
 * Builds and runs the HUD beside the dungeon: three life icons, a lives touch area, quit and
 * control-size buttons, and the help overlay. The constructor reads the current dungeon, player
 * image and area globals, so these must be set first. p_Update turns off icons for lost lives. It
 * runs the buttons only when no notification box is open and interaction is allowed. p_Render5
 * draws the overlay last so it covers everything else.
 */
package com.evdelio.treasuretraps;

class c_DungeonUIClass {
    c_DungeonLayoutOverlayClass m_overlayHelpText = null;
    int m_xLives = 0;
    int m_yLives = 0;
    c_ButtonClass m_cmd_Lives = new c_ButtonClass().m_ButtonClass_new();
    c_PlayerLifeIconClass[] m_playerLifeIcon = new c_PlayerLifeIconClass[3];
    int m_xQuit = 0;
    int m_yQuit = 0;
    c_ButtonClass m_cmd_Quit = new c_ButtonClass().m_ButtonClass_new();
    int m_xConSize = 0;
    int m_yConSize = 0;
    c_ButtonClass m_cmd_ControlSize = new c_ButtonClass().m_ButtonClass_new();

    public final c_DungeonUIClass m_DungeonUIClass_new() {
        this.m_overlayHelpText = new c_DungeonLayoutOverlayClass().m_DungeonLayoutOverlayClass_new();
        this.m_xLives = bb_.g_CENTER_LEFT_OF_DUNGEON_AREA;
        // The lives row starts half a player frame below the dungeon's vertical translation.
        this.m_yLives = bb_.g_thisDungeon.m_yTranslate + (bb_.g_img_Player.m_frameHeight / 2);
        // The negative offsets are relative, because p_Update2 adds m_xLives and m_yLives.
        // p_Render5 never draws this button, so it works only as a touch area.
        bb_.g_engine.m_Button.p_Create3(this.m_cmd_Lives, -(bb_.g_img_Player.m_frameHeight / 2), -(bb_.g_img_Player.m_frameHeight / 2), 104, 270, "lives");
        this.m_playerLifeIcon[0] = new c_PlayerLifeIconClass().m_PlayerLifeIconClass_new(0);
        this.m_playerLifeIcon[1] = new c_PlayerLifeIconClass().m_PlayerLifeIconClass_new(1);
        this.m_playerLifeIcon[2] = new c_PlayerLifeIconClass().m_PlayerLifeIconClass_new(2);
        // Subtracting 52, half of the 104-pixel width, centres the button on the column, then
        // shifts it 4 more to the left.
        this.m_xQuit = (bb_.g_CENTER_LEFT_OF_DUNGEON_AREA - 52) - 4;
        this.m_yQuit = bb_.g_BOTTOM_OF_DUNGEON_AREA - 104;
        bb_.g_engine.m_Button.p_Create2(this.m_cmd_Quit, this.m_xQuit, this.m_yQuit, bb_.g_img_cmd_back_button, 104, 104);
        // Pressed, the quit button draws at 1.2 times its size and the control-size button at 1.25
        // times.
        bb_.g_engine.m_Button.p_SetEffectScale(this.m_cmd_Quit, 0.2f);
        this.m_xConSize = (bb_.g_CENTER_LEFT_OF_DUNGEON_AREA - 52) - 4;
        // The control-size button sits 150 pixels above the quit button.
        this.m_yConSize = (bb_.g_BOTTOM_OF_DUNGEON_AREA - 104) - 150;
        bb_.g_engine.m_Button.p_Create2(this.m_cmd_ControlSize, this.m_xConSize, this.m_yConSize, bb_.g_img_cmd_control_size, 104, 104);
        bb_.g_engine.m_Button.p_SetEffectScale(this.m_cmd_ControlSize, 0.25f);
        return this;
    }

    public final void p_RenderLives() {
        bb_graphics.g_PushMatrix();
        bb_.g_engine.m_Display.p_Translate(this.m_xLives, this.m_yLives);
        int i = 0;
        while (i <= 2) {
            this.m_playerLifeIcon[i].p_Render5();
            i++;
        }
        bb_graphics.g_PopMatrix();
    }

    public final void p_Render5() {
        p_RenderLives();
        bb_.g_engine.m_Button.p_Render7(this.m_cmd_Quit);
        bb_.g_engine.m_Button.p_Render7(this.m_cmd_ControlSize);
        this.m_overlayHelpText.p_Render5();
    }

    public final void p_Update() {
        this.m_overlayHelpText.p_Update();
        int i = 0;
        while (i <= 2) {
            // Every icon whose index is at or above the life count is switched off; with 2 lives
            // only icon 2 goes off. Nothing here switches an icon back on.
            if (bb_.g_thisDungeon.m_player.m_lives <= i) {
                this.m_playerLifeIcon[i].p_Off();
            }
            this.m_playerLifeIcon[i].p_Update();
            i++;
        }
        // While a notification box or the help overlay blocks interaction, the buttons are not
        // updated, so they cannot be pressed.
        if (bb_.g_notifyMsgBox.m_activeNotifyBox == null && !bb_.g_PREVENT_PLAYER_INTERACTION) {
            bb_.g_engine.m_Button.p_Update2(this.m_cmd_Lives, this.m_xLives, this.m_yLives);
            // These buttons were created at absolute positions, so their offset is 0.
            bb_.g_engine.m_Button.p_Update2(this.m_cmd_ControlSize, 0, 0);
            bb_.g_engine.m_Button.p_Update2(this.m_cmd_Quit, 0, 0);
        }
    }
}
