/*
 * Keeps help pages in a map by name and tracks the page on screen plus the one sliding in. p_Show
 * starts a transition: the current page moves off and the next one is rebuilt and moves on.
 * p_Update swaps them once the incoming tween stops, and p_Render5 draws both pages while the
 * transition lasts.
 */
package com.evdelio.treasuretraps;

class c_helpPageMasterClass {
	c_StringMap5 m_pageMap = new c_StringMap5().m_StringMap_new();
	c_helpPageClass m_currentPage=null;
	c_helpPageClass m_nextPage = null;
	public final c_helpPageMasterClass m_helpPageMasterClass_new() {
		return this;
	}
	public final int p_Add4(String t_pageName,c_helpPageClass t_page) {
		m_pageMap.p_Set7(t_pageName,t_page);
		t_page.p_Config();
		t_page.p_OnCreate();
		return 0;
	}
	/**
	 * The name must already have been added with p_Add4; the page is stopped, snapped to x 0, then
	 * rebuilt.
	 */
	public final void p_SetFirst(String t_pageName) {
		m_currentPage = m_pageMap.p_Get(t_pageName);
		m_currentPage.p_OnStart();
		m_currentPage.p_FastForward();
		m_currentPage.p_Config();
		m_currentPage.p_OnCreate();
	}
	public final c_helpPageClass p_GetPage(String t_pageName){
		return m_pageMap.p_Get(t_pageName);
	}	
	/**
	 * Requires p_SetFirst to have set m_currentPage beforehand.
	 */
	public final void p_Show(String t_pageName) {
		m_nextPage = p_GetPage(t_pageName);
		m_currentPage.p_MoveOff();
		m_nextPage.p_Config();
		m_nextPage.p_OnCreate();
		m_nextPage.p_MoveOn();
	}
	
	public final void p_Update() {
		if (m_currentPage != null) {
			m_currentPage.p_Update();
			m_currentPage.p_NextPage();
			if (m_nextPage != null) {
				// The swap waits until the incoming page's tween has finished; the outgoing page
				// then gets a fresh tween for reuse.
				if (!m_nextPage.m_moveTween.m_isActive) {
					m_currentPage.p_OnEnd();
					m_currentPage = m_nextPage;
					m_nextPage = null;
				} else {
					m_nextPage.p_Update();
				}
			}
		}
	}	
	public final void p_Render5() {
		if (m_currentPage != null) {
			m_currentPage.p_Render5();
			if (m_nextPage != null) {
				m_nextPage.p_Render5();
			}
		}
	}
}
