/*
 * Static graphics state shared by all drawing: g_device loads surfaces and reports the size,
 * g_context holds the matrix, colour, font and matrix stack, and g_renderDevice takes the draw
 * calls. Clear, colour, alpha, scissor and every draw call use g_renderDevice, which is null
 * outside g_BeginRender and g_EndRender, so those calls only work inside that window. Matrix calls
 * only update the context. Rotated or scaled images wrap their draw in a push and pop of the
 * matrix, and text maps each character to a frame of the current font.
 */
package com.evdelio.treasuretraps;

/**
 * Drawing through the graphics device. Transforms compose into the context's matrix and reach the
 * device through c_GraphicsContext.p_Validate before each draw; colour, alpha and scissor go to
 * the device as they are set.
 */
class bb_graphics {
    /**
     * Set by g_SetGraphicsDevice and used for loading and for the device size, also outside a
     * frame.
     */
    static gxtkGraphics g_device;
    static c_GraphicsContext g_context;
    /**
     * Holds the same device as g_device during a frame and is null outside g_BeginRender and
     * g_EndRender.
     */
    static gxtkGraphics g_renderDevice;

    public static int g_SetGraphicsDevice(gxtkGraphics t_dev) {
        bb_graphics.g_device = t_dev;
        return 0;
    }

    /**
     * Returns null when the file is missing. The frames lie side by side across the image.
     */
    public static c_Image g_LoadImage(String t_path, int t_frameCount, int t_flags) {
        // The path goes through bb_data.g_FixDataPath before the device looks it up.
        gxtkSurface t_surface = bb_graphics.g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
        if (t_surface == null) {
            return null;
        }
        // Frame width is integer division of the surface width: a 200-pixel surface in 3 frames
        // gives 66-pixel frames and leaves 2 columns unused, and a t_frameCount of 0 throws
        // ArithmeticException.
        return new c_Image().m_Image_new().p_Init(t_surface, 0, 0, t_surface.Width() / t_frameCount, t_surface.Height(), t_frameCount, t_flags);
    }

    /**
     * A null font selects the default font, whose 96 frames start at character 32.
     */
    public static int g_SetFont(c_Image t_font, int t_firstChar) {
        if (t_font == null) {
            if (bb_graphics.g_context.m_defaultFont == null) {
                // The default font is loaded on first use and kept on the context, so later null
                // fonts reuse it.
                bb_graphics.g_context.m_defaultFont = g_LoadImage("mojo_font.png", 96, 0);
            }
            t_font = bb_graphics.g_context.m_defaultFont;
            t_firstChar = 32;
        }
        bb_graphics.g_context.m_font = t_font;
        bb_graphics.g_context.m_firstChar = t_firstChar;
        return 0;
    }

    public static int g_DeviceWidth() {
        return bb_graphics.g_device.Width();
    }

    public static int g_DeviceHeight() {
        return bb_graphics.g_device.Height();
    }

    /**
     * Each frame starts untransformed, opaque white and unclipped.
     */
    public static int g_BeginRender() {
        bb_graphics.g_renderDevice = bb_graphics.g_device;
        // Resetting the stack pointer discards any levels a previous frame left pushed.
        bb_graphics.g_context.m_matrixSp = 0;
        // Identity matrix.
        g_SetMatrix(1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f);
        g_SetColor(255.0f, 255.0f, 255.0f);
        g_SetAlpha(1.0f);
        g_SetScissor(0.0f, 0.0f, (float) g_DeviceWidth(), (float) g_DeviceHeight());
        return 0;
    }

    public static int g_EndRender() {
        bb_graphics.g_renderDevice = null;
        return 0;
    }

    public static int g_Cls(float t_r, float t_g, float t_b) {
        bb_graphics.g_renderDevice.Cls(t_r, t_g, t_b);
        return 0;
    }

    public static int g_SetColor(float t_r, float t_g, float t_b) {
        bb_graphics.g_context.m_color_r = t_r;
        bb_graphics.g_context.m_color_g = t_g;
        bb_graphics.g_context.m_color_b = t_b;
        bb_graphics.g_renderDevice.SetColor(t_r, t_g, t_b);
        return 0;
    }

    public static int g_SetAlpha(float t_alpha) {
        bb_graphics.g_context.m_alpha = t_alpha;
        bb_graphics.g_renderDevice.SetAlpha(t_alpha);
        return 0;
    }

