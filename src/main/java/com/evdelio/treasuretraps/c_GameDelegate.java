/*
 * Bridges the host's lifecycle and input callbacks to the app object bb_app.g__app. StartGame must
 * run first, because it creates the graphics, audio and input devices and registers them globally
 * before p_OnCreate, and every other method dereferences those fields. Each update runs between
 * the input device's begin and end calls, and each render runs between the graphics device's
 * render calls.
 */
package com.evdelio.treasuretraps;

class c_GameDelegate extends BBGameDelegate{
	
	gxtkGraphics m__graphics;
	gxtkAudio m__audio;
	c_InputDevice m__input;
	
	c_GameDelegate(){
		super();
		m__graphics=null;
		m__audio=null;
		m__input=null;
	}
	
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}

	public final void StartGame(){
		this.m__graphics=new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(this.m__graphics);
		bb_graphics.g_SetFont(null,32);
		this.m__audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(this.m__audio);
		this.m__input=new c_InputDevice().m_InputDevice_new();
		bb_input.g_SetInputDevice(this.m__input);
		bb_app.g__app.p_OnCreate();
	}
	
	public final void SuspendGame(){
		// The app is suspended before the audio device; ResumeGame reverses the order, restoring
		// audio before p_OnResume.
		bb_app.g__app.p_OnSuspend();
		this.m__audio.Suspend();
	}
	
	public final void ResumeGame(){
		this.m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	
	public final void UpdateGame(){
		this.m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		this.m__input.p_EndUpdate();
	}
	
	public final void RenderGame(){
		// A nonzero mode wraps the callback in bb_graphics' frame setup, and mode 2 calls
		// p_OnLoading instead of p_OnRender. Mode 0 still calls p_OnRender, but without
		// g_BeginRender and g_EndRender.
		int mode=this.m__graphics.BeginRender();
		if((mode)!=0){
			bb_graphics.g_BeginRender();
		}
		if(mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if((mode)!=0){
			bb_graphics.g_EndRender();
		}
		this.m__graphics.EndRender();
	}
	
	public final void KeyEvent(int event,int data){
		// Every key event reaches the input device first; event 1 with data 432 or 416 then also
		// triggers p_OnClose or p_OnBack.
		this.m__input.p_KeyEvent(event,data);
		if(event==1){
			if(data==432){
				bb_app.g__app.p_OnClose();
			}else if(data==416){
				bb_app.g__app.p_OnBack();
			}
		}
	}
	
	public final void MouseEvent(int event,int data,float x,float y){
		this.m__input.p_MouseEvent(event,data,x,y);
	}
	
	public final void TouchEvent(int event,int data,float x,float y){
		this.m__input.p_TouchEvent(event,data,x,y);
	}
	
	public final void MotionEvent(int event,int data,float x,float y,float z){
		this.m__input.p_MotionEvent(event,data,x,y,z);
	}
	
	public final void DiscardGraphics(){
		this.m__graphics.DiscardGraphics();
	}
}
