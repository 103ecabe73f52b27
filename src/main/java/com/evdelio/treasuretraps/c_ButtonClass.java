/*
 * Handles a clickable button that is either an image or a labelled rectangle. Each method takes
 * the button as thisptr, so one shared instance can create, update and draw many buttons.
 * p_Update2 runs a press-and-release cycle through shared globals. The first button touched under
 * the pointer claims m_LastButtonPressedID. Releasing over it publishes it to
 * m_LastGUIButtonPressed, and sliding off cancels the press. p_Render7 draws the fit scale at rest
 * and the primmed scale while pressed.
 */
package com.evdelio.treasuretraps;

class c_ButtonClass {
    int m_id = 0;
    boolean m_isImageButton = false;
    int m_x = 0;
    int m_y = 0;
    int m_width = 0;
    int m_height = 0;
    int m_xRender = 0;
    int m_yRender = 0;
    c_ImageClass[] m_img = new c_ImageClass[2];
    float m_xFitScale = 0.0f;
    float m_yFitScale = 0.0f;
    float m_xPrimmedScale = 0.0f;
    float m_yPrimmedScale = 0.0f;
    String m_label = "";
    boolean m_enabled = true;
    boolean m_mouseIsOver = false;
    boolean m_primmed = false;
    boolean m_hidden = false;
    int m_rot = 0;

    public final c_ButtonClass m_ButtonClass_new() {
        return this;
    }

    public final void p_Create2(c_ButtonClass thisptr, int x, int y, c_ImageClass image, int w, int h) {
        // The id mixes position, the millisecond clock and a random term from 0 to 9999; p_Update2
        // compares it with the shared claimed id.
        thisptr.m_id = (int) (x + 1 + y + extern.systemMillisecs() + bb_random.g_Rnd2(0.0f, 9999.0f));
        thisptr.m_isImageButton = true;
        thisptr.m_x = x;
        thisptr.m_y = y;
        // A width or height of 0 takes the image's own size, so that axis gets a fit scale of 1.
        if (w == 0) {
            thisptr.m_width = image.m_image.p_Width();
        } else {
            thisptr.m_width = w;
        }
        if (h == 0) {
            thisptr.m_height = image.m_image.p_Height();
        } else {
            thisptr.m_height = h;
        }
        // These hold the button's centre, which p_Render7 passes when drawing image buttons.
        thisptr.m_xRender = (thisptr.m_width / 2) + x;
        thisptr.m_yRender = (thisptr.m_height / 2) + y;
        thisptr.m_img[0] = image;
        thisptr.m_img[1] = image;
        // The fit scale stretches the image to the button; a 104-wide button over a 52-wide image
        // gives 2.0.
        thisptr.m_xFitScale = ((float) thisptr.m_width) / ((float) image.m_image.p_Width());
        thisptr.m_yFitScale = ((float) thisptr.m_height) / ((float) image.m_image.p_Height());
        thisptr.m_xPrimmedScale = thisptr.m_xFitScale;
        thisptr.m_yPrimmedScale = thisptr.m_yFitScale;
    }

    public final void p_SetEffectScale(c_ButtonClass thisptr, float mult) {
        // Grows the pressed size by mult; width 104 with mult 0.2 is 124.8, so over a 104-wide
        // image the pressed scale is 1.2.
        thisptr.m_xPrimmedScale = (thisptr.m_width + thisptr.m_width * mult) / thisptr.m_img[0].m_image.p_Width();
        thisptr.m_yPrimmedScale = (thisptr.m_height + thisptr.m_height * mult) / thisptr.m_img[0].m_image.p_Height();
    }

    public final void p_Create3(c_ButtonClass thisptr, int x, int y, int w, int h, String label) {
        thisptr.m_id = (int) (x + 1 + y + extern.systemMillisecs() + bb_random.g_Rnd2(0.0f, 9999.0f));
        thisptr.m_isImageButton = false;
        thisptr.m_x = x;
        thisptr.m_y = y;
        thisptr.m_width = w;
        thisptr.m_height = h;
        thisptr.m_label = label;
        thisptr.m_xRender = (thisptr.m_width / 2) + x;
        thisptr.m_yRender = (thisptr.m_height / 2) + y;
    }

