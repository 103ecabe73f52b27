/*
 * Maps string keys to help pages with a red-black binary search tree. Subclasses supply the key
 * ordering through p_Compare. p_Set7 walks down to a match or a leaf and then rebalances with the
 * rotation helpers, and p_Get reuses the same descent through p_FindNode.
 */
package com.evdelio.treasuretraps;

abstract class c_Map5 {
	c_Node11 m_root=null;
	public final c_Map5 m_Map_new() {
		return this;
	}
	/**
	 * A positive result sends the search right, a negative one sends it left, and 0 means the keys
	 * match.
	 */
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * The right child takes this node's place under the parent, or becomes the root, and this node
	 * becomes that child's left child. The child must not be null.
	 */
	public final int p_RotateLeft5(c_Node11 t_node){
		c_Node11 t_child=t_node.m_right;
		t_node.m_right=t_child.m_left;
		if(t_child.m_left!=null){
			t_child.m_left.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_left){
				t_node.m_parent.m_left=t_child;
			}else{
				t_node.m_parent.m_right=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_left=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	public final int p_RotateRight5(c_Node11 t_node){
		// Mirror of the left rotation. The left child rises, and its right subtree moves over to
		// become this node's left subtree.
		c_Node11 t_child=t_node.m_left;
		t_node.m_left=t_child.m_right;
		if(t_child.m_right!=null){
			t_child.m_right.m_parent=t_node;
		}
		t_child.m_parent=t_node.m_parent;
		if(t_node.m_parent!=null){
			if(t_node==t_node.m_parent.m_right){
				t_node.m_parent.m_right=t_child;
			}else{
				t_node.m_parent.m_left=t_child;
			}
		}else{
			m_root=t_child;
		}
		t_child.m_right=t_node;
		t_node.m_parent=t_child;
		return 0;
	}
	// Red-black rebalancing; color -1 is red, 1 is black
	public final int p_InsertFixup5(c_Node11 t_node){
		// Fixing continues while the node's parent is red and a grandparent exists, since two reds
		// in a row break the rule.
		while(t_node.m_parent!=null && t_node.m_parent.m_color==-1 && t_node.m_parent.m_parent!=null){
			if(t_node.m_parent==t_node.m_parent.m_parent.m_left){
				c_Node11 t_uncle=t_node.m_parent.m_parent.m_right;
				// With a red uncle, recoloring pushes the red up to the grandparent, and the loop
				// carries on from there.
				if(t_uncle!=null && t_uncle.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle.m_color=1;
					t_uncle.m_parent.m_color=-1;
					t_node=t_uncle.m_parent;
				}else{
					// An inner child is first rotated to the outer side, so a single rotation at
					// the grandparent finishes the fix.
					if(t_node==t_node.m_parent.m_right){
						t_node=t_node.m_parent;
						p_RotateLeft5(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateRight5(t_node.m_parent.m_parent);
				}
			}else{
				c_Node11 t_uncle2=t_node.m_parent.m_parent.m_left;
				if(t_uncle2!=null && t_uncle2.m_color==-1){
					t_node.m_parent.m_color=1;
					t_uncle2.m_color=1;
					t_uncle2.m_parent.m_color=-1;
					t_node=t_uncle2.m_parent;
				}else{
					if(t_node==t_node.m_parent.m_left){
						t_node=t_node.m_parent;
						p_RotateRight5(t_node);
					}
					t_node.m_parent.m_color=1;
					t_node.m_parent.m_parent.m_color=-1;
					p_RotateLeft5(t_node.m_parent.m_parent);
				}
			}
		}
		// The root is always painted black once fixing ends.
		m_root.m_color=1;
		return 0;
	}
	public final boolean p_Set7(String t_key,c_helpPageClass t_value){
		c_Node11 t_node=m_root;
		c_Node11 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					// For an existing key the value is replaced in place and false is returned. No
					// node is added, so no rebalance is needed.
					t_node.m_value=t_value;
					return false;
				}
			}
		}
		// New nodes start red, with color -1.
		t_node=(new c_Node11().m_Node_new(t_key,t_value,-1,t_parent));
		if(t_parent!=null){
			// The last comparison shows which side of the parent the new leaf hangs on.
			if(t_cmp>0){
				t_parent.m_right=t_node;
			}else{
				t_parent.m_left=t_node;
			}
			p_InsertFixup5(t_node);
		}else{
			m_root=t_node;
		}
		return true;
	}
	public final c_Node11 p_FindNode(String t_key){
		c_Node11 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else{
				if(t_cmp<0){
					t_node=t_node.m_left;
				}else{
					return t_node;
				}
			}
		}
		// Reaching this line means the descent fell off a leaf, so the result is null.
		return t_node;
	}
	public final c_helpPageClass p_Get(String t_key){
		c_Node11 t_node=p_FindNode(t_key);
		if((t_node)!=null){
			return t_node.m_value;
		}
		// A missing key and a stored null value both give null.
		return null;
	}
}
