package com.evdelio.treasuretraps;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/**
 * Starts the game as the host in stubs/ does, on its own saved-state file, and gives it the host's
 * commands. What the stand-in audio device prints is kept for the test to read.
 */
class GameDriver {
	/**
	 * A saved state past the first run: English chosen, no help overlay due, sound on, 7x7, medium
	 * controls, no continue point.
	 */
	static final String PLAYED="0,7,1,0,EN,0,0,0,1,0,0,7,0,0,0,0";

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
		Capture(m_host::Start);
	}

	/**
	 * Runs t_work with what it prints kept in m_output.
	 */
	void Capture(Runnable t_work){
		PrintStream t_out=System.out;
		System.setOut(new PrintStream(m_output,true,StandardCharsets.UTF_8));
		try{
			t_work.run();
		}finally{
			System.setOut(t_out);
		}
	}

	/**
	 * Runs the host's commands, one a line.
	 */
	void Run(String... t_commands){
		Capture(()->{
			for(String t_command:t_commands){
				m_host.Command(t_command);
			}
		});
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

	/**
	 * A start on the given saved state, up to the main menu.
	 */
	static GameDriver AtMenu(Path t_folder,String t_savedState) throws IOException {
		GameDriver t_game=new GameDriver(t_folder,t_savedState);
		t_game.Wait(31000);
		assertTrue(t_game.CurrentScreen() instanceof c_menu_screen);
		return t_game;
	}

	/**
	 * New game, Play, and the stage's respawn over, so the player can move.
	 */
	static GameDriver InStage(Path t_folder,String t_savedState) throws IOException {
		GameDriver t_game=AtMenu(t_folder,t_savedState);
		t_game.TapOnSlide(t_game.OpenNewGame().m_cmd_Play);
		t_game.WaitForStage();
		return t_game;
	}

	/**
	 * Taps New game on the main menu and waits for its slide.
	 */
	c_slide_newgame OpenNewGame(){
		TapOnSlide(((c_slide_mainmenu)c_menu_screen.m_slide.m_currentslide).cmdNewGame);
		Wait(1000);
		return (c_slide_newgame)c_menu_screen.m_slide.m_currentslide;
	}

	/**
	 * Waits for the dungeon screen, its fade in and the player's respawn over.
	 */
	void WaitForStage(){
		WaitFor(()->CurrentScreen() instanceof c_dungeon_screen && !c_FrameWorkSharedGlobals.m_ScreenIsTransitioning && bb_.g_thisDungeon.m_player.m_respawnState==c_PlayerClass.m_RESPAWN_NULL,4000,"the stage");
	}

	/**
	 * Runs frames until t_done holds, failing after about t_ms of game time.
	 */
	void WaitFor(BooleanSupplier t_done,int t_ms,String t_what){
		for(int t_waited=0;!t_done.getAsBoolean();t_waited+=16){
			assertTrue(t_waited<t_ms,"waited for "+t_what);
			Wait(16);
		}
	}

	void TapMiddle(){
		Run("tap "+bb_.g_engine.m_Display.p_DeviceWidth(100)/2+" "+bb_.g_engine.m_Display.p_DeviceHeight(100)/2);
	}

	/**
	 * Empties every cell of treasure, safes and trapdoors.
	 */
	static void ClearCells(){
		c_DungeonClass t_dungeon=bb_.g_thisDungeon;
		for(int[] t_column:t_dungeon.m_arr){
			java.util.Arrays.fill(t_column,0);
		}
		t_dungeon.m_list_treasure.p_Clear();
		t_dungeon.m_list_safe.p_Clear();
		t_dungeon.m_list_trapdoor.p_Clear();
	}

	static c_TreasureClass AddTreasure(int t_x,int t_y){
		c_TreasureClass t_treasure=new c_TreasureClass().m_TreasureClass_new(t_x,t_y);
		bb_.g_thisDungeon.m_arr[t_x][t_y]=1;
		bb_.g_thisDungeon.m_list_treasure.p_AddLast4(t_treasure);
		return t_treasure;
	}

	static c_TrapdoorClass AddTrap(int t_x,int t_y){
		c_TrapdoorClass t_trap=new c_TrapdoorClass().m_TrapdoorClass_new(t_x,t_y);
		bb_.g_thisDungeon.m_arr[t_x][t_y]=3;
		bb_.g_thisDungeon.m_list_trapdoor.p_AddLast3(t_trap);
		return t_trap;
	}
}
