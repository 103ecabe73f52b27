/*
 * Checks the game's string-keyed maps, one object list and the list of wrapped text rows.
 * c_StringMap gives an empty string for a missing key, while c_StringMap2 and c_StringMap5 give
 * null; each map's set call returns true for a new key and false when it replaces a value. The
 * help-page map is also checked as a red-black tree after every insert, walking m_root through
 * m_left, m_right and m_parent, with m_color 1 counted as black and -1 as red.
 */
package com.evdelio.treasuretraps;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CollectionsTest {
	@Test
	void languageMapAddsReplacesAndGivesEmptyForMissingKeys(){
		c_StringMap t_map=new c_StringMap().m_StringMap_new();
		String[] t_keys={"help4","help1","stage","help7","Help4","help2","upgrade","help10"};
		for(String t_key:t_keys){
			// Every key is new, so every set returns true; "Help4" is a separate key from "help4".
			assertTrue(t_map.p_Set2(t_key,"v "+t_key),t_key);
		}
		for(String t_key:t_keys){
			assertEquals("v "+t_key,t_map.p_Get(t_key),t_key);
		}
		// Setting an existing key returns false and replaces only that key's value.
		assertFalse(t_map.p_Set2("help7","Viel Spaß!"));
		assertEquals("Viel Spaß!",t_map.p_Get("help7"));
		assertEquals("v help4",t_map.p_Get("help4"));
		// Missing keys below, between and above the others, and keys differing only in case or
		// length.
		for(String t_missing:new String[]{"","A","help3","zzz","HELP4","help","help44"}){
			assertEquals("",t_map.p_Get(t_missing),t_missing);
		}
	}

	@Test
	void screenMapGivesNullForMissingNamesAndReplacesByName(){
		c_StringMap2 t_map=new c_StringMap2().m_StringMap_new();
		c_ScreenClass t_menu=new c_ScreenClass();
		c_ScreenClass t_dungeon=new c_ScreenClass();
		c_ScreenClass t_startup=new c_ScreenClass();
		assertTrue(t_map.p_Set3("startup_screen",t_startup));
		assertTrue(t_map.p_Set3("menu_screen",t_menu));
		assertTrue(t_map.p_Set3("dungeon_screen",t_dungeon));
		assertSame(t_menu,t_map.p_Get("menu_screen"));
		assertSame(t_dungeon,t_map.p_Get("dungeon_screen"));
		assertSame(t_startup,t_map.p_Get("startup_screen"));
		assertNull(t_map.p_Get("credits_screen"));
		assertNull(t_map.p_Get("a"));
		assertFalse(t_map.p_Set3("menu_screen",t_dungeon));
		assertSame(t_dungeon,t_map.p_Get("menu_screen"));
	}

	/**
	 * Black height of a red-black subtree, failing on a red node with a red child, a broken parent
	 * link or unequal black heights.
	 */
	static int BlackHeight(c_Node11 t_node,c_Node11 t_parent){
		// An empty child counts as one black leaf, so a lone black node has height 1+1=2.
		if(t_node==null){
			return 1;
		}
		// The node's key is the failure message, naming where the rule broke.
		assertSame(t_parent,t_node.m_parent,t_node.m_key);
		if(t_node.m_color==-1){
			assertFalse(t_node.m_left!=null && t_node.m_left.m_color==-1,t_node.m_key);
			assertFalse(t_node.m_right!=null && t_node.m_right.m_color==-1,t_node.m_key);
		}
		int t_left=BlackHeight(t_node.m_left,t_node);
		assertEquals(t_left,BlackHeight(t_node.m_right,t_node),t_node.m_key);
		// Red nodes add nothing; both sides were already checked equal, so either side's height
		// serves.
		return t_left+(t_node.m_color==1 ? 1 : 0);
	}

	@Test
	void helpPageMapFindsEveryPageInAnyInsertOrderAndStaysBalanced(){
		// Ascending as the instructions screen adds its pages, descending, and zig-zag orders take
		// every rotation and recolouring case.
		String[][] t_orders={
			{"page1","page2","page3","page4","page5","page6","page7"},
			{"page7","page6","page5","page4","page3","page2","page1"},
			{"page4","page1","page2","page7","page5","page6","page3"}};
		for(String[] t_order:t_orders){
			c_StringMap5 t_map=new c_StringMap5().m_StringMap_new();
			c_helpPageClass[] t_pages=new c_helpPageClass[t_order.length];
			for(int t_i=0;t_i<t_order.length;t_i++){
				t_pages[t_i]=new c_helpPageClass();
				assertTrue(t_map.p_Set7(t_order[t_i],t_pages[t_i]));
				// A lone root may stay red; from the second page on, the rebalancing makes it black.
				if(t_i>0){
					assertEquals(1,t_map.m_root.m_color);
				}
				// The tree is checked after every insert, so a bad rotation is caught at the step
				// that made it.
				BlackHeight(t_map.m_root,null);
			}
			for(int t_i=0;t_i<t_order.length;t_i++){
				assertSame(t_pages[t_i],t_map.p_Get(t_order[t_i]),t_order[t_i]);
			}
			// Keys below, above, and a prefix of the stored ones all miss.
			assertNull(t_map.p_Get("page0"));
			assertNull(t_map.p_Get("page8"));
			assertNull(t_map.p_Get("page"));
			c_helpPageClass t_other=new c_helpPageClass();
			// Replacing a page returns false, and the tree is checked again afterwards.
			assertFalse(t_map.p_Set7("page3",t_other));
			assertSame(t_other,t_map.p_Get("page3"));
			BlackHeight(t_map.m_root,null);
		}
	}

	@Test
	void listsEnumerateInAddOrderAndClearEmptiesThem(){
		c_List3 t_list=new c_List3().m_List_new();
		assertEquals(0,t_list.p_Count());
		// A new list enumerates nothing.
		assertFalse(t_list.p_ObjectEnumerator().p_HasNext());
		c_TrapdoorClass[] t_traps={new c_TrapdoorClass(),new c_TrapdoorClass(),new c_TrapdoorClass()};
		for(int t_i=0;t_i<t_traps.length;t_i++){
			t_list.p_AddLast3(t_traps[t_i]);
			assertEquals(t_i+1,t_list.p_Count());
		}
		// The enumerator yields the traps in the order they were added.
		c_Enumerator3 t_enum=t_list.p_ObjectEnumerator();
		for(c_TrapdoorClass t_trap:t_traps){
			assertTrue(t_enum.p_HasNext());
			assertSame(t_trap,t_enum.p_NextObject());
		}
		assertFalse(t_enum.p_HasNext());
		// After p_Clear the count is zero and the list takes new items again.
		t_list.p_Clear();
		assertEquals(0,t_list.p_Count());
		assertFalse(t_list.p_ObjectEnumerator().p_HasNext());
		t_list.p_AddLast3(t_traps[1]);
		assertEquals(1,t_list.p_Count());
		t_enum=t_list.p_ObjectEnumerator();
		assertSame(t_traps[1],t_enum.p_NextObject());
		assertFalse(t_enum.p_HasNext());

		// The wrapped rows of a text line: cleared and refilled on every layout.
		c_IntervalsList t_rows=new c_IntervalsList().m_IntervalsList_new();
		t_rows.p_AddInterval(0,5);
		t_rows.p_AddInterval(5,9);
		// The rows added before p_Clear must not show up; the enumerator below sees only the two
		// added after it.
		t_rows.p_Clear();
		t_rows.p_AddInterval(0,3);
		t_rows.p_AddInterval(3,8);
		// Rows come back from m_contents in add order, each with the offsets it was given.
		c_Enumerator2 t_rowEnum=t_rows.m_contents.p_ObjectEnumerator();
		c_TxtInterval t_row=t_rowEnum.p_NextObject();
		assertEquals(0,t_row.m_InitOffset);
		assertEquals(3,t_row.m_EndOffset);
		t_row=t_rowEnum.p_NextObject();
		assertEquals(3,t_row.m_InitOffset);
		assertEquals(8,t_row.m_EndOffset);
		assertFalse(t_rowEnum.p_HasNext());
	}
}
