package com.evdelio.treasuretraps;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DungeonRulesTest {
	@TempDir
	Path m_folder;
	c_DungeonClass m_dungeon;

	@BeforeEach
	void StartGame() throws Exception {
		new GameDriver(m_folder);
		m_dungeon=bb_.g_thisDungeon;
	}

	/**
	 * An empty size by size dungeon, without objects.
	 */
	void Empty(int t_size){
		m_dungeon.p_Create(t_size);
		m_dungeon.m_list_treasure.p_Clear();
		m_dungeon.m_list_trapdoor.p_Clear();
	}

	void Treasure(int t_x,int t_y){
		m_dungeon.m_arr[t_x][t_y]=1;
		m_dungeon.m_list_treasure.p_AddLast4(new c_TreasureClass().m_TreasureClass_new(t_x,t_y));
	}

	@Test
	void quadrantsSplitTheGridInHalvesAndOddSizesPutTheLastRowAndColumnInQuadrant0(){
		Empty(8);
		int[][] t_even={{0,0,0},{3,3,0},{4,0,1},{7,3,1},{0,4,2},{3,7,2},{4,4,3},{7,7,3}};
		for(int[] t_cell:t_even){
			assertEquals(t_cell[2],m_dungeon.p_GetArrQuadrant(t_cell[0],t_cell[1]),"8x8 "+t_cell[0]+","+t_cell[1]);
		}
		// At 7 the halves are 0-2 and 3-5; column and row 6 fall through to quadrant 0.
		Empty(7);
		int[][] t_odd={{0,0,0},{2,2,0},{3,0,1},{5,2,1},{0,3,2},{2,5,2},{3,3,3},{5,5,3},{6,0,0},{6,3,0},{0,6,0},{3,6,0},{6,6,0}};
		for(int[] t_cell:t_odd){
			assertEquals(t_cell[2],m_dungeon.p_GetArrQuadrant(t_cell[0],t_cell[1]),"7x7 "+t_cell[0]+","+t_cell[1]);
		}
	}

	@Test
	void surroundedByChecksFourNeighboursOrTheWholeBlockAndStopsAtTheEdges(){
		Empty(7);
		int[][] t_sides={{3,2},{4,3},{3,4},{2,3}};
		for(int[] t_side:t_sides){
			m_dungeon.m_arr[t_side[0]][t_side[1]]=3;
			assertTrue(m_dungeon.p_SurroundedBy(3,3,3,false),t_side[0]+","+t_side[1]);
			assertTrue(m_dungeon.p_SurroundedBy(3,3,3,true),t_side[0]+","+t_side[1]);
			m_dungeon.m_arr[t_side[0]][t_side[1]]=0;
		}
		int[][] t_corners={{2,2},{4,2},{2,4},{4,4}};
		for(int[] t_corner:t_corners){
			m_dungeon.m_arr[t_corner[0]][t_corner[1]]=4;
			assertFalse(m_dungeon.p_SurroundedBy(3,3,4,false),t_corner[0]+","+t_corner[1]);
			assertTrue(m_dungeon.p_SurroundedBy(3,3,4,true),t_corner[0]+","+t_corner[1]);
			m_dungeon.m_arr[t_corner[0]][t_corner[1]]=0;
		}
		// The cell itself counts only with corners; two cells away counts never.
		m_dungeon.m_arr[3][3]=1;
		m_dungeon.m_arr[3][5]=1;
		m_dungeon.m_arr[5][3]=1;
		assertFalse(m_dungeon.p_SurroundedBy(3,3,1,false));
		assertTrue(m_dungeon.p_SurroundedBy(3,3,1,true));
		assertFalse(m_dungeon.p_SurroundedBy(4,4,1,false));

		// Edges and corners: nothing wraps round to the far side.
		Empty(7);
		m_dungeon.m_arr[6][0]=3;
		m_dungeon.m_arr[0][6]=3;
		m_dungeon.m_arr[6][6]=3;
		assertFalse(m_dungeon.p_SurroundedBy(0,0,3,false));
		assertFalse(m_dungeon.p_SurroundedBy(0,0,3,true));
		assertFalse(m_dungeon.p_SurroundedBy(6,3,3,false));
		assertFalse(m_dungeon.p_SurroundedBy(3,6,3,true));
		assertTrue(m_dungeon.p_SurroundedBy(5,0,3,false));
		assertTrue(m_dungeon.p_SurroundedBy(6,1,3,false));
		assertTrue(m_dungeon.p_SurroundedBy(6,5,3,false));
		assertTrue(m_dungeon.p_SurroundedBy(5,5,3,true));
		assertFalse(m_dungeon.p_SurroundedBy(5,5,3,false));
		assertTrue(m_dungeon.p_SurroundedBy(1,5,3,true));
	}

	@Test
	void solverAcceptsTreasureReachableRoundWallsAndRejectsWalledOffTreasure(){
		Empty(7);
		m_dungeon.m_player.p_Place(0,0);
		assertTrue(m_dungeon.m_solver.p_DungeonOK(m_dungeon.m_arr));
		// A wall of safes and trapdoors down column 3 with one gap at the bottom: the treasure in
		// the top right is reached the long way round.
		for(int t_y=0;t_y<6;t_y++){
			m_dungeon.m_arr[3][t_y]=t_y%2==0 ? 2 : 3;
		}
		Treasure(6,0);
		Treasure(1,1);
		assertTrue(m_dungeon.m_solver.p_DungeonOK(m_dungeon.m_arr));
		// Closing the gap walls it off.
		m_dungeon.m_arr[3][6]=3;
		assertFalse(m_dungeon.m_solver.p_DungeonOK(m_dungeon.m_arr));
		m_dungeon.m_arr[3][6]=2;
		assertFalse(m_dungeon.m_solver.p_DungeonOK(m_dungeon.m_arr));
		// From the far corner a treasure reached only across a corner is not reached.
		Empty(7);
		m_dungeon.m_player.p_Place(6,6);
		m_dungeon.m_arr[1][0]=3;
		m_dungeon.m_arr[0][1]=2;
		Treasure(0,0);
		assertFalse(m_dungeon.m_solver.p_DungeonOK(m_dungeon.m_arr));
		m_dungeon.m_arr[0][1]=0;
		assertTrue(m_dungeon.m_solver.p_DungeonOK(m_dungeon.m_arr));
	}

	@Test
	void aHiddenTrapdoorLeavesWhatIsDrawnAfterItOpaque(){
		Empty(7);
		c_TrapdoorClass t_trap=new c_TrapdoorClass().m_TrapdoorClass_new(6,6);
		t_trap.m_hidden=1;
		t_trap.m_alphaTween.p_Rewind();
		bb_graphics.g_BeginRender();
		t_trap.p_Render5();
		assertEquals(1.0f,bb_graphics.g_context.m_alpha);
		bb_graphics.g_EndRender();
	}

	/**
	 * The alert level shown: its value and as many icons lit.
	 */
	void AssertAlert(int t_level){
		assertEquals(t_level,m_dungeon.m_trapAlert.m_alertLevel);
		int t_lit=0;
		for(c_TrapAlertIconClass t_icon:m_dungeon.m_trapAlert.m_alertIcon){
			t_lit+=t_icon.m_activated ? 1 : 0;
		}
		assertEquals(t_level,t_lit);
	}

	@Test
	void alertLevelCountsTrapsBesideThePlayerWithoutLookingPastTheEdges(){
		Empty(7);
		c_PlayerClass t_player=m_dungeon.m_player;
		// Traps across every edge from the corner (0,0), and diagonally beside it.
		m_dungeon.m_arr[6][0]=3;
		m_dungeon.m_arr[0][6]=3;
		m_dungeon.m_arr[1][1]=3;
		t_player.p_Place(0,0);
		t_player.p_DetectTrapsAndUpdateAlertLevel();
		AssertAlert(0);
		m_dungeon.m_arr[1][0]=3;
		t_player.p_DetectTrapsAndUpdateAlertLevel();
		AssertAlert(1);
		m_dungeon.m_arr[0][1]=3;
		t_player.p_DetectTrapsAndUpdateAlertLevel();
		AssertAlert(2);
		// On the right edge three traps light all three icons; safes do not count.
		t_player.p_Place(6,3);
		m_dungeon.m_arr[5][3]=3;
		m_dungeon.m_arr[6][2]=3;
		m_dungeon.m_arr[6][4]=2;
		t_player.p_DetectTrapsAndUpdateAlertLevel();
		AssertAlert(2);
		m_dungeon.m_arr[6][4]=3;
		t_player.p_DetectTrapsAndUpdateAlertLevel();
		AssertAlert(3);
		// The bottom right corner.
		t_player.p_Place(6,6);
		m_dungeon.m_arr[6][5]=3;
		t_player.p_DetectTrapsAndUpdateAlertLevel();
		AssertAlert(1);
	}
}
