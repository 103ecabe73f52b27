/*
 * Holds an integer x, y pair; the second constructor leaves both at zero.
 */
package com.evdelio.treasuretraps;

class c_Frame {
    int m_x = 0;
    int m_y = 0;

    public final c_Frame m_Frame_new(int x, int y) {
        this.m_x = x;
        this.m_y = y;
        return this;
    }

    public final c_Frame m_Frame_new2() {
        return this;
    }
}
