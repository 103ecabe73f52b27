/*
 * Drives a first run with no saved state from the start-up screen, through the language screen, to
 * the main menu.
 */
package com.evdelio.treasuretraps;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FirstStartTest {
	@TempDir
	Path m_folder;

	@Test
	void startUpWaitsThenFirstRunOpensTheLanguageScreenAndSavesTheConfig() throws Exception {
		GameDriver t_game=new GameDriver(m_folder);
		// Ten seconds in, the start-up screen still shows; by 31 s in all, the language screen has
		// opened.
		t_game.Wait(10000);
		assertTrue(t_game.CurrentScreen() instanceof c_startup_screen);
		t_game.Wait(21000);
		assertTrue(t_game.CurrentScreen() instanceof c_language_screen);
		// The first-run defaults are already in the state file at that point.
		assertArrayEquals("0,7,1,1,EN,0,0,0,1,0,0,7,0,0,0,0".split(","),t_game.SavedConfig());
	}

	@Test
	void aFlagSetsTheLanguageAndOpensTheMenuInIt() throws Exception {
		GameDriver t_game=new GameDriver(m_folder);
		t_game.Wait(31000);
		t_game.Tap(((c_language_screen)t_game.CurrentScreen()).m_cmd_DE,0,0);
		t_game.Wait(1000);
		assertTrue(t_game.CurrentScreen() instanceof c_menu_screen);
		String[] t_config=t_game.SavedConfig();
		// Field 3, FIRSTPLAY, is 2 once a language is chosen; field 4 holds the chosen code.
		assertEquals("2",t_config[3]);
		assertEquals("DE",t_config[4]);
		assertEquals("Neues Spiel",((c_slide_mainmenu)c_menu_screen.m_slide.m_currentslide).buttonNames[1]);
		assertTrue(t_game.TakeOutput().contains("music sfx/music1.ogg"));
	}
}
