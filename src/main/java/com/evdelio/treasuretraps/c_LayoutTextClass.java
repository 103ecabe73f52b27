/*
 * Lays out a word-wrapped text inside the dungeon area and animates it in: a delay tween runs
 * first, then a scale tween grows it from 0 to 1 with an elastic ease-out. p_Set6 must run before
 * p_Update or p_Render5, because it creates both tweens. In m_state, 1 starts the delay, 2 waits
 * for it to end, 3 starts the scale, and 5 switches the scale to run from 1 to 0 with zero
 * duration. States 0 and 4 only wait, so nothing here moves the state out of them.
 */
package com.evdelio.treasuretraps;

class c_LayoutTextClass{
	boolean m_isLeft;
	c_TweenClass m_delayTween;
	c_TweenClass m_scaleTween;
	int m_width;
	String m_txt;
	int m_x;
	int m_y;
	int m_fontSize;
	c_BitmapFont m_font;
	c_WordWrappedText m_wrappedText;
	int m_height;
	int m_state;
	int m_transX;
	int m_transY;
	c_LayoutTextClass(){
		m_isLeft=false;
		m_delayTween=null;
		m_scaleTween=null;
		m_width=0;
		m_txt="";
		m_x=0;
		m_y=0;
		m_fontSize=0;
		m_font=null;
		m_wrappedText=null;
		m_height=0;
		m_state=0;
		m_transX=0;
		m_transY=0;
	}
	public final c_LayoutTextClass m_LayoutTextClass_new(){
		return this;
	}
	public final int p_Set6(String t_txt,int t_x,int t_y,int t_delay,boolean t_isLeft){
		this.m_isLeft=t_isLeft;
		// The delay lasts t_delay * 500 in the same units as the scale tween's 1000, e.g. a delay
		// of 2 gives 1000.
		this.m_delayTween=(new c_TweenClass()).m_TweenClass_new(c_TweenClass.m_Linear,.0f,1.0f,t_delay*500);
		this.m_scaleTween=(new c_TweenClass()).m_TweenClass_new(c_TweenClass.m_Elastic.m_EaseOut,.0f,1.0f,1000);
		int t_padding=24;
		// The text box is the dungeon area width less 24 pixels.
		this.m_width=bb_.g_DUNGEON_AREA_WIDTH-t_padding;
		this.m_txt=t_txt;
		this.m_x=bb_.g_LEFT_OF_DUNGEON_AREA+t_x;
		this.m_y=bb_.g_TOP_OF_DUNGEON_AREA+t_y;
		this.m_fontSize=(int)(bb_.g_engine.p_dp(27.0f));
		this.m_font=bb_.g_fnt_Bold;
		// The shared BitmapText font and height are set here, before the text width is measured
		// and before the wrapped text is built.
		bb_.g_engine.m_BitmapText.p_SetFont(this.m_font);
		bb_.g_engine.m_BitmapText.p_SetFontHeight(this.m_fontSize);
		// Right-side text is pushed right so its end meets the box edge, then moved a further 36.
		// With width 300 and a 200-wide text, x gains 100 + 36. Left-side text moves left by 6.
		if(!t_isLeft){
			if(bb_.g_engine.m_BitmapText.p_GetTxtWidth2(t_txt)<this.m_width){
				this.m_x=this.m_x+this.m_width-bb_.g_engine.m_BitmapText.p_GetTxtWidth2(t_txt);
			}
			this.m_x=(int)(this.m_x+t_padding*1.5f);
		}else{
			this.m_x=(int)(this.m_x-t_padding*0.25f);
		}
		this.m_wrappedText=bb_.g_engine.m_BitmapText.p_WTSet(t_txt,this.m_width,this.m_font,this.m_fontSize);
		this.m_height=bb_.g_engine.m_BitmapText.p_WTHeight(this.m_wrappedText);
		return 0;
	}
	public final void p_Update(){
		// Both tweens advance on every call, whatever the state.
		this.m_scaleTween.p_Update();
		this.m_delayTween.p_Update();
		if(this.m_state==0){
		}else if(this.m_state==1){
			this.m_delayTween.p_Start();
			this.m_state=2;
		}else if(this.m_state==2){
			if(!this.m_delayTween.m_isActive){
				this.m_state=3;
			}
		}else if(this.m_state==3){
			this.m_scaleTween.p_Start();
			this.m_state=4;
		}else if(this.m_state==4){
		}else if(this.m_state==5){
			this.m_scaleTween.p_SetValue(1.0f,0.0f);
			this.m_scaleTween.p_SetDuration(0);
			this.m_scaleTween.p_Start();
			this.m_state=6;
		}
	}
	public final void p_Render5(){
		// The font is set again because BitmapText is shared and may have changed since p_Set6.
		bb_.g_engine.m_BitmapText.p_SetFont(this.m_font);
		bb_.g_engine.m_BitmapText.p_SetFontHeight(this.m_fontSize);
		// The box scales about its centre: transX = x + w/2 - s*w/2. With w=300 and s=0.5 this is
		// x+75, s=1 gives x, and s=0 gives the centre.
		this.m_transX=(int)(this.m_x+this.m_width/2-this.m_scaleTween.p_Value()*(this.m_width/2));
		this.m_transY=(int)(this.m_y+this.m_height/2-this.m_scaleTween.p_Value()*(this.m_height/2));
		bb_graphics.g_PushMatrix();
		bb_.g_engine.m_Display.p_Translate((float)(this.m_transX),(float)(this.m_transY));
		bb_graphics.g_Scale(this.m_scaleTween.p_Value(),this.m_scaleTween.p_Value());
		bb_.g_engine.m_BitmapText.p_WTDrawText(this.m_wrappedText,0,0);
		if(this.m_isLeft){
			bb_.g_engine.m_Image.p_Render(bb_.g_img_arrow2,0.0f,0.0f,0);
		}else{
			// Single-line text gets the arrow right after its measured width; wrapped text gets it
			// at the box width.
			if(bb_.g_engine.m_BitmapText.p_WTLines(this.m_wrappedText)==1){
				bb_.g_engine.m_Image.p_Render(bb_.g_img_arrow,(float)(bb_.g_engine.m_BitmapText.p_GetTxtWidth2(this.m_txt)),0.0f,0);
			}else{
				bb_.g_engine.m_Image.p_Render(bb_.g_img_arrow,(float)(this.m_width),0.0f,0);
			}
		}
		bb_graphics.g_PopMatrix();
	}
}
