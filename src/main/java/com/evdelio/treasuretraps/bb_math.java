/*
 * Integer and float absolute-value and minimum helpers, each choosing its result with a single
 * comparison of its arguments.
 */
package com.evdelio.treasuretraps;

class bb_math {
	public static int g_Abs(int t_x) {
		if (t_x<0) {
			return -t_x;
		}
		return t_x;
	}
	public static float g_Abs2(float t_x) {
		if (t_x>=0) {
			return t_x;
		}
		return -t_x;
	}
	public static int g_Min(int t_x,int t_y) {
		if (t_x<t_y) {
			return t_x;
		}
		return t_y;
	}
	public static float g_Min2(float t_x,float t_y) {
		if (t_x<t_y) {
			return t_x;
		}
		return t_y;
	}
}
