package com.evdelio.treasuretraps;

/**
 * Treasure on one cell: one of the 9 treasure frames over its shine at the cell's centre, until
 * the player collects it.
 */
class c_TreasureClass extends c_DungeonClass
{
	boolean m_collected=false;
	public final c_TreasureClass m_TreasureClass_new( int x,int y )
	{
		super.m_DungeonClass_new();
		this.m_img=bb_.g_img_Treasure;
		this.m_arrX=x;
		this.m_arrY=y;
		// Both images are mid-handled, so they are drawn at the centre of the 96-pixel cell.
		this.m_xRender=x * 96 + 48;
		this.m_yRender=y * 96 + 48;
		this.m_visualType=(int)bb_random.g_Rnd2( 0.0F,9.0F );
		return this;
	}
	/**
	 * Collects the treasure once; only the first call plays the sound.
	 */
	public final void p_Collected()
	{
		if( !this.m_collected )
		{
			this.m_collected=true;
			bb_.g_sfx_Treasure.p_Play();
		}
	}
	/**
	 * True when every treasure in the current dungeon is collected, and when there is none.
	 */
	public static boolean m_AllCollected()
	{
		c_Enumerator4 treasureEnum=bb_.g_thisDungeon.m_list_treasure.p_ObjectEnumerator();
		while( treasureEnum.p_HasNext() )
		{
			if( !treasureEnum.p_NextObject().m_collected )
			{
				return false;
			}
		}
		return true;
	}
	/**
	 * Static: it draws each frame but never changes.
	 */
	@Override
	public final void p_Update()
	{
	}
	@Override
	public final void p_Render5()
	{
		if( !this.m_collected )
		{
			bb_.g_engine.m_Image.p_Render( bb_.g_img_treasure_shine,this.m_xRender,this.m_yRender,0 );
			bb_.g_engine.m_Image.p_Render( this.m_img,this.m_xRender,this.m_yRender,this.m_visualType );
		}
	}
}
