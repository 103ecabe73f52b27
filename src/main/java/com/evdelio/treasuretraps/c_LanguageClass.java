/*
 * Keeps translated strings in three maps, one per language, and answers lookups for the language
 * chosen with p_Set. The language codes are EN 0, DE 1 and FR 2, and m_LanguageClass_new selects
 * EN.
 */
package com.evdelio.treasuretraps;

class c_LanguageClass{
	int m_EN;
	int m_lang;
	c_StringMap m_EN_Map;
	c_StringMap m_DE_Map;
	c_StringMap m_FR_Map;
	int m_FR;
	int m_DE;
	c_LanguageClass(){
		m_EN=0;
		m_lang=0;
		m_EN_Map=(new c_StringMap()).m_StringMap_new();
		m_DE_Map=(new c_StringMap()).m_StringMap_new();
		m_FR_Map=(new c_StringMap()).m_StringMap_new();
		m_FR=2;
		m_DE=1;
	}
	public final int p_Set(int t_language){
		this.m_lang=t_language;
		return 0;
	}
	public final c_LanguageClass m_LanguageClass_new(){
		p_Set(this.m_EN);
		return this;
	}
	public final void p_AddEN(String t_key,String t_value){
		this.m_EN_Map.p_Set2(t_key,t_value);
	}
	public final void p_AddDE(String t_key,String t_value){
		this.m_DE_Map.p_Set2(t_key,t_value);
	}
	public final void p_AddFR(String t_key,String t_value){
		this.m_FR_Map.p_Set2(t_key,t_value);
	}
	public final String p_Get(String t_key){
		// The selected code chooses the map; a code other than 0, 1 or 2 returns an empty string
		// for every key.
		if(this.m_lang==this.m_EN){
			return this.m_EN_Map.p_Get(t_key);
		}else if(this.m_lang==this.m_FR){
			return this.m_FR_Map.p_Get(t_key);
		}else if(this.m_lang==this.m_DE){
			return this.m_DE_Map.p_Get(t_key);
		}else{
			return "";
		}
	}
}
