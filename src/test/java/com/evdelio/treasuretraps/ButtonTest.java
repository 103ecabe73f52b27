package com.evdelio.treasuretraps;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ButtonTest {
	@TempDir
	Path m_folder;
	c_ButtonClass m_button;

	/**
	 * A started game and a 200x80 button at (300,200).
	 */
	@BeforeEach
	void StartGame() throws Exception {
		new GameDriver(m_folder);
		assertFalse(c_FrameWorkSharedGlobals.m_ScreenIsTransitioning);
		m_button=new c_ButtonClass().m_ButtonClass_new();
		bb_.g_engine.m_Button.p_Create3(m_button,300,200,200,80,"");
	}

	/**
	 * One frame of the game's input path: the host's touch event reaches the input device, the
	 * display turns it into the mouse position, the owner updates its button at (t_offsetX,
	 * t_offsetY), and the frame's hits end. The event is 7 down, 8 up or 9 move.
	 */
	void Frame(int t_event,float t_x,float t_y,int t_offsetX,int t_offsetY){
		bb_input.g_device.p_TouchEvent(t_event,0,t_x,t_y);
		bb_input.g_device.p_BeginUpdate();
		bb_.g_engine.m_Display.p_Update();
		bb_.g_engine.m_Button.p_Update2(m_button,t_offsetX,t_offsetY);
		bb_input.g_device.p_EndUpdate();
	}

	c_ButtonClass Poll(){
		return bb_.g_engine.m_ButtonEvent.p_Poll();
	}

	@Test
	void pressAndReleaseOverTheButtonPostsOneClick(){
		Frame(7,400,240,0,0);
		assertEquals(400,c_FrameWorkSharedGlobals.m_MouseX);
		assertEquals(240,c_FrameWorkSharedGlobals.m_MouseY);
		assertTrue(m_button.m_primmed);
		assertNull(Poll());
		Frame(8,400,240,0,0);
		assertFalse(m_button.m_primmed);
		assertSame(m_button,Poll());
		assertNull(Poll());
		assertEquals(0,c_FrameWorkSharedGlobals.m_LastButtonPressedID);

		// Inside a group moved by (100,50) the button answers at its moved place only.
		Frame(7,400,240,100,50);
		Frame(8,400,240,100,50);
		assertNull(Poll());
		Frame(7,498,252,100,50);
		Frame(8,498,252,100,50);
		assertSame(m_button,Poll());
	}

	@Test
	void draggingOffBeforeTheReleaseCancelsTheClick(){
		Frame(7,320,210,0,0);
		assertTrue(m_button.m_primmed);
		Frame(9,520,210,0,0);
		assertFalse(m_button.m_primmed);
		assertEquals(0,c_FrameWorkSharedGlobals.m_LastButtonPressedID);
		Frame(8,520,210,0,0);
		assertNull(Poll());
	}

	@Test
	void aPressOutsideOrOnTheEdgeDoesNothing(){
		float[][] t_points={{299,240},{300,240},{500,240},{400,200},{400,280},{100,100}};
		for(float[] t_point:t_points){
			Frame(7,t_point[0],t_point[1],0,0);
			assertFalse(m_button.m_primmed,t_point[0]+","+t_point[1]);
			Frame(8,t_point[0],t_point[1],0,0);
			assertNull(Poll(),t_point[0]+","+t_point[1]);
		}
	}

	@Test
	void aDisabledButtonOrAScreenTransitionIgnoresInput(){
		m_button.m_enabled=false;
		Frame(7,400,240,0,0);
		assertFalse(m_button.m_primmed);
		Frame(8,400,240,0,0);
		assertNull(Poll());
		m_button.m_enabled=true;

		bb_.g_engine.m_Screen.p_Fade("startup_screen",500.0f,0,0,0);
		assertTrue(c_FrameWorkSharedGlobals.m_ScreenIsTransitioning);
		Frame(7,400,240,0,0);
		assertFalse(m_button.m_primmed);
		Frame(8,400,240,0,0);
		assertNull(Poll());
		assertEquals(0,c_FrameWorkSharedGlobals.m_LastButtonPressedID);
	}
}
