package com.evdelio.treasuretraps;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's audio device. No sound is heard: each sound played and each music
 * start and stop prints one line to standard output instead. The device keeps its music state.
 */
class gxtkAudio {
	int m_musicState;

	static String DataFile(String t_path){
		return t_path.substring(t_path.indexOf("data/")+5);
	}
	static boolean Exists(String t_path){
		try(InputStream t_in=BBGame.OpenData(t_path)){
			return t_in!=null;
		}catch(IOException t_e){
			return false;
		}
	}
	/**
	 * A sample only for a data file that exists; null otherwise.
	 */
	gxtkSample LoadSample(String t_path){
		if(!Exists(t_path)){
			return null;
		}
		gxtkSample t_sample=new gxtkSample();
		t_sample.m_file=DataFile(t_path);
		return t_sample;
	}
	int PlaySample(gxtkSample t_sample,int t_channel,int t_flags){
		System.out.println("sound "+t_sample.m_file+" channel "+t_channel);
		return 0;
	}
	int StopChannel(int t_channel){
		return 0;
	}
	/**
	 * -1 when the music file is missing.
	 */
	int PlayMusic(String t_path,int t_flags){
		if(!Exists(t_path)){
			return -1;
		}
		m_musicState=1;
		System.out.println("music "+DataFile(t_path));
		return 0;
	}
	int MusicState(){
		return m_musicState;
	}
	int StopMusic(){
		if(m_musicState==1){
			System.out.println("music stop");
		}
		m_musicState=0;
		return 0;
	}
	int SetMusicVolume(float t_volume){
		return 0;
	}
	/**
	 * Nothing plays here, so there is nothing to pause or resume.
	 */
	int Suspend(){
		return 0;
	}
	int Resume(){
		return 0;
	}
}
