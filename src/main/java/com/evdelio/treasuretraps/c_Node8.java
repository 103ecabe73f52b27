package com.evdelio.treasuretraps;

/**
 * List node for c_List4. A new node links itself between its successor and predecessor.
 */
class c_Node8{
	c_Node8 m__succ=null;
	c_Node8 m__pred=null;
	c_TreasureClass m__data=null;
	public final c_Node8 m_Node_new(c_Node8 t_succ,c_Node8 t_pred,c_TreasureClass t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		this.m__succ.m__pred=this;
		this.m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node8 m_Node_new2(){
		return this;
	}
}
