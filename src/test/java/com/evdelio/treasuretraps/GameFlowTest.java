/*
 * Each test starts the game from a chosen saved state through GameDriver, reaches the menu or a
 * stage, then drives it with host commands such as wait, tap, key, suspend and resume, and checks
 * the screen, the shared globals and the saved-state fields by their index. The helpers at the end
 * build a one-step stage: the cells are emptied, one object goes in the column beside the player
 * and another at the far side of the grid, and a left or right key moves the player onto the
 * first.
 */
package com.evdelio.treasuretraps;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Stage won, game over, continue, settings, credits, the dungeon's buttons, the first-play help
 * overlay, suspend and resume, and the close key, each driven through the host's commands.
 */
class GameFlowTest {
	@TempDir
	Path m_folder;

	@Test
	void theLastTreasureRevealsTheTrapsShowsTheWonBoxSavesTheContinuePointAndATapStartsStage2() throws Exception {
		// World 2 on 7x7 with FIRSTPLAY 0, so no help overlay holds up the stage.
		GameDriver t_game=GameDriver.InStage(m_folder,"2,7,1,0,EN,0,0,0,1,0,0,7,0,0,0,0");
		c_DungeonClass t_dungeon=bb_.g_thisDungeon;
		c_PlayerClass t_player=t_dungeon.m_player;
		int t_to=Neighbour(t_player);
		GameDriver.ClearCells();
		GameDriver.AddTreasure(t_to,t_player.m_arrY);
		// The trap goes far from the player, so the single step can only reach the treasure.
		c_TrapdoorClass t_trap=GameDriver.AddTrap(FarSide(t_player.m_arrX),FarSide(t_player.m_arrY));
		// Hidden, to see the end of the stage reveal it.
		t_trap.m_hidden=1;
		t_game.TakeOutput();
		// Key 37 is sent when the target column is lower than the player's, 39 when it is higher.
		t_game.Run("key "+(t_to<t_player.m_arrX ? 37 : 39));
		// Collection happens within half a second; the reveal and the box follow on later timers.
		t_game.WaitFor(()->c_TreasureClass.m_AllCollected(),500,"the treasure collected");
		assertNotEquals(0,t_trap.m_hidden,"the traps stay hidden for a second");
		t_game.Wait(1200);
		assertEquals(0,t_trap.m_hidden,"the traps are revealed");
		assertNull(bb_.g_notifyMsgBox.m_activeNotifyBox,"the box waits 3 s");
		assertTrue(t_game.TakeOutput().contains("sound sfx/stage_won.wav"));
		c_NotifyMsgBoxClass t_won=bb_.g_notifyMsgBox.p_GetNotifyMsgBox("stage_won");
		t_game.WaitFor(()->bb_.g_notifyMsgBox.m_activeNotifyBox==t_won,3500,"the stage-won box");
		// Fields 9 to 13 hold the continue point: available, world, size, stage and lives; the
		// stage saved is the one just won.
		String[] t_config=t_game.SavedConfig();
		assertEquals("1",t_config[9],"CONTINUE_AVALIABLE");
		assertEquals("2",t_config[10],"CONTINUE_WORLD");
		assertEquals("7",t_config[11],"CONTINUE_WORLDSIZE");
		assertEquals("1",t_config[12],"CONTINUE_STAGE");
		assertEquals("3",t_config[13],"CONTINUE_LIVES");
		t_game.Wait(1100);
		TapBox(t_game);
		// The next stage is ready once the status is back to not all treasure collected; the stage
		// counter then reads 2.
		t_game.WaitFor(()->t_dungeon.m_status==c_DungeonClass.m_STATUS_NOT_ALL_TREASURE_COLLECTED,3000,"the next stage");
		assertEquals(2,t_dungeon.m_stageCurrentValue);
		assertTrue(t_dungeon.m_list_treasure.p_Count()>0);
		assertFalse(c_TreasureClass.m_AllCollected());
		assertTrue(bb_.g_playerControls.m_enabled);
	}

