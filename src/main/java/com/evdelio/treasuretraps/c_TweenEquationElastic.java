package com.evdelio.treasuretraps;

class c_TweenEquationElastic{
	c_TweenEquationCall m_EaseOut=null;
	public final c_TweenEquationElastic m_TweenEquationElastic_new(){
		// Overshoots and swings back to the end value, in a wave that dies away by a period of
		// 0.3 of the duration.
		m_EaseOut=new c_TweenEquationCall(){
			public float p_Call(float t,float b,float c,float d){
				t=t/d;
				float t_p=d*0.3f;
				float t_s=t_p/4.0f;
				return c*(float)Math.pow(2.0,-10.0*t)*(float)Math.sin((t*d-t_s)*(2.0*Math.PI)/t_p)+c+b;
			}
		};
		return this;
	}
}
