/*
 * Shows the localized lives explanation in a notification box. When it starts, the text is wrapped
 * to the base width and the box is widened by the padding. Each frame, the box size is updated
 * from the wrapped text, and the text is drawn only once the height reaches 10.
 */
package com.evdelio.treasuretraps;

class c_Notify_Lives extends c_NotifyMsgBoxClass{
    c_WordWrappedText m_textBody=null;
    String m_txt="";
    public final c_Notify_Lives m_Notify_Lives_new() {
        super.m_NotifyMsgBoxClass_new();
        return this;
    }
    @Override
    final public void p_Init3() {
    } 
    @Override
    final public void p_Render5() {
        if(m_height>=10) {
            bb_.g_engine.m_BitmapText.p_WTDrawText(m_textBody,0,0);
        }
    }
    @Override
    final public void p_Update() {
        p_UpdateDimensions(m_textBody);
    }
    @Override
    final public void p_OnStart() {
        m_txt=bb_.g_language.p_Get("lives_explaination_body");
        m_textBody=bb_.g_engine.m_BitmapText.p_WTSet(m_txt,m_width,m_font,bb_.g_TEXT_LARGE);
        m_width+=m_padding;
    }
}
