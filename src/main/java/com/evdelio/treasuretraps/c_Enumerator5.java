package com.evdelio.treasuretraps;

/**
 * Walks a c_List5 from its first node to its head.
 */
class c_Enumerator5{
	c_List5 m__list=null;
	c_Node9 m__curr=null;
	public final c_Enumerator5 m_Enumerator_new(c_List5 t_list){
		this.m__list=t_list;
		this.m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return this.m__curr!=this.m__list.m__head;
	}
	public final c_FloorClass p_NextObject(){
		c_FloorClass t_data=this.m__curr.m__data;
		this.m__curr=this.m__curr.m__succ;
		return t_data;
	}
}
