/*
 * Steps the shared g_Seed by a linear congruential update and scales its 24 middle bits into
 * [0,1), then into ranges.
 */
package com.evdelio.treasuretraps;

class bb_random {
	static int g_Seed;
	public static float g_Rnd() {
		g_Seed=g_Seed*1664525+1013904223|0;
		return (float)((g_Seed>>8)&16777215)/1.6777216E+7f;
	}
	public static float g_Rnd2(float t_low,float t_high) {
		return g_Rnd3(t_high-t_low)+t_low;
	}
	public static float g_Rnd3(float t_range) {
		return g_Rnd()*t_range;
	}
}
