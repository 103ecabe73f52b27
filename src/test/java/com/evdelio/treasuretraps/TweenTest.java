/*
 * Checks the tween: its easing equations, and how start, update, yo-yo, looping and fast-forward
 * move its value over game time. StartClock makes a BBGame whose Millisecs reports only
 * m_frameMillis. At sets an exact time before each p_Update, and StartAt5000 starts each tween at
 * 5000.
 */
package com.evdelio.treasuretraps;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TweenTest {
	BBGame m_game;

	/**
	 * A game clock that moves only with m_frameMillis, so every time below is exact.
	 */
	@BeforeEach
	void StartClock(){
		m_game=new BBGame(){
			@Override
			int Millisecs(){
				// Real time is left out, unlike in the base Millisecs, so results do not depend on
				// how fast the test runs.
				return (int)m_frameMillis;
			}
		};
		m_game.m_frameMillis=5000;
		bb_.bbInit();
	}

	/**
	 * Starts the tween at game time 5000.
	 */
	void StartAt5000(c_TweenClass t_tween){
		m_game.m_frameMillis=5000;
		t_tween.p_Start();
	}

	void At(long t_ms,c_TweenClass t_tween){
		m_game.m_frameMillis=t_ms;
		t_tween.p_Update();
	}

	@Test
	void everyEasingStartsAtItsStartAndEndsAtItsEndValue(){
		c_TweenEquationCall[] t_easings={c_TweenClass.m_Linear,c_TweenClass.m_Cubic.m_EaseIn,c_TweenClass.m_Cubic.m_EaseOut,c_TweenClass.m_Cubic.m_EaseInOut,c_TweenClass.m_Elastic.m_EaseOut,c_TweenClass.m_Bounce.m_EaseOut};
		// The value halfway: cubic in is slow at first, cubic out fast, in-out meets the middle.
		float[] t_half={30.0f,15.0f,45.0f,30.0f,Float.NaN,Float.NaN};
		for(int t_i=0;t_i<t_easings.length;t_i++){
			c_TweenEquationCall t_easing=t_easings[t_i];
			String t_name="easing "+t_i;
			assertEquals(10.0f,t_easing.p_Call(0.0f,10.0f,40.0f,800.0f),0.001f,t_name);
			assertEquals(50.0f,t_easing.p_Call(800.0f,10.0f,40.0f,800.0f),0.05f,t_name);
			if(!Float.isNaN(t_half[t_i])){
				assertEquals(t_half[t_i],t_easing.p_Call(400.0f,10.0f,40.0f,800.0f),0.001f,t_name);
			}
			// The tween is given the end value 50, where p_Call took the change 40.
			c_TweenClass t_tween=new c_TweenClass().m_TweenClass_new(t_easing,10.0f,50.0f,800.0f);
			StartAt5000(t_tween);
			At(5000,t_tween);
			assertEquals(10.0f,t_tween.p_Value(),0.001f,t_name);
			// One millisecond before start plus duration it is still running; at 5800 it stops
			// exactly on 50.
			At(5799,t_tween);
			assertTrue(t_tween.m_isActive,t_name);
			At(5800,t_tween);
			assertEquals(50.0f,t_tween.p_Value(),t_name);
			assertFalse(t_tween.m_isActive,t_name);
		}
		// Elastic overshoots the end value; bounce never passes it.
		float t_max=0.0f;
		for(int t_t=0;t_t<800;t_t+=10){
			t_max=Math.max(t_max,c_TweenClass.m_Elastic.m_EaseOut.p_Call(t_t,10.0f,40.0f,800.0f));
			assertTrue(c_TweenClass.m_Bounce.m_EaseOut.p_Call(t_t,10.0f,40.0f,800.0f)<=50.001f);
		}
		assertTrue(t_max>50.5f);
		// Bounce lands on the end value at 1, 2 and 2.5 of 2.75 parts of the time, each bounce
		// between lower than the one before.
		float[] t_lands={1.0f,2.0f,2.5f};
		float[] t_tops={1.5f,2.25f,2.625f};
		float t_lastTop=0.0f;
		for(int t_i=0;t_i<3;t_i++){
			// Landings fall near 291, 582 and 727 ms of 800; each top, halfway between landings,
			// must read higher than the last but below 50.
			assertEquals(50.0f,c_TweenClass.m_Bounce.m_EaseOut.p_Call(800.0f*t_lands[t_i]/2.75f,10.0f,40.0f,800.0f),0.01f);
			float t_top=c_TweenClass.m_Bounce.m_EaseOut.p_Call(800.0f*t_tops[t_i]/2.75f,10.0f,40.0f,800.0f);
			assertTrue(t_top>t_lastTop && t_top<50.0f,"bounce "+t_i);
			t_lastTop=t_top;
		}
	}

	@Test
	void valueBeforeAnyStartIsTheStartValueAndAZeroDurationEndsAtTheNextUpdate(){
		c_TweenClass t_tween=new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear,3.0f,7.0f,1000.0f);
		assertEquals(3.0f,t_tween.p_Value());
		// An update without p_Start neither starts the tween nor moves its value from 3.
		At(9000,t_tween);
		assertEquals(3.0f,t_tween.p_Value());
		assertFalse(t_tween.m_isActive);

		c_TweenClass t_timer=new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear,0.0f,1.0f,0.0f);
		StartAt5000(t_timer);
		assertTrue(t_timer.m_isActive);
		assertEquals(0.0f,t_timer.p_Value());
		// With zero duration, the first update ends the tween at its end value even though no time
		// has passed.
		At(5000,t_timer);
		assertFalse(t_timer.m_isActive);
		assertEquals(1.0f,t_timer.p_Value());
	}

	@Test
	void yoYoRunsBackOnceThenStops(){
		c_TweenClass t_tween=new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear,10.0f,20.0f,1000.0f);
		t_tween.p_SetYoYo(true);
		StartAt5000(t_tween);
		// 250 of 1000 ms is a quarter, so 10+0.25*10=12.5; at 6000 it reaches 20 and stays active
		// to run back.
		At(5250,t_tween);
		assertEquals(12.5f,t_tween.p_Value(),0.001f);
		At(6000,t_tween);
		assertEquals(20.0f,t_tween.p_Value());
		assertTrue(t_tween.m_isActive);
		At(6250,t_tween);
		assertEquals(17.5f,t_tween.p_Value(),0.001f);
		At(7000,t_tween);
		assertEquals(10.0f,t_tween.p_Value());
		assertFalse(t_tween.m_isActive);
		At(7250,t_tween);
		assertEquals(10.0f,t_tween.p_Value());
	}

	@Test
	void loopingRestartsAndWithYoYoGoesForthAndBack(){
		c_TweenClass t_loop=new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear,0.0f,360.0f,1000.0f);
		t_loop.p_SetLooping(true);
		StartAt5000(t_loop);
		// At exactly one duration, a looping tween wraps to its start value and keeps running.
		At(6000,t_loop);
		assertEquals(0.0f,t_loop.p_Value());
		assertTrue(t_loop.m_isActive);
		At(6500,t_loop);
		assertEquals(180.0f,t_loop.p_Value(),0.001f);
		At(7000,t_loop);
		// The update at 7000 ends the second lap, so 7250 reads a quarter into the next:
		// 0.25*360=90.
		At(7250,t_loop);
		assertEquals(90.0f,t_loop.p_Value(),0.001f);

		c_TweenClass t_pulse=new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear,1.0f,0.5f,100.0f);
		t_pulse.p_SetLooping(true);
		t_pulse.p_SetYoYo(true);
		StartAt5000(t_pulse);
		// Every 50 ms: halfway forth, the far end (turning back), halfway back, the start again.
		float[] t_expected={0.75f,0.5f,0.75f,1.0f,0.75f,0.5f,0.75f,1.0f,0.75f};
		for(int t_i=0;t_i<t_expected.length;t_i++){
			At(5050+50*t_i,t_pulse);
			assertEquals(t_expected[t_i],t_pulse.p_Value(),0.001f,"step "+t_i);
			assertTrue(t_pulse.m_isActive);
		}
	}

	@Test
	void fastForwardJumpsToTheEndAndStops(){
		c_TweenClass t_tween=new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Cubic.m_EaseOut,0.0f,1.0f,1000.0f);
		t_tween.p_SetLooping(true);
		StartAt5000(t_tween);
		At(5300,t_tween);
		// Fast-forward lands on the end value 1 and stops even a looping tween; the updates at
		// 5600 and 7000 leave it there.
		t_tween.p_FastForward();
		assertEquals(1.0f,t_tween.p_Value());
		assertFalse(t_tween.m_isActive);
		At(5600,t_tween);
		At(7000,t_tween);
		assertEquals(1.0f,t_tween.p_Value());
		assertFalse(t_tween.m_isActive);
	}
}
