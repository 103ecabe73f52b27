/*
 * Draws pies, arcs and rounded rectangles by sampling circle points with sine and cosine and
 * passing them to bb_graphics polygon, line and rectangle calls. Angles are in degrees, converted
 * with bb_std_lang.D2R. Y is subtracted, so angles grow counter-clockwise on a y-down screen, and
 * the rounded-rectangle helpers rely on this to place each quarter arc at its corner. Also
 * allocates a 2D int array.
 */
package com.evdelio.treasuretraps;

class bb_myengine {
	public static void g_DrawPie(float t_x,float t_y,float t_xRadius,float t_yRadius,float t_aStart,float t_aEnd,int t_segments) {
		// Holds the centre, the start point and one point per segment. With segments set to 4 it
		// holds 12 floats, which is 6 points, and they are passed to g_DrawPoly.
		float[] t_points=new float[t_segments*2+4];
		t_points[0]=t_x;
		t_points[1]=t_y;
		t_points[2]=(float)Math.cos(bb_std_lang.D2R*t_aStart)*t_xRadius+t_x;
		t_points[3]=t_y-(float)Math.sin(bb_std_lang.D2R*t_aStart)*t_yRadius;
		// The angle step between samples. The loop writes point i at index (i+1)*2, after the
		// start point, so its last point lands on aEnd.
		float t_div=(t_aEnd-t_aStart)/(float)(t_segments);
		for(int t_i=1;t_i<=t_segments;t_i=t_i+1){
			t_points[(t_i+1)*2]=(float)Math.cos(((float)(t_i)*t_div+t_aStart)*bb_std_lang.D2R)*t_xRadius+t_x;
			t_points[(t_i+1)*2+1]=t_y-(float)Math.sin(((float)(t_i)*t_div+t_aStart)*bb_std_lang.D2R)*t_yRadius;
		}
		bb_graphics.g_DrawPoly(t_points);
	}
	public static void g_FillRoundedRect(float t_x,float t_y,float t_w,float t_h,float t_r,int t_segments) {
		// Each corner centre sits r in from its corner. For (x+r, y+r), 90 degrees maps to (x+r,
		// y) and 180 degrees to (x, y+r), which covers the top-left corner.
		g_DrawPie(t_x+t_r,t_y+t_r,t_r,t_r,90.0f,180.0f,t_segments);
		g_DrawPie(t_x+t_w-t_r,t_y+t_r,t_r,t_r,0.0f,90.0f,t_segments);
		g_DrawPie(t_x+t_r,t_y+t_h-t_r,t_r,t_r,180.0f,270.0f,t_segments);
		g_DrawPie(t_x+t_w-t_r,t_y+t_h-t_r,t_r,t_r,270.0f,360.0f,t_segments);
		// Five rectangles fill the rest: the top and bottom strips, the left and right strips, and
		// the centre.
		bb_graphics.g_DrawRect(t_x+t_r,t_y,t_w-t_r-t_r,t_r);
		bb_graphics.g_DrawRect(t_x+t_r,t_y+t_h-t_r,t_w-t_r-t_r,t_r);
		bb_graphics.g_DrawRect(t_x,t_y+t_r,t_r,t_h-t_r-t_r);
		bb_graphics.g_DrawRect(t_x+t_w-t_r,t_y+t_r,t_r,t_h-t_r-t_r);
		bb_graphics.g_DrawRect(t_x+t_r,t_y+t_r,t_w-t_r-t_r,t_h-t_r-t_r);
	}
	public static void g_DrawArc(float t_x,float t_y,float t_xRad,float t_yRad,float t_aStart,float t_aEnd,int t_segments) {
		float t_x1=t_x+(float)Math.cos(bb_std_lang.D2R*t_aStart)*t_xRad;
		float t_y1=t_y-(float)Math.sin(bb_std_lang.D2R*t_aStart)*t_yRad;
		float t_div=(t_aEnd-t_aStart)/(float)(t_segments);
		for(int t_i=1;t_i<=t_segments;t_i=t_i+1){
			float t_x2=t_x+(float)Math.cos(((float)(t_i)*t_div+t_aStart)*bb_std_lang.D2R)*t_xRad;
			float t_y2=t_y-(float)Math.sin(((float)(t_i)*t_div+t_aStart)*bb_std_lang.D2R)*t_yRad;
			bb_graphics.g_DrawLine(t_x1,t_y1,t_x2,t_y2);
			t_x1=t_x2;
			t_y1=t_y2;
		}
	}
	public static void g_DrawRoundedRect(float t_x,float t_y,float t_w,float t_h,float t_r,int t_segments) {
		// The straight edges stop r short of each corner, where the arcs below join them.
		bb_graphics.g_DrawLine(t_x,t_y+t_r,t_x,t_y+t_h-t_r);
		bb_graphics.g_DrawLine(t_x+t_r,t_y,t_x+t_w-t_r,t_y);
		bb_graphics.g_DrawLine(t_x+t_r,t_y+t_h,t_x+t_w-t_r,t_y+t_h);
		bb_graphics.g_DrawLine(t_x+t_w,t_y+t_r,t_x+t_w,t_y+t_h-t_r);
		g_DrawArc(t_x+t_r,t_y+t_r,t_r,t_r,90.0f,180.0f,t_segments);
		g_DrawArc(t_x+t_w-t_r,t_y+t_r,t_r,t_r,0.0f,90.0f,t_segments);
		g_DrawArc(t_x+t_r,t_y+t_h-t_r,t_r,t_r,180.0f,270.0f,t_segments);
		g_DrawArc(t_x+t_w-t_r,t_y+t_h-t_r,t_r,t_r,270.0f,360.0f,t_segments);
	}
	/**
	 * Returns t_i rows of t_j ints each, all zero, as new Java arrays are.
	 */
	public static int[][] g_AllocateArrayInt(int t_i,int t_j) {
		int[][] t_arr=new int[t_i][];
		for(int t_ind=0;t_ind<t_i;t_ind=t_ind+1){
			t_arr[t_ind]=new int[t_j];
		}
		return t_arr;
	}
	public static void g_DrawRectOutline(float t_x,float t_y,float t_w,float t_h) {
		bb_graphics.g_DrawLine(t_x,t_y,t_x+t_w,t_y);
		bb_graphics.g_DrawLine(t_x,t_y,t_x,t_y+t_h);
		bb_graphics.g_DrawLine(t_x,t_y+t_h,t_x+t_w,t_y+t_h);
		bb_graphics.g_DrawLine(t_x+t_w,t_y,t_x+t_w,t_y+t_h);
	}
}
