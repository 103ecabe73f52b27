/*
 * Keeps c_TxtInterval records of start and end offsets in a c_List2, appended in call order.
 * p_Clear empties the list and resets m_count to zero.
 */
package com.evdelio.treasuretraps;

class c_IntervalsList{
	c_List2 m_contents;
	int m_count;
	c_IntervalsList(){
		m_contents=(new c_List2()).m_List_new();
		m_count=0;
	}
	public final c_IntervalsList m_IntervalsList_new(){
		return this;
	}
	public final int p_Clear(){
		this.m_contents.p_Clear();
		this.m_count=0;
		return 0;
	}
	public final int p_AddInterval(int t_vStart,int t_vEnd){
		c_TxtInterval t_NewInterval=new c_TxtInterval().m_TxtInterval_new();
		// Offsets are stored as given, with no ordering or range check between start and end.
		t_NewInterval.m_InitOffset=t_vStart;
		t_NewInterval.m_EndOffset=t_vEnd;
		this.m_contents.p_AddLast2(t_NewInterval);
		return 0;
	}
}
