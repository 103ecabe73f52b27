package com.evdelio.treasuretraps;

import java.io.IOException;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the engine's game object on the Android host: the running game's clock, update
 * rate, data files and saved state.
 *
 * Data paths arrive as monkey://data/FILE and are read from the data folder on the class path.
 * The saved state is kept in the file that the system property treasuretraps.state names
 * (treasuretraps.state in the working folder when it is not set).
 */
class BBGame {
	static BBGame m_game;
	BBGameDelegate m_delegate;
	int m_updateRate;
	/**
	 * The clock counts from the program's start, as an app's does, so the time the start-up takes
	 * varies from run to run.
	 */
	long m_startNanos=System.nanoTime()-ManagementFactory.getRuntimeMXBean().getUptime()*1000000L;
	/**
	 * Game time the host has added for the frames it ran, on top of the real time that passed.
	 */
	long m_frameMillis;

	BBGame(){
		m_game=this;
	}
	static BBGame Game(){
		return m_game;
	}
	void SetDelegate(BBGameDelegate t_delegate){
		m_delegate=t_delegate;
	}
	void SetUpdateRate(int t_hertz){
		m_updateRate=t_hertz;
	}
	int Millisecs(){
		return (int)((System.nanoTime()-m_startNanos)/1000000L+m_frameMillis);
	}
	/**
	 * The data file behind a monkey://data/ path, or null when there is none.
	 */
	static InputStream OpenData(String t_path){
		if(!t_path.startsWith("monkey://data/")){
			return null;
		}
		return BBGame.class.getResourceAsStream("/data/"+t_path.substring("monkey://data/".length()));
	}
	String LoadString(String t_path){
		try(InputStream t_in=OpenData(t_path)){
			return t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	static Path StatePath(){
		return Paths.get(System.getProperty("treasuretraps.state","treasuretraps.state"));
	}
	String LoadState(){
		try{
			return Files.readString(StatePath(),StandardCharsets.UTF_8);
		}catch(IOException t_e){
			return "";
		}
	}
	int SaveState(String t_state){
		try{
			Files.writeString(StatePath(),t_state,StandardCharsets.UTF_8);
			return 0;
		}catch(IOException t_e){
			return -1;
		}
	}
}
