package com.evdelio.treasuretraps;

/**
 * One wrapped row of a text line: the characters from m_InitOffset up to, not including,
 * m_EndOffset.
 */
class c_TxtInterval{
	int m_InitOffset=0;
	int m_EndOffset=0;
	public final c_TxtInterval m_TxtInterval_new(){
		return this;
	}
}
