/*
 * Holds trapdoor entries in a circular doubly linked list whose sentinel head node links to itself
 * when the list is empty. Items are appended before the head, so they stay in array order, and
 * callers step through them with the enumerator.
 */
package com.evdelio.treasuretraps;

class c_List3 {
	public final c_List3 m_List_new() {
		return this;
	}
	c_Node7 m__head=(new c_HeadNode3().m_HeadNode_new());
	public final c_Node7 p_AddLast3(c_TrapdoorClass t_data) {
		// Links the new node between the head and the head's current predecessor, which is the
		// last node.
		return (new c_Node7().m_Node_new(m__head,m__head.m__pred,t_data));
	}
	public final c_List3 m_List_new2(c_TrapdoorClass[] t_data) {
		c_TrapdoorClass[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)) {
			c_TrapdoorClass t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast3(t_t);
		}
		return this;
	}
	public final c_Enumerator3 p_ObjectEnumerator() {
		return (new c_Enumerator3().m_Enumerator_new(this));
	}
	public final int p_Clear() {
		// Pointing both head links back at itself is the empty state that p_Count tests for.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final int p_Count() {
		int t_n=0;
		c_Node7 t_node=m__head.m__succ;
		// Walks forward until it comes back around to the sentinel, so this takes time
		// proportional to the length.
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
}
