/*
 * Shows the localized stage-won message. Every time it starts, it also records a continue point
 * and saves the configuration. The box sizing and drawing match the other notifications: the text
 * is wrapped first, the padding is added, and the text is drawn only once the height reaches 10.
 */
package com.evdelio.treasuretraps;

class c_Notify_StageWon extends c_NotifyMsgBoxClass{
    c_WordWrappedText m_textBody=null;
    String m_txt="";
    public final c_Notify_StageWon m_Notify_StageWon_new() {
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
        m_txt=bb_.g_language.p_Get("stage_beat");
        m_textBody=bb_.g_engine.m_BitmapText.p_WTSet(m_txt,m_width,m_font,bb_.g_TEXT_LARGE);
        m_width+=m_padding;
        // The continue point stores the dungeon's current stage value, world, world size and
        // player lives, and the flag marks it as usable.
        bb_.g_CONFIG_CONTINUE_AVALIABLE=1;
        bb_.g_CONFIG_CONTINUE_STAGE=bb_.g_thisDungeon.m_stageCurrentValue;
        bb_.g_CONFIG_CONTINUE_WORLD=bb_.g_thisDungeon.m_world;
        bb_.g_CONFIG_CONTINUE_WORLDSIZE=bb_.g_thisDungeon.m_worldSize;
        bb_.g_CONFIG_CONTINUE_LIVES=bb_.g_thisDungeon.m_player.m_lives;
        c_project.m_SaveConfig();
    }
}
