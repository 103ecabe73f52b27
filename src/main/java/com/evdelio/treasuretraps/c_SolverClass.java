/*
 * Checks whether every treasure in the current dungeon can be reached from the player by four-way
 * steps around blocked cells, and can draw the result. p_DungeonOK rebuilds three size-by-size
 * grids from the given cell grid: one for blocked cells, one for visited cells, and one for step
 * values counted from 1 at the player. p_Render5 draws the grids as the last p_DungeonOK call left
 * them.
 */
package com.evdelio.treasuretraps;

class c_SolverClass extends c_DungeonClass
{
	int[][] m_arrBlocked=new int[ 0 ][];
	int[][] m_arrValue=new int[ 0 ][];
	int[][] m_arrChecked=new int[ 0 ][];
	public final c_SolverClass m_SolverClass_new( int size )
	{
		super.m_DungeonClass_new();
		this.m_arrCols=size;
		this.m_arrRows=size;
		this.m_arrBlocked=bb_myengine.g_AllocateArrayInt( this.m_arrCols,this.m_arrRows );
		this.m_arrValue=bb_myengine.g_AllocateArrayInt( this.m_arrCols,this.m_arrRows );
		this.m_arrChecked=bb_myengine.g_AllocateArrayInt( this.m_arrCols,this.m_arrRows );
		return this;
	}
	public final c_SolverClass m_SolverClass_new2(){
		super.m_DungeonClass_new();
		return this;
	}
	public final boolean p_DungeonOK( int[][] grid )
	{
		for( int x=0; x<this.m_arrCols; x++ )
		{
			for( int y=0; y<this.m_arrRows; y++ )
			{
				this.m_arrValue[ x ][ y ]=0;
				this.m_arrChecked[ x ][ y ]=0;
				this.m_arrBlocked[ x ][ y ]=0;
				// Cells holding 2 or 3 are walls; marking them checked keeps the fill from
				// entering them.
				if( grid[ x ][ y ] == 2 || grid[ x ][ y ] == 3 )
				{
					this.m_arrBlocked[ x ][ y ]=1;
					this.m_arrChecked[ x ][ y ]=1;
				}
			}
		}
		this.m_arrValue[ bb_.g_thisDungeon.m_player.m_arrX ][ bb_.g_thisDungeon.m_player.m_arrY ]=1;
		this.m_arrChecked[ bb_.g_thisDungeon.m_player.m_arrX ][ bb_.g_thisDungeon.m_player.m_arrY ]=1;
		// flood-fill step distances outward from the player
		for( int valueToCheck=0; valueToCheck<99; ){
			valueToCheck++;
			for( int x=0; x<this.m_arrCols; x++ ){
				for( int y=0; y<this.m_arrRows; y++ ){
					if( this.m_arrValue[ x ][ y ] == valueToCheck )
					{
						if( y > 0 && this.m_arrChecked[ x ][ y - 1 ] == 0 )
						{
							this.m_arrValue[ x ][ y - 1 ]=valueToCheck + 1;
							this.m_arrChecked[ x ][ y - 1 ]=1;
						}
						if( x < this.m_arrCols - 1 && this.m_arrChecked[ x + 1 ][ y ] == 0 )
						{
							this.m_arrValue[ x + 1 ][ y ]=valueToCheck + 1;
							this.m_arrChecked[ x + 1 ][ y ]=1;
						}
						if( y < this.m_arrRows - 1 && this.m_arrChecked[ x ][ y + 1 ] == 0 )
						{
							this.m_arrValue[ x ][ y + 1 ]=valueToCheck + 1;
							this.m_arrChecked[ x ][ y + 1 ]=1;
						}
						if( x > 0 && this.m_arrChecked[ x - 1 ][ y ] == 0 )
						{
							this.m_arrValue[ x - 1 ][ y ]=valueToCheck + 1;
							this.m_arrChecked[ x - 1 ][ y ]=1;
						}
					}
				}
			}
		}
		// every treasure must have been reached
		c_Enumerator4 treasureEnum=bb_.g_thisDungeon.m_list_treasure.p_ObjectEnumerator();
		while( treasureEnum.p_HasNext() )
		{
			c_TreasureClass treasure=treasureEnum.p_NextObject();
			if( this.m_arrChecked[ treasure.m_arrX ][ treasure.m_arrY ] == 0 )
			{
				return false;
			}
		}
		return true;
	}
	@Override
	public final void p_Render5()
	{
		for( int x=0; x<this.m_arrCols; x++ )
		{
			for( int y=0; y<this.m_arrRows; y++ )
			{
				if( this.m_arrValue[ x ][ y ] != 0 )
				{
					// Cells are 96 pixels square; value 0 marks unreached or blocked cells, which
					// get no number.
					bb_graphics.g_DrawText( String.valueOf( this.m_arrValue[ x ][ y ] ),x * 96 + 8,y * 96 + 8,0.0F,0.0F );
					bb_myengine.g_DrawRectOutline( x * 96,y * 96,96.0F,96.0F );
				}
			}
		}
		bb_graphics.g_SetColor( 255.0F,55.0F,55.0F );
		bb_graphics.g_SetAlpha( 0.5F );
		for( int x=0; x<this.m_arrCols; x++ )
		{
			for( int y=0; y<this.m_arrRows; y++ )
			{
				if( this.m_arrBlocked[ x ][ y ] == 1 )
				{
					bb_graphics.g_DrawRect( x * 96,y * 96,96.0F,96.0F );
				}
			}
		}
		// Restores opaque white so later drawing is not tinted by the red overlay.
		bb_graphics.g_SetColor( 255.0F,255.0F,255.0F );
		bb_graphics.g_SetAlpha( 1.0F );
	}
}
