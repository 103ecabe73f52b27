/*
 * Builds the game-over message when the box starts and records a new best score for the current
 * world size. The best for a 7, 9 or 11 world is compared with the stage value minus one. An
 * improvement is saved together with a cleared continue slot. The localized text is then wrapped
 * to the base width.
 */
package com.evdelio.treasuretraps;

class c_Notify_GameOver extends c_NotifyMsgBoxClass{
    c_WordWrappedText m_textBody=null;
    public final c_Notify_GameOver m_Notify_GameOver_new() {
        super.m_NotifyMsgBoxClass_new();
        return this;
    }
    @Override
    final public void p_Init3() {
    }
    @Override
    final public void p_Render5() {
        // Drawing is skipped while the box height is under 10.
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
        int t_currentScore=bb_.g_thisDungeon.m_stageCurrentValue;
        int t_previousBest=0;
        // Any other world size leaves the previous best at 0.
        if(bb_.g_thisDungeon.m_worldSize==7) {
            t_previousBest=bb_.g_CONFIG_BEST7X7;
        }else{
            if(bb_.g_thisDungeon.m_worldSize==9) {
                t_previousBest=bb_.g_CONFIG_BEST9X9;
            }else{
                if(bb_.g_thisDungeon.m_worldSize==11) {
                    t_previousBest=bb_.g_CONFIG_BEST11X11;
                }
            }
        }
        // The stored best is one less than the current value, the same number the text shows. For
        // example, 5 against a best of 3 stores 4, and reaching 5 again is the same score.
        if(t_currentScore-1>t_previousBest) {
            // For an unlisted world size no best is written, but the continue flag is still
            // cleared and saved below.
            if(bb_.g_thisDungeon.m_worldSize==7) {
                bb_.g_CONFIG_BEST7X7=t_currentScore-1;
            }else{
                if(bb_.g_thisDungeon.m_worldSize==9) {
                    bb_.g_CONFIG_BEST9X9=t_currentScore-1;
                }else{
                    if(bb_.g_thisDungeon.m_worldSize==11) {
                        bb_.g_CONFIG_BEST11X11=t_currentScore-1;
                    }
                }
            }
            // Beating the best clears the saved continue point before the configuration is
            // written.
            bb_.g_CONFIG_CONTINUE_AVALIABLE=0;
            c_project.m_SaveConfig();
        }
        String t_txt="";
        // Checked first, so a value of 1 with no stored best wins over the same-score message.
        if(t_currentScore==1 && t_previousBest==0) {
            t_txt=bb_.g_language.p_Get("gameover_noscore_p1")+bb_.g_language.p_Get("gameover_noscore_p2");
        }else{
            if(t_currentScore-1>t_previousBest) {
                // English and French use the same two-part format ending with a full stop, while
                // German adds a third string. Any other language leaves the text empty.
                if(bb_.g_language.m_lang==bb_.g_language.m_EN) {
                    t_txt=bb_.g_language.p_Get("gameover_hiscore_p1")+" "+String.valueOf(t_currentScore-1)+" "+bb_.g_language.p_Get("gameover_hiscore_p2")+" "+String.valueOf(t_previousBest)+".";
                }else{
                    if(bb_.g_language.m_lang==bb_.g_language.m_DE) {
                        t_txt=bb_.g_language.p_Get("gameover_hiscore_p1")+" "+String.valueOf(t_currentScore-1)+" "+bb_.g_language.p_Get("gameover_hiscore_p2")+" "+String.valueOf(t_previousBest)+" "+bb_.g_language.p_Get("gameover_hiscore_p3");
                    }else{
                        if(bb_.g_language.m_lang==bb_.g_language.m_FR) {
                            t_txt=bb_.g_language.p_Get("gameover_hiscore_p1")+" "+String.valueOf(t_currentScore-1)+" "+bb_.g_language.p_Get("gameover_hiscore_p2")+" "+String.valueOf(t_previousBest)+".";
                        }
                    }
                }
            }else{
                // For example, a stage value of 4 against a best of 5 lands here, and the text
                // shows 3 and 5.
                if(t_currentScore-1<=t_previousBest) {
                    if(bb_.g_language.m_lang==bb_.g_language.m_EN) {
                        t_txt=bb_.g_language.p_Get("gameover_samescore_p1")+" "+String.valueOf(t_currentScore-1)+" "+bb_.g_language.p_Get("gameover_samescore_p2")+" "+String.valueOf(t_previousBest)+".";
                    }else{
                        if(bb_.g_language.m_lang==bb_.g_language.m_DE) {
                            t_txt=bb_.g_language.p_Get("gameover_samescore_p1")+" "+String.valueOf(t_currentScore-1)+" "+bb_.g_language.p_Get("gameover_samescore_p2")+" "+String.valueOf(t_previousBest)+" "+bb_.g_language.p_Get("gameover_samescore_p3");
                        }else{
                            if(bb_.g_language.m_lang==bb_.g_language.m_FR) {
                                t_txt=bb_.g_language.p_Get("gameover_samescore_p1")+" "+String.valueOf(t_currentScore-1)+" "+bb_.g_language.p_Get("gameover_samescore_p2")+" "+String.valueOf(t_previousBest)+".";
                            }
                        }
                    }
                }
            }
        }
        // The text is wrapped to the unpadded width, and the padding is added afterwards.
        m_textBody=bb_.g_engine.m_BitmapText.p_WTSet(t_txt,m_width,m_font,bb_.g_TEXT_LARGE);
        m_width+=m_padding;
    }
}
