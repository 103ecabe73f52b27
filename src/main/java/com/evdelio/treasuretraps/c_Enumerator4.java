package com.evdelio.treasuretraps;

/**
 * Walks a c_List4 from its first node to its head.
 */
class c_Enumerator4{
	c_List4 m__list=null;
	c_Node8 m__curr=null;
	public final c_Enumerator4 m_Enumerator_new(c_List4 t_list){
		this.m__list=t_list;
		this.m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return this.m__curr!=this.m__list.m__head;
	}
	public final c_TreasureClass p_NextObject(){
		c_TreasureClass t_data=this.m__curr.m__data;
		this.m__curr=this.m__curr.m__succ;
		return t_data;
	}
}
