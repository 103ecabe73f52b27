/*
 * Animates a notification box. It pops open with an elastic scale tween and fades to 0.8 alpha,
 * then shrinks and fades out when finished. Call p_OnCreate before p_Start or p_Finish, because
 * the tweens and sizes are created there. p_UpdateDimensions widens the wrapped text so it fits
 * the height limit.
 */
package com.evdelio.treasuretraps;

class c_NotifyMsgBoxClass {
	c_BitmapFont m_font=null;
	c_TweenClass m_scaleTween=null;
	c_TweenClass m_alphaTween=null;
	int m_width=0;
	int m_baseWidth=0;
	int m_padding=0;
	int m_maxHeight=0;
	int m_x=0;
	int m_y=0;
	boolean m_closed=false;
	float m_xTranslate=0.0F;
	int m_height=0;
	float m_yTranslate=0.0F;
	public final c_NotifyMsgBoxClass m_NotifyMsgBoxClass_new(){
		return this;
	}
	public final void p_OnCreate(){
		m_font=bb_.g_fnt_Bold;
		// Both tweens are created with empty ranges, and p_Start and p_Finish set the real values
		// and durations.
		m_scaleTween=(new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Elastic.m_EaseOut,0.0F,0.0F,0));
		m_alphaTween=(new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear,0.0F,0.0F,0));
		// Division happens first, so a width of 1080 gives 10 times 60, which is 600 rather than
		// 648.
		m_width=bb_.g_engine.m_Display.p_DeviceWidth(100)/100*60;
		m_baseWidth=m_width;
		m_padding=c_NotifyMsgBoxMasterClass.m_padding;
		m_maxHeight=bb_.g_engine.m_Display.p_DeviceHeight(100)/100*70;
	}
	public void p_Init3(){
	}
	public void p_Update(){
	}
	public final void p_Finish(){
		// Fast-forwarding first ends any pop still running, and the box then shrinks from 1 to 0
		// and fades from 0.8 to 0 over 200 ms.
		m_scaleTween.p_SetEquation(c_TweenClass.m_Cubic.m_EaseIn);
		m_scaleTween.p_FastForward();
		m_scaleTween.p_SetValue(1.0F,0.0F);
		m_scaleTween.p_SetDuration(200);
		m_scaleTween.p_Start();
		m_alphaTween.p_FastForward();
		m_alphaTween.p_SetValue(0.8F,0.0F);
		m_alphaTween.p_SetDuration(200);
		m_alphaTween.p_Start();
		m_closed=true;
	}
	public void p_Render5(){
	}
	// Widens the wrapped text until it fits within the maximum height
	public final void p_UpdateDimensions(c_WordWrappedText t_wwText){
		// The height is taken once from the text as given, before any widening.
		m_height=bb_.g_engine.m_BitmapText.p_WTHeight(t_wwText)+m_padding;
		while(bb_.g_engine.m_BitmapText.p_WTHeight(t_wwText)>m_maxHeight){
			// Each pass widens the text by 10 pixels until it wraps to no more than m_maxHeight,
			// and the box width follows the text width plus padding.
			bb_.g_engine.m_BitmapText.p_WTSetWidth(t_wwText,bb_.g_engine.m_BitmapText.p_WTWidth(t_wwText)+10);
			m_width=bb_.g_engine.m_BitmapText.p_WTWidth(t_wwText)+m_padding;
		}
	}
	public void p_OnStart(){
	}
	public final void p_Start(){
		// Fast-forwarding, then rewinding, stops any closing animation and restarts the elastic
		// pop from 0 to 1 over 1000 ms.
		m_scaleTween.p_FastForward();
		m_scaleTween.p_SetEquation(c_TweenClass.m_Elastic.m_EaseOut);
		m_scaleTween.p_SetValue(0.0F,1.0F);
		m_scaleTween.p_SetDuration(1000);
		m_scaleTween.p_Rewind();
		m_scaleTween.p_Start();
		m_alphaTween.p_SetValue(0.0F,0.8F);
		m_alphaTween.p_SetDuration(200);
		m_alphaTween.p_Start();
		m_closed=false;
		bb_.g_sfx_Notification.p_Play();
	}
}
