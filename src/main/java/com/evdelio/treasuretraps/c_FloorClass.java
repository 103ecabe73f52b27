/*
 * Draws one floor tile of the dungeon grid, 96 pixels per cell, using a randomly chosen frame. The
 * tile has no per-frame update. Rendering adds a checked marker when the fog-of-war grid holds 1
 * for its cell.
 */
package com.evdelio.treasuretraps;

class c_FloorClass extends c_DungeonClass {

    public final c_FloorClass m_FloorClass_new(int x, int y) {
        super.m_DungeonClass_new();
        this.m_img = bb_.g_img_Floor;
        this.m_xRender = x * 96;
        this.m_yRender = y * 96;
        this.m_arrX = x;
        this.m_arrY = y;
        // Truncating the random value from 0 to 4 picks the tile's frame index.
        this.m_visualType = (int) bb_random.g_Rnd2(0.0f, 4.0f);
        return this;
    }

    public final c_FloorClass m_FloorClass_new2() {
        super.m_DungeonClass_new();
        return this;
    }

    @Override
    public final void p_Update() {
    }

    @Override
    public final void p_Render5() {
        bb_.g_engine.m_Image.p_Render(this.m_img, this.m_xRender, this.m_yRender, this.m_visualType);
        if (bb_.g_thisDungeon.m_arrFogofWar[this.m_arrX][this.m_arrY] == 1) {
            // The marker sits 4 pixels past the centre of the 96-pixel tile on both axes.
            bb_.g_engine.m_Image.p_Render(bb_.g_img_checked_floor, (this.m_xRender + 48) + 4, (this.m_yRender + 48) + 4, 0);
        }
    }
}
