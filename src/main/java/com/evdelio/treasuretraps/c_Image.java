package com.evdelio.treasuretraps;

/**
 * An image over one device surface: frames laid side by side from its corner, and a handle that
 * drawing positions refer to. Flag 1 puts the handle at the middle.
 */
class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface;
	int m_width;
	int m_height;
	c_Frame[] m_frames;
	float m_tx;
	float m_ty;
	c_Image(){
		m_surface=null;
		m_width=0;
		m_height=0;
		m_frames=new c_Frame[0];
		m_tx=.0f;
		m_ty=.0f;
	}
	public final c_Image m_Image_new(){
		return this;
	}
	/**
	 * The region at (t_x, t_y) of the surface, cut into t_nframes frames of t_w by t_h.
	 */
	public final c_Image p_Init(gxtkSurface t_surface,int t_x,int t_y,int t_w,int t_h,int t_nframes,int t_flags){
		this.m_surface=t_surface;
		this.m_width=t_w;
		this.m_height=t_h;
		this.m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			this.m_frames[t_i]=new c_Frame().m_Frame_new(t_x+t_i*t_w,t_y);
		}
		if((t_flags&1)!=0){
			p_SetHandle((float)(this.m_width/2),(float)(this.m_height/2));
		}
		return this;
	}
	public final int p_Width(){
		return this.m_width;
	}
	public final int p_Height(){
		return this.m_height;
	}
	public final int p_SetHandle(float t_tx,float t_ty){
		this.m_tx=t_tx;
		this.m_ty=t_ty;
		return 0;
	}
	/**
	 * A sub-image of the same surface, measured from this image's first frame.
	 */
	public final c_Image p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_nframes,int t_flags){
		return new c_Image().m_Image_new().p_Init(this.m_surface,this.m_frames[0].m_x+t_x,this.m_frames[0].m_y+t_y,t_width,t_height,t_nframes,t_flags);
	}
}
