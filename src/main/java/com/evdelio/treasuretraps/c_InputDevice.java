package com.evdelio.treasuretraps;

/**
 * Keeps the key and touch state that the host's events report. A hit counts the presses since
 * the last frame: presses are queued as they arrive and become the frame's hits when its update
 * begins. Event codes: key down 1, up 2; touch down 7, up 8, move 9.
 */
class c_InputDevice{
	boolean[] m__keyDown=new boolean[512];
	int[] m__keyHit=new int[512];
	int[] m__keyHitQueue=new int[512];
	boolean[] m__touchDown=new boolean[32];
	int[] m__touchHit=new int[32];
	int[] m__touchHitQueue=new int[32];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final void p_BeginUpdate(){
		System.arraycopy(m__keyHitQueue,0,m__keyHit,0,512);
		System.arraycopy(m__touchHitQueue,0,m__touchHit,0,32);
		java.util.Arrays.fill(m__keyHitQueue,0);
		java.util.Arrays.fill(m__touchHitQueue,0);
	}
	public final void p_EndUpdate(){
		java.util.Arrays.fill(m__keyHit,0);
		java.util.Arrays.fill(m__touchHit,0);
	}
	public final void p_KeyEvent(int t_event,int t_data){
		if(t_event==1){
			if(!m__keyDown[t_data]){
				m__keyDown[t_data]=true;
				m__keyHitQueue[t_data]+=1;
			}
		}else if(t_event==2){
			m__keyDown[t_data]=false;
		}
	}
	/**
	 * The last position stays after the finger lifts.
	 */
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		if(t_event==7){
			if(!m__touchDown[t_data]){
				m__touchDown[t_data]=true;
				m__touchHitQueue[t_data]+=1;
			}
		}else if(t_event==8){
			m__touchDown[t_data]=false;
		}
	}
	/**
	 * The mouse acts as the first finger.
	 */
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
		p_TouchEvent(t_event,0,t_x,t_y);
	}
	/**
	 * The game reads no motion sensors.
	 */
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
	}
	public final int p_KeyHit(int t_key){
		return m__keyHit[t_key];
	}
	public final int p_TouchDown(int t_index){
		return m__touchDown[t_index] ? 1 : 0;
	}
	public final int p_TouchHit(int t_index){
		return m__touchHit[t_index];
	}
}
