package com.evdelio.treasuretraps;

/**
 * A value eased from m_from to m_to over m_duration milliseconds of bb_app.g_Millisecs time.
 * Yo-yo runs it back to m_from once at the end; looping starts it again (with yo-yo, forth and
 * back for ever).
 */
class c_TweenClass{
	static c_TweenEquationElastic m_Elastic;
	static c_TweenEquationCallLinear m_Linear;
	static c_TweenEquationCubic m_Cubic;
	static c_TweenEquationBounce m_Bounce;
	c_TweenEquationCall m_equation=null;
	float m_from=0.0f;
	float m_to=0.0f;
	float m_duration=0.0f;
	float m_value=0.0f;
	int m_startTime=0;
	boolean m_isActive=false;
	boolean m_looping=false;
	boolean m_yoyo=false;
	boolean m_goingBack=false;
	public final c_TweenClass m_TweenClass_new(c_TweenEquationCall t_equation,float t_from,float t_to,float t_duration){
		m_equation=t_equation;
		m_from=t_from;
		m_to=t_to;
		m_duration=t_duration;
		m_value=t_from;
		return this;
	}
	public final c_TweenClass m_TweenClass_new2(){
		return this;
	}
	public final void p_Start(){
		m_startTime=bb_app.g_Millisecs();
		m_goingBack=false;
		m_value=m_from;
		m_isActive=true;
	}
	public final void p_Update(){
		if(!m_isActive){
			return;
		}
		float t_time=(float)(bb_app.g_Millisecs()-m_startTime);
		if(t_time<m_duration){
			if(m_goingBack){
				m_value=m_equation.p_Call(t_time,m_to,m_from-m_to,m_duration);
			}else{
				m_value=m_equation.p_Call(t_time,m_from,m_to-m_from,m_duration);
			}
			return;
		}
		// The run has reached its end: turn back, start again or stop there.
		if(m_yoyo && !m_goingBack){
			m_startTime=bb_app.g_Millisecs();
			m_goingBack=true;
			m_value=m_to;
		}else if(m_looping){
			p_Start();
		}else{
			m_value=m_goingBack ? m_from : m_to;
			m_isActive=false;
		}
	}
	public final float p_Value(){
		return m_value;
	}
	public final void p_FastForward(){
		m_value=m_to;
		m_isActive=false;
	}
	public final void p_Rewind(){
		m_startTime=bb_app.g_Millisecs();
		m_goingBack=false;
		m_value=m_from;
	}
	public final void p_Stop(){
		m_isActive=false;
	}
	public final void p_SetValue(float t_from,float t_to){
		m_from=t_from;
		m_to=t_to;
	}
	public final void p_SetDuration(int t_duration){
		m_duration=(float)t_duration;
	}
	public final void p_SetEquation(c_TweenEquationCall t_equation){
		m_equation=t_equation;
	}
	public final void p_SetLooping(boolean t_looping){
		m_looping=t_looping;
	}
	public final void p_SetYoYo(boolean t_yoyo){
		m_yoyo=t_yoyo;
	}
}
