/*
 * Shows the localized alert explanation in a notification box. p_OnStart wraps the text to the
 * box's base width and then widens the box by the padding, and p_Update resizes the box from the
 * wrapped text each frame.
 */
package com.evdelio.treasuretraps;

class c_Notify_AlertLevel extends c_NotifyMsgBoxClass{
    c_WordWrappedText m_textBody=null;
    String m_txt="";
    public final c_Notify_AlertLevel m_Notify_AlertLevel_new() {
        super.m_NotifyMsgBoxClass_new();
        return this;
    }
    @Override
    final public void p_Init3() {
    } 
    @Override
    final public void p_Render5() {
        // The text is drawn at every height, with no minimum-height check.
        bb_.g_engine.m_BitmapText.p_WTDrawText(m_textBody,0,0);
    }
    @Override
    final public void p_Update() {
        p_UpdateDimensions(m_textBody);
    }
    @Override
    final public void p_OnStart() {
        m_txt=bb_.g_language.p_Get("alert_explaination_body");
        m_textBody=bb_.g_engine.m_BitmapText.p_WTSet(m_txt,m_width,m_font,bb_.g_TEXT_LARGE);
        m_width+=m_padding;
    }
}