	@Test
	void losingTheLastLifeShowsTheGameOverBoxSavesANewBestAndReturnsToTheMenu() throws Exception {
		// BEST7X7 starts at 1, so losing on stage 3 stores 2 as a new best.
		GameDriver t_game=GameDriver.InStage(m_folder,"0,7,1,0,EN,1,0,0,1,0,0,7,0,0,0,0");
		t_game.TakeOutput();
		LoseTheLastLife(t_game,3);
		assertTrue(t_game.TakeOutput().contains("sound sfx/stage_lost.wav"));
		String[] t_config=t_game.SavedConfig();
		assertEquals("2",t_config[5],"BEST7X7");
		assertEquals("0",t_config[6],"BEST9X9");
		assertEquals("0",t_config[9],"CONTINUE_AVALIABLE");
		t_game.Wait(1100);
		TapBox(t_game);
		t_game.WaitFor(()->t_game.CurrentScreen() instanceof c_menu_screen && !c_FrameWorkSharedGlobals.m_ScreenIsTransitioning,2000,"the menu");
		assertTrue(c_menu_screen.m_scoreArr[1].startsWith("2 "),c_menu_screen.m_scoreArr[1]);
	}

	@Test
	void aRunThatOnlyTiesTheBestIsNoNewBestAndKeepsTheContinuePoint() throws Exception {
		// Best 4 and a continue point at stage 4 with 2 lives; Resume starts the stage after it.
		GameDriver t_game=GameDriver.AtMenu(m_folder,"0,7,1,0,EN,4,0,0,1,1,0,7,4,2,0,0");
		t_game.TapOnSlide(MainMenu().cmdResumeGame);
		t_game.WaitForStage();
		// Stage 5 shows as 4, the stored best.
		c_Notify_GameOver t_over=LoseTheLastLife(t_game,5);
		// The game-over text opens with the same-score wording when the shown stage equals the
		// stored best.
		assertTrue(t_over.m_textBody.p_Text().startsWith(bb_.g_language.p_Get("gameover_samescore_p1")),t_over.m_textBody.p_Text());
		assertEquals("4",t_game.SavedConfig()[5],"BEST7X7");
		// A tie leaves both the best and the continue point as they were.
		assertEquals("1",t_game.SavedConfig()[9],"CONTINUE_AVALIABLE");
	}

	@Test
	void continueResumesTheSavedStageWorldSizeAndLives() throws Exception {
		// Continue point: world 2, size 9, stage 4, lives 2; world 2 maps to m_WORLD3 and stage 4
		// resumes as stage 5.
		GameDriver t_game=GameDriver.AtMenu(m_folder,"0,7,1,0,EN,0,0,0,1,1,2,9,4,2,0,0");
		t_game.TapOnSlide(MainMenu().cmdResumeGame);
		t_game.Wait(1000);
		assertTrue(t_game.CurrentScreen() instanceof c_dungeon_screen);
		c_DungeonClass t_dungeon=bb_.g_thisDungeon;
		assertEquals(5,t_dungeon.m_stageCurrentValue,"the stage after the one won");
		assertEquals(t_dungeon.m_WORLD3,t_dungeon.m_world);
		// Resuming also switches the shared floor image to that world's.
		assertSame(bb_.g_img_WORLD3_floor,bb_.g_img_Floor);
		assertEquals(9,t_dungeon.m_worldSize);
		assertEquals(9,t_dungeon.m_arrCols);
		assertEquals(2,t_dungeon.m_player.m_lives);
	}

