/*
 * Gives c_Map5 String keys ordered by String.compareTo, which is case-sensitive and compares
 * character codes.
 */
package com.evdelio.treasuretraps;

class c_StringMap5 extends c_Map5
{
	public final c_StringMap5 m_StringMap_new()
	{
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare( String lhs,String rhs ){
		return lhs.compareTo( rhs );
	}
}
