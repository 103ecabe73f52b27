package com.evdelio.treasuretraps;

/**
 * A glyph of a bitmap font: where it lies on the font's page and how wide it is drawn.
 */
class c_BitMapCharMetrics{
	int m_x=0;
	int m_y=0;
	float m_drawingWidth=0.0f;
	public final c_BitMapCharMetrics m_BitMapCharMetrics_new(){
		return this;
	}
}
