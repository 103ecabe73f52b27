/*
 * Maps a fixed virtual screen size onto whatever size the device really has. p_Initialize measures
 * the device and works out the scale factors. When the aspect ratio is kept, it also works out a
 * bar offset on one axis. p_Render6 runs before drawing to apply that scale and offset and clip to
 * the virtual area, and can first re-run p_Initialize through p_CheckScreenDimensions. p_TouchX
 * and p_TouchY turn touches back into virtual coordinates. Both p_Initialize and p_Update publish
 * results to c_FrameWorkSharedGlobals.
 */
package com.evdelio.treasuretraps;

class c_VirtualDisplay {
	float m_ScreenWidth = 0.0f;
	float m_ScreenHeight = 0.0f;
	/**
	 * When true, both axes share one scale and bars fill the leftover space; when false, each axis
	 * is stretched by its own scale.
	 */
	boolean m_PreserveAspectRatio = true;
	float m_lastDeviceWidth = 0.0f;
	float m_lastDeviceHeight = 0.0f;
	float m_ScaleX = 0.0f;
	float m_ScaleY = 0.0f;
	float m_ScaleFactor = 0.0f;
	/**
	 * True means the bars lie above and below, so the offset is on Y; false puts it on X. After
	 * p_Initialize, m_SlideAmount is half the gap in virtual units.
	 */
	boolean m_SlideAxis = false;
	int m_SlideAmount = 0;
	public final c_VirtualDisplay m_VirtualDisplay_new() {
		return this;
	}
	public final void p_Initialize(float t_w,float t_h,boolean t_preserve) {
		this.m_ScreenWidth = t_w;
		this.m_ScreenHeight = t_h;
		this.m_PreserveAspectRatio = t_preserve;
		this.m_lastDeviceWidth = bb_graphics.g_DeviceWidth();
		this.m_lastDeviceHeight = bb_graphics.g_DeviceHeight();
		c_FrameWorkSharedGlobals.m_Width = (int)t_w;
		c_FrameWorkSharedGlobals.m_Height = (int)t_h;
		this.m_ScaleX = bb_graphics.g_DeviceWidth() / this.m_ScreenWidth;
		this.m_ScaleY = bb_graphics.g_DeviceHeight() / this.m_ScreenHeight;
		// The smaller ratio is chosen so the whole virtual screen fits. Example: device 1280x720
		// and virtual 640x480 give ScaleX 2.0, ScaleY 1.5 and a factor of 1.5.
		if (this.m_ScaleX < this.m_ScaleY) {
			this.m_ScaleFactor = this.m_ScaleX;
		} else {
			this.m_ScaleFactor = this.m_ScaleY;
		}
		// Leftover device pixels on each axis; in the example t_dx = 1280 - 960 = 320 and t_dy =
		// 0.
		int t_dx = (int)(bb_graphics.g_DeviceWidth() - this.m_ScreenWidth * this.m_ScaleFactor);
		int t_dy = (int)(bb_graphics.g_DeviceHeight() - this.m_ScreenHeight * this.m_ScaleFactor);
		// In the example ScaleX is not smaller, so bars go left and right: m_SlideAmount = 160 and
		// SlideX gets the full 320 gap.
		if (this.m_ScaleX < this.m_ScaleY) {
			this.m_SlideAxis = true;
			this.m_SlideAmount = t_dy / 2;
			c_FrameWorkSharedGlobals.m_SlideX = 0;
			c_FrameWorkSharedGlobals.m_SlideY = this.m_SlideAmount * 2;
		} else {
			this.m_SlideAxis = false;
			this.m_SlideAmount = t_dx / 2;
			c_FrameWorkSharedGlobals.m_SlideX = this.m_SlideAmount * 2;
			c_FrameWorkSharedGlobals.m_SlideY = 0;
		}
		// Converts the half gap from device pixels to virtual units, because p_Render6 translates
		// after scaling; in the example 160 / 1.5 truncates to 106.
		this.m_SlideAmount = (int)(this.m_SlideAmount * (1.0f / this.m_ScaleFactor));
	}
	/**
	 * Percent of the virtual width; 100 returns the width exactly, and otherwise the float result
	 * is truncated, e.g. 640 at 50 gives 320.
	 */
	public final int p_DeviceWidth(int t_percent) {
		if (t_percent == 100) {
			return (int)this.m_ScreenWidth;
		} else {
			return (int)(this.m_ScreenWidth / 100.0f * t_percent);
		}
	}
	public final int p_DeviceHeight(int t_percent) {
		if (t_percent == 100) {
			return (int)this.m_ScreenHeight;
		} else {
			return (int)(this.m_ScreenHeight / 100.0f * t_percent);
		}
	}
	/**
	 * Divides the device touch position by the uniform factor and removes the bar offset only when
	 * bars are on X; stretch mode divides by ScaleX alone.
	 */
	public final int p_TouchX(int t_index) {
		if (this.m_PreserveAspectRatio) {
			if (!(this.m_SlideAxis)) {
				return (int)(bb_input.g_TouchX(t_index) / this.m_ScaleFactor - this.m_SlideAmount);
			} else {
				return (int)(bb_input.g_TouchX(t_index) / this.m_ScaleFactor);
			}
		} else {
			return (int)(bb_input.g_TouchX(t_index) / this.m_ScaleX);
		}
	}
	public final int p_TouchY(int t_index) {
		if (this.m_PreserveAspectRatio) {
			if (this.m_SlideAxis) {
				return (int)(bb_input.g_TouchY(t_index) / this.m_ScaleFactor - this.m_SlideAmount);
			} else {
				return (int)(bb_input.g_TouchY(t_index) / this.m_ScaleFactor);
			}
		} else {
			return (int)(bb_input.g_TouchY(t_index) / this.m_ScaleY);
		}
	}
	/**
	 * Touch index 0 stands in as the mouse position for the shared globals.
	 */
	public final void p_Update() {
		c_FrameWorkSharedGlobals.m_MouseX = this.p_TouchX(0);
		c_FrameWorkSharedGlobals.m_MouseY = this.p_TouchY(0);
	}
	/**
	 * p_Initialize stores the new device size, so it runs again only after the size changes.
	 */
	public final void p_CheckScreenDimensions() {
		if (this.m_lastDeviceWidth != bb_graphics.g_DeviceWidth() || this.m_lastDeviceHeight != bb_graphics.g_DeviceHeight()) {
			this.p_Initialize(this.m_ScreenWidth, this.m_ScreenHeight, this.m_PreserveAspectRatio);
		}
	}
	/**
	 * ScaleFactor equals ScaleY whenever m_SlideAxis is false and equals ScaleX when it is true,
	 * so in preserve mode both multipliers work out to 1.
	 */
	public final void p_Translate(float t_x,float t_y) {
		if (this.m_PreserveAspectRatio) {
			float t_nx = 0.0f;
			float t_ny = 0.0f;
			if (!(this.m_SlideAxis)) {
				t_nx = t_x;
			} else {
				t_nx = this.m_ScaleX * t_x / this.m_ScaleFactor;
			}
			if (this.m_SlideAxis) {
				t_ny = t_y;
			} else {
				t_ny = this.m_ScaleY * t_y / this.m_ScaleFactor;
			}
			bb_graphics.g_Translate(t_nx, t_ny);
		} else {
			bb_graphics.g_Translate(t_x, t_y);
		}
	}
	/**
	 * Converts a virtual rectangle to device pixels. On the barred axis the offset is added before
	 * scaling, so in the example x = 0 maps to 106 * 1.5 = 159.
	 */
	public final void p_SetScissor(float t_x,float t_y,float t_width,float t_height) {
		float t_nx = 0.0f;
		float t_ny = 0.0f;
		if (this.m_PreserveAspectRatio) {
			if (!(this.m_SlideAxis)) {
				t_nx = this.m_SlideAmount + t_x;
				t_nx = t_nx * this.m_ScaleFactor;
			} else {
				t_nx = t_x * this.m_ScaleFactor;
			}
			if (this.m_SlideAxis) {
				t_ny = this.m_SlideAmount + t_y;
				t_ny = t_ny * this.m_ScaleFactor;
			} else {
				t_ny = t_y * this.m_ScaleFactor;
			}
			bb_graphics.g_SetScissor(t_nx, t_ny, t_width * this.m_ScaleFactor, t_height * this.m_ScaleFactor);
		} else {
			t_nx = t_x * this.m_ScaleX;
			t_ny = t_y * this.m_ScaleY;
			bb_graphics.g_SetScissor(t_nx, t_ny, t_width * this.m_ScaleX, t_height * this.m_ScaleY);
		}
	}
	/**
	 * Scaling comes before the translate, so the offset in virtual units is scaled back to about
	 * half the device gap. The closing scissor keeps drawing out of the bars.
	 */
	public final void p_Render6(boolean t_checkResize) {
		if (t_checkResize) {
			this.p_CheckScreenDimensions();
		}
		if (this.m_PreserveAspectRatio) {
			bb_graphics.g_Scale(this.m_ScaleFactor, this.m_ScaleFactor);
			if (!(this.m_SlideAxis)) {
				this.p_Translate(this.m_SlideAmount, 0.0f);
			} else {
				this.p_Translate(0.0f, this.m_SlideAmount);
			}
		} else {
			bb_graphics.g_Scale(this.m_ScaleX, this.m_ScaleY);
		}
		this.p_SetScissor(0.0f, 0.0f, this.m_ScreenWidth, this.m_ScreenHeight);
	}
}
