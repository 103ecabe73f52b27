package com.evdelio.treasuretraps;

/**
 * Walks a c_List6 from its first node to its head.
 */
class c_Enumerator6{
	c_List6 m__list=null;
	c_Node10 m__curr=null;
	public final c_Enumerator6 m_Enumerator_new(c_List6 t_list){
		this.m__list=t_list;
		this.m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return this.m__curr!=this.m__list.m__head;
	}
	public final c_SafeClass p_NextObject(){
		c_SafeClass t_data=this.m__curr.m__data;
		this.m__curr=this.m__curr.m__succ;
		return t_data;
	}
}
