/*
 * Checks the saved configuration: its first-run values when the saved state is empty, the order in
 * which m_SaveConfig writes the 16 comma-separated fields, reading them back on a fresh start, and
 * how the language field selects the text language. Each test runs on its own temporary folder
 * through GameDriver, which points the game at a state file there.
 */
package com.evdelio.treasuretraps;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {
	@TempDir
	Path m_folder;

	/**
	 * The 16 saved fields, in the order m_SaveConfig writes them.
	 */
	static String[] Fields(){
		// The order here must match the file's, since the tests compare the two arrays element by
		// element.
		return new String[]{
			String.valueOf(bb_.g_CONFIG_WORLD),
			String.valueOf(bb_.g_CONFIG_WORLDSIZE),
			String.valueOf(bb_.g_CONFIG_SOUNDON),
			String.valueOf(bb_.g_CONFIG_FIRSTPLAY),
			bb_.g_CONFIG_LANGUAGE,
			String.valueOf(bb_.g_CONFIG_BEST7X7),
			String.valueOf(bb_.g_CONFIG_BEST9X9),
			String.valueOf(bb_.g_CONFIG_BEST11X11),
			String.valueOf(bb_.g_CONFIG_CONTROLSIZE),
			String.valueOf(bb_.g_CONFIG_CONTINUE_AVALIABLE),
			String.valueOf(bb_.g_CONFIG_CONTINUE_WORLD),
			String.valueOf(bb_.g_CONFIG_CONTINUE_WORLDSIZE),
			String.valueOf(bb_.g_CONFIG_CONTINUE_STAGE),
			String.valueOf(bb_.g_CONFIG_CONTINUE_LIVES),
			String.valueOf(bb_.g_CONFIG_UPGRADED),
			String.valueOf(bb_.g_CONFIG_AD_BANNER_HEIGHT)};
	}

	@Test
	void anEmptySavedStateGivesTheFirstRunDefaultsInEnglish() throws Exception {
		// An empty string, unlike no saved state, is written to the file before the game starts.
		new GameDriver(m_folder,"");
		assertArrayEquals("0,7,1,1,EN,0,0,0,1,0,0,7,0,0,0,0".split(","),Fields());
		assertEquals(bb_.g_language.m_EN,bb_.g_language.m_lang);
		assertEquals("Have fun!",bb_.g_language.p_Get("help7"));
	}

	@Test
	void allSixteenFieldsAreWrittenInOrderAndReadBackAndTheLanguageIsSelected() throws Exception {
		GameDriver t_game=new GameDriver(m_folder);
		// Each global gets a value other than its first-run default, so a field written or read in
		// the wrong place shows up in the comparison.
		bb_.g_CONFIG_WORLD=2;
		bb_.g_CONFIG_WORLDSIZE=11;
		bb_.g_CONFIG_SOUNDON=0;
		bb_.g_CONFIG_FIRSTPLAY=2;
		bb_.g_CONFIG_LANGUAGE="DE";
		bb_.g_CONFIG_BEST7X7=17;
		bb_.g_CONFIG_BEST9X9=19;
		bb_.g_CONFIG_BEST11X11=111;
		bb_.g_CONFIG_CONTROLSIZE=3;
		bb_.g_CONFIG_CONTINUE_AVALIABLE=1;
		bb_.g_CONFIG_CONTINUE_WORLD=1;
		bb_.g_CONFIG_CONTINUE_WORLDSIZE=9;
		bb_.g_CONFIG_CONTINUE_STAGE=42;
		bb_.g_CONFIG_CONTINUE_LIVES=2;
		bb_.g_CONFIG_UPGRADED=1;
		bb_.g_CONFIG_AD_BANNER_HEIGHT=50;
		String[] t_written="2,11,0,2,DE,17,19,111,3,1,1,9,42,2,1,50".split(",");
		c_project.m_SaveConfig();
		assertArrayEquals(t_written,t_game.SavedConfig());

		// A fresh start reads every field back and selects German.
		new GameDriver(m_folder);
		// The second driver uses the same folder and file, so its start reads what was just saved.
		assertArrayEquals(t_written,Fields());
		assertEquals(bb_.g_language.m_DE,bb_.g_language.m_lang);
		assertEquals("Viel Spaß!",bb_.g_language.p_Get("help7"));

		// French selects French; an unknown code keeps the language.
		Files.writeString(t_game.m_stateFile,"0,7,1,2,FR,0,0,0,1,0,0,7,0,0,0,0,");
		// m_LoadConfig rereads the file without a restart and selects the language again.
		c_project.m_LoadConfig();
		assertEquals("Amusez vous bien!",bb_.g_language.p_Get("help7"));
		Files.writeString(t_game.m_stateFile,"0,7,1,2,XX,0,0,0,1,0,0,7,0,0,0,0,");
		c_project.m_LoadConfig();
		// The unknown code is still stored in the global, but the text stays French from the load
		// before.
		assertEquals("XX",bb_.g_CONFIG_LANGUAGE);
		assertEquals("Amusez vous bien!",bb_.g_language.p_Get("help7"));
	}
}
