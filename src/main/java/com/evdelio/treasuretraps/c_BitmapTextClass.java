/*
 * Measures and draws bitmap-font text at a chosen pixel height by scaling the font's native size.
 * Single-line text uses m_scale from p_SetFontHeight, which needs a font from p_SetFont first.
 * Word-wrapped text keeps its own m_fontScale, set in p_WTSet. Every draw pushes a scale matrix
 * and divides the target position by the scale. The font then draws in its own units and still
 * lands at the requested screen position.
 */
package com.evdelio.treasuretraps;

class c_BitmapTextClass {
    c_BitmapFont m_font = null;
    float m_scale = 1.0f;

    public final c_BitmapTextClass m_BitmapTextClass_new() {
        return this;
    }

    public final void p_SetFont(c_BitmapFont font) {
        this.m_font = font;
    }

    public final c_WordWrappedText p_WTSet(String str, int width, c_BitmapFont font, float fontHeight) {
        c_WordWrappedText wt = new c_WordWrappedText().m_WordWrappedText_new();
        wt.p_Text2(str);
        wt.p_Font2(font);
        // The ratio of wanted height to native height; a 32-pixel font asked for 16 gives 0.5.
        wt.m_fontScale = fontHeight / wt.p_Font().p_GetFontHeight();
        p_WTSetWidth(wt, width);
        return wt;
    }

    public final int p_WTSetWidth(c_WordWrappedText wt, int width) {
        // Wrapping runs in unscaled font units; width 200 at scale 0.5 wraps at 400 font units,
        // which comes back to 200 pixels once drawn scaled.
        wt.p_Width2((int) (((float) width) / wt.m_fontScale));
        return 0;
    }

    public final int p_WTLines(c_WordWrappedText text) {
        return text.p_WrappedLines();
    }

    public final int p_WTHeight(c_WordWrappedText text) {
        return (int) (((float) text.p_WrappedLines()) * (text.m_fontScale * text.p_Font().p_GetFontHeight()));
    }

    public final int p_WTWidth(c_WordWrappedText text) {
        return (int) (text.m_fontScale * text.p_Width());
    }

    public final void p_SetFontHeight(float height) {
        // A height of 0 means the font's native height, so the scale becomes 1.0.
        if (height == 0.0f) {
            height = this.m_font.p_GetFontHeight();
        }
        this.m_scale = height / this.m_font.p_GetFontHeight();
    }

    public final int p_GetTxtWidth2(String str) {
        return (int) (this.m_font.p_GetTxtWidth2(str) * this.m_scale);
    }

    public final void p_DrawText4(String str, float x, float y, int align, int valign) {
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Scale(this.m_scale, this.m_scale);
        // The pushed matrix multiplies coordinates by the scale again; x 100 at scale 2 draws at
        // 50, which renders at 100.
        float tmpX = x / this.m_scale;
        float tmpY = y / this.m_scale;
        // A valign of 2 lifts the text by half its height and 3 by its full height; any other
        // value keeps y as the top edge.
        if (valign == 2) {
            tmpY -= this.m_font.p_GetTxtHeight(str) / 2.0f;
        }
        if (valign == 3) {
            tmpY -= this.m_font.p_GetTxtHeight(str);
        }
        this.m_font.p_DrawText3(str, tmpX, tmpY, align);
        bb_graphics.g_PopMatrix();
    }

    public final void p_WTDrawText(c_WordWrappedText wt, int x, int y) {
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Scale(wt.m_fontScale, wt.m_fontScale);
        wt.p_Draw(((float) x) / wt.m_fontScale, ((float) y) / wt.m_fontScale, 1);
        bb_graphics.g_PopMatrix();
    }
}
