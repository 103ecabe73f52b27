/*
 * Red-black tree node that holds a string key, a slide value, a color code, a parent link, and
 * left and right child links.
 */
package com.evdelio.treasuretraps;

class c_Node6 {
	String m_key="";
	c_Node6 m_right=null;
	c_Node6 m_left=null;
	c_SlideClass m_value=null;
	int m_color=0;
	c_Node6 m_parent=null;
	public final c_Node6 m_Node_new(String t_key,c_SlideClass t_value,int t_color,c_Node6 t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	public final c_Node6 m_Node_new2(){
		return this;
	}
}
