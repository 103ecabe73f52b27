/*
 * Word-wraps m_text to a pixel width with a bitmap font, storing each line as a start and end
 * index pair in m_Intervals.
 */
package com.evdelio.treasuretraps;

class c_TextLine
{
	c_IntervalsList m_Intervals;
	String m_text;
	public final c_TextLine m_TextLine_new()
	{
		return this;
	}
	c_TextLine(){
		m_Intervals = new c_IntervalsList().m_IntervalsList_new();
		m_text = "";
	}
	public final int p_GetTxtSpacing( String text,c_BitmapFont font,int init,int ending )
	{
		// Sums glyph width plus kerning for indices from init up to min(ending, length) minus one;
		// characters with no font metrics add nothing.
		int size=0;
		for( int i=init; i<bb_math.g_Min( ending,text.length() ); ){
			i++;
			char ch=text.charAt( i - 1 );
			c_BitMapCharMetrics charInfo=font.p_GetFaceInfo( ch );
			if( charInfo!=null ){
				size=(int)( size + ( charInfo.m_drawingWidth + font.p_Kerning().m_x ) );
			}
		}
		return size;
	}
	public final int p_AdjustLine( c_BitmapFont font,int maxWidth )
	{
		int tokenInit=0;
		int lineStart=0;
		int lineSize=0;
		boolean previousIsSeparator=false;
		this.m_Intervals.p_Clear();
		for( int i=0; i<this.m_text.length(); ){
			int ch=this.m_text.charAt( i );
			int tokenSize=(int) font.p_GetTxtWidth( this.m_text,tokenInit + 1,i + 1 );
			// Only ASCII letters and digits extend a word. Any other character adds the token
			// before it to the line and starts a separator run at its own index.
			if( ch >= 97 && ch <= 122 || ch >= 65 && ch <= 90 || ch >= 48 && ch <= 57 )
			{
				if( previousIsSeparator )
				{
					previousIsSeparator=false;
					lineSize+=this.p_GetTxtSpacing( this.m_text,font,tokenInit,i );
					tokenInit=i;
					tokenSize=(int) font.p_GetTxtWidth( this.m_text,tokenInit + 1,i + 1 );
				}
			}
			else
			{
				tokenSize=this.p_GetTxtSpacing( this.m_text,font,tokenInit,i );
				lineSize+=tokenSize;
				tokenInit=i;
				tokenSize=0;
				previousIsSeparator=true;
			}
			// When the line plus the current token would pass maxWidth, the line ends where the
			// token began and the token opens the next line.
			if( lineSize + tokenSize > maxWidth )
			{
				this.m_Intervals.p_AddInterval( lineStart,tokenInit );
				lineSize=0;
				lineStart=tokenInit;
			}
			i++;
		}
		// The last interval always runs to the text's end, so empty text yields one interval from
		// 0 to 0; results are read from m_Intervals.
		this.m_Intervals.p_AddInterval( lineStart,this.m_text.length() );
		return 0;
	}
}
