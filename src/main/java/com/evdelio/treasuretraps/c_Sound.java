/*
 * Holds one gxtkSample given to m_Sound_new; the plain constructor leaves it null.
 */
package com.evdelio.treasuretraps;

class c_Sound
{
	gxtkSample m_sample;
	public final c_Sound m_Sound_new( gxtkSample s )
	{
		m_sample=s;
		return this;
	}
	c_Sound(){
		m_sample = null;
	}
	
	public final c_Sound m_Sound_new2(){
		return this;
	}
}
