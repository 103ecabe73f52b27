package com.evdelio.treasuretraps;

/**
 * Stand-in for a device surface: an image file loaded onto the stand-in display, known by its
 * size alone.
 */
class gxtkSurface {
	int m_width;
	int m_height;

	int Width(){
		return m_width;
	}
	int Height(){
		return m_height;
	}
}
