package com.evdelio.treasuretraps;

/**
 * Stand-in for the Android display density query: the stand-in display is a plain 160 dpi screen,
 * so one dp is one pixel.
 */
class AndroidDPIExternClass {
	static int GetAndroid_Bucket_DPI(){
		return 160;
	}
	static float GetAndroid_Scaled_Density(){
		return 1.0f;
	}
}
