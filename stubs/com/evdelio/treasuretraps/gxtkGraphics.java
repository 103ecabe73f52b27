package com.evdelio.treasuretraps;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's renderer: a 1280x800 display (the game's own virtual size, so a
 * device pixel is a game pixel) on which every drawing call draws nothing. Images load as
 * surfaces with their PNG file's real width and height.
 */
class gxtkGraphics {
	int Width(){
		return 1280;
	}
	int Height(){
		return 800;
	}
	int BeginRender(){
		return 1;
	}
	void EndRender(){
	}
	void DiscardGraphics(){
	}
	/**
	 * Reads the size from the PNG header; null when the file is missing or is no PNG.
	 */
	gxtkSurface LoadSurface(String t_path){
		try(InputStream t_in=BBGame.OpenData(t_path)){
			if(t_in==null){
				return null;
			}
			DataInputStream t_data=new DataInputStream(t_in);
			byte[] t_header=new byte[16];
			t_data.readFully(t_header);
			if(t_header[1]!='P' || t_header[2]!='N' || t_header[3]!='G'){
				return null;
			}
			gxtkSurface t_surface=new gxtkSurface();
			t_surface.m_width=t_data.readInt();
			t_surface.m_height=t_data.readInt();
			return t_surface;
		}catch(IOException t_e){
			return null;
		}
	}
	void Cls(float r,float g,float b){
	}
	void SetAlpha(float alpha){
	}
	void SetColor(float r,float g,float b){
	}
	void SetScissor(int x,int y,int width,int height){
	}
	void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
	}
	void DrawRect(float x,float y,float w,float h){
	}
	void DrawLine(float x1,float y1,float x2,float y2){
	}
	void DrawPoly(float[] verts){
	}
	void DrawSurface2(gxtkSurface surface,float x,float y,int srcx,int srcy,int srcw,int srch){
	}
}
