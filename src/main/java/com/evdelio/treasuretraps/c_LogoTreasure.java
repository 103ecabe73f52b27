/*
 * Animates one treasure piece that falls around the menu logo area. While dormant it waits for a
 * timer, then it spawns at a random point with random gravity, spin and frame. It bounces once at
 * half speed, sinks off screen and goes dormant again. A touch inside its 96-pixel box reverses
 * its vertical speed.
 */
package com.evdelio.treasuretraps;

class c_LogoTreasure {
	/**
	 * Time in ms from bb_app.g_Millisecs after which a dormant piece respawns.
	 */
	int m_DelayTimer=0;
	boolean m_live=false;
	int m_sx=0;
	int m_sy=0;
	int m_w=0;
	int m_h=0;
	c_TweenClass m_fadetween=null;
	float m_x=0.0F;
	float m_y=0.0F;
	float m_yspeed=1.0F;
	float m_gravity=0.0F;
	float m_drift=0.0F;
	float m_xspeed=0.0F;
	int m_rot=0;
	int m_rotspeed=0;
	int m_index=0;
	boolean m_bounced=false;
	c_ImageClass m_img=bb_.g_img_Treasure;
	public final void p_ResetTimer(int t_mode){
		if(t_mode==0){
			// Mode 0, used after a piece leaves the screen, waits 5 to 12 seconds. Any other mode
			// waits 1 to 7 seconds.
			m_DelayTimer=(int)(bb_app.g_Millisecs()+bb_random.g_Rnd2(5000.0F,12000.0F));
			m_live=false;
		}else{
			m_DelayTimer=(int)(bb_app.g_Millisecs()+bb_random.g_Rnd2(1000.0F,7000.0F));
			m_live=false;
		}
	}
	public final c_LogoTreasure m_LogoTreasure_new(){
		// The spawn area is taken from the static logo position, skipping 48 pixels on the left.
		m_sx=c_menu_screen.m_logo_x+48;
		m_sy=c_menu_screen.m_logo_y;
		m_w=bb_.g_img_logo.m_image.p_Width()-48;
		m_h=bb_.g_img_logo.m_image.p_Height();
		m_fadetween=(new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear,0.0F,1.0F,500));
		m_DelayTimer=(int)(bb_app.g_Millisecs()+bb_random.g_Rnd2(1000.0F,5000.0F));
		return this;
	}
	public final void p_Reset2(int t_x,int t_y){
		// The x value is drawn between m_sx and m_w, and y between the lower half start and m_h.
		// The parameters are ignored.
		m_x=bb_random.g_Rnd2((float)m_sx,(float)m_w);
		m_y=bb_random.g_Rnd2((float)(m_sy+m_h/2),(float)m_h);
		m_live=true;
		m_yspeed=1.0F;
		m_gravity=bb_random.g_Rnd2(0.25F,1.0F);
		m_drift=0.0F;
		m_xspeed=0.0F;
		m_rot=0;
		m_rotspeed=(int)bb_random.g_Rnd2(2.0F,5.0F);
		// The random value is truncated to a whole number and used as the image frame index.
		m_index=(int)bb_random.g_Rnd2(0.0F,9.0F);
		m_bounced=false;
		m_fadetween.p_Start();
	}
	public final void p_Update(){
		if(!m_live){
			if(bb_app.g_Millisecs()>m_DelayTimer){
				p_Reset2(0,0);
			}
		}else{
			// Touching the treasure flips its vertical direction
			if(bb_.g_engine.m_Display.p_TouchX(0)>m_x && bb_.g_engine.m_Display.p_TouchX(0)<m_x+96.0F && bb_.g_engine.m_Display.p_TouchY(0)>m_y && bb_.g_engine.m_Display.p_TouchY(0)<m_y+96.0F && bb_input.g_TouchHit(0)!=0){
				m_yspeed=-m_yspeed;
			}
			// Gravity is added to the speed every update, so the fall speeds up until the bounce.
			m_yspeed+=m_gravity;
			m_y+=m_yspeed;
			m_x+=m_drift;
			m_rot+=m_rotspeed;
			m_fadetween.p_Update();
			if(!m_bounced){
				if(m_y>700-bb_.g_CONFIG_AD_BANNER_HEIGHT){
					m_bounced=true;
					// The first time y passes 700 minus the banner height, the speed reverses at
					// half size, so 12 becomes -6, and a sideways drift begins.
					m_yspeed=-(m_yspeed/2.0F);
					m_drift=bb_random.g_Rnd2(-3.5F,3.5F);
				}
			}else{
				if(m_y>800-bb_.g_CONFIG_AD_BANNER_HEIGHT){
					// After bouncing, passing 800 minus the banner height sends the piece dormant
					// with the long delay.
					p_ResetTimer(0);
				}
			}
		}
	}
	public final void p_Render5(){
		if(m_live){
			// The piece fades in over 500 ms from its spawn.
			bb_graphics.g_SetAlpha(m_fadetween.p_Value());
			bb_.g_engine.m_Image.p_Render2(m_img,m_x,m_y,(float)m_rot,1.0F,1.0F,m_index);
		}
	}
}
