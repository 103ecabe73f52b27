/*
 * Keeps the audio device given to g_SetAudioDevice and forwards sound and music calls to it. File
 * paths go through bb_data.g_FixDataPath first. The device must be set before any other call,
 * because bb_.bbInit resets it to null and the wrappers dereference it.
 */
package com.evdelio.treasuretraps;

class bb_audio {
    static gxtkAudio g_device;

    public static int g_SetAudioDevice(gxtkAudio t_dev) {
        bb_audio.g_device = t_dev;
        return 0;
    }

    /**
     * Returns null when the device gives no sample, so callers must check the result before
     * wrapping or playing it.
     */
    public static c_Sound g_LoadSound(String t_path) {
        c_Sound t_snd = null;
        gxtkSample t_sample = null;
        t_sample = bb_audio.g_device.LoadSample(bb_data.g_FixDataPath(t_path));
        if (t_sample != null) {
            t_snd = new c_Sound().m_Sound_new(t_sample);
        }
        return t_snd;
    }

    public static int g_StopChannel(int t_channel) {
        bb_audio.g_device.StopChannel(t_channel);
        return 0;
    }

    public static int g_PlayMusic(String t_path, int t_flags) {
        return bb_audio.g_device.PlayMusic(bb_data.g_FixDataPath(t_path), t_flags);
    }

    public static int g_MusicState() {
        return bb_audio.g_device.MusicState();
    }

    public static int g_StopMusic() {
        bb_audio.g_device.StopMusic();
        return 0;
    }

    public static int g_SetMusicVolume(float t_volume) {
        bb_audio.g_device.SetMusicVolume(t_volume);
        return 0;
    }

    /**
     * A null sound, or one without a sample, is skipped without error; the result is always 0.
     */
    public static int g_PlaySound(c_Sound t_snd, int t_channel, int t_flags) {
        if (t_snd != null && t_snd.m_sample != null) {
            bb_audio.g_device.PlaySample(t_snd.m_sample, t_channel, t_flags);
        }
        return 0;
    }
}
