/*
 * Hands out the button released by p_Update2, once per click.
 */
package com.evdelio.treasuretraps;

class c_ButtonEventClass {
    c_ButtonClass m_buttonActivated = null;

    public final c_ButtonEventClass m_ButtonEventClass_new() {
        return this;
    }

    public final c_ButtonClass p_Poll() {
        if (c_FrameWorkSharedGlobals.m_LastGUIButtonPressed == null) {
            return null;
        }
        this.m_buttonActivated = c_FrameWorkSharedGlobals.m_LastGUIButtonPressed;
        // Clearing the globals makes the next poll return null. Zeroing the mouse position keeps
        // the next p_Update2 from finding the pointer over the same button until the position is
        // set again.
        c_FrameWorkSharedGlobals.m_LastGUIButtonPressed = null;
        c_FrameWorkSharedGlobals.m_LastButtonPressedID = 0;
        c_FrameWorkSharedGlobals.m_MouseX = 0;
        c_FrameWorkSharedGlobals.m_MouseY = 0;
        return this.m_buttonActivated;
    }
}
