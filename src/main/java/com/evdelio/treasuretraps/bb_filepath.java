/*
 * Returns the text before the last slash, so "a/b/c.png" gives "a/b". A backslash is used only
 * when no "/" exists, and the result is "" when neither is found.
 */
package com.evdelio.treasuretraps;

class bb_filepath {
    public static String g_ExtractDir(String t_path) {
        int t_i = t_path.lastIndexOf("/");
        if (t_i == -1) {
            t_i = t_path.lastIndexOf("\\");
        }
        if (t_i != -1) {
            return bb_std_lang.slice(t_path, 0, t_i);
        }
        return "";
    }
}
