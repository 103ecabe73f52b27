/*
 * Draws a segmented slider: a stretched gap strip, one back image per segment, and a handle that
 * slides between segments. The constructor derives the layout from button size and padding.
 * p_MoveTo starts a linear tween from the current segment to the target. p_Update copies the
 * tween's value into m_counterx, and p_Render5 draws the handle at that x. p_Update must run
 * between p_MoveTo and p_Render5 for the handle to move.
 */
package com.evdelio.treasuretraps;

class c_SliderClass
{
	c_ImageClass m_img;
	float m_height;
	float m_x;
	float m_y;
	float m_width;
	float m_gapX;
	float m_gapScale;
	int m_segs;

	c_TweenClass m_moveTween;

	float m_counterx;
	float m_transX;
	int m_transY;
	float m_scale;
	float m_segWidth;
	float m_padding;

	int m_currentIndex;
	c_SliderClass(){
		m_img = null;
		m_height = 0;
		m_x = 0;
		m_y = 0;
		m_width = 0;
		m_gapX = 0;
		m_gapScale = 1;
		m_segs = 0;
		m_moveTween = null;

		m_transX = 0;
		m_transY = 0;
		m_scale = 0;
		m_segWidth = 0;
		m_padding = 0;

		m_currentIndex = 0;
		m_counterx = 0;
	}
	public final c_SliderClass m_SliderClass_new( c_ImageClass img,int x,int y,int segments,float buttonSize,float padding )
	{
		this.m_img=img;
		this.m_height=bb_.g_engine.p_dp( 20.0F );
		this.m_x=x;
		this.m_y=y - this.m_height / 2.0F;
		this.m_width=segments * buttonSize;
		this.m_gapX=-( buttonSize / 2.0F + padding / 2.0F );
		// Stretches the gap image to cover every segment plus one padding per segment; for
		// example, 3 segments of 100 with padding 10 need 330 px.
		this.m_gapScale=( this.m_width + segments * padding ) / bb_.g_img_sliderGap.m_image.p_Width();
		this.m_segs=segments;
		this.m_moveTween=new c_TweenClass().m_TweenClass_new( c_TweenClass.m_Linear,0.0F,1.0F,150 );
		// The render origin sits half a button right of x, and all drawing in p_Render5 is
		// relative to it.
		this.m_transX=x + buttonSize / 2.0F;
		this.m_transY=y;
		this.m_scale=buttonSize / 2.0F / img.m_image.p_Width();
		// Taken before padding is added to m_width below, so it equals buttonSize.
		this.m_segWidth=this.m_width / this.m_segs;
		this.m_width+=padding;
		this.m_padding=padding;
		return this;
	}

	public final c_SliderClass m_SliderClass_new2(){
		return this;
	}
	public final void p_MoveTo( int segment,boolean instant )
	{
		// A move asked for while one is running is dropped, and m_currentIndex keeps its old
		// value.
		if( this.m_moveTween.m_isActive )
		{
			return;
		}
		float extra=0.0F;
		if( segment == 0 )
		{
			extra=0.0F;
		}
		if( segment == 1 )
		{
			extra=2.0F;
		}
		if( segment == 2 )
		{
			extra=4.0F;
		}
		// For segments 0 to 2 the target is segment * (segWidth + padding), matching the back
		// images in p_Render5, and the move starts from the current segment's place. Any other
		// segment gets no padding offset.
		this.m_moveTween.p_SetValue( this.m_currentIndex*(this.m_segWidth + this.m_padding),segment*this.m_segWidth + this.m_padding / 2.0F*extra );
		this.m_moveTween.p_Start();
		// Instant moves finish the tween at once, but m_counterx only changes on the next
		// p_Update.
		if( instant )
		{
			this.m_moveTween.p_FastForward();
			this.m_moveTween.p_Update();
		}
		this.m_currentIndex=segment;
	}
	public final void p_Update()
	{
		this.m_moveTween.p_Update();
		this.m_counterx=this.m_moveTween.p_Value();
	}
	public final void p_Render5()
	{
		bb_graphics.g_PushMatrix();
		bb_.g_engine.m_Display.p_Translate( this.m_transX,this.m_transY );
		bb_.g_engine.m_Image.p_Render2( bb_.g_img_sliderGap,this.m_gapX,-( bb_.g_img_sliderGap.m_image.p_Height() / 2 ) * this.m_scale,0.0F,this.m_gapScale,this.m_scale,0 );
		for( float i=0.0F; i<this.m_segs; i+=1.0F )
		{
			bb_.g_engine.m_Image.p_Render2( bb_.g_img_sliderBack,this.m_segWidth * i + i * 2.0F * (this.m_padding / 2.0F),0.0F,0.0F,this.m_scale,this.m_scale,0 );
		}
		// The handle is drawn last so it lies over the back images.
		bb_.g_engine.m_Image.p_Render2( this.m_img,this.m_counterx,0.0F,0.0F,this.m_scale,this.m_scale,0 );
		bb_graphics.g_PopMatrix();
	}
}
