/*
 * Sentinel head for a circular c_Node8 list, linked to itself, meaning empty.
 */
package com.evdelio.treasuretraps;

class c_HeadNode4 extends c_Node8{
	public final c_HeadNode4 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
