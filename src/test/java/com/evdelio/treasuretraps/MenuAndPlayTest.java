/*
 * Drives the whole game through GameDriver on a fresh temporary folder for each test, using taps,
 * key codes and waits. It checks the menu slides, a falling logo treasure's pause, the new-game
 * buttons that save world and size, the guide pages, and moving, alerts, treasure and trap falls
 * in a stage. Each test reads the game's static globals, such as bb_.g_thisDungeon and
 * c_menu_screen.m_slide, directly, so each check comes after a Wait that lets frames run.
 * ArrangeStage clears a stage around its middle before a move is tested.
 */
package com.evdelio.treasuretraps;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenuAndPlayTest {
	@TempDir
	Path m_folder;

	@Test
	void newGameAndSettingsOpenTheirSlidesAndBackAndSaveReturnToTheMainMenu() throws Exception {
		GameDriver t_game=GameDriver.AtMenu(m_folder);
		c_slide_mainmenu t_menu=(c_slide_mainmenu)c_menu_screen.m_slide.m_currentslide;
		t_game.TapOnSlide(t_menu.cmdNewGame);
		// Each tap is followed by a wait so the slide change has run its frames before
		// m_currentslide is read.
		t_game.Wait(1000);
		c_slide_newgame t_newGame=assertInstanceOf(c_slide_newgame.class,c_menu_screen.m_slide.m_currentslide);
		t_game.TapOnSlide(t_newGame.m_cmd_MainMenu);
		t_game.Wait(1000);
		assertSame(t_menu,c_menu_screen.m_slide.m_currentslide);
		t_game.TapOnSlide(t_menu.cmdOptions);
		t_game.Wait(1000);
		c_slide_options t_options=assertInstanceOf(c_slide_options.class,c_menu_screen.m_slide.m_currentslide);
		t_game.TapOnSlide(t_options.m_cmd_Close);
		t_game.Wait(1000);
		assertSame(t_menu,c_menu_screen.m_slide.m_currentslide);
		assertTrue(t_game.CurrentScreen() instanceof c_menu_screen);
	}

	@Test
	void aLogoTreasureThatDropsPastTheGroundWaitsSecondsBeforeItFallsAgain() throws Exception {
		GameDriver t_game=GameDriver.AtMenu(m_folder,GameDriver.PLAYED);
		c_LogoTreasure t_treasure=c_menu_screen.m_logo.m_logoFallingTreasure[0];
		t_game.WaitFor(()->t_treasure.m_live,8000,"the first fall");
		// Setting m_bounced and a y of 800 pushes the treasure past the ground, so the next frames
		// end its fall.
		t_treasure.m_bounced=true;
		t_treasure.m_y=800.0F;
		t_game.Wait(100);
		assertFalse(t_treasure.m_live);
		// 100 plus 4000 ms makes 4.1 s, still short of the shortest pause before the next fall.
		t_game.Wait(4000);
		assertFalse(t_treasure.m_live,"mode 0 waits 5 to 12 seconds");
	}

	@Test
	void worldAndSizeButtonsSetAndSaveThemAndPlayOpensASolvableStageWithTheMinimums() throws Exception {
		GameDriver t_game=GameDriver.AtMenu(m_folder,GameDriver.PLAYED);
		c_slide_newgame t_slide=t_game.OpenNewGame();
		t_game.TapOnSlide(t_slide.m_cmd_World3);
		t_game.Wait(200);
		// Index 0 of the saved config holds the world as its number in text, and index 1 holds the
		// grid size.
		assertEquals(String.valueOf(bb_.g_thisDungeon.m_WORLD3),t_game.SavedConfig()[0]);
		t_game.TapOnSlide(t_slide.m_cmd_Size9x9);
		t_game.Wait(200);
		assertEquals("9",t_game.SavedConfig()[1]);
		t_game.TapOnSlide(t_slide.m_cmd_Play);
		t_game.Wait(1000);
		assertTrue(t_game.CurrentScreen() instanceof c_dungeon_screen);
		c_DungeonClass t_dungeon=bb_.g_thisDungeon;
		assertEquals(t_dungeon.m_WORLD3,t_dungeon.m_world);
		assertEquals(9,t_dungeon.m_arrCols);
		assertEquals(9,t_dungeon.m_arrRows);
		assertEquals(1,t_dungeon.m_stageCurrentValue);
		assertTrue(t_dungeon.m_solver.p_DungeonOK(t_dungeon.m_arr));
		// p_Reset's percentages (treasure 7-10, traps 15-20) of the 81 cells; 10% gives 9, so
		// no cap applies.
		float t_perc=9*9/100.0f;
		// With t_perc at 0.81, treasures must number at least (int)(1+5.67)=6 and traps at least
		// (int)(1+12.15)=13.
		assertTrue(t_dungeon.m_list_treasure.p_Count()>=(int)(1.0f+t_perc*7));
		assertTrue(t_dungeon.m_list_trapdoor.p_Count()>=(int)(1.0f+t_perc*15));
	}

	@Test
	void theFirstGameAfterChoosingALanguageReadsTheSevenPageGuideThenStartsStageOne() throws Exception {
		GameDriver t_game=GameDriver.AtMenu(m_folder);
		c_slide_newgame t_slide=t_game.OpenNewGame();
		t_game.TapOnSlide(t_slide.m_cmd_Play);
		t_game.Wait(1000);
		// The first play after choosing a language shows seven guide pages before the stage, one
		// more than the guide button's six.
		ReadGuide(t_game,7);
		assertTrue(t_game.CurrentScreen() instanceof c_dungeon_screen);
		assertEquals(1,bb_.g_thisDungeon.m_stageCurrentValue);
		assertEquals(3,bb_.g_thisDungeon.m_player.m_lives);
		assertEquals(0,bb_.g_CONFIG_FORCE_INSTRUCTIONS);
	}

	@Test
	void theGuideButtonShowsSixPagesAndReturnsToTheMenu() throws Exception {
		GameDriver t_game=GameDriver.AtMenu(m_folder);
		c_slide_newgame t_slide=t_game.OpenNewGame();
		t_game.TapOnSlide(t_slide.m_cmd_HowToPlay);
		t_game.Wait(1000);
		ReadGuide(t_game,6);
		assertTrue(t_game.CurrentScreen() instanceof c_menu_screen);
	}

	@Test
	void aButtonAndAnArrowKeyEachMoveOneCellWhichIsCheckedAlertsAdjacentTrapsAndCollectsTreasure() throws Exception {
		GameDriver t_game=GameDriver.InStage(m_folder,GameDriver.PLAYED);
		c_DungeonClass t_dungeon=bb_.g_thisDungeon;
		c_PlayerClass t_player=t_dungeon.m_player;
		int t_c=ArrangeStage();
		// Beside (c+1,c): traps up and right. Beside (c+1,c+1): a trap right. Each also has one
		// diagonal trap, which does not count.
		GameDriver.AddTrap(t_c+1,t_c-1);
		GameDriver.AddTrap(t_c+2,t_c);
		GameDriver.AddTrap(t_c+2,t_c+1);
		c_TreasureClass t_treasure=GameDriver.AddTreasure(t_c+1,t_c+1);
		// The on-screen right button moves one cell in x, the same step that key 39 makes later.
		t_game.Tap(bb_.g_playerControls.m_cmd_RIGHT,0,0);
		t_game.Wait(300);
		assertEquals(t_c+1,t_player.m_arrX);
		assertEquals(t_c,t_player.m_arrY);
		assertEquals(1,t_dungeon.m_arrFogofWar[t_c+1][t_c]);
		assertEquals(2,t_dungeon.m_trapAlert.m_alertLevel);
		assertEquals(0,t_dungeon.m_arrFogofWar[t_c+1][t_c+1]);
		// Output is drained here so the sound check below sees only what the down move made.
		t_game.TakeOutput();
		// Key 40 steps down, y plus 1, onto the treasure cell, where the alert falls to 1.
		t_game.Run("key 40");
		t_game.Wait(300);
		assertEquals(t_c+1,t_player.m_arrX);
		assertEquals(t_c+1,t_player.m_arrY);
		assertEquals(1,t_dungeon.m_arrFogofWar[t_c+1][t_c+1]);
		assertEquals(1,t_dungeon.m_trapAlert.m_alertLevel);
		assertTrue(t_treasure.m_collected);
		assertTrue(t_game.TakeOutput().contains("sound sfx/treasure.wav"));
	}

	@Test
	void steppingOnATrapFallsLosesALifeAndComesBackOnTheCellItCameFrom() throws Exception {
		GameDriver t_game=GameDriver.InStage(m_folder,GameDriver.PLAYED);
		c_PlayerClass t_player=bb_.g_thisDungeon.m_player;
		int t_c=ArrangeStage();
		// Key 37 moves left, x minus 1, straight onto this trap.
		c_TrapdoorClass t_trap=GameDriver.AddTrap(t_c-1,t_c);
		t_game.TakeOutput();
		t_game.Run("key 37");
		t_game.Wait(600);
		assertTrue(t_player.m_isDead);
		// m_hidden dropping to 0 shows that the fall revealed the trap.
		assertEquals(0,t_trap.m_hidden);
		assertTrue(t_game.TakeOutput().contains("sound sfx/fall.wav"));
		// Four more seconds cover the fall, after which one of three lives is gone.
		t_game.Wait(4000);
		assertFalse(t_player.m_isDead);
		assertEquals(2,t_player.m_lives);
		assertEquals(t_c,t_player.m_arrX);
		assertEquals(t_c,t_player.m_arrY);
		// Back in play: it moves again.
		t_game.Run("key 39");
		t_game.Wait(300);
		assertEquals(t_c+1,t_player.m_arrX);
	}

	/**
	 * One tap a page, checking the page shown before each, until the guide is left.
	 */
	static void ReadGuide(GameDriver t_game,int t_pages){
		// Pages count from 1; each tap in the middle turns one page, and the 1200 ms wait lets it
		// change before the next check.
		for(int t_page=1;t_page<=t_pages;t_page++){
			assertTrue(t_game.CurrentScreen() instanceof c_instructions_screen);
			assertEquals(t_page,c_instructions_screen.m_currentPageIndex);
			t_game.TapMiddle();
			t_game.Wait(1200);
		}
	}

	/**
	 * Empties the stage but for one treasure in a corner, so it does not end, and puts the player
	 * in the middle, whose index it returns.
	 */
	static int ArrangeStage(){
		c_DungeonClass t_dungeon=bb_.g_thisDungeon;
		GameDriver.ClearCells();
		// Fog is zeroed so each test can see a cell turn to 1 when it is entered.
		for(int[] t_column:t_dungeon.m_arrFogofWar){
			java.util.Arrays.fill(t_column,0);
		}
		GameDriver.AddTreasure(0,0);
		// m_arrCols/2 serves as both x and y, for example 4 for 9 columns, which leaves room for
		// the c-1 to c+2 cells the tests use.
		int t_c=t_dungeon.m_arrCols/2;
		t_dungeon.m_player.p_Place(t_c,t_c);
		return t_c;
	}
}
