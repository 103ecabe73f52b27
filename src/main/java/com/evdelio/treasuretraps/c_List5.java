/*
 * Holds floor entries in a circular doubly linked list with a sentinel head. Arrays are appended
 * in order, the enumerator walks the list, and clearing points the head back at itself.
 */
package com.evdelio.treasuretraps;

class c_List5 {
	public final c_List5 m_List_new() {
		return this;
	}
	c_Node9 m__head=(new c_HeadNode5().m_HeadNode_new());
	public final c_Node9 p_AddLast5(c_FloorClass t_data) {
		// The new node goes between the head and its current predecessor, so it becomes the last
		// item.
		return (new c_Node9().m_Node_new(m__head,m__head.m__pred,t_data));
	}
	public final c_List5 m_List_new2(c_FloorClass[] t_data) {
		c_FloorClass[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)) {
			c_FloorClass t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast5(t_t);
		}
		return this;
	}
	public final c_Enumerator5 p_ObjectEnumerator() {
		return (new c_Enumerator5().m_Enumerator_new(this));
	}
	public final int p_Clear() {
		// Dropping the head's links empties the list in one step without visiting any node.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
}
