/*
 * Sentinel head for a circular c_Node7 list, linked to itself, meaning empty.
 */
package com.evdelio.treasuretraps;

class c_HeadNode3 extends c_Node7{
	public final c_HeadNode3 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
