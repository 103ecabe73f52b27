/*
 * Runs the new-game menu slide: a 3x3 grid of square cells where the top row picks a world, the
 * middle row picks a dungeon size, and the bottom row holds back, help and play. p_OnCreate sizes
 * and places the cells once, creates the nine buttons, and lays two three-stop sliders over the
 * first two rows. p_OnStart pushes the saved world and size config into the sliders and the shared
 * dungeon. Each p_Update advances the sliders and buttons, then p_ButtonEvents acts on one polled
 * press by writing global config, saving it, and recreating the dungeon or changing its world.
 * While a notify box is showing, button updates and presses are skipped.
 */
package com.evdelio.treasuretraps;

class c_slide_newgame extends c_SlideClass {
    /**
     * After p_SetButtonNames this holds eleven localized strings: indices 0 to 8 label the grid
     * cells in row-major order, and 9 and 10 are the titles of the world and size rows.
     */
    String[] m_buttonNames;
    int m_buttonPadding;
    /**
     * Side length of every square cell, computed in p_OnCreate from the shorter screen side.
     */
    int m_buttonSize;
    /**
     * Top-left corner of each grid cell, indexed as row * 3 + column, filled in p_OnCreate.
     */
    int[] m_xbutton;
    int[] m_ybutton;
    /**
     * Starts at the regular text size and may drop to the small size in p_OnCreate if any cell
     * label is too wide.
     */
    int m_buttonNameTextSize;
    c_ButtonClass m_cmd_World1;
    c_ButtonClass m_cmd_World2;
    c_ButtonClass m_cmd_World3;
    c_ButtonClass m_cmd_Size7x7;
    c_ButtonClass m_cmd_Size9x9;
    c_ButtonClass m_cmd_Size11x11;
    c_ButtonClass m_cmd_MainMenu;
    c_ButtonClass m_cmd_HowToPlay;
    c_ButtonClass m_cmd_Play;
    /**
     * Both sliders stay null until p_OnCreate, and p_OnStart, p_Update and p_Render5 dereference
     * them, so p_OnCreate must run first.
     */
    c_SliderClass m_slider_StageSize;
    c_SliderClass m_slider_StageWorld;

    public c_slide_newgame() {
        m_buttonNames = bb_std_lang.stringArray(5);
        m_buttonPadding = 0;
        m_buttonSize = 0;
        m_xbutton = new int[9];
        m_ybutton = new int[9];
        m_buttonNameTextSize = bb_.g_TEXT_REGULAR;
        m_cmd_World1 = new c_ButtonClass().m_ButtonClass_new();
        m_cmd_World2 = new c_ButtonClass().m_ButtonClass_new();
        m_cmd_World3 = new c_ButtonClass().m_ButtonClass_new();
        m_cmd_Size7x7 = new c_ButtonClass().m_ButtonClass_new();
        m_cmd_Size9x9 = new c_ButtonClass().m_ButtonClass_new();
        m_cmd_Size11x11 = new c_ButtonClass().m_ButtonClass_new();
        m_cmd_MainMenu = new c_ButtonClass().m_ButtonClass_new();
        m_cmd_HowToPlay = new c_ButtonClass().m_ButtonClass_new();
        m_cmd_Play = new c_ButtonClass().m_ButtonClass_new();
        m_slider_StageSize = null;
        m_slider_StageWorld = null;
    }

    /**
     * Runs the base slide setup and returns this so creation can be chained.
     */
    public final c_slide_newgame m_slide_newgame_new() {
        super.m_SlideClass_new();
        return this;
    }

    /**
     * Called again in p_OnStart, so the labels pick up the current language each time the slide
     * starts.
     */
    public final void p_SetButtonNames() {
        m_buttonNames = new String[]{bb_.g_language.p_Get("newgame_world1"), bb_.g_language.p_Get("newgame_world2"), bb_.g_language.p_Get("newgame_world3"), bb_.g_language.p_Get("newgame_small"), bb_.g_language.p_Get("newgame_medium"), bb_.g_language.p_Get("newgame_large"), bb_.g_language.p_Get("newgame_back"), bb_.g_language.p_Get("newgame_help"), bb_.g_language.p_Get("newgame_play"), bb_.g_language.p_Get("newgame_location"), bb_.g_language.p_Get("newgame_size")};
    }