	@Test
	void soundOffStopsTheMusicOnStartsItAndALanguageRelabelsTheMenu() throws Exception {
		GameDriver t_game=GameDriver.AtMenu(m_folder,GameDriver.PLAYED);
		// With sound on in the saved state, the menu starts the music.
		assertTrue(t_game.TakeOutput().contains("music sfx/music1.ogg"));
		t_game.TapOnSlide(MainMenu().cmdOptions);
		t_game.Wait(1000);
		c_slide_options t_options=(c_slide_options)c_menu_screen.m_slide.m_currentslide;
		t_game.TapOnSlide(t_options.m_cmd_SoundOff);
		// Sound off stops the music at once and saves field 2 as 0; sound on reverses both.
		assertTrue(t_game.TakeOutput().contains("music stop"));
		assertEquals("0",t_game.SavedConfig()[2]);
		t_game.TapOnSlide(t_options.m_cmd_SoundOn);
		assertTrue(t_game.TakeOutput().contains("music sfx/music1.ogg"));
		assertEquals("1",t_game.SavedConfig()[2]);
		// Choosing German saves its code straight away; the main menu's labels are checked after
		// Close returns to it.
		t_game.TapOnSlide(t_options.m_cmd_DE);
		assertEquals("DE",t_game.SavedConfig()[4]);
		t_game.TapOnSlide(t_options.m_cmd_Close);
		t_game.Wait(1000);
		assertEquals("Neues Spiel",MainMenu().buttonNames[1]);
		assertTrue(c_menu_screen.m_scoreArr[0].startsWith("Punkte"));
	}

	@Test
	void theCreditsButtonOpensTheCreditsAndATapReturnsToTheMenu() throws Exception {
		GameDriver t_game=GameDriver.AtMenu(m_folder,GameDriver.PLAYED);
		// The cmdUpgrade button opens the credits screen.
		t_game.TapOnSlide(MainMenu().cmdUpgrade);
		t_game.Wait(1000);
		assertTrue(t_game.CurrentScreen() instanceof c_credits_screen);
		assertTrue(((c_credits_screen)t_game.CurrentScreen()).m_creditstring.startsWith("CREDITS"));
		// A tap in the middle of the screen returns to the menu.
		t_game.TapMiddle();
		t_game.Wait(1000);
		assertTrue(t_game.CurrentScreen() instanceof c_menu_screen);
	}

	@Test
	void theDungeonsAlertLivesControlSizeAndQuitButtons() throws Exception {
		GameDriver t_game=GameDriver.InStage(m_folder,GameDriver.PLAYED);
		c_DungeonUIClass t_ui=bb_.g_dungeonUI;
		// The alert's info button is tapped at no offset, while the lives button is offset by the
		// UI's m_xLives and m_yLives, as its owner passes them.
		t_game.Tap(bb_.g_thisDungeon.m_trapAlert.m_cmd_Hidden_Info,0,0);
		assertSame(bb_.g_notifyMsgBox.p_GetNotifyMsgBox("alert_info"),bb_.g_notifyMsgBox.m_activeNotifyBox);
		t_game.Wait(1100);
		TapBox(t_game);
		t_game.Wait(500);
		// Half a second after the tap on it, the box has closed.
		assertNull(bb_.g_notifyMsgBox.m_activeNotifyBox);
		t_game.Tap(t_ui.m_cmd_Lives,t_ui.m_xLives,t_ui.m_yLives);
		assertSame(bb_.g_notifyMsgBox.p_GetNotifyMsgBox("life_info"),bb_.g_notifyMsgBox.m_activeNotifyBox);
		t_game.Wait(1100);
		TapBox(t_game);
		t_game.Wait(500);
		assertNull(bb_.g_notifyMsgBox.m_activeNotifyBox);
		// A second showing keeps the box's size.
		int t_width=bb_.g_notifyMsgBox.p_GetNotifyMsgBox("alert_info").m_width;
		t_game.Tap(bb_.g_thisDungeon.m_trapAlert.m_cmd_Hidden_Info,0,0);
		assertEquals(t_width,bb_.g_notifyMsgBox.m_activeNotifyBox.m_width);
		t_game.Wait(1100);
		TapBox(t_game);
		t_game.Wait(500);
		// The up button's x is kept to show that a size change moves the controls.
		int t_up=bb_.g_playerControls.m_cmd_UP.m_x;
		// From medium, saved as 1, one tap gives large (saved 2) and the next gives small (saved
		// 0).
		t_game.Tap(t_ui.m_cmd_ControlSize,0,0);
		assertEquals(bb_.g_playerControls.m_LARGE,bb_.g_playerControls.m_size);
		assertNotEquals(t_up,bb_.g_playerControls.m_cmd_UP.m_x);
		assertEquals("2",t_game.SavedConfig()[8]);
		t_game.Tap(t_ui.m_cmd_ControlSize,0,0);
		assertEquals(bb_.g_playerControls.m_SMALL,bb_.g_playerControls.m_size);
		assertEquals("0",t_game.SavedConfig()[8]);
		// Quit leaves the stage for the menu's main slide.
		t_game.Tap(t_ui.m_cmd_Quit,0,0);
		t_game.Wait(1000);
		assertTrue(t_game.CurrentScreen() instanceof c_menu_screen);
		assertTrue(c_menu_screen.m_slide.m_currentslide instanceof c_slide_mainmenu);
	}

