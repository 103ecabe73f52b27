/*
 * The player token on a grid of 96-pixel cells, driven once per frame by p_Update, which advances
 * every tween and then runs movement, input, death, respawn and game-over in that order before
 * checking the landed cell for a trap (3) or treasure (1). A move starts in p_Control, is animated
 * by p_UpdateMove and only changes the grid index when its tween ends. p_Die starts a death
 * sequence that ends in either p_Alive plus a respawn sequence or the game-over sequence. All
 * three sequences share the same tweens and the global g_PREVENT_PLAYER_INTERACTION flag, which
 * blocks input until respawn finishes.
 */
package com.evdelio.treasuretraps;

class c_PlayerClass extends c_DungeonClass{
	/**
	 * Phase codes for m_deathState and m_respawnState; each _NULL code means that sequence is
	 * idle, and p_Update and p_Control test for it.
	 */
	static int m_RESPAWN_NULL;
	static int m_RESPAWN_INIT;
	static int m_RESPAWN_WAIT;
	static int m_RESPAWN_START;
	static int m_DEATH_NULL;
	static int m_DEATH_INIT;
	static int m_DEATH_WAIT;
	static int m_DEATH_START;
	static int m_DEATH_END;
	/**
	 * Sprite frame: 0 up, 1 right, 2 down, 3 left as set by p_Control, and 4 when dead, as set by
	 * p_Die.
	 */
	int m_animFrame;
	c_TweenClass m_rotTween;
	c_TweenClass m_scaleTween;
	c_TweenClass m_alphaTween;
	c_TweenClass m_moveTween;
	c_TweenClass m_genericTimer;
	c_TweenClass m_pulseTween;
	c_TweenClass m_fadeTween;
	c_TweenClass m_gameOverFadeTween;
	c_TweenClass m_gameOverScaleTween;
	int m_respawnState;
	int m_deathState;
	float m_yScale;
	boolean m_isMoving;
	/**
	 * Cell the current move started from; p_Alive puts the player back here after a death.
	 */
	int m_xOld;
	int m_yOld;
	int m_moveDirection;
	boolean m_canMoveUP;
	boolean m_canMoveRIGHT;
	boolean m_canMoveDOWN;
	boolean m_canMoveLEFT;
	boolean m_isDead;
	/**
	 * 0 means no game over; p_UpdateGameOver steps it through 1 to 6 and parks it at 99.
	 */
	int m_gameOverState;
	float m_xScale;
	int m_lives;
	float m_alpha;
	/**
	 * Leaves every tween null, so m_PlayerClass_new must run before p_Update or any render call.
	 */
	c_PlayerClass(){
		m_animFrame = 0;
		m_rotTween = null;
		m_scaleTween = null;
		m_alphaTween = null;
		m_moveTween = null;
		m_genericTimer = null;
		m_pulseTween = null;
		m_fadeTween = null;
		m_gameOverFadeTween = null;
		m_gameOverScaleTween = null;
		m_respawnState = 0;
		m_deathState = 0;
		m_yScale = 1.0f;
		m_isMoving = false;
		m_xOld = 0;
		m_yOld = 0;
		m_moveDirection = 0;
		m_canMoveUP = false;
		m_canMoveRIGHT = false;
		m_canMoveDOWN = false;
		m_canMoveLEFT = false;
		m_isDead = false;
		m_gameOverState = 0;
		m_xScale = 1.0f;
		m_lives = 3;
		m_alpha = 1.0f;
	}
	/**
	 * Builds the tweens that the state machines later retarget: a looping 360 degree spin over
	 * 1500 ms, a 100 ms move whose endpoints p_Control sets per step, and a pulse that swings from
	 * 1 to 0.85 and back every 250 ms.
	 */
	public final c_PlayerClass m_PlayerClass_new(){
		super.m_DungeonClass_new();
		m_img = bb_.g_img_Player;
		m_animFrame = 2;
		m_rotTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 360.0f, 1500);
		m_rotTween.p_SetLooping(true);
		m_scaleTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 1.0f, 2000);
		m_alphaTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 1.0f, 0.0f, 1000);
		m_moveTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 0.0f, 100);
		m_genericTimer = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 1.0f, 0);
		m_pulseTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 1.0f, 0.85f, 250);
		m_fadeTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 1.0f, 250);
		m_gameOverFadeTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 1.0f, 250);
		m_gameOverScaleTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Bounce.m_EaseOut, 0.0f, 1.0f, 1000);
		m_pulseTween.p_SetLooping(true);
		m_pulseTween.p_SetYoYo(true);
		return this;
	}
	// Updates the per-direction movement flags from the grid edges; always returns false.
	public final boolean p_CanMove(){
		m_canMoveUP = true;
		m_canMoveRIGHT = true;
		m_canMoveDOWN = true;
		m_canMoveLEFT = true;
		// Only the grid edges are tested, so these flags are also what keeps
		// p_DetectTrapsAndUpdateAlertLevel from indexing outside m_arr.
		if(m_arrY == 0){
			m_canMoveUP = false;
		}
		if(m_arrX == bb_.g_thisDungeon.m_arrCols - 1){
			m_canMoveRIGHT = false;
		}
		if(m_arrY == bb_.g_thisDungeon.m_arrRows - 1){
			m_canMoveDOWN = false;
		}
		if(m_arrX == 0){
			m_canMoveLEFT = false;
		}
		return false;
	}
	// Counts trap cells (value 3) next to the player and shows that count as the alert level.
	public final void p_DetectTrapsAndUpdateAlertLevel(){
		// Refreshes the edge flags first so a neighbour beyond the grid is never read; for
		// example, at column 0 the left cell is skipped.
		p_CanMove();
		int adjacentTraps = 0;
		if(m_canMoveUP){
			if(bb_.g_thisDungeon.m_arr[m_arrX][m_arrY - 1] == 3){
				adjacentTraps = adjacentTraps + 1;
			}
		}
		if(m_canMoveRIGHT){
			if(bb_.g_thisDungeon.m_arr[m_arrX + 1][m_arrY] == 3){
				adjacentTraps = adjacentTraps + 1;
			}
		}
		if(m_canMoveDOWN){
			if(bb_.g_thisDungeon.m_arr[m_arrX][m_arrY + 1] == 3){
				adjacentTraps = adjacentTraps + 1;
			}
		}
		if(m_canMoveLEFT){
			if(bb_.g_thisDungeon.m_arr[m_arrX - 1][m_arrY] == 3){
				adjacentTraps = adjacentTraps + 1;
			}
		}
		bb_.g_thisDungeon.m_trapAlert.p_SetLevel(adjacentTraps);
	}
	public final void p_UpdateMove(){
		if(m_isMoving){
			// Saved every frame while moving but before the grid index changes, so when the move
			// ends these hold the starting cell.
			m_xOld = m_arrX;
			m_yOld = m_arrY;
			m_moveTween.p_Update();
			// Up and down drive the y coordinate and right and left the x; for example, a right
			// move from column 2 tweens xRender from 240 to 336.
			if(m_moveDirection == 1){
				m_yRender = (int)(m_moveTween.p_Value());
			}else if(m_moveDirection == 2){
				m_xRender = (int)(m_moveTween.p_Value());
			}else if(m_moveDirection == 3){
				m_yRender = (int)(m_moveTween.p_Value());
			}else if(m_moveDirection == 4){
				m_xRender = (int)(m_moveTween.p_Value());
			}
			// The grid index only advances once the tween has finished, so trap and treasure
			// checks during a move still see the starting cell.
			if(!m_moveTween.m_isActive){
				m_isMoving = false;
				if(m_moveDirection == 1){
					m_arrY = m_arrY - 1;
				}else if(m_moveDirection == 2){
					m_arrX = m_arrX + 1;
				}else if(m_moveDirection == 3){
					m_arrY = m_arrY + 1;
				}else if(m_moveDirection == 4){
					m_arrX = m_arrX - 1;
				}
				// Snap to the centre of the 96-pixel cell.
				m_xRender = m_arrX * 96 + 48;
				m_yRender = m_arrY * 96 + 48;
				// Reveals the new cell and recounts nearby traps, replacing the zero level that
				// p_Control set when the move began.
				bb_.g_thisDungeon.m_arrFogofWar[m_arrX][m_arrY] = 1;
				p_DetectTrapsAndUpdateAlertLevel();
			}
		}
	}
	// Starts a move from the arrow keys or the given direction (1 up, 2 right, 3 down, 4 left).
	public final void p_Control(int direction){
		// Input is accepted only when the player is idle, alive, the stage is still running and no
		// death, respawn or game-over sequence is active.
		if(!bb_.g_PREVENT_PLAYER_INTERACTION && !m_isDead && !m_isMoving && bb_.g_thisDungeon.m_status == c_DungeonClass.m_STATUS_NOT_ALL_TREASURE_COLLECTED && m_respawnState == c_PlayerClass.m_RESPAWN_NULL && m_deathState == c_PlayerClass.m_DEATH_NULL && m_gameOverState == 0){
			// The else-if chain means only one move starts per frame, with up checked first;
			// p_Update passes 0, which matches no direction, so there only key hits start a move.
			if((bb_input.g_KeyHit(38) != 0 || direction == 1) && m_canMoveUP){
				bb_.g_thisDungeon.m_trapAlert.p_SetLevel(0);
				m_isMoving = true;
				m_moveDirection = 1;
				m_moveTween.p_SetValue((float)(m_yRender), (float)(m_yRender - 96));
				m_moveTween.p_Start();
				m_animFrame = 0;
				bb_.g_sfx_Move.p_Play();
			}else if((bb_input.g_KeyHit(39) != 0 || direction == 2) && m_canMoveRIGHT){
				bb_.g_thisDungeon.m_trapAlert.p_SetLevel(0);
				m_isMoving = true;
				m_moveDirection = 2;
				m_moveTween.p_SetValue((float)(m_xRender), (float)(m_xRender + 96));
				m_moveTween.p_Start();
				m_animFrame = 1;
				bb_.g_sfx_Move.p_Play();
			}else if((bb_input.g_KeyHit(40) != 0 || direction == 3) && m_canMoveDOWN){
				bb_.g_thisDungeon.m_trapAlert.p_SetLevel(0);
				m_isMoving = true;
				m_moveDirection = 3;
				m_moveTween.p_SetValue((float)(m_yRender), (float)(m_yRender + 96));
				m_moveTween.p_Start();
				m_animFrame = 2;
				bb_.g_sfx_Move.p_Play();
			}else if((bb_input.g_KeyHit(37) != 0 || direction == 4) && m_canMoveLEFT){
				bb_.g_thisDungeon.m_trapAlert.p_SetLevel(0);
				m_isMoving = true;
				m_moveDirection = 4;
				m_moveTween.p_SetValue((float)(m_xRender), (float)(m_xRender - 96));
				m_moveTween.p_Start();
				m_animFrame = 3;
				bb_.g_sfx_Move.p_Play();
			}
		}
	}
	/**
	 * Decrements before testing, so starting from 3 the player survives three deaths and the
	 * fourth takes the count to -1 and ends the game.
	 */
	public final boolean p_OutOfLives(){
		m_lives = m_lives - 1;
		if(m_lives < 0){
			return true;
		}
		return false;
	}
	public final void p_Alive(){
		m_isDead = false;
		m_alpha = 1.0f;
		// Returns to the cell before the fatal step, which moves the player off the trap so
		// p_CheckForTrap stops matching.
		m_arrX = m_xOld;
		m_arrY = m_yOld;
		m_animFrame = 2;
		m_xRender = m_arrX * 96 + 48;
		m_yRender = m_arrY * 96 + 48;
	}
	public final void p_UpdateDeath(){
		// INIT starts a zero-length timer and blocks input; WAIT starts the shrink from 1 to 0
		// over 1500 ms, the fade over 1000 ms and the spin; START copies the scale into both axes
		// until it ends; END stops the tweens and picks game over or respawn.
		if(m_deathState != m_DEATH_NULL){
			if(m_deathState == m_DEATH_INIT){
				m_genericTimer.p_SetDuration(0);
				m_genericTimer.p_Start();
				m_deathState = m_DEATH_WAIT;
				bb_.g_PREVENT_PLAYER_INTERACTION = true;
			}else if(m_deathState == m_DEATH_WAIT){
				if(!m_genericTimer.m_isActive){
					m_deathState = m_DEATH_START;
					// The equation is reset to linear here because a respawn leaves the scale
					// tween on an elastic ease.
					m_scaleTween.p_SetEquation(c_TweenClass.m_Linear);
					m_scaleTween.p_SetValue(1.0f, 0.0f);
					m_scaleTween.p_SetDuration(1500);
					m_scaleTween.p_Start();
					m_alphaTween.p_SetValue(1.0f, 0.0f);
					m_alphaTween.p_SetDuration(1000);
					m_alphaTween.p_SetYoYo(false);
					m_alphaTween.p_Start();
					m_rotTween.p_SetDuration(1500);
					m_rotTween.p_Start();
					bb_.g_sfx_Fall.p_Play();
				}
			}else if(m_deathState == m_DEATH_START){
				m_xScale = m_scaleTween.p_Value();
				m_yScale = m_scaleTween.p_Value();
				if(!m_scaleTween.m_isActive){
					m_genericTimer.p_SetDuration(0);
					m_genericTimer.p_Start();
					m_deathState = m_DEATH_END;
				}
			}else if(m_deathState == m_DEATH_END){
				if(!m_genericTimer.m_isActive){
					m_deathState = m_DEATH_NULL;
					m_scaleTween.p_Stop();
					m_alphaTween.p_Stop();
					m_rotTween.p_Stop();
					// Game over clamps lives at 0; otherwise the player is revived and the respawn
					// sequence takes over from the next call.
					if(p_OutOfLives()){
						m_lives = 0;
						m_gameOverState = 1;
					}else{
						p_Alive();
						m_respawnState = m_RESPAWN_INIT;
					}
				}
			}
		}
	}
	public final void p_UpdateRespawn(){
		if(m_respawnState != m_RESPAWN_NULL){
			// INIT rewinds and stops the death tweens, restores full alpha and waits 500 ms; WAIT
			// grows the player from 0 to 1 with an elastic ease over 1200 ms; START copies the
			// scale until it ends, then hands control back.
			if(m_respawnState == m_RESPAWN_INIT){
				m_alphaTween.p_SetDuration(1000);
				m_alphaTween.p_Rewind();
				m_alphaTween.p_Stop();
				m_alphaTween.p_SetYoYo(false);
				m_rotTween.p_Rewind();
				m_rotTween.p_Stop();
				m_scaleTween.p_Rewind();
				m_scaleTween.p_Stop();
				m_alpha = 1.0f;
				m_genericTimer.p_SetDuration(500);
				m_genericTimer.p_Start();
				m_respawnState = m_RESPAWN_WAIT;
			}else if(m_respawnState == m_RESPAWN_WAIT){
				if(!m_genericTimer.m_isActive){
					m_scaleTween.p_SetEquation(c_TweenClass.m_Elastic.m_EaseOut);
					m_scaleTween.p_SetValue(0.0f, 1.0f);
					m_scaleTween.p_SetDuration(1200);
					m_scaleTween.p_Start();
					m_respawnState = m_RESPAWN_START;
					p_DetectTrapsAndUpdateAlertLevel();
					bb_.g_sfx_Spawn2.p_Play();
				}
			}else if(m_respawnState == m_RESPAWN_START){
				m_xScale = m_scaleTween.p_Value();
				m_yScale = m_scaleTween.p_Value();
				// Clearing the block flag here, only after the scale-in ends, is what lets
				// p_Control accept input again.
				if(!m_scaleTween.m_isActive){
					m_respawnState = m_RESPAWN_NULL;
					m_pulseTween.p_Start();
					bb_.g_PREVENT_PLAYER_INTERACTION = false;
					m_isMoving = false;
					m_moveDirection = 0;
					c_DungeonClass.m_ShowStageMessage(0);
					bb_.g_dungeonUI.m_overlayHelpText.p_Activate();
				}
			}
		}
	}
	public final void p_UpdateGameOver(){
		// States: 1 blocks input and fades in a black overlay over 1000 ms, closing any open
		// notice; 2 waits 1000 ms and plays a sound; 3 fades the large image in and out over 2000
		// ms while it shrinks from 3 to 0 over 4000 ms and spins; 4 waits 250 ms; 5 shows the
		// notice; 6 waits for it to close, then fades to the menu.
		if(m_gameOverState != 0){
			if(m_gameOverState == 1){
				bb_.g_PREVENT_PLAYER_INTERACTION = true;
				m_alphaTween.p_Rewind();
				m_fadeTween.p_Rewind();
				m_fadeTween.p_SetDuration(1000);
				m_fadeTween.p_Start();
				m_gameOverState = 2;
				if(bb_.g_notifyMsgBox.m_activeNotifyBox != null){
					bb_.g_notifyMsgBox.p_Close();
				}
			}else if(m_gameOverState == 2){
				if(!m_fadeTween.m_isActive){
					m_genericTimer.p_SetDuration(1000);
					m_genericTimer.p_Start();
					m_gameOverState = 3;
					bb_.g_sfx_StageLost.p_Play();
				}
			}else if(m_gameOverState == 3){
				if(!m_genericTimer.m_isActive){
					m_alphaTween.p_SetYoYo(true);
					m_alphaTween.p_SetValue(0.0f, 1.0f);
					m_alphaTween.p_SetDuration(2000);
					m_alphaTween.p_Start();
					m_scaleTween.p_SetValue(3.0f, 0.0f);
					m_scaleTween.p_SetDuration(4000);
					m_scaleTween.p_Start();
					m_rotTween.p_Rewind();
					m_rotTween.p_SetDuration(3000);
					m_rotTween.p_Start();
					m_gameOverState = 4;
				}
			}else if(m_gameOverState == 4){
				if(!m_scaleTween.m_isActive){
					m_genericTimer.p_SetDuration(250);
					m_genericTimer.p_Start();
					m_gameOverState = 5;
				}
			}else if(m_gameOverState == 5){
				if(!m_genericTimer.m_isActive){
					m_gameOverState = 6;
					bb_.g_notifyMsgBox.p_Show("game_over");
				}
			}else if(m_gameOverState == 6){
				// Moving to 99 first means the screen fade is requested once, while 99 only stops
				// tweens every frame.
				if(bb_.g_notifyMsgBox.m_activeNotifyBox == null){
					m_gameOverState = 99;
					bb_.g_engine.m_Screen.p_Fade("menu_screen", 500.0f, 0, 0, 0);
				}
			}else if(m_gameOverState == 99){
				m_scaleTween.p_Stop();
				m_alphaTween.p_Stop();
				m_rotTween.p_Stop();
			}
		}
	}
	public final void p_Die(){
		if(!m_isDead){
			m_isDead = true;
			m_isMoving = false;
			m_animFrame = 4;
			bb_.g_thisDungeon.m_trapAlert.p_SetLevel(0);
			m_moveTween.p_Stop();
			m_pulseTween.p_Stop();
			m_deathState = m_DEATH_INIT;
		}
	}
	// A cell value of 3 is a trap: kill the player and open the trapdoor on that cell.
	public final void p_CheckForTrap(){
		// p_Die is guarded by m_isDead, so staying on the trap over several frames starts the
		// death sequence only once.
		if(bb_.g_thisDungeon.m_arr[m_arrX][m_arrY] == 3){
			bb_.g_thisDungeon.m_player.p_Die();
			c_Enumerator3 trapdoors = bb_.g_thisDungeon.m_list_trapdoor.p_ObjectEnumerator();
			while(trapdoors.p_HasNext()){
				c_TrapdoorClass trapdoor = trapdoors.p_NextObject();
				if(trapdoor.m_arrX == m_arrX && trapdoor.m_arrY == m_arrY){
					trapdoor.p_Open();
				}
			}
		}
	}
	// A cell value of 1 is treasure: clear the cell and collect the treasure on it.
	public final void p_CheckForTreasure(){
		if(bb_.g_thisDungeon.m_arr[m_arrX][m_arrY] == 1){
			// The cell is cleared before collecting, so the treasure is matched on one frame only.
			bb_.g_thisDungeon.m_arr[m_arrX][m_arrY] = 0;
			c_Enumerator4 treasures = bb_.g_thisDungeon.m_list_treasure.p_ObjectEnumerator();
			while(treasures.p_HasNext()){
				c_TreasureClass treasure = treasures.p_NextObject();
				if(treasure.m_arrX == m_arrX && treasure.m_arrY == m_arrY){
					treasure.p_Collected();
				}
			}
		}
	}
	@Override
	public final void p_Update(){
		// Tweens advance before the state machines so each of them reads this frame's values and
		// finished flags.
		m_genericTimer.p_Update();
		m_scaleTween.p_Update();
		m_rotTween.p_Update();
		m_alphaTween.p_Update();
		m_pulseTween.p_Update();
		m_fadeTween.p_Update();
		m_gameOverFadeTween.p_Update();
		m_gameOverScaleTween.p_Update();
		// The idle pulse drives only the vertical scale, and only while no death or respawn
		// sequence is writing the scale.
		if(m_respawnState == m_RESPAWN_NULL && m_deathState == m_DEATH_NULL){
			m_yScale = m_pulseTween.p_Value();
		}
		// The move is finished before the edge flags and input are checked, so a new step is
		// judged from the cell just reached, and a trap reached this frame is detected before the
		// next render.
		p_UpdateMove();
		p_CanMove();
		p_Control(0);
		p_UpdateDeath();
		p_UpdateRespawn();
		p_UpdateGameOver();
		p_CheckForTrap();
		p_CheckForTreasure();
	}
	public final int p_Place(int xSpace,int ySpace){
		// Places the player on the centre of a cell; for cell (1, 2) that is (144, 240).
		m_xRender = xSpace * 96 + 48;
		m_yRender = ySpace * 96 + 48;
		m_arrX = xSpace;
		m_arrY = ySpace;
		m_animFrame = 2;
		bb_.g_thisDungeon.m_arrFogofWar[m_arrX][m_arrY] = 1;
		// Resets death and game over but not lives or m_respawnState, which p_SetLives and
		// p_UpdateRespawn own.
		m_deathState = c_PlayerClass.m_DEATH_NULL;
		m_isDead = false;
		m_gameOverState = 0;
		return 0;
	}
	@Override
	public final void p_Render5(){
		// The fading alpha is used only while dead and from the shrink phase on, so the player
		// stays opaque during the wait before a fall.
		if(m_isDead && m_deathState >= m_DEATH_START){
			m_alpha = m_alphaTween.p_Value();
		}
		// Shadow first, then the player sprite.
		bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		// A half-transparent black copy drawn 10 pixels down and right serves as the shadow
		// beneath the sprite drawn at a 4 pixel offset.
		bb_.g_engine.m_Image.p_Render2(m_img, m_xRender + 10, m_yRender + 10, m_rotTween.p_Value(), m_xScale, m_yScale, m_animFrame);
		bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
		bb_graphics.g_SetAlpha(m_alpha);
		bb_.g_engine.m_Image.p_Render2(this.m_img, m_xRender + 4, m_yRender + 4, m_rotTween.p_Value(), m_xScale, m_yScale, m_animFrame);
	}
	public final void p_RenderGameOver(){
		if(m_gameOverState != 0){
			bb_graphics.g_SetAlpha(m_fadeTween.p_Value());
			bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
			bb_graphics.g_PushMatrix();
			// The overlay is widened by twice the slide offsets and shifted back by one offset to
			// cover the margins around the play area too; the matrix push and pop undo that shift.
			bb_graphics.g_SetScissor(0.0f, 0.0f, c_FrameWorkSharedGlobals.m_Width + c_FrameWorkSharedGlobals.m_SlideX * 2, c_FrameWorkSharedGlobals.m_Height + c_FrameWorkSharedGlobals.m_SlideY * 2);
			bb_graphics.g_Translate(-c_FrameWorkSharedGlobals.m_SlideX, -c_FrameWorkSharedGlobals.m_SlideY);
			bb_graphics.g_DrawRect(0.0f, 0.0f, c_FrameWorkSharedGlobals.m_Width + c_FrameWorkSharedGlobals.m_SlideX * 2, c_FrameWorkSharedGlobals.m_Height + c_FrameWorkSharedGlobals.m_SlideY * 2);
			bb_graphics.g_PopMatrix();
			bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
			bb_graphics.g_SetAlpha(1.0f);
			// The large image is drawn at screen centre using frame 4, with the alpha, spin and
			// scale that game-over state 3 sets.
			bb_graphics.g_SetAlpha(m_alphaTween.p_Value());
			bb_.g_engine.m_Image.p_Render2(bb_.g_img_PlayerBIG, c_FrameWorkSharedGlobals.m_Width / 2, c_FrameWorkSharedGlobals.m_Height / 2, m_rotTween.p_Value(), m_scaleTween.p_Value(), m_scaleTween.p_Value(), 4);
			bb_graphics.g_SetAlpha(1.0f);
		}
	}
	public final void p_SetLives(int lives){
		m_lives = lives;
	}
}
