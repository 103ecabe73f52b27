/*
 * Holds static state shared across the framework: screen size, pointer position, transition flag
 * and slide offsets. It also holds the claimed-press id and released button that c_ButtonClass
 * writes and c_ButtonEventClass reads and clears.
 */
package com.evdelio.treasuretraps;

class c_FrameWorkSharedGlobals {
    static int m_Width;
    static int m_Height;
    static int m_MouseX;
    static int m_MouseY;
    static boolean m_ScreenIsTransitioning;
    static int m_SlideX;
    static int m_SlideY;
    static int m_LastButtonPressedID;
    static c_ButtonClass m_LastGUIButtonPressed;

    static {
        m_Width = 0;
        m_Height = 0;
        m_MouseX = 0;
        m_MouseY = 0;
        m_ScreenIsTransitioning = false;
        m_SlideX = 0;
        m_SlideY = 0;
        m_LastButtonPressedID = 0;
        m_LastGUIButtonPressed = null;
    }
}
