package com.evdelio.treasuretraps;

/**
 * An easing: the value at time t of a change from b by c over duration d.
 */
abstract class c_TweenEquationCall{
	public abstract float p_Call(float t,float b,float c,float d);
}
