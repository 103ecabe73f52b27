/*
 * Gives c_Map2 String keys ordered by String.compareTo, which is case-sensitive and compares
 * character codes.
 */
package com.evdelio.treasuretraps;

class c_StringMap2 extends c_Map2
{
	public final c_StringMap2 m_StringMap_new()
	{
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare( String lhs,String rhs ){
		return lhs.compareTo( rhs );
	}
}
