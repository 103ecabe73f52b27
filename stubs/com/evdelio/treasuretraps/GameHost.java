package com.evdelio.treasuretraps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Android host that runs the game: it makes the game, starts it through its
 * delegate and runs frames at the update rate, while it reads commands from standard input to
 * their end:
 *   tap X Y     finger 0 down at (X,Y) for one frame, then up for one frame
 *   key CODE    key down for one frame, then up (37-40 arrows, 416 back, 432 close)
 *   wait MS     run frames for MS milliseconds of game time
 *   suspend, resume
 *   # ...       a comment
 * Game time moves on by one frame period for each frame run, plus the real time that passes.
 * An error with an empty message (the app ending) ends the program with status 0.
 */
public class GameHost {
	static final int KEY_DOWN=1;
	static final int KEY_UP=2;
	static final int TOUCH_DOWN=7;
	static final int TOUCH_UP=8;

	BBGame m_game;

	public static void main(String[] args) throws IOException {
		BufferedReader t_in=new BufferedReader(new InputStreamReader(System.in,StandardCharsets.UTF_8));
		try{
			GameHost t_host=new GameHost();
			t_host.Start();
			for(String t_line=t_in.readLine();t_line!=null;t_line=t_in.readLine()){
				t_host.Command(t_line);
			}
		}catch(RuntimeException t_e){
			if("".equals(t_e.getMessage())){
				System.exit(0);
			}
			System.err.println(t_e);
			System.exit(1);
		}
	}
	void Start(){
		m_game=new BBGame();
		bb_.bbInit();
		bb_.bbMain();
		m_game.m_delegate.StartGame();
	}
	void Frame(){
		m_game.m_frameMillis+=1000/m_game.m_updateRate;
		m_game.m_delegate.UpdateGame();
		m_game.m_delegate.RenderGame();
	}
	void Command(String t_line){
		String[] t_words=t_line.trim().split("\\s+");
		BBGameDelegate t_delegate=m_game.m_delegate;
		switch(t_words[0]){
			case "":
				break;
			case "tap":
				float t_x=Float.parseFloat(t_words[1]);
				float t_y=Float.parseFloat(t_words[2]);
				t_delegate.TouchEvent(TOUCH_DOWN,0,t_x,t_y);
				Frame();
				t_delegate.TouchEvent(TOUCH_UP,0,t_x,t_y);
				Frame();
				break;
			case "key":
				int t_key=Integer.parseInt(t_words[1]);
				t_delegate.KeyEvent(KEY_DOWN,t_key);
				Frame();
				t_delegate.KeyEvent(KEY_UP,t_key);
				Frame();
				break;
			case "wait":
				int t_until=m_game.Millisecs()+Integer.parseInt(t_words[1]);
				while(m_game.Millisecs()<t_until){
					Frame();
				}
				break;
			case "suspend":
				t_delegate.SuspendGame();
				break;
			case "resume":
				t_delegate.ResumeGame();
				break;
			default:
				if(!t_words[0].startsWith("#")){
					throw new IllegalArgumentException("unknown command: "+t_line);
				}
		}
	}
}
