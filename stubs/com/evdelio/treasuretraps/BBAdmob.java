package com.evdelio.treasuretraps;

/**
 * Stand-in for the AdMob banner service. There is no ad network here: showing and hiding change
 * nothing, and the banner never has a height.
 */
class BBAdmob {
	static BBAdmob m_admob;

	static BBAdmob GetAdmob(){
		if(m_admob==null){
			m_admob=new BBAdmob();
		}
		return m_admob;
	}
	void ShowAdView(int t_style,int t_layout){
	}
	void HideAdView(){
	}
	int AdViewHeight(){
		return 0;
	}
}