    public static int g_SetScissor(float t_x, float t_y, float t_width, float t_height) {
        bb_graphics.g_context.m_scissor_x = t_x;
        bb_graphics.g_context.m_scissor_y = t_y;
        bb_graphics.g_context.m_scissor_width = t_width;
        bb_graphics.g_context.m_scissor_height = t_height;
        bb_graphics.g_renderDevice.SetScissor((int) t_x, (int) t_y, (int) t_width, (int) t_height);
        return 0;
    }

    public static int g_SetMatrix(float t_ix, float t_iy, float t_jx, float t_jy, float t_tx, float t_ty) {
        c_GraphicsContext t_c = bb_graphics.g_context;
        t_c.m_ix = t_ix;
        t_c.m_iy = t_iy;
        t_c.m_jx = t_jx;
        t_c.m_jy = t_jy;
        t_c.m_tx = t_tx;
        t_c.m_ty = t_ty;
        // This flag marks the matrix for p_Validate, which each draw call runs before drawing.
        t_c.m_matDirty = 1;
        return 0;
    }

    /**
     * Six floats a level; the stack holds 32 levels.
     */
    public static int g_PushMatrix() {
        c_GraphicsContext t_c = bb_graphics.g_context;
        // m_matrixSp counts floats, not levels, so the k-th push (counting from 0) writes indices
        // 6k to 6k+5.
        int t_sp = t_c.m_matrixSp;
        t_c.m_matrixStack[t_sp + 0] = t_c.m_ix;
        t_c.m_matrixStack[t_sp + 1] = t_c.m_iy;
        t_c.m_matrixStack[t_sp + 2] = t_c.m_jx;
        t_c.m_matrixStack[t_sp + 3] = t_c.m_jy;
        t_c.m_matrixStack[t_sp + 4] = t_c.m_tx;
        t_c.m_matrixStack[t_sp + 5] = t_c.m_ty;
        t_c.m_matrixSp = t_sp + 6;
        return 0;
    }

    public static int g_PopMatrix() {
        c_GraphicsContext t_c = bb_graphics.g_context;
        // Pops must match earlier pushes, because one pop too many makes t_sp negative and the
        // array read throws.
        int t_sp = t_c.m_matrixSp - 6;
        t_c.m_matrixSp = t_sp;
        return g_SetMatrix(t_c.m_matrixStack[t_sp + 0], t_c.m_matrixStack[t_sp + 1], t_c.m_matrixStack[t_sp + 2], t_c.m_matrixStack[t_sp + 3], t_c.m_matrixStack[t_sp + 4], t_c.m_matrixStack[t_sp + 5]);
    }

    /**
     * Applies the given transform before the current one.
     */
    public static int g_Transform(float t_ix, float t_iy, float t_jx, float t_jy, float t_tx, float t_ty) {
        c_GraphicsContext t_c = bb_graphics.g_context;
        // Example: with a scale of 2 (ix = jy = 2) and translation (10, 20), g_Translate(5, 0)
        // gives tx = 5*2 + 0*0 + 10 = 20, so the new offset is scaled by the current matrix.
        return g_SetMatrix(t_ix * t_c.m_ix + t_iy * t_c.m_jx, t_ix * t_c.m_iy + t_iy * t_c.m_jy, t_jx * t_c.m_ix + t_jy * t_c.m_jx, t_jx * t_c.m_iy + t_jy * t_c.m_jy, t_tx * t_c.m_ix + t_ty * t_c.m_jx + t_c.m_tx, t_tx * t_c.m_iy + t_ty * t_c.m_jy + t_c.m_ty);
    }

    public static int g_Translate(float t_x, float t_y) {
        return g_Transform(1.0f, 0.0f, 0.0f, 1.0f, t_x, t_y);
    }

    public static int g_Scale(float t_x, float t_y) {
        return g_Transform(t_x, 0.0f, 0.0f, t_y, 0.0f, 0.0f);
    }

    public static int g_Rotate(float t_angle) {
        // The angle is in degrees, and D2R converts it to radians.
        float t_cos = (float) Math.cos(t_angle * bb_std_lang.D2R);
        float t_sin = (float) Math.sin(t_angle * bb_std_lang.D2R);
        return g_Transform(t_cos, t_sin, -t_sin, t_cos, 0.0f, 0.0f);
    }

