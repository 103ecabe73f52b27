/*
 * Sentinel head for a circular c_Node list, linked to itself, meaning empty.
 */
package com.evdelio.treasuretraps;

class c_HeadNode extends c_Node{
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
