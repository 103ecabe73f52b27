/*
 * Bundles the engine's shared parts (image atlas, virtual display, bitmap text, screen manager,
 * button helper and button event poll) in one object. It also converts density units to
 * virtual-display pixels.
 */
package com.evdelio.treasuretraps;

class c_FrameWorkClass {
    c_ImageAtlasClass m_Image = new c_ImageAtlasClass().m_ImageAtlasClass_new();
    c_VirtualDisplay m_Display = new c_VirtualDisplay().m_VirtualDisplay_new();
    c_BitmapTextClass m_BitmapText = new c_BitmapTextClass().m_BitmapTextClass_new();
    float m_ptUnit = 0.0f;
    float m_dpUnit = 0.0f;
    float m_spUnit = 0.0f;
    c_ScreenManagerClass m_Screen = new c_ScreenManagerClass().m_ScreenManagerClass_new();
    c_ButtonClass m_Button = new c_ButtonClass().m_ButtonClass_new();
    c_ButtonEventClass m_ButtonEvent = new c_ButtonEventClass().m_ButtonEventClass_new();

    public final c_FrameWorkClass m_FrameWorkClass_new() {
        return this;
    }

    public final int p_SetDensity() {
        // Points use DPI over 72 and dp uses DPI over 160, both divided by the display scale
        // factor; DPI 320 at factor 2 gives 1.0 dp. sp multiplies dp by the scaled density.
        this.m_ptUnit = ((float) AndroidDPIExternClass.GetAndroid_Bucket_DPI()) / 72.0f;
        this.m_ptUnit /= this.m_Display.m_ScaleFactor;
        this.m_dpUnit = ((float) AndroidDPIExternClass.GetAndroid_Bucket_DPI()) / 160.0f;
        this.m_dpUnit /= this.m_Display.m_ScaleFactor;
        this.m_spUnit = this.m_dpUnit * AndroidDPIExternClass.GetAndroid_Scaled_Density();
        return 0;
    }

    public final float p_dp(float x) {
        // Density is recomputed on every call, so the result follows the current scale factor.
        p_SetDensity();
        return this.m_dpUnit * x;
    }
}
