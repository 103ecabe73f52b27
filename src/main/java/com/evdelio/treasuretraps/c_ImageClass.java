/*
 * Wraps one image that is drawn either whole or as an animation of equal cells. p_GrabFromAtlas
 * sets a plain image, while p_GrabFromAtlas2 marks it animated and precomputes each frame's source
 * offset in m_frameXSrc and m_frameYSrc. p_Render3 and p_Render4 choose whole-image or cell
 * drawing by m_isAnim; p_Render4 adds rotation and scale.
 */
package com.evdelio.treasuretraps;

class c_ImageClass{
	c_Image m_image;
	int m_frameCount;
	int m_frameHeight;
	int m_frameWidth;
	int m_frameStart;
	boolean m_frameMidHandle;
	boolean m_isAnim;
	int[] m_frameXSrc;
	int[] m_frameYSrc;
	c_ImageClass(){
		m_image=null;
		m_frameCount=0;
		m_frameHeight=0;
		m_frameWidth=0;
		m_frameStart=0;
		m_frameMidHandle=false;
		m_isAnim=false;
		m_frameXSrc=bb_std_lang.emptyIntArray;
		m_frameYSrc=bb_std_lang.emptyIntArray;
	}
	public final c_ImageClass m_ImageClass_new(){
		return this;
	}
	public final void p_GrabFromAtlas(c_Image t_image){
		m_image=t_image;
	}
	public final void p_GrabFromAtlas2(c_Image t_image,int t_frameCount,int t_frameWidth,int t_frameHeight,int t_startFrame,boolean t_frameMidHandle){
		this.m_image=t_image;
		this.m_frameCount=t_frameCount;
		this.m_frameHeight=t_frameHeight;
		this.m_frameWidth=t_frameWidth;
		this.m_frameStart=t_startFrame;
		this.m_frameMidHandle=t_frameMidHandle;
		this.m_isAnim=true;
		// Integer division drops partial cells, so a 100-pixel-wide image with 32-pixel frames
		// gives 3 across.
		int t_framesAcross=this.m_image.p_Width()/this.m_frameWidth;
		int t_framesDown=this.m_image.p_Height()/this.m_frameHeight;
		int t_possFrames=t_framesAcross*t_framesDown;
		// The cells before the start frame hold none of this animation's frames.
		if(t_possFrames-this.m_frameStart<this.m_frameCount){
			bb_std_lang.error("Anim frameCount too high!");
		}
		// record the source offset of every frame from the start frame on
		int t_f=0;
		// Cells are numbered row by row. With 3 across, 2 down and start 1, cell 1 becomes frame 0
		// at (32,0), cell 2 becomes frame 1 at (64,0) and cell 3 becomes frame 2 at (0,32).
		for(int t_y=0;t_y<t_framesDown;t_y=t_y+1){
			for(int t_x=0;t_x<t_framesAcross;t_x=t_x+1){
				if(t_f>=this.m_frameStart){
					// Each recorded cell grows both arrays by one before writing at t_f minus
					// m_frameStart.
					this.m_frameXSrc=(int[])bb_std_lang.resize(this.m_frameXSrc,bb_std_lang.length(this.m_frameXSrc)+1,int.class);
					this.m_frameXSrc[t_f-this.m_frameStart]=this.m_frameWidth*t_x;
					this.m_frameYSrc=(int[])bb_std_lang.resize(this.m_frameYSrc,bb_std_lang.length(this.m_frameYSrc)+1,int.class);
					this.m_frameYSrc[t_f-this.m_frameStart]=this.m_frameHeight*t_y;
				}
				t_f+=1;
			}
		}
	}
	public final void p_Render3(float t_x,float t_y,int t_frame){
		if(!this.m_isAnim){
			bb_graphics.g_DrawImage(this.m_image,t_x,t_y,0);
		}else{
			// Valid frames run from 0 to m_frameCount-1; the frame is checked before the offset
			// arrays are indexed.
			if(t_frame>=this.m_frameCount || t_frame<0){
				bb_std_lang.error("AnimFrame out of range, more than max specified or less than 0");
			}
			if(this.m_frameMidHandle){
				// The handle is set to the cell centre on every draw, with integer halves, so a
				// 33-pixel-wide frame gets 16.
				this.m_image.p_SetHandle((float)(this.m_frameWidth/2),(float)(this.m_frameHeight/2));
			}
			// Copies only the frame's rectangle from the shared image, placing its handle at (t_x,
			// t_y).
			bb_graphics.g_DrawImageRect(this.m_image,t_x,t_y,this.m_frameXSrc[t_frame],this.m_frameYSrc[t_frame],this.m_frameWidth,this.m_frameHeight,0);
		}
	}
	public final void p_Render4(int t_x,int t_y,float t_r,float t_sx,float t_sy,int t_frame){
		if(!this.m_isAnim){
			bb_graphics.g_DrawImage2(this.m_image,(float)t_x,(float)t_y,t_r,t_sx,t_sy,0);
		}else{
			// The same frame range check as p_Render3, applied before the rotated and scaled
			// rectangle draw.
			if(t_frame>=this.m_frameCount || t_frame<0){
				bb_std_lang.error("AnimFrame out of range, more than max specified or less than 0");
			}
			if(this.m_frameMidHandle){
				this.m_image.p_SetHandle((float)(this.m_frameWidth/2),(float)(this.m_frameHeight/2));
			}
			bb_graphics.g_DrawImageRect2(this.m_image,(float)t_x,(float)t_y,this.m_frameXSrc[t_frame],this.m_frameYSrc[t_frame],this.m_frameWidth,this.m_frameHeight,t_r,t_sx,t_sy,0);
		}
	}
}
