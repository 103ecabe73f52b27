/*
 * Manages a set of named notification boxes and shows at most one at a time. p_Add2 registers each
 * box under a name and places it at the screen centre, and p_Show later looks that name up, so a
 * box must be added before it is shown. Each frame, p_Update advances the active box's scale and
 * alpha tweens and the box itself, and p_Render5 draws a dimmed full-screen backdrop with the box
 * scaled about its centre on top. The active box stays set until it has closed and its scale tween
 * has stopped.
 */
package com.evdelio.treasuretraps;

class c_NotifyMsgBoxMasterClass {
    static int m_padding;
    c_StringMap3 m_notifyMap=new c_StringMap3().m_StringMap_new();
    c_NotifyMsgBoxClass m_activeNotifyBox=null;
    public final c_NotifyMsgBoxMasterClass m_NotifyMsgBoxMasterClass_new() {
        // The padding is 30 density-independent units converted to pixels. It is static, so every
        // instance shares the value set by the last construction.
        m_padding=(int)bb_.g_engine.p_dp(30.0f);
        return this;
    }
    final public void p_Add2(String t_notifyBoxName,c_NotifyMsgBoxClass t_notifyBox) {
        m_notifyMap.p_Set4(t_notifyBoxName,t_notifyBox);
        // p_OnCreate runs before the box has a position, and p_Init3 runs after the centre is set.
        t_notifyBox.p_OnCreate();
        t_notifyBox.m_x=bb_.g_engine.m_Display.p_DeviceWidth(100)/2;
        // The vertical centre includes the ad banner height, which moves the box down by half the
        // banner. For example, a device height of 800 with a banner of 100 gives y = 450.
        t_notifyBox.m_y=((bb_.g_engine.m_Display.p_DeviceHeight(100)+bb_.g_CONFIG_AD_BANNER_HEIGHT)/2);
        t_notifyBox.p_Init3();
    }
    final public void p_Close() {
        if(m_activeNotifyBox!=null) {
            m_activeNotifyBox.p_Finish();
        }
    }
    final public void p_Update() {
        if(m_activeNotifyBox!=null) {
            m_activeNotifyBox.m_scaleTween.p_Update();
            m_activeNotifyBox.p_Update();
            m_activeNotifyBox.m_alphaTween.p_Update();
            // The box is only released once it has asked to close and its scale tween has
            // finished, so the closing animation plays to its end.
            if(m_activeNotifyBox.m_closed && m_activeNotifyBox.m_scaleTween.m_isActive==false) {
                m_activeNotifyBox=null;
            }
            // A touch closes the box only while the scale tween is idle, so taps during the
            // opening or closing animation are ignored.
            if(m_activeNotifyBox!=null && m_activeNotifyBox.m_scaleTween.m_isActive==false && bb_input.g_TouchHit(0)!=0) {
                p_Close();
            }
        }
    }
    final public void p_Render5() {
        if(m_activeNotifyBox!=null) {
            // Subtracting half the scaled size keeps the box centred on (m_x, m_y) at every scale.
            // For example, x = 240, width = 200 and scale 0.5 give 190, so the box spans 190 to
            // 290.
            m_activeNotifyBox.m_xTranslate=m_activeNotifyBox.m_x-m_activeNotifyBox.m_scaleTween.p_Value()*(m_activeNotifyBox.m_width/2);
            m_activeNotifyBox.m_yTranslate=m_activeNotifyBox.m_y-m_activeNotifyBox.m_scaleTween.p_Value()*(m_activeNotifyBox.m_height/2);
            bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
            bb_graphics.g_SetAlpha(m_activeNotifyBox.m_alphaTween.p_Value());
            // The backdrop reaches one pixel past each screen edge, and its opacity follows the
            // alpha tween.
            bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_.g_engine.m_Display.p_DeviceWidth(100)+2),(float)(bb_.g_engine.m_Display.p_DeviceHeight(100)+2));
            bb_graphics.g_PushMatrix();
            bb_.g_engine.m_Display.p_Translate(m_activeNotifyBox.m_xTranslate,m_activeNotifyBox.m_yTranslate);
            bb_graphics.g_Scale(m_activeNotifyBox.m_scaleTween.p_Value(),m_activeNotifyBox.m_scaleTween.p_Value());
            bb_graphics.g_SetAlpha(0.95f);
            bb_graphics.g_SetColor(5.0f,5.0f,25.0f);
            bb_myengine.g_FillRoundedRect(0.0f,0.0f,(float)m_activeNotifyBox.m_width,(float)m_activeNotifyBox.m_height,12.0f,8);
            bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
            bb_myengine.g_DrawRoundedRect(0.0f,0.0f,(float)m_activeNotifyBox.m_width,(float)m_activeNotifyBox.m_height,12.0f,8);
            bb_graphics.g_SetAlpha(1.0f);
            bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
            bb_.g_engine.m_BitmapText.p_SetFont(m_activeNotifyBox.m_font);
            // The box's width already includes the full padding, so this half-padding offset
            // centres the wrapped text horizontally inside the frame.
            bb_.g_engine.m_Display.p_Translate(m_padding/2,m_padding/2);
            m_activeNotifyBox.p_Render5();
            bb_graphics.g_PopMatrix();
            bb_graphics.g_SetAlpha(1.0f);
        }
    }
    final public c_NotifyMsgBoxClass p_GetNotifyMsgBox(String t_notifyBoxName) {
        return m_notifyMap.p_Get(t_notifyBoxName);
    }
    final public void p_Show(String t_notifyBoxName) {
        m_activeNotifyBox=p_GetNotifyMsgBox(t_notifyBoxName);
        // Each showing wraps from the width the box was made with; p_OnStart adds the padding.
        m_activeNotifyBox.m_width=m_activeNotifyBox.m_baseWidth;
        m_activeNotifyBox.p_OnStart();
        m_activeNotifyBox.p_Start();
    }
}
