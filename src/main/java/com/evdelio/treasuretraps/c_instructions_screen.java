/*
 * Instructions screen that registers seven help pages under the names page1 to page7 when created.
 * On each start it resets to page 1. Every frame it updates and renders the static page master.
 * Both the master and the index are static because c_helpPageClass.p_NextPage changes them
 * directly.
 */
package com.evdelio.treasuretraps;

class c_instructions_screen extends c_ScreenClass {
	static c_helpPageMasterClass m_helpPage;
	/**
	 * The page index is 1-based and is turned into names such as "page3"; p_NextPage keeps it from
	 * rising past 6, or past 7 when instructions are forced.
	 */
	static int m_currentPageIndex;
    public final c_instructions_screen m_instructions_screen_new(){
        super.m_ScreenClass_new();
        return this;
    }
    @Override
    public final void p_OnCreate(){
    	m_helpPage = new c_helpPageMasterClass().m_helpPageMasterClass_new();
    	m_helpPage.p_Add4("page1",new c_helpPage1().m_helpPage1_new());
    	m_helpPage.p_Add4("page2",new c_helpPage2().m_helpPage2_new());
    	m_helpPage.p_Add4("page3",new c_helpPage3().m_helpPage3_new());
    	m_helpPage.p_Add4("page4",new c_helpPage4().m_helpPage4_new());
    	m_helpPage.p_Add4("page5",new c_helpPage5().m_helpPage5_new());
    	m_helpPage.p_Add4("page6",new c_helpPage6().m_helpPage6_new());
    	m_helpPage.p_Add4("page7",new c_helpPage7().m_helpPage7_new());

    }
    @Override
    public final void p_OnStart(){
    	m_currentPageIndex = 1;
		m_helpPage.p_SetFirst("page1");

    }
    @Override
    public final void p_OnEnd(){}
    public final void p_ButtonEvents(){
        bb_.g_engine.m_ButtonEvent.p_Poll();
    }
    @Override
    public final void p_Update(){
    	m_helpPage.p_Update();
    	// Button events are polled after the pages update, and their result is discarded here.
    	p_ButtonEvents();
    }
    @Override
    public final void p_Render5(){
    	m_helpPage.p_Render5();
    }
		
}
