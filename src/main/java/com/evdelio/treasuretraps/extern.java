/*
 * Returns the wall-clock time in milliseconds, truncated to an int.
 */
package com.evdelio.treasuretraps;

class extern{
static int systemMillisecs(){
	int ms=(int)System.currentTimeMillis();
	return ms;
}
}
