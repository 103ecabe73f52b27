/*
 * Static holders for the game, delegate, app and update rate, plus thin wrappers that forward to
 * g__game. That field must be set, as bb_.bbInit does, before any wrapper runs.
 */
package com.evdelio.treasuretraps;

class bb_app {
    static BBGame g__game;
    static c_GameDelegate g__delegate;
    static c_App g__app;
    static int g__updateRate;

    public static int g_EndApp() {
        bb_std_lang.error("");
        return 0;
    }

    /**
     * Stores the rate before forwarding it, so g__updateRate holds the last requested value.
     */
    public static int g_SetUpdateRate(int t_hertz) {
        bb_app.g__updateRate = t_hertz;
        bb_app.g__game.SetUpdateRate(t_hertz);
        return 0;
    }

    public static int g_Millisecs() {
        return bb_app.g__game.Millisecs();
    }

    /**
     * The path goes through bb_data.g_FixDataPath first, so a bare name is resolved under the data
     * prefix.
     */
    public static String g_LoadString(String t_path) {
        return bb_app.g__game.LoadString(bb_data.g_FixDataPath(t_path));
    }

    public static String g_LoadState() {
        return bb_app.g__game.LoadState();
    }

    public static int g_SaveState(String t_state) {
        return bb_app.g__game.SaveState(t_state);
    }
}