	@Test
	void theHelpOverlayShowsOnTheFirstStageClosesAfterItsDelayAndNeverAgain() throws Exception {
		// A first run with English chosen leaves FIRSTPLAY at 2, so New game shows the guide first
		// and then the overlay.
		GameDriver t_game=GameDriver.AtMenu(m_folder);
		t_game.TapOnSlide(t_game.OpenNewGame().m_cmd_Play);
		t_game.Wait(1000);
		assertTrue(t_game.CurrentScreen() instanceof c_instructions_screen,"the guide first");
		// Seven taps, 1.2 s apart, page through the guide to the stage.
		for(int t_page=1;t_page<=7;t_page=t_page+1){
			t_game.TapMiddle();
			t_game.Wait(1200);
		}
		t_game.WaitForStage();
		c_DungeonLayoutOverlayClass t_overlay=bb_.g_dungeonUI.m_overlayHelpText;
		assertTrue(t_overlay.m_show);
		assertTrue(bb_.g_PREVENT_PLAYER_INTERACTION);
		// While the overlay shows, player input is held off.
		t_game.TapMiddle();
		t_game.Wait(600);
		assertTrue(t_overlay.m_show,"a tap within the delay is ignored");
		t_game.Wait(2600);
		// 3.2 s after the first tap the delay is over, so this tap closes the overlay and
		// FIRSTPLAY is saved as 0.
		t_game.TapMiddle();
		t_game.Wait(600);
		assertFalse(t_overlay.m_show);
		assertFalse(bb_.g_PREVENT_PLAYER_INTERACTION);
		assertEquals("0",t_game.SavedConfig()[3],"FIRSTPLAY");
		t_game.Tap(bb_.g_dungeonUI.m_cmd_Quit,0,0);
		t_game.Wait(1000);
		// A new game in the same run does not show the overlay again, since FIRSTPLAY is now 0.
		t_game.TapOnSlide(t_game.OpenNewGame().m_cmd_Play);
		t_game.WaitForStage();
		assertFalse(t_overlay.m_show);
		assertFalse(bb_.g_PREVENT_PLAYER_INTERACTION);
	}

	@Test
	void suspendStopsTheChannelsAndMusicAndResumeRestartsTheMusicReloadsImagesAndRendersOn() throws Exception {
		GameDriver t_game=GameDriver.AtMenu(m_folder,GameDriver.PLAYED);
		assertTrue(t_game.TakeOutput().contains("music sfx/music1.ogg"));
		Set<Integer> t_stopped=new TreeSet<>();
		// The device subclass records each channel StopChannel is asked to stop, then stops it as
		// usual.
		gxtkAudio t_device=new gxtkAudio(){
			@Override
			int StopChannel(int t_channel){
				t_stopped.add(t_channel);
				return super.StopChannel(t_channel);
			}
		};
		// The music state is carried over, so suspend sees the music as the old device left it.
		t_device.m_musicState=bb_audio.g_device.m_musicState;
		bb_audio.g_device=t_device;
		// The font and logo image are kept to check that resume loads new ones.
		c_BitmapFont t_font=bb_.g_fnt_Bold;
		c_Image t_logo=bb_.g_img_logo.m_image;
		t_game.Run("suspend");
		// Suspend stops all 16 channels, 0 to 15.
		assertEquals(IntStream.rangeClosed(0,15).boxed().collect(Collectors.toSet()),t_stopped);
		assertTrue(t_game.TakeOutput().contains("music stop"));
		t_game.Run("resume");
		assertTrue(t_game.TakeOutput().contains("music sfx/music1.ogg"));
		assertNotSame(t_font,bb_.g_fnt_Bold);
		assertNotSame(t_logo,bb_.g_img_logo.m_image);
		t_game.Wait(200);
		// Within 200 ms of frames the re-caching flag has been cleared.
		assertFalse(c_project.m_imagesNeedCaching);
		// The menu still answers taps after the resume.
		t_game.TapOnSlide(MainMenu().cmdNewGame);
		t_game.Wait(1000);
		assertTrue(c_menu_screen.m_slide.m_currentslide instanceof c_slide_newgame,"the menu runs on");
	}