    @Override
    public final void p_OnCreate() {
        p_SetButtonNames();
        m_buttonPadding = 20;
        // The cell size comes from the shorter side, so the grid fits both orientations; e.g.
        // width 600 and height 1000 give 600 / 3 - 40 = 160.
        if (m_height > m_width) {
            m_buttonSize = (m_width / 3) - (m_buttonPadding * 2);
        } else {
            m_buttonSize = (m_height / 3) - (m_buttonPadding * 2);
        }
        // The grid spans three cells plus two paddings; with 160 and 20 that is 520, so on a 600
        // wide screen each side gets (600 - 520) / 2 = 40.
        int xCenterOffset = (m_width - ((m_buttonSize * 3) + (m_buttonPadding * 2))) / 2;
        int yCenterOffset = (m_height - ((m_buttonSize * 3) + (m_buttonPadding * 2))) / 2;
        int i = 0;
        // Each cell steps by size plus padding. The top row is raised by a quarter cell (40 px for
        // a 160 cell); rows 1 and 2 use the same plain formula.
        for (int y = 0; y <= 2; y++) {
            for (int x = 0; x <= 2; x++) {
                this.m_xbutton[i] = (m_buttonSize * x) + (m_buttonPadding * x) + xCenterOffset;
                if (y == 2) {
                    this.m_ybutton[i] = (m_buttonSize * y) + (m_buttonPadding * y) + yCenterOffset;
                } else if (y == 0) {
                    this.m_ybutton[i] = ((m_buttonSize * y) + (m_buttonPadding * y) + yCenterOffset) - (m_buttonSize / 4);
                } else {
                    this.m_ybutton[i] = (m_buttonSize * y) + (m_buttonPadding * y) + yCenterOffset;
                }
                i++;
            }
        }
        // The font height is set before measuring, so the widths are taken at the regular size.
        bb_.g_engine.m_BitmapText.p_SetFontHeight(m_buttonNameTextSize);
        // Only the nine cell labels are checked, and the two slider titles are skipped. An extra
        // "w" gives some margin. One label wider than a cell switches every label to the small
        // size.
        for (int k = 0; k < bb_std_lang.length(m_buttonNames) - 2; k++) {
            if (bb_.g_engine.m_BitmapText.p_GetTxtWidth2(m_buttonNames[k] + "w") > m_buttonSize) {
                m_buttonNameTextSize = bb_.g_TEXT_SMALL;
                break;
            }
        }
        // The top row moves down by half the final text size, so this must follow the font-size
        // choice above.
        this.m_ybutton[0] = this.m_ybutton[0] + (m_buttonNameTextSize / 2);
        this.m_ybutton[1] = this.m_ybutton[1] + (m_buttonNameTextSize / 2);
        this.m_ybutton[2] = this.m_ybutton[2] + (m_buttonNameTextSize / 2);
        // Buttons are created at the computed cell corners. All but help and play share the
        // back-button image.
        bb_.g_engine.m_Button.p_Create2(m_cmd_World1, this.m_xbutton[0], this.m_ybutton[0], bb_.g_img_cmd_back_button, m_buttonSize, m_buttonSize);
        bb_.g_engine.m_Button.p_Create2(m_cmd_World2, this.m_xbutton[1], this.m_ybutton[1], bb_.g_img_cmd_back_button, m_buttonSize, m_buttonSize);
        bb_.g_engine.m_Button.p_Create2(m_cmd_World3, this.m_xbutton[2], this.m_ybutton[2], bb_.g_img_cmd_back_button, m_buttonSize, m_buttonSize);
        bb_.g_engine.m_Button.p_Create2(m_cmd_Size7x7, this.m_xbutton[3], this.m_ybutton[3], bb_.g_img_cmd_back_button, m_buttonSize, m_buttonSize);
        bb_.g_engine.m_Button.p_Create2(m_cmd_Size9x9, this.m_xbutton[4], this.m_ybutton[4], bb_.g_img_cmd_back_button, m_buttonSize, m_buttonSize);
        bb_.g_engine.m_Button.p_Create2(m_cmd_Size11x11, this.m_xbutton[5], this.m_ybutton[5], bb_.g_img_cmd_back_button, m_buttonSize, m_buttonSize);
        bb_.g_engine.m_Button.p_Create2(m_cmd_MainMenu, this.m_xbutton[6], this.m_ybutton[6], bb_.g_img_cmd_back_button, m_buttonSize, m_buttonSize);
        bb_.g_engine.m_Button.p_Create2(m_cmd_HowToPlay, this.m_xbutton[7], this.m_ybutton[7], bb_.g_img_cmd_help_button, m_buttonSize, m_buttonSize);
        bb_.g_engine.m_Button.p_Create2(m_cmd_Play, this.m_xbutton[8], this.m_ybutton[8], bb_.g_img_cmd_play_button, m_buttonSize, m_buttonSize);
        bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_Play, 0.1f);
        bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_HowToPlay, 0.1f);
        bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_MainMenu, 0.1f);
        bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_World1, 0.1f);
        bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_World2, 0.1f);
        bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_World3, 0.1f);
        bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_Size7x7, 0.1f);
        bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_Size9x9, 0.1f);
        bb_.g_engine.m_Button.p_SetEffectScale(m_cmd_Size11x11, 0.1f);
        // Each slider starts at the left cell of its row, at the vertical middle of that cell, and
        // is given 3 together with the cell size and padding.
        this.m_slider_StageSize = new c_SliderClass().m_SliderClass_new(bb_.g_img_slider1, this.m_xbutton[3], this.m_ybutton[3] + (m_buttonSize / 2), 3, m_buttonSize, m_buttonPadding);
        this.m_slider_StageWorld = new c_SliderClass().m_SliderClass_new(bb_.g_img_slider2, this.m_xbutton[0], this.m_ybutton[0] + (m_buttonSize / 2), 3, m_buttonSize, m_buttonPadding);
    }

    /**
     * Maps size 7, 9 or 11 to slider stop 0, 1 or 2 and stores it in config. Any other value
     * leaves the slider and config unchanged, but it is still passed to p_Create.
     */
    public final void p_SetDungeonSizeAndButtons(int size) {
        if (size == 7) {
            this.m_slider_StageSize.p_MoveTo(0, true);
            bb_.g_CONFIG_WORLDSIZE = 7;
        } else if (size == 9) {
            this.m_slider_StageSize.p_MoveTo(1, true);
            bb_.g_CONFIG_WORLDSIZE = 9;
        } else if (size == 11) {
            this.m_slider_StageSize.p_MoveTo(2, true);
            bb_.g_CONFIG_WORLDSIZE = 11;
        }
        bb_.g_thisDungeon.p_Create(size);
    }

    /**
     * Same mapping as for size, matched against the dungeon's three world constants. An unmatched
     * value still reaches p_SetWorld.
     */
    public final void p_SetDungeonWorldAndButtons(int world) {
        if (world == bb_.g_thisDungeon.m_WORLD1) {
            this.m_slider_StageWorld.p_MoveTo(0, true);
            bb_.g_CONFIG_WORLD = bb_.g_thisDungeon.m_WORLD1;
        } else if (world == bb_.g_thisDungeon.m_WORLD2) {
            this.m_slider_StageWorld.p_MoveTo(1, true);
            bb_.g_CONFIG_WORLD = bb_.g_thisDungeon.m_WORLD2;
        } else if (world == bb_.g_thisDungeon.m_WORLD3) {
            this.m_slider_StageWorld.p_MoveTo(2, true);
            bb_.g_CONFIG_WORLD = bb_.g_thisDungeon.m_WORLD3;
        }
        bb_.g_thisDungeon.p_SetWorld(world);
    }

    @Override
    public final void p_OnStart() {
        // Restores the saved size and world into the sliders and dungeon. The sliders then get one
        // update after their MoveTo calls, before the first frame.
        p_SetDungeonSizeAndButtons(bb_.g_CONFIG_WORLDSIZE);
        p_SetDungeonWorldAndButtons(bb_.g_CONFIG_WORLD);
        this.m_slider_StageSize.p_Update();
        this.m_slider_StageWorld.p_Update();
        p_SetButtonNames();
    }

    @Override
    public final void p_OnEnd() {
    }

    public final void p_ButtonEvents() {
        // While a notify box is open, no press is read or acted on.
        if (bb_.g_notifyMsgBox.m_activeNotifyBox != null) {
            return;
        }
        // Presses are matched by reference against this slide's buttons. Anything else, including
        // no press, falls through with no effect.
        c_ButtonClass pressed = bb_.g_engine.m_ButtonEvent.p_Poll();
        if (pressed == this.m_cmd_MainMenu) {
            c_menu_screen.m_slide.p_Switch("mainmenu");
            bb_.g_sfx_MenuSlide2.p_Play();
        } else if (pressed == this.m_cmd_Play) {
            bb_.g_sfx_PlayButton.p_Play();
            // With forced instructions on, Play only opens the instruction screen and leaves the
            // dungeon untouched. Otherwise it starts stage 1 with 3 lives, resets the dungeon,
            // clears the continue flag and saves config.
            if (bb_.g_CONFIG_FORCE_INSTRUCTIONS == 1) {
                bb_.g_engine.m_Screen.p_Fade("instruction_screen", 500.0f, 0, 0, 0);
            } else {
                bb_.g_engine.m_Screen.p_Fade("dungeon_screen", 500.0f, 0, 0, 0);
                bb_.g_thisDungeon.p_SetStageNumber(1);
                bb_.g_thisDungeon.m_player.p_SetLives(3);
                bb_.g_thisDungeon.p_Reset();
                bb_.g_CONFIG_CONTINUE_AVALIABLE = 0;
                c_project.m_SaveConfig();
            }
        } else if (pressed == this.m_cmd_HowToPlay) {
            // Clearing the flag means a later Play press goes straight to the dungeon unless the
            // flag is set to 1 again elsewhere.
            bb_.g_CONFIG_FORCE_INSTRUCTIONS = 0;
            bb_.g_engine.m_Screen.p_Fade("instruction_screen", 500.0f, 0, 0, 0);
            bb_.g_sfx_Button1.p_Play();
        } else if (pressed == this.m_cmd_World1) {
            // World 1 needs no unlock. Its choice is saved before the slider moves and the
            // dungeon's world changes.
            bb_.g_CONFIG_WORLD = bb_.g_thisDungeon.m_WORLD1;
            c_project.m_SaveConfig();
            this.m_slider_StageWorld.p_MoveTo(0, false);
            bb_.g_thisDungeon.p_SetWorld(bb_.g_CONFIG_WORLD);
            bb_.g_sfx_Button1.p_Play();
        } else if (pressed == this.m_cmd_World2) {
            // Worlds 2 and 3 and sizes 9 and 11 need the upgrade flag or an unlocked build.
            // Without either, the "locked" box opens, and that then blocks button handling until
            // it closes.
            if (bb_.g_CONFIG_UPGRADED == 0 && !bb_.g_BUILD_IS_UNLOCKED) {
                bb_.g_notifyMsgBox.p_Show("locked");
            } else {
                bb_.g_CONFIG_WORLD = bb_.g_thisDungeon.m_WORLD2;
                c_project.m_SaveConfig();
                this.m_slider_StageWorld.p_MoveTo(1, false);
                bb_.g_thisDungeon.p_SetWorld(bb_.g_CONFIG_WORLD);
                bb_.g_sfx_Button1.p_Play();
            }
        } else if (pressed == this.m_cmd_World3) {
            if (bb_.g_CONFIG_UPGRADED == 0 && !bb_.g_BUILD_IS_UNLOCKED) {
                bb_.g_notifyMsgBox.p_Show("locked");
            } else {
                bb_.g_CONFIG_WORLD = bb_.g_thisDungeon.m_WORLD3;
                c_project.m_SaveConfig();
                this.m_slider_StageWorld.p_MoveTo(2, false);
                bb_.g_thisDungeon.p_SetWorld(bb_.g_CONFIG_WORLD);
                bb_.g_sfx_Button1.p_Play();
            }
        } else if (pressed == this.m_cmd_Size7x7) {
            // Size 7 is always open. Choosing it saves config and builds a fresh 7x7 dungeon
            // through p_Create.
            bb_.g_CONFIG_WORLDSIZE = 7;
            c_project.m_SaveConfig();
            this.m_slider_StageSize.p_MoveTo(0, false);
            bb_.g_thisDungeon.p_Create(7);
            bb_.g_sfx_Button1.p_Play();
        } else if (pressed == this.m_cmd_Size9x9) {
            if (bb_.g_CONFIG_UPGRADED == 0 && !bb_.g_BUILD_IS_UNLOCKED) {
                bb_.g_notifyMsgBox.p_Show("locked");
            } else {
                bb_.g_CONFIG_WORLDSIZE = 9;
                c_project.m_SaveConfig();
                this.m_slider_StageSize.p_MoveTo(1, false);
                bb_.g_thisDungeon.p_Create(9);
                bb_.g_sfx_Button1.p_Play();
            }
        } else if (pressed == this.m_cmd_Size11x11) {
            if (bb_.g_CONFIG_UPGRADED == 0 && !bb_.g_BUILD_IS_UNLOCKED) {
                bb_.g_notifyMsgBox.p_Show("locked");
            } else {
                bb_.g_CONFIG_WORLDSIZE = 11;
                c_project.m_SaveConfig();
                this.m_slider_StageSize.p_MoveTo(2, false);
                bb_.g_thisDungeon.p_Create(11);
                bb_.g_sfx_Button1.p_Play();
            }
        }
    }

    /**
     * The sliders keep animating even while a notify box blocks the buttons.
     */
    @Override
    public final void p_Update() {
        this.m_slider_StageSize.p_Update();
        this.m_slider_StageWorld.p_Update();
        if (bb_.g_notifyMsgBox.m_activeNotifyBox != null) {
            return;
        }
        // Buttons are updated with the slide's current translation cut to whole pixels, then one
        // press is handled.
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_World1, (int) this.m_xTrans, (int) this.m_yTrans);
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_World2, (int) this.m_xTrans, (int) this.m_yTrans);
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_World3, (int) this.m_xTrans, (int) this.m_yTrans);
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_Size7x7, (int) this.m_xTrans, (int) this.m_yTrans);
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_Size9x9, (int) this.m_xTrans, (int) this.m_yTrans);
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_Size11x11, (int) this.m_xTrans, (int) this.m_yTrans);
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_MainMenu, (int) this.m_xTrans, (int) this.m_yTrans);
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_HowToPlay, (int) this.m_xTrans, (int) this.m_yTrans);
        bb_.g_engine.m_Button.p_Update2(this.m_cmd_Play, (int) this.m_xTrans, (int) this.m_yTrans);
        p_ButtonEvents();
    }

    /**
     * Labels are centered on the cell. Bottom labels sit just below the cell and others three
     * quarters down inside it. E.g. with a cell at y 100, size 160 and text size 24, that gives
     * 100 + 160 + 6 = 266, or 100 + 120 + 6 = 226 otherwise.
     */
    public final void p_RenderButtonLabel2(int index, boolean bottom) {
        int x = this.m_xbutton[index] + (m_buttonSize / 2);
        int y = this.m_ybutton[index] + m_buttonSize + (m_buttonNameTextSize / 4);
        if (!bottom) {
            y = this.m_ybutton[index] + ((m_buttonSize / 4) * 3) + (m_buttonNameTextSize / 4);
        }
        bb_.g_engine.m_BitmapText.p_SetFont(bb_.g_fnt_Bold);
        bb_.g_engine.m_BitmapText.p_SetFontHeight(m_buttonNameTextSize);
        bb_.g_engine.m_BitmapText.p_DrawText4(this.m_buttonNames[index], x, y, 2, 1);
    }

    public final void p_SliderTitleRender(String txt, int x, int y) {
        // Padding is half the width of "W" in whatever font was last set, so this depends on a
        // label having been drawn just before.
        int padding = bb_.g_engine.m_BitmapText.p_GetTxtWidth2("W") / 2;
        bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
        bb_graphics.g_SetAlpha(0.5f);
        // The box is centered on x and y, as wide as the text plus two paddings and as tall as the
        // text size plus one padding. It is drawn in black at half alpha, then color and alpha are
        // restored before the white text.
        bb_myengine.g_FillRoundedRect(x - (bb_.g_engine.m_BitmapText.p_GetTxtWidth2(txt) / 2) - padding, (y - (m_buttonNameTextSize / 2)) - (padding / 2), bb_.g_engine.m_BitmapText.p_GetTxtWidth2(txt) + (padding * 2), m_buttonNameTextSize + padding, 12.0f, 8);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        bb_.g_engine.m_BitmapText.p_DrawText4(txt, x, y, 2, 2);
    }

    /**
     * The padlock is centered on the cell and raised 5 px. It shows only when neither the upgrade
     * flag is 1 nor the build is unlocked.
     */
    public final void p_RenderPadlock(int x, int y) {
        if (bb_.g_CONFIG_UPGRADED != 1 && !bb_.g_BUILD_IS_UNLOCKED) {
            bb_.g_engine.m_Image.p_Render(bb_.g_img_padlock, (m_buttonSize / 2) + x, ((m_buttonSize / 2) + y) - 5, 0);
        }
    }

    @Override
    public final void p_Render5() {
        // The sliders are drawn first, under everything else. Only the three bottom-row buttons
        // are drawn as buttons here.
        this.m_slider_StageSize.p_Render5();
        this.m_slider_StageWorld.p_Render5();
        bb_.g_engine.m_Button.p_Render7(this.m_cmd_MainMenu);
        bb_.g_engine.m_Button.p_Render7(this.m_cmd_HowToPlay);
        bb_.g_engine.m_Button.p_Render7(this.m_cmd_Play);
        p_RenderButtonLabel2(6, true);
        p_RenderButtonLabel2(7, true);
        p_RenderButtonLabel2(8, true);
        // The titles go on the middle cells of the world and size rows (indices 1 and 4), after
        // the bottom labels have set the bold font and height they are measured with.
        p_SliderTitleRender(this.m_buttonNames[9], this.m_xbutton[1] + (m_buttonSize / 2), this.m_ybutton[1] + 5);
        p_SliderTitleRender(this.m_buttonNames[10], this.m_xbutton[4] + (m_buttonSize / 2), this.m_ybutton[4] + 5);
        p_RenderButtonLabel2(0, false);
        p_RenderButtonLabel2(1, false);
        p_RenderButtonLabel2(2, false);
        p_RenderButtonLabel2(3, false);
        p_RenderButtonLabel2(4, false);
        p_RenderButtonLabel2(5, false);
        // Padlocks cover cells 1, 2, 4 and 5, the same choices p_ButtonEvents locks.
        p_RenderPadlock(this.m_xbutton[1], this.m_ybutton[1]);
        p_RenderPadlock(this.m_xbutton[2], this.m_ybutton[2]);
        p_RenderPadlock(this.m_xbutton[4], this.m_ybutton[4]);
        p_RenderPadlock(this.m_xbutton[5], this.m_ybutton[5]);
    }
}
