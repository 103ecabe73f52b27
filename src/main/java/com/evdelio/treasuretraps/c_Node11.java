/*
 * Tree node for c_Map5 that holds a string key, a help page value, a red or black color, and
 * parent and child links, which insertion fills in.
 */
package com.evdelio.treasuretraps;

class c_Node11 {
	String m_key="";
	c_Node11 m_right=null;
	c_Node11 m_left=null;
	c_helpPageClass m_value=null;
	int m_color=0;
	c_Node11 m_parent=null;
	public final c_Node11 m_Node_new(String t_key,c_helpPageClass t_value,int t_color,c_Node11 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node11 m_Node_new2(){
		return this;
	}
}
