package com.evdelio.treasuretraps;

class c_TweenEquationBounce{
	c_TweenEquationCall m_EaseOut=null;
	public final c_TweenEquationBounce m_TweenEquationBounce_new(){
		// Falls to the end value and bounces on it three times, each bounce lower.
		m_EaseOut=new c_TweenEquationCall(){
			public float p_Call(float t,float b,float c,float d){
				t=t/d;
				if(t<1.0f/2.75f){
					return c*(7.5625f*t*t)+b;
				}else if(t<2.0f/2.75f){
					t=t-1.5f/2.75f;
					return c*(7.5625f*t*t+0.75f)+b;
				}else if(t<2.5f/2.75f){
					t=t-2.25f/2.75f;
					return c*(7.5625f*t*t+0.9375f)+b;
				}
				t=t-2.625f/2.75f;
				return c*(7.5625f*t*t+0.984375f)+b;
			}
		};
		return this;
	}
}
