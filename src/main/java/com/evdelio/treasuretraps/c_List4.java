/*
 * Holds treasure entries in a circular doubly linked list whose sentinel head links to itself when
 * the list is empty. Items are appended before the head, so they keep their array order, and
 * callers step through them with the enumerator.
 */
package com.evdelio.treasuretraps;

class c_List4 {
	public final c_List4 m_List_new() {
		return this;
	}
	c_Node8 m__head=(new c_HeadNode4().m_HeadNode_new());
	public final c_Node8 p_AddLast4(c_TreasureClass t_data) {
		// Links the new node between the head and the head's current predecessor, which is the
		// last node.
		return (new c_Node8().m_Node_new(m__head,m__head.m__pred,t_data));
	}
	public final c_List4 m_List_new2(c_TreasureClass[] t_data) {
		c_TreasureClass[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)) {
			c_TreasureClass t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast4(t_t);
		}
		return this;
	}
	public final c_Enumerator4 p_ObjectEnumerator() {
		return (new c_Enumerator4().m_Enumerator_new(this));
	}
	public final int p_Clear() {
		// Pointing both head links back at itself is the empty state that p_Count tests for.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final int p_Count() {
		int t_n=0;
		c_Node8 t_node=m__head.m__succ;
		// Counting stops on returning to the sentinel, so an empty list gives 0.
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
}
