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
	 * The region at (p_x, p_y) of the surface, cut into p_nframes frames of p_w by p_h.
	 */
	public final c_Image p_Init(gxtkSurface p_surface,int p_x,int p_y,int p_w,int p_h,int p_nframes,int p_flags){
		this.m_surface=p_surface;
		this.m_width=p_w;
		this.m_height=p_h;
		this.m_frames=new c_Frame[p_nframes];
		for(int t_i=0;t_i<p_nframes;t_i=t_i+1){
			this.m_frames[t_i]=new c_Frame().m_Frame_new(p_x+t_i*p_w,p_y);
		}
		if((p_flags&1)!=0){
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
	public final int p_SetHandle(float p_tx,float p_ty){
		this.m_tx=p_tx;
		this.m_ty=p_ty;
		return 0;
	}
	/**
	 * A sub-image of the same surface, measured from this image's first frame.
	 */
	public final c_Image p_GrabImage(int p_x,int p_y,int p_width,int p_height,int p_nframes,int p_flags){
		return new c_Image().m_Image_new().p_Init(this.m_surface,this.m_frames[0].m_x+p_x,this.m_frames[0].m_y+p_y,p_width,p_height,p_nframes,p_flags);
	}
}
