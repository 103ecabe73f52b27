/*
 * Linear easing: an equal share of the change c per unit of time, so t=d gives b+c.
 */
package com.evdelio.treasuretraps;

class c_TweenEquationCallLinear extends c_TweenEquationCall{
	public final c_TweenEquationCallLinear m_TweenEquationCallLinear_new(){
		return this;
	}
	@Override
	public final float p_Call(float t,float b,float c,float d){
		return c*t/d+b;
	}
}
