/*
 * Holds one floating-point x, y position, both starting at zero.
 */
package com.evdelio.treasuretraps;

class c_DrawingPoint {
    float m_x = 0.0f;
    float m_y = 0.0f;

    public final c_DrawingPoint m_DrawingPoint_new() {
        return this;
    }
}
