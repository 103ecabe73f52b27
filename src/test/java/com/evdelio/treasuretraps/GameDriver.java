package com.evdelio.treasuretraps;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Starts the game as the host in stubs/ does, on its own saved-state file, and gives it the host's
 * commands. What the stand-in audio device prints is kept for the test to read.
 */
class GameDriver {
	final GameHost m_host=new GameHost();
	final Path m_stateFile;
	final ByteArrayOutputStream m_output=new ByteArrayOutputStream();

	GameDriver(Path t_folder) throws IOException {
		this(t_folder,null);
	}

	/**
	 * t_savedState, when given, is the saved state the game finds at its start.
	 */
	GameDriver(Path t_folder,String t_savedState) throws IOException {
		m_stateFile=t_folder.resolve("state.txt");
		if(t_savedState!=null){
			Files.writeString(m_stateFile,t_savedState);
		}
		System.setProperty("treasuretraps.state",m_stateFile.toString());
		PrintStream t_out=System.out;
		System.setOut(new PrintStream(m_output,true,StandardCharsets.UTF_8));
		try{
			m_host.Start();
		}finally{
			System.setOut(t_out);
		}
	}

	/**
	 * Runs the host's commands, one a line.
	 */
	void Run(String... t_commands){
		PrintStream t_out=System.out;
		System.setOut(new PrintStream(m_output,true,StandardCharsets.UTF_8));
		try{
			for(String t_command:t_commands){
				m_host.Command(t_command);
			}
		}finally{
			System.setOut(t_out);
		}
	}

	void Wait(int t_ms){
		Run("wait "+t_ms);
	}

	/**
	 * Taps the middle of a button whose box is offset by (t_offsetX, t_offsetY), as its owner
	 * passes to p_Update2.
	 */
	void Tap(c_ButtonClass t_button,int t_offsetX,int t_offsetY){
		Run("tap "+(t_offsetX+t_button.m_x+t_button.m_width/2)+" "+(t_offsetY+t_button.m_y+t_button.m_height/2));
	}

	/**
	 * Taps a button on the current menu slide.
	 */
	void TapOnSlide(c_ButtonClass t_button){
		c_SlideClass t_slide=c_menu_screen.m_slide.m_currentslide;
		Tap(t_button,(int)t_slide.m_xTrans,(int)t_slide.m_yTrans);
	}

	/**
	 * The saved state's fields.
	 */
	String[] SavedConfig() throws IOException {
		return Files.readString(m_stateFile).split(",");
	}

	/**
	 * What the audio device printed so far, which is then forgotten.
	 */
	String TakeOutput(){
		String t_text=m_output.toString(StandardCharsets.UTF_8);
		m_output.reset();
		return t_text;
	}

	c_ScreenClass CurrentScreen(){
		return bb_.g_engine.m_Screen.m_currentScreen;
	}

	/**
	 * A first run up to the main menu, with English chosen.
	 */
	static GameDriver AtMenu(Path t_folder) throws IOException {
		GameDriver t_game=new GameDriver(t_folder);
		t_game.Wait(31000);
		t_game.Tap(((c_language_screen)t_game.CurrentScreen()).m_cmd_EN,0,0);
		t_game.Wait(1000);
		return t_game;
	}
}
