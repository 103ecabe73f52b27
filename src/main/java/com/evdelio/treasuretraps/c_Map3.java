/*
 * Keeps c_NotifyMsgBoxClass values under String keys in a binary search tree from m_root, ordered
 * by the subclass's p_Compare; p_Set4 and p_Get walk down from the root, going right for a greater
 * key and left for a smaller one.
 */
package com.evdelio.treasuretraps;

/**
 * String-keyed binary search tree of c_NotifyMsgBoxClass values; subclasses define the key order through
 * p_Compare.
 */
abstract class c_Map3 {
	c_Node4 m_root=null;
	public final c_Map3 m_Map_new() {
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final boolean p_Set4(String t_key,c_NotifyMsgBoxClass t_value){
		c_Node4 t_node=m_root;
		c_Node4 t_parent=null;
		int t_cmp=0;
		// On exit t_cmp still holds the last comparison, so a positive value links the node as
		// t_parent's right child and any other value as its left.
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					// A key already present gets the new value and false, and the tree keeps its
					// shape.
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		t_node=(new c_Node4().m_Node_new(t_key,t_value,1,t_parent));
		if(t_parent==null){
			m_root=t_node;
		}else{
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
		}
		return true;
	}
	/**
	 * Returns null for a missing key.
	 */
	public final c_NotifyMsgBoxClass p_Get(String t_key){
		c_Node4 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node.m_value;
				}
			}
		}
		return null;
	}
}
