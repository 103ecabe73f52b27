/*
 * A base screen whose empty hooks subclasses override: create, start, per-frame update, end and
 * render.
 */
package com.evdelio.treasuretraps;

class c_ScreenClass
{
	
	public final c_ScreenClass m_ScreenClass_new()
	{
		
		return this;
	}
	
	public void p_OnCreate()
	{
		
	}
	
	public void p_OnStart()
	{

	}

	public void p_Update()
	{

	}
	
	public void p_OnEnd()
	{
		
	}
	
	public void p_Render5()
	{
		
	}
	
}
