package com.evdelio.treasuretraps;

/**
 * Stand-in for a loaded sound: the data file it came from.
 */
class gxtkSample {
	String m_file;
}
