/*
 * Three cubic easings, each an anonymous c_TweenEquationCall made once by the constructor: ease-in
 * starts slow and speeds up, ease-out starts fast and slows down.
 */
package com.evdelio.treasuretraps;

class c_TweenEquationCubic{
	c_TweenEquationCall m_EaseIn=null;
	c_TweenEquationCall m_EaseOut=null;
	c_TweenEquationCall m_EaseInOut=null;
	public final c_TweenEquationCubic m_TweenEquationCubic_new(){
		m_EaseIn=new c_TweenEquationCall(){
			public float p_Call(float t,float b,float c,float d){
				t=t/d;
				return c*t*t*t+b;
			}
		};
		m_EaseOut=new c_TweenEquationCall(){
			public float p_Call(float t,float b,float c,float d){
				// Shifting t/d down by one makes t=d land on 0, so the result is c*(0+1)+b, the
				// end value exactly.
				t=t/d-1.0f;
				return c*(t*t*t+1.0f)+b;
			}
		};
		// Eases in over the first half and out over the second.
		m_EaseInOut=new c_TweenEquationCall(){
			public float p_Call(float t,float b,float c,float d){
				t=t/(d/2.0f);
				if(t<1.0f){
					return c/2.0f*t*t*t+b;
				}
				t=t-2.0f;
				return c/2.0f*(t*t*t+2.0f)+b;
			}
		};
		return this;
	}
}
