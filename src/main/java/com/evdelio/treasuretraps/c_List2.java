/*
 * A circular doubly linked list of c_TxtInterval built around a self-linked sentinel head.
 * p_AddLast2 appends at the end, m_List_new2 appends an array's items in order, and p_Clear
 * empties the list.
 */
package com.evdelio.treasuretraps;

class c_List2{
	c_Node5 m__head;
	c_List2(){
		m__head=(new c_HeadNode2()).m_HeadNode_new();
	}
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_Node5 p_AddLast2(c_TxtInterval data){
		// The head is the successor and the current last node the predecessor, so the node joins
		// at the end.
		return new c_Node5().m_Node_new(m__head,m__head.m__pred,data);
	}
	public final c_List2 m_List_new2(c_TxtInterval[] data){
		c_TxtInterval[] t_=data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_TxtInterval t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast2(t_t);
		}
		return this;
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return new c_Enumerator2().m_Enumerator_new(this);
	}
	public final int p_Clear(){
		// Relinking the head to itself empties the list in constant time; the old nodes are left
		// as they were.
		this.m__head.m__succ=this.m__head;
		this.m__head.m__pred=this.m__head;
		return 0;
	}
}