	@Test
	void theCloseKeyEndsTheApp() throws Exception {
		GameDriver t_game=new GameDriver(m_folder,GameDriver.PLAYED);
		t_game.Wait(1000);
		// Key 432 ends the app, which here surfaces as a RuntimeException thrown out of Run.
		RuntimeException t_end=assertThrows(RuntimeException.class,()->t_game.Run("key 432"));
		assertEquals("",t_end.getMessage());
	}

	/**
	 * Sets the stage number, steps onto a trap with no life left and waits for the game-over box.
	 */
	static c_Notify_GameOver LoseTheLastLife(GameDriver t_game,int t_stage){
		c_PlayerClass t_player=bb_.g_thisDungeon.m_player;
		// The stage number is set first, so the game-over box reports this stage.
		bb_.g_thisDungeon.p_SetStageNumber(t_stage);
		// No life left: p_OutOfLives ends the game on the next fall.
		t_player.p_SetLives(0);
		int t_to=Neighbour(t_player);
		GameDriver.ClearCells();
		GameDriver.AddTrap(t_to,t_player.m_arrY);
		// The treasure far away keeps one uncollected on the grid while the step lands on the
		// trap.
		GameDriver.AddTreasure(FarSide(t_player.m_arrX),FarSide(t_player.m_arrY));
		t_game.Run("key "+(t_to<t_player.m_arrX ? 37 : 39));
		t_game.WaitFor(()->t_player.m_isDead,500,"the fall");
		c_NotifyMsgBoxClass t_over=bb_.g_notifyMsgBox.p_GetNotifyMsgBox("game_over");
		// The fall is quick, but the box can take up to 10 s after it.
		t_game.WaitFor(()->bb_.g_notifyMsgBox.m_activeNotifyBox==t_over,10000,"the game-over box");
		return (c_Notify_GameOver)t_over;
	}

	static c_slide_mainmenu MainMenu(){
		return (c_slide_mainmenu)c_menu_screen.m_slide.m_currentslide;
	}

	/**
	 * Taps the middle of the message box on show.
	 */
	static void TapBox(GameDriver t_game){
		c_NotifyMsgBoxClass t_box=bb_.g_notifyMsgBox.m_activeNotifyBox;
		t_game.Run("tap "+t_box.m_x+" "+t_box.m_y);
	}

	/**
	 * The column next to the player's, inside the grid.
	 */
	static int Neighbour(c_PlayerClass t_player){
		// Column 0 has no column to its left, so it uses column 1; any other column uses the one
		// to its left, so 3 gives 2.
		return t_player.m_arrX>0 ? t_player.m_arrX-1 : t_player.m_arrX+1;
	}

	/**
	 * A row or column at the grid's far edge from t_at.
	 */
	static int FarSide(int t_at){
		// On 7x7, half is 3: columns 0 to 2 give 6 and 3 to 6 give 0, so the result is always at
		// least 3 cells away.
		return t_at<bb_.g_thisDungeon.m_worldSize/2 ? bb_.g_thisDungeon.m_worldSize-1 : 0;
	}
}