    public static int g_DrawRect(float t_x, float t_y, float t_w, float t_h) {
        bb_graphics.g_context.p_Validate();
        bb_graphics.g_renderDevice.DrawRect(t_x, t_y, t_w, t_h);
        return 0;
    }

    public static int g_DrawLine(float t_x1, float t_y1, float t_x2, float t_y2) {
        bb_graphics.g_context.p_Validate();
        bb_graphics.g_renderDevice.DrawLine(t_x1, t_y1, t_x2, t_y2);
        return 0;
    }

    public static int g_DrawPoly(float[] t_verts) {
        bb_graphics.g_context.p_Validate();
        bb_graphics.g_renderDevice.DrawPoly(t_verts);
        return 0;
    }

    /**
     * Draws the part (t_srcX, t_srcY, t_srcW, t_srcH) of a frame with the image's handle at (t_x,
     * t_y).
     */
    public static int g_DrawImageRect(c_Image t_image, float t_x, float t_y, int t_srcX, int t_srcY, int t_srcW, int t_srcH, int t_frame) {
        c_Frame t_f = t_image.m_frames[t_frame];
        bb_graphics.g_context.p_Validate();
        // The source rectangle is offset by the frame's place on the surface, and the destination
        // is moved back by the handle so the handle lands on (t_x, t_y).
        bb_graphics.g_renderDevice.DrawSurface2(t_image.m_surface, t_x - t_image.m_tx, t_y - t_image.m_ty, t_f.m_x + t_srcX, t_f.m_y + t_srcY, t_srcW, t_srcH);
        return 0;
    }

    public static int g_DrawImageRect2(c_Image t_image, float t_x, float t_y, int t_srcX, int t_srcY, int t_srcW, int t_srcH, float t_rotation, float t_scaleX, float t_scaleY, int t_frame) {
        // Scale, then rotation, then translation apply to the image in that order, so it turns and
        // scales about its handle, and the push and pop leave the caller's matrix as it was.
        g_PushMatrix();
        g_Translate(t_x, t_y);
        g_Rotate(t_rotation);
        g_Scale(t_scaleX, t_scaleY);
        g_DrawImageRect(t_image, 0.0f, 0.0f, t_srcX, t_srcY, t_srcW, t_srcH, t_frame);
        return g_PopMatrix();
    }

    public static int g_DrawImage(c_Image t_image, float t_x, float t_y, int t_frame) {
        return g_DrawImageRect(t_image, t_x, t_y, 0, 0, t_image.m_width, t_image.m_height, t_frame);
    }

    public static int g_DrawImage2(c_Image t_image, float t_x, float t_y, float t_rotation, float t_scaleX, float t_scaleY, int t_frame) {
        return g_DrawImageRect2(t_image, t_x, t_y, 0, 0, t_image.m_width, t_image.m_height, t_rotation, t_scaleX, t_scaleY, t_frame);
    }

    /**
     * Draws with the current font, a frame a character. The alignments are fractions of the text's
     * width and height to move it back by: 0 puts its top left at (t_x, t_y).
     */
    public static int g_DrawText(String t_text, float t_x, float t_y, float t_xalign, float t_yalign) {
        c_Image t_font = bb_graphics.g_context.m_font;
        // With no font set, nothing is drawn.
        if (t_font == null) {
            return 0;
        }
        // Example: an 8-pixel-wide font, text "abc" and t_xalign 0.5 give floor(8*3*0.5) = 12, so
        // the text starts 12 pixels left of t_x and is centred on it.
        float t_left = t_x - (float) Math.floor(t_font.m_width * t_text.length() * t_xalign);
        float t_top = t_y - (float) Math.floor(t_font.m_height * t_yalign);
        for (int t_i = 0; t_i < t_text.length(); t_i = t_i + 1) {
            // Characters outside the font's range are skipped but still take a cell, because each
            // position comes from t_i rather than from a running total.
            int t_frame = t_text.charAt(t_i) - bb_graphics.g_context.m_firstChar;
            if (t_frame >= 0 && t_frame < bb_std_lang.length(t_font.m_frames)) {
                g_DrawImage(t_font, t_left + t_i * t_font.m_width, t_top, t_frame);
            }
        }
        return 0;
    }
}
