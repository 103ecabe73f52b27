/*
 * A circular doubly linked list of String[] built around a self-linked sentinel head. p_AddLast
 * inserts just before the head, which is the end; m_List_new2 appends an array's items in order;
 * p_ObjectEnumerator walks the items.
 */
package com.evdelio.treasuretraps;

class c_List{
	c_Node m__head;
	c_List(){
		m__head=(new c_HeadNode()).m_HeadNode_new();
	}
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node p_AddLast(String[] data){
		// The new node receives the head as successor and the current last node as predecessor,
		// which places it at the end.
		return new c_Node().m_Node_new(m__head,m__head.m__pred,data);
	}
	public final c_List m_List_new2(String[][] data){
		String[][] t_=data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String[] t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast(t_t);
		}
		return this;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
}
