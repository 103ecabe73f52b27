/*
 * A still dungeon object drawn with the safe image at a tile position; tiles are 96 pixels, so
 * tile (2,3) renders at (192,288).
 */
package com.evdelio.treasuretraps;

class c_SafeClass extends c_DungeonClass
{
	
	public final c_SafeClass m_SafeClass_new(int startTileX,int startTileY)
	{
		super.m_DungeonClass_new();
		
		m_img=bb_.g_img_Safe;
		
		m_xRender=startTileX*96;
		m_yRender=startTileY*96;
		
		m_visualType=0;
		
		
		return this;
	}
	public final c_SafeClass m_SafeClass_new2()
	{
		super.m_DungeonClass_new();
		
		return this;
	}
	
	@Override
	public final void p_Update()
	{

	}
	
	@Override
	public final void p_Render5()
	{
		bb_.g_engine.m_Image.p_Render(m_img,m_xRender,m_yRender,m_visualType);
	}
	
}