    public final boolean p_InRegion(int x, int y, int regionX, int regionY, int regionW, int regionH) {
        // The comparisons are strict, so a point exactly on an edge counts as outside.
        return x > regionX && y > regionY && x < regionX + regionW && y < regionY + regionH;
    }

    public final void p_Update2(c_ButtonClass thisptr, int x, int y) {
        // While a screen transition runs, or the button is disabled, its hover and press state
        // stay frozen.
        if (c_FrameWorkSharedGlobals.m_ScreenIsTransitioning || !thisptr.m_enabled) {
            return;
        }
        thisptr.m_mouseIsOver = false;
        // x and y offset the hit area for buttons placed relative to a parent position.
        if (p_InRegion(c_FrameWorkSharedGlobals.m_MouseX, c_FrameWorkSharedGlobals.m_MouseY, thisptr.m_x + x, thisptr.m_y + y, thisptr.m_width, thisptr.m_height)) {
            thisptr.m_mouseIsOver = true;
        }
        // A button may claim the press only while no other button holds it, so one touch primes at
        // most one button.
        if (c_FrameWorkSharedGlobals.m_LastButtonPressedID == 0) {
            if (thisptr.m_mouseIsOver) {
                if (bb_input.g_TouchDown(0) == 1) {
                    thisptr.m_primmed = true;
                    c_FrameWorkSharedGlobals.m_LastButtonPressedID = thisptr.m_id;
                }
            } else {
                thisptr.m_primmed = false;
            }
        }
        // Lifting the touch while still over the primed button is the click; it releases the claim
        // and publishes this button.
        if (thisptr.m_mouseIsOver && thisptr.m_primmed) {
            if (bb_input.g_TouchDown(0) == 0) {
                thisptr.m_primmed = false;
                c_FrameWorkSharedGlobals.m_LastButtonPressedID = 0;
                c_FrameWorkSharedGlobals.m_LastGUIButtonPressed = thisptr;
            }
        } else if (!thisptr.m_mouseIsOver && thisptr.m_primmed) {
            thisptr.m_primmed = false;
            c_FrameWorkSharedGlobals.m_LastButtonPressedID = 0;
        }
    }

    public final void p_Render7(c_ButtonClass thisptr) {
        if (thisptr.m_hidden) {
            return;
        }
        if (!thisptr.m_primmed) {
            if (thisptr.m_isImageButton) {
                // Create2 fills both slots with the same image, so both index values draw the same
                // picture.
                thisptr.m_img[thisptr.m_primmed ? 1 : 0].p_Render4(thisptr.m_xRender, thisptr.m_yRender, thisptr.m_rot, thisptr.m_xFitScale, thisptr.m_yFitScale, 0);
                return;
            }
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_DrawRect(thisptr.m_x, thisptr.m_y, thisptr.m_width, thisptr.m_height);
            // Plain buttons draw a white rectangle, then an inset fill 2 pixels smaller on each
            // side, leaving a white border; the fill is grey at rest and green while pressed.
            bb_graphics.g_SetColor(55.0f, 55.0f, 55.0f);
            bb_graphics.g_DrawRect(thisptr.m_x + 2, thisptr.m_y + 2, thisptr.m_width - 4, thisptr.m_height - 4);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_DrawText(thisptr.m_label, thisptr.m_x + 4, thisptr.m_y + 4, 0.0f, 0.0f);
        } else if (thisptr.m_isImageButton) {
            thisptr.m_img[thisptr.m_primmed ? 1 : 0].p_Render4(thisptr.m_xRender, thisptr.m_yRender, thisptr.m_rot, thisptr.m_xPrimmedScale, thisptr.m_yPrimmedScale, 0);
        } else {
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_DrawRect(thisptr.m_x, thisptr.m_y, thisptr.m_width, thisptr.m_height);
            bb_graphics.g_SetColor(0.0f, 55.0f, 0.0f);
            bb_graphics.g_DrawRect(thisptr.m_x + 2, thisptr.m_y + 2, thisptr.m_width - 4, thisptr.m_height - 4);
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
            bb_graphics.g_DrawText(thisptr.m_label, thisptr.m_x + 4, thisptr.m_y + 4, 0.0f, 0.0f);
        }
    }
}
