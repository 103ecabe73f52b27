/*
 * Holds one loaded sound tied to one channel; playing stops that channel first, so repeated plays
 * restart the sound, and nothing plays when the sound setting is 0.
 */
package com.evdelio.treasuretraps;

class c_SFXClass
{
	c_Sound m_sfx=new c_Sound().m_Sound_new2();
	int m_channel=0;
	
	public final c_SFXClass m_SFXClass_new()
	{
		return this;
	}
	
	public final void p_Load2(String soundName, int chan)
	{
		m_sfx=bb_audio.g_LoadSound(soundName);
		m_channel=chan;
	}
	
	public final void p_Play()
	{
		
		if (bb_.g_CONFIG_SOUNDON!=0)
		{
			bb_audio.g_StopChannel(m_channel);
			
			bb_audio.g_PlaySound(m_sfx,m_channel,0);
		}
	}
	
	
}
