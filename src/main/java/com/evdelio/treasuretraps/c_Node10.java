package com.evdelio.treasuretraps;

/**
 * List node for c_List6. A new node links itself between its successor and predecessor.
 */
class c_Node10{
	c_Node10 m__succ=null;
	c_Node10 m__pred=null;
	c_SafeClass m__data=null;
	public final c_Node10 m_Node_new(c_Node10 t_succ,c_Node10 t_pred,c_SafeClass t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node10 m_Node_new2(){
		return this;
	}
}
