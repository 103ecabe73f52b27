/*
 * Shows a help overlay on first play: a dark, fading backdrop under four text items. p_Activate
 * sets the texts and tweens, and shows the overlay only when g_CONFIG_FIRSTPLAY is 2, blocking
 * player interaction. p_Update advances items and tweens. Once the close-delay tween ends, a touch
 * calls p_Close, which sets the items to state 5 and fades the backdrop out. When that fade ends,
 * the overlay hides, resets the first-play flag and saves the config.
 */
package com.evdelio.treasuretraps;

class c_DungeonLayoutOverlayClass {
    c_LayoutTextClass m_item_alert = new c_LayoutTextClass().m_LayoutTextClass_new();
    c_LayoutTextClass m_item_lives = new c_LayoutTextClass().m_LayoutTextClass_new();
    c_LayoutTextClass m_item_size = new c_LayoutTextClass().m_LayoutTextClass_new();
    c_LayoutTextClass m_item_controls = new c_LayoutTextClass().m_LayoutTextClass_new();
    c_TweenClass m_fadeTween = null;
    c_TweenClass m_closeDelay = null;
    boolean m_show = false;
    boolean m_closing = false;

    public final c_DungeonLayoutOverlayClass m_DungeonLayoutOverlayClass_new() {
        return this;
    }

    public final void p_Activate() {
        this.m_item_alert.p_Set6(bb_.g_language.p_Get("overlay_alert"), 0, 50, 1, false);
        this.m_item_lives.p_Set6(bb_.g_language.p_Get("overlay_lives"), 0, 240, 2, true);
        this.m_item_size.p_Set6(bb_.g_language.p_Get("overlay_controlsize"), 0, 500, 3, true);
        this.m_item_controls.p_Set6(bb_.g_language.p_Get("overlay_controls"), 0, 380, 4, false);
        // The fade tween drives backdrop alpha from 0 to 0.5. The close delay is used only as a
        // timer, through its active flag, before a touch may close.
        this.m_fadeTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 0.5f, 500);
        this.m_closeDelay = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 1.0f, 3000);
        // For any other value the tweens exist but m_show stays false, so p_Update and p_Render5
        // do nothing.
        if (bb_.g_CONFIG_FIRSTPLAY == 2) {
            this.m_fadeTween.p_Start();
            this.m_closeDelay.p_Start();
            this.m_item_alert.m_state = 1;
            this.m_item_lives.m_state = 1;
            this.m_item_size.m_state = 1;
            this.m_item_controls.m_state = 1;
            this.m_show = true;
            bb_.g_PREVENT_PLAYER_INTERACTION = true;
            // Closes any open notification box so it does not sit under the overlay.
            bb_.g_notifyMsgBox.p_Close();
        }
    }

    public final void p_Close() {
        this.m_item_alert.m_state = 5;
        this.m_item_lives.m_state = 5;
        this.m_item_size.m_state = 5;
        this.m_item_controls.m_state = 5;
        // Reuses the fade tween with values 0.5 and 0.0 so the backdrop alpha runs back down.
        this.m_fadeTween.p_SetValue(0.5f, 0.0f);
        this.m_fadeTween.p_Start();
        this.m_closing = true;
        // Player interaction is unblocked at once, before the fade-out finishes.
        bb_.g_PREVENT_PLAYER_INTERACTION = false;
    }

    public final void p_Update() {
        if (this.m_show) {
            this.m_item_alert.p_Update();
            this.m_item_lives.p_Update();
            this.m_item_size.p_Update();
            this.m_item_controls.p_Update();
            this.m_fadeTween.p_Update();
            this.m_closeDelay.p_Update();
            // Hiding waits for the fade-out. Setting the flag to 0 and saving means p_Activate
            // will not show the overlay again, since it needs 2.
            if (this.m_closing && !this.m_fadeTween.m_isActive) {
                this.m_show = false;
                bb_.g_CONFIG_FIRSTPLAY = 0;
                c_project.m_SaveConfig();
            }
            // The closing check stops a touch during the fade-out from calling p_Close again.
            if (!this.m_closeDelay.m_isActive && bb_input.g_TouchHit(0) != 0 && !this.m_closing) {
                p_Close();
            }
        }
    }

    public final void p_Render5() {
        if (this.m_show) {
            bb_graphics.g_SetAlpha(this.m_fadeTween.p_Value());
            bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
            bb_graphics.g_PushMatrix();
            // Widening by twice the slide offsets and translating back by one offset makes the
            // backdrop also cover the slide margins on both sides.
            bb_graphics.g_SetScissor(0.0f, 0.0f, (float) (c_FrameWorkSharedGlobals.m_Width + (c_FrameWorkSharedGlobals.m_SlideX * 2)), (float) (c_FrameWorkSharedGlobals.m_Height + (c_FrameWorkSharedGlobals.m_SlideY * 2)));
            bb_graphics.g_Translate((float) (-c_FrameWorkSharedGlobals.m_SlideX), (float) (-c_FrameWorkSharedGlobals.m_SlideY));
            bb_graphics.g_DrawRect(0.0f, 0.0f, (float) (c_FrameWorkSharedGlobals.m_Width + (c_FrameWorkSharedGlobals.m_SlideX * 2)), (float) (c_FrameWorkSharedGlobals.m_Height + (c_FrameWorkSharedGlobals.m_SlideY * 2)));
            bb_graphics.g_PopMatrix();
            // Restores full alpha and white so the text items draw opaque.
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            this.m_item_alert.p_Render5();
            this.m_item_lives.p_Render5();
            this.m_item_size.p_Render5();
            this.m_item_controls.p_Render5();
        }
    }
}
