package com.evdelio.treasuretraps;

/**
 * List node for c_List. A new node links itself between its successor and predecessor.
 */
class c_Node{
	c_Node m__succ=null;
	c_Node m__pred=null;
	String[] m__data=null;
	public final c_Node m_Node_new(c_Node t_succ,c_Node t_pred,String[] t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node m_Node_new2(){
		return this;
	}
}
