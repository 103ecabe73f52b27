/*
 * Static front for the one c_InputDevice set through g_SetInputDevice, which must be set before
 * any query; hit and down queries go through its methods, while touch positions are read straight
 * from its arrays.
 */
package com.evdelio.treasuretraps;

class bb_input {
    static c_InputDevice g_device;

    public static int g_SetInputDevice(c_InputDevice t_dev) {
        bb_input.g_device = t_dev;
        return 0;
    }

    public static int g_KeyHit(int t_key) {
        return bb_input.g_device.p_KeyHit(t_key);
    }

    public static int g_TouchHit(int t_index) {
        return bb_input.g_device.p_TouchHit(t_index);
    }

    public static int g_TouchDown(int t_index) {
        return bb_input.g_device.p_TouchDown(t_index);
    }

    public static float g_TouchX(int t_index) {
        return bb_input.g_device.m__touchX[t_index];
    }

    public static float g_TouchY(int t_index) {
        return bb_input.g_device.m__touchY[t_index];
    }
}
