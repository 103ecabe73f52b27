/*
 * Builds, updates and draws one square grid of safes, treasures, trapdoors and the player for each
 * stage. p_Create sizes the grid and sets the shared screen bounds of the dungeon area. It must
 * run before anything else because it also builds the static stage tween. p_Reset calls
 * p_GenerateNew, which fills the grid through p_AddObjects and rebuilds until the solver accepts
 * it. Each frame p_Update advances every object and steps the stage-end sequence in
 * p_AllTreasureCollected, which fades the area out, regenerates it and fades it back in. p_Render5
 * draws the backdrop, the objects in grid space, then the overlays and messages.
 */
package com.evdelio.treasuretraps;

class c_DungeonClass
{
    int m_yTranslate = 0;
    int m_worldSize = 0;
    int m_arrCols = 0;
    int m_arrRows = 0;
    /**
     * Grid indexed [x][y] holding the type codes written by p_AddObjects, with 0 for an empty
     * cell.
     */
    int[][] m_arr = new int[][]{};
    /**
     * Cleared to 0 along with the grid on every p_GenerateNew.
     */
    int[][] m_arrFogofWar = new int[][]{};
    /**
     * Drives the alpha of the black rectangle p_Render5 draws over the dungeon area, so a value of
     * 1 hides the dungeon during stage changes.
     */
    c_TweenClass m_areaAlphaTween = null;
    c_TweenClass m_continueMsgAlphaTween = null;
    int m_xTranslate = 0;
    c_ImageClass m_img = null;
    c_PlayerClass m_player = null;
    c_SolverClass m_solver = null;
    c_TrapAlertMasterClass m_trapAlert = null;
    c_TweenClass m_statusTimer = null;
    int m_world = 0;
    /**
     * World ids that p_SetWorld and p_Render5 compare against to pick images and the backing
     * colour.
     */
    int m_WORLD1 = 0;
    int m_WORLD2 = 1;
    int m_WORLD3 = 2;
    int m_arrX = 0;
    int m_arrY = 0;
    int m_yRender = 0;
    int m_xRender = 0;
    /**
     * Current step of the stage-end sequence, stepped by p_AllTreasureCollected.
     */
    int m_status = 0;
    /**
     * Starts at 1, and m_ShowStageMessage stays silent on stage 1; the counter rises by one as
     * each stage is won.
     */
    int m_stageCurrentValue = 1;
    c_List3 m_list_trapdoor = new c_List3().m_List_new();
    c_List4 m_list_treasure = new c_List4().m_List_new();
    c_List5 m_list_floor = new c_List5().m_List_new();
    c_List6 m_list_safe = new c_List6().m_List_new();
    int m_id = 0;
    /**
     * The six percentage bounds of the last p_GenerateNew call, kept so that timed-out placement
     * and failed solver checks rebuild with the same settings.
     */
    int[] m_generateValues = new int[]{0, 0, 0, 0, 0, 0};
    int m_visualType = 0;
    int[] m_rectColor = new int[3];

    /**
     * Only returns the instance; p_Create must follow before any update or render, since it
     * allocates the grid, player, tweens and the static stage tween.
     */
    public final c_DungeonClass m_DungeonClass_new()
    {
        return this;
    }

    public final void p_Create(int size_)
    {
        // The stage tween is static, so every instance shares it and the last p_Create replaces
        // it.
        c_DungeonClass.m_stageAlphaTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 1.0f, 1500);
        this.m_worldSize = size_;
        this.m_arrCols = size_;
        this.m_arrRows = size_;
        // The grid is always square, since both sides come from size_.
        this.m_arr = bb_myengine.g_AllocateArrayInt(this.m_arrCols, this.m_arrRows);
        this.m_arrFogofWar = bb_myengine.g_AllocateArrayInt(this.m_arrCols, this.m_arrRows);
        this.m_areaAlphaTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 0.0f, 0);
        // Starts flat at 0; p_AllTreasureCollected later turns it into a looping pulse.
        this.m_continueMsgAlphaTween = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 0.0f, 2000);
        // 336 is half of the 672-pixel area and 4 more leaves room for the border, so the area's
        // centre sits 4 pixels left of a 2.5th of the width, and vertically 4 pixels above the
        // middle of the height plus the banner height.
        this.m_xTranslate = (int)(((float)bb_.g_engine.m_Display.p_DeviceWidth(100) / 2.5f) - 336.0f - 4.0f);
        this.m_yTranslate = (bb_.g_engine.m_Display.p_DeviceHeight(100) + bb_.g_CONFIG_AD_BANNER_HEIGHT) / 2 - 336 - 4;
        bb_.g_DUNGEON_AREA_WIDTH = 672;
        bb_.g_DUNGEON_AREA_HEIGHT = 672;
        // These edges and centres use the 672-pixel width set just above, before the scale-based
        // width replaces it. This line first stores the width of the margin right of the area, and
        // the next turns it into a point halfway across that margin, shifted 8 pixels right.
        bb_.g_CENTER_RIGHT_OF_DUNGEON_AREA = bb_.g_engine.m_Display.p_DeviceWidth(100) - (this.m_xTranslate + bb_.g_DUNGEON_AREA_WIDTH);
        bb_.g_CENTER_RIGHT_OF_DUNGEON_AREA = bb_.g_engine.m_Display.p_DeviceWidth(100) - bb_.g_CENTER_RIGHT_OF_DUNGEON_AREA / 2 + 8;
        bb_.g_CENTER_LEFT_OF_DUNGEON_AREA = this.m_xTranslate / 2;
        bb_.g_RIGHT_OF_DUNGEON_AREA = this.m_xTranslate + bb_.g_DUNGEON_AREA_WIDTH;
        bb_.g_TOP_OF_DUNGEON_AREA = this.m_yTranslate;
        bb_.g_BOTTOM_OF_DUNGEON_AREA = bb_.g_DUNGEON_AREA_WIDTH + this.m_yTranslate + 8;
        // Scale fits all rows of 96-pixel cells into 672 pixels: size 7 gives 1.0, and size 8
        // gives 672 / 768 = 0.875.
        bb_.g_DUNGEON_SCALE = ((float)bb_.g_DUNGEON_AREA_WIDTH / ((float)this.m_arrRows * 96.0f));
        // Width and height then grow by a scaled 8 plus 12 pixels of border; at size 8 that is 672
        // + 7 + 12 = 691. Both use the column count, which equals the rows.
        bb_.g_DUNGEON_AREA_WIDTH = (int)(((float)this.m_arrCols * (bb_.g_DUNGEON_SCALE * 96.0f)) + (bb_.g_DUNGEON_SCALE * 8.0f) + 12.0f);
        bb_.g_DUNGEON_AREA_HEIGHT = (int)(((float)this.m_arrCols * (bb_.g_DUNGEON_SCALE * 96.0f)) + (bb_.g_DUNGEON_SCALE * 8.0f) + 12.0f);
        bb_.g_LEFT_OF_DUNGEON_AREA = this.m_xTranslate;
        this.m_player = new c_PlayerClass().m_PlayerClass_new();
        this.m_solver = new c_SolverClass().m_SolverClass_new(size_);
        this.m_trapAlert = new c_TrapAlertMasterClass().m_TrapAlertMasterClass_new();
        this.m_statusTimer = new c_TweenClass().m_TweenClass_new(c_TweenClass.m_Linear, 0.0f, 1.0f, 0);
        this.m_continueMsgAlphaTween.p_Start();
    }

    /**
     * Shared by all instances; set once a stage banner has started and cleared by p_Reset.
     */
    static boolean m_stageMsgShown = false;
    static int m_stageMsgX = 0;
    static int m_stageMsgY = 0;
    static int m_STATUS_SHOW_ALL_TRAPS = 0;
    static int m_STATUS_LAST_TREASURE_COLLECTED = 0;
    static int m_STATUS_NOT_ALL_TREASURE_COLLECTED = 0;
    static int m_STATUS_ALL_TRAPS_REVEALED = 0;
    static int m_STATUS_SHOW_CONTINUE_MSG = 0;
    static int m_STATUS_WAIT_FOR_USER = 0;
    static int m_STATUS_FADE_DUNGEON_OUT = 0;
    static int m_STATUS_FADE_DUNGEON_IN = 0;
    static int m_STATUS_START_NEXT_STAGE = 0;
    /**
     * Created in p_Create, so it is null until then.
     */
    static c_TweenClass m_stageAlphaTween = null;
    
    /**
     * Shows the stage banner at most once per stage and never on stage 1. It reads the shared
     * g_thisDungeon rather than a given instance, and restarts the shared tween from 0 to 1 in
     * yo-yo mode for p_Render5 to use as the banner's alpha. The banner is centred horizontally
     * over the dungeon area, one extra-large text height below its top.
     */
    public static void m_ShowStageMessage(int stageNum)
    {
        if (bb_.g_thisDungeon.m_stageCurrentValue != 1 && m_stageMsgShown == false)
        {
            m_stageMsgShown = true;
            c_DungeonClass.m_stageAlphaTween.p_SetValue(0.0f, 1.0f);
            c_DungeonClass.m_stageAlphaTween.p_Rewind();
            c_DungeonClass.m_stageAlphaTween.p_SetYoYo(true);
            c_DungeonClass.m_stageAlphaTween.p_Start();
            c_DungeonClass.m_stageMsgX = bb_.g_LEFT_OF_DUNGEON_AREA + bb_.g_DUNGEON_AREA_WIDTH / 2;
            c_DungeonClass.m_stageMsgY = bb_.g_TOP_OF_DUNGEON_AREA + bb_.g_TEXT_XLARGE;
        }
    }
    
    /**
     * Quadrant 0 is low x and low y, 1 is high x, 2 is high y, 3 is both high. Because cols equal
     * rows, cell % rows is x and cell / rows is y. At size 8, x 0-3 is low and 4-7 is high. At odd
     * sizes the last row or column gets a half index of 2 and falls through to quadrant 0; at size
     * 7, x = 6 maps to 0.
     */
    public final int p_GetArrQuadrant(int arrX_, int arrY_)
    {
        int quadrant = 0;
        int cell = arrX_ + (this.m_arrCols * arrY_);
        int x = (cell % this.m_arrRows);
        // A size below 2 makes rows / 2 zero, and this division throws ArithmeticException.
        int xHalf = x / (this.m_arrRows / 2);
        int yHalf = cell / this.m_arrRows / (this.m_arrCols / 2);
        if (xHalf == 0 && yHalf == 0)
        {
            quadrant = 0;
        }
        else
        {
            if (xHalf == 1 && yHalf == 0)
            {
                quadrant = 1;
            }
            else
            {
                if (xHalf == 0 && yHalf == 1)
                {
                    quadrant = 2;
                }
                else
                {
                    if (xHalf == 1 && yHalf == 1)
                    {
                        quadrant = 3;
                    }
                }
            }
        }
        return quadrant;
    }

    /**
     * With corners, checks the 3x3 block centred on the cell, the cell itself included, and skips
     * positions off the grid; at (0,0) only (0,0), (0,1), (1,0) and (1,1) are read. Without
     * corners, checks just the four orthogonal neighbours and not the cell, each behind an edge
     * test so cells at index 0 or size-1 never read outside the array. Returns true on the first
     * match and false when there is none.
     */
    public final boolean p_SurroundedBy(int arrX_, int arrY_, int type_, boolean treatCornersAsSurrounding_)
    {
        if (treatCornersAsSurrounding_ == true)
        {
            int i = arrX_ - 1;
            while (i <= arrX_ + 1)
            {
                int j = arrY_ - 1;
                while (j <= arrY_ + 1)
                {
                    if (i >= 0 && j >= 0 && i < this.m_arrCols && j < this.m_arrRows)
                    {
                        if (this.m_arr[i][j] == type_)
                        {
                            return true;
                        }
                    }
                    j = j + 1;
                }
                i = i + 1;
            }
        }
        else
        {
            if (treatCornersAsSurrounding_ == false)
            {
                if (arrY_ > 0 && this.m_arr[arrX_][arrY_ - 1] == type_)
                {
                    return true;
                }
                if (arrX_ < this.m_arrCols - 1 && this.m_arr[arrX_ + 1][arrY_] == type_)
                {
                    return true;
                }
                if (arrY_ < this.m_arrRows - 1 && this.m_arr[arrX_][arrY_ + 1] == type_)
                {
                    return true;
                }
                if (arrX_ > 0 && this.m_arr[arrX_ - 1][arrY_] == type_)
                {
                    return true;
                }
            }
        }
        return false;
    }
    
    // Types: 1 treasure, 2 safe, 3 trapdoor, 4 player, 5 floor tiles, -1 clears the player markers.
    public final boolean p_AddObjects(int type_, int count_) 
    {
        int count = count_;
        int quad = 0;
        // Two deadlines: every 50 ms without a placement moves on to the next quadrant, and after
        // 1000 ms in total the whole dungeon is regenerated.
        int triesMillis = 50;
        int tries = bb_app.g_Millisecs() + triesMillis;
        int masterMillis = 1000;
        int masterTries = bb_app.g_Millisecs() + masterMillis;
        // Floor tiles cover every cell and ignore count_; they are not written into the grid.
        if (type_ == 5)
        {
            for (int i = 0; i < this.m_arrCols; i = i + 1)
            {
                for (int j = 0; j < this.m_arrRows; j = j + 1)
                {
                    this.m_list_floor.p_AddLast5(new c_FloorClass().m_FloorClass_new(i, j));
                }
            }
        }
        else
        {
            // Removes the value 4 written when the player was placed, so the grid holds only codes
            // 0 to 3 afterwards.
            if (type_ == -1)
            {
                for (int i = 0; i < this.m_arrCols; i = i + 1)
                {
                    for (int j = 0; j < this.m_arrRows; j = j + 1)
                    {
                        if (this.m_arr[i][j] == 4)
                        {
                            this.m_arr[i][j] = 0;
                        }
                    }
                }
            }
            else
            {
                // A count of 0 skips placement and returns true. Otherwise random cells are drawn
                // until one lies in the target quadrant and is empty. quad then cycles 0, 1, 2, 3,
                // 0, so placements rotate round the four quadrants and spread the objects out.
                while (count != 0)
                {
                    // Placement took too long: start over with a fresh dungeon.
                    if (masterTries < bb_app.g_Millisecs())
                    {
                        // Returning false stops the enclosing p_GenerateNew from adding more
                        // objects to the rebuilt grid.
                        p_GenerateNew(this.m_generateValues[0], this.m_generateValues[1], this.m_generateValues[2], this.m_generateValues[3], this.m_generateValues[4], this.m_generateValues[5]);
                        return false;
                    }
                    // Truncating the float keeps x in 0..cols-1, provided Rnd2 stays below its
                    // upper bound, which the +1 in p_GenerateNew also assumes.
                    int x = (int)bb_random.g_Rnd2(0.0f, (float)this.m_arrCols);
                    int y = (int)bb_random.g_Rnd2(0.0f, (float)this.m_arrRows);
                    if (p_GetArrQuadrant(x, y) == quad && this.m_arr[x][y] == 0)
                    {
                        if (type_ == 1)
                        {
                            // A treasure is refused if another treasure touches it orthogonally or
                            // the player's marker lies within the 3x3 block around it. The
                            // quadrant then advances and the loop draws again without placing.
                            if (p_SurroundedBy(x, y, 1, false) || p_SurroundedBy(x, y, 4, true))
                            {
                                if (quad + 1 > 3)
                                {
                                    quad = 0;
                                }
                                else
                                {
                                    quad = quad + 1;
                                }
                                continue;
                            }
                            else
                            {
                                this.m_list_treasure.p_AddLast4(new c_TreasureClass().m_TreasureClass_new(x, y));
                            }
                        }
                        // Safes have no spacing rule.
                        if (type_ == 2)
                        {
                            this.m_list_safe.p_AddLast6(new c_SafeClass().m_SafeClass_new(x, y));
                        }
                        if (type_ == 3)
                        {
                            // A trapdoor may not sit orthogonally next to the player, though a
                            // diagonal position is allowed.
                            if (p_SurroundedBy(x, y, 4, false))
                            {
                                if (quad + 1 > 3)
                                {
                                    quad = 0;
                                }
                                else
                                {
                                    quad = quad + 1;
                                }
                                continue;
                            }
                            else
                            {
                                this.m_list_trapdoor.p_AddLast3(new c_TrapdoorClass().m_TrapdoorClass_new(x, y));
                            }
                        }
                        if (type_ == 4)
                        {
                            this.m_player.p_Place(x, y);
                        }
                        // Only a successful placement lowers the count and writes the type into
                        // the grid, where later p_SurroundedBy checks see it.
                        count = count - 1;
                        if (quad + 1 > 3)
                        {
                            quad = 0;
                        }
                        else
                        {
                            quad = quad + 1;
                        }
                        this.m_arr[x][y] = type_;
                    }
                    // Advances the quadrant when nothing has been placed for 50 ms, so a crowded
                    // quadrant cannot stall placement until the 1000 ms limit. A refused treasure
                    // or trapdoor skips this check through continue.
                    if (tries < bb_app.g_Millisecs())
                    {
                        if (quad + 1 > 3)
                        {
                            quad = 0;
                        }
                        else
                        {
                            quad = quad + 1;
                        }
                        tries = bb_app.g_Millisecs() + triesMillis;
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * Turns each percentage of the cell count into a count of at least 1, fills the grid, then
     * checks it. At size 8 the cells give perc 0.64, so p_Reset's values give treasure 5 to 7,
     * safes 2 to 5 and trapdoors 10 to 13.
     */
    public final void p_GenerateNew(int percTreasureMin, int percTreasureMax, int percWallMin, int percWallMax, int percTrapsMin, int percTrapsMax) 
    {
        this.m_generateValues = new int[]{percTreasureMin, percTreasureMax, percWallMin, percWallMax, percTrapsMin, percTrapsMax};
        float perc = ((float)this.m_arrCols * (float)this.m_arrRows) / 100.0f;
        int minTreasure = (int)(1.0f + perc * (float)percTreasureMin);
        int maxTreasure = (int)(1.0f + perc * (float)percTreasureMax);
        // Treasure is capped at one per column: at size 10, perc is 1 and the max of 11 exceeds
        // 10, so the range becomes 5 to 10.
        if (maxTreasure > this.m_arrCols)
        {
            maxTreasure = this.m_arrCols;
            minTreasure = this.m_arrCols / 2;
        }
        int minWall = (int)(1.0f + perc * (float)percWallMin);
        int maxWall = (int)(1.0f + perc * (float)percWallMax);
        int minTraps = (int)(1.0f + perc * (float)percTrapsMin);
        int maxTraps = (int)(1.0f + perc * (float)percTrapsMax);
        // Resetting the status, grid, fog, lists, player scale and respawn state, and the trap
        // alert lets the same instance be reused for each stage.
        this.m_status = m_STATUS_NOT_ALL_TREASURE_COLLECTED;
        for (int i = 0; i < this.m_arrCols; i = i + 1)
        {
            for (int j = 0; j < this.m_arrRows; j = j + 1)
            {
                this.m_arr[i][j] = 0;
                this.m_arrFogofWar[i][j] = 0;
            }
        }
        this.m_list_treasure.p_Clear();
        this.m_list_safe.p_Clear();
        this.m_list_trapdoor.p_Clear();
        this.m_list_floor.p_Clear();
        this.m_player.m_xScale = 0.0f;
        this.m_player.m_yScale = 0.0f;
        this.m_player.m_respawnState = c_PlayerClass.m_RESPAWN_INIT;
        this.m_trapAlert.p_SetLevel(0);
        // The player goes in before treasure and trapdoors because both check distance to its
        // marker, and the marker is cleared last. The +1 on each upper bound lets the truncated
        // random count reach the max.
        // A placement that took too long has already built a fresh dungeon in this one's place.
        if (!p_AddObjects(2, (int)bb_random.g_Rnd2((float)minWall, (float)(maxWall + 1))) || !p_AddObjects(4, 1) || !p_AddObjects(1, (int)bb_random.g_Rnd2((float)minTreasure, (float)(maxTreasure + 1))) || !p_AddObjects(3, (int)bb_random.g_Rnd2((float)minTraps, (float)(maxTraps + 1))))
        {
            return;
        }
        // Floors are added only after every placement succeeds; clearing the player's 4 then
        // leaves the solver a grid holding only codes 0 to 3.
        p_AddObjects(5, 0);
        p_AddObjects(-1, 0);
        // Regenerates recursively until the solver accepts the layout and the minimum counts are
        // met.
        if (this.m_solver.p_DungeonOK(this.m_arr) == false || this.m_list_trapdoor.p_Count() < minTraps || this.m_list_treasure.p_Count() < minTreasure)
        {
            p_GenerateNew(this.m_generateValues[0], this.m_generateValues[1], this.m_generateValues[2], this.m_generateValues[3], this.m_generateValues[4], this.m_generateValues[5]);
        }
    }
    
    /**
     * Rebuilds with fixed percentages of the cells: treasure 7 to 10, safes 3 to 7 and trapdoors
     * 15 to 20. It then clears the banner flag so m_ShowStageMessage can show the next stage.
     */
    public final void p_Reset() 
    {
        p_GenerateNew(7, 10, 3, 7, 15, 20);
        m_stageMsgShown = false;
    }
    
    /**
     * Runs once per frame from p_Update and changes status at most once per call. It updates the
     * status timer first so the isActive checks see this frame. Controls are disabled when the
     * last treasure is taken and enabled again only after the next dungeon has faded in.
     */
    public final void p_AllTreasureCollected() 
    {
        this.m_statusTimer.p_Update();
        if (this.m_status == m_STATUS_NOT_ALL_TREASURE_COLLECTED)
        {
            if (c_TreasureClass.m_AllCollected())
            {
                // A one-second pause before every trapdoor is revealed.
                this.m_status = m_STATUS_LAST_TREASURE_COLLECTED;
                this.m_statusTimer.p_SetDuration(1000);
                this.m_statusTimer.p_Start();
                this.m_trapAlert.p_SetLevel(0);
                bb_.g_playerControls.p_Enable(false);
            }
        }
        else
        {
            if (this.m_status == m_STATUS_LAST_TREASURE_COLLECTED)
            {
                if (this.m_statusTimer.m_isActive == false)
                {
                    c_TrapdoorClass.m_ShowAll();
                    this.m_status = m_STATUS_SHOW_ALL_TRAPS;
                }
            }
            else
            {
                if (this.m_status == m_STATUS_SHOW_ALL_TRAPS)
                {
                    // Waits for every reveal to finish, then holds for three seconds while the win
                    // sound plays.
                    if (c_TrapdoorClass.m_AllRevealed())
                    {
                        this.m_status = m_STATUS_SHOW_CONTINUE_MSG;
                        this.m_statusTimer.p_SetDuration(3000);
                        this.m_statusTimer.p_Start();
                        bb_.g_sfx_StageWon.p_Play();
                    }
                }
                else
                {
                    if (this.m_status == m_STATUS_SHOW_CONTINUE_MSG)
                    {
                        if (this.m_statusTimer.m_isActive == false)
                        {
                            this.m_status = m_STATUS_ALL_TRAPS_REVEALED;
                            // The continue message now pulses between 0.2 and 1 alpha every 500 ms
                            // and keeps looping.
                            this.m_continueMsgAlphaTween.p_SetDuration(500);
                            this.m_continueMsgAlphaTween.p_SetValue(0.2f, 1.0f);
                            this.m_continueMsgAlphaTween.p_SetYoYo(true);
                            this.m_continueMsgAlphaTween.p_SetLooping(true);
                            this.m_continueMsgAlphaTween.p_Start();
                            bb_.g_notifyMsgBox.p_Close();
                            // Any notice still open is closed first so the win box replaces it.
                            bb_.g_notifyMsgBox.p_Show("stage_won");
                        }
                    }
                    else
                    {
                        if (this.m_status == m_STATUS_ALL_TRAPS_REVEALED)
                        {
                            // Stays here until the win box has gone.
                            if (bb_.g_notifyMsgBox.m_activeNotifyBox == null)
                            {
                                this.m_status = m_STATUS_WAIT_FOR_USER;
                            }
                        }
                        else
                        {
                            if (this.m_status == m_STATUS_WAIT_FOR_USER)
                            {
                                // Fades the black overlay in over 500 ms to hide the dungeon. The
                                // stage counter rises here, before the new dungeon is built.
                                this.m_areaAlphaTween.p_SetDuration(500);
                                this.m_areaAlphaTween.p_SetValue(0.0f, 1.0f);
                                this.m_areaAlphaTween.p_Start();
                                this.m_status = m_STATUS_FADE_DUNGEON_OUT;
                                this.m_stageCurrentValue = this.m_stageCurrentValue + 1;
                            }
                            else
                            {
                                if (this.m_status == m_STATUS_FADE_DUNGEON_OUT)
                                {
                                    if (this.m_areaAlphaTween.m_isActive == false)
                                    {
                                        this.m_status = m_STATUS_FADE_DUNGEON_IN;
                                    }
                                }
                                else
                                {
                                    if (this.m_status == m_STATUS_FADE_DUNGEON_IN)
                                    {
                                        // The dungeon is regenerated while the overlay is fully
                                        // opaque, then the overlay fades back out.
                                        p_Reset();
                                        this.m_areaAlphaTween.p_SetDuration(500);
                                        this.m_areaAlphaTween.p_SetValue(1.0f, 0.0f);
                                        this.m_areaAlphaTween.p_Start();
                                        this.m_status = m_STATUS_START_NEXT_STAGE;
                                    }
                                    else
                                    {
                                        if (this.m_status == m_STATUS_START_NEXT_STAGE)
                                        {
                                            if (this.m_areaAlphaTween.m_isActive == false)
                                            {
                                                // Back to the start state, so the sequence begins
                                                // again the next time every treasure is collected.
                                                this.m_status = m_STATUS_NOT_ALL_TREASURE_COLLECTED;
                                                bb_.g_playerControls.p_Enable(true);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Advances the player, then every floor, safe, treasure and trapdoor, then the stage-end
     * sequence, the trap alert and both fade tweens.
     */
    public void p_Update() 
    {
        this.m_player.p_Update();
        for (c_Enumerator5 floors = this.m_list_floor.p_ObjectEnumerator();floors.p_HasNext();)
        {
            c_FloorClass floor = floors.p_NextObject();
            floor.p_Update();
        }
        for (c_Enumerator6 safes = this.m_list_safe.p_ObjectEnumerator();safes.p_HasNext();)
        {
            c_SafeClass safe = safes.p_NextObject();
            safe.p_Update();
        }
        for (c_Enumerator4 treasures = this.m_list_treasure.p_ObjectEnumerator();treasures.p_HasNext();)
        {
            c_TreasureClass treasure = treasures.p_NextObject();
            treasure.p_Update();
        }
        for (c_Enumerator3 trapdoors = this.m_list_trapdoor.p_ObjectEnumerator();trapdoors.p_HasNext();)
        {
            c_TrapdoorClass trapdoor = trapdoors.p_NextObject();
            trapdoor.p_Update();
        }
        p_AllTreasureCollected();
        this.m_trapAlert.p_Update();
        this.m_areaAlphaTween.p_Update();
        c_DungeonClass.m_stageAlphaTween.p_Update();
    }

    /**
     * Draws a rotated field of 7 by 9 backdrop tiles scaled three times, spaced 96 pixels before
     * scaling. The frame index cycles 0 to 3 and carries across columns, so with 9 tiles per
     * column each column starts one frame later than the one before it.
     */
    public final void p_RenderBackdrop()
    {
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Scale(3.0f, 3.0f);
        bb_graphics.g_Rotate(33.0f);
        int darkPos = 0;
        int x = -3;
        while (x <= 3)
        {
            int y = -4;
            while (y <= 4)
            {
                bb_.g_engine.m_Image.p_Render(bb_.g_img_Dark, x * 96, y * 96, darkPos);
                darkPos = darkPos + 1;
                if (darkPos > 3)
                {
                    darkPos = 0;
                }
                y = y + 1;
            }
            x = x + 1;
        }
        // Restores the transform so the scale and rotation do not reach later drawing.
        bb_graphics.g_PopMatrix();
    }
    
    /**
     * Draws in layers: the backdrop, a half-transparent rounded backing, then inside a translate
     * and scale the floors, safes, trapdoors, player and treasures, so treasures appear over the
     * player. After those come the fade overlay, controls, dungeon UI, trap alert and stage
     * banner, and finally the game-over screen on top.
     */
    public void p_Render5() 
    {
        p_RenderBackdrop();
        bb_graphics.g_SetAlpha(0.5f);
        // The backing colour is 5 for WORLD2 and 45 for the other two worlds, read from the shared
        // g_thisDungeon.
        if (bb_.g_thisDungeon.m_world == bb_.g_thisDungeon.m_WORLD2)
        {
            bb_graphics.g_SetColor(5.0f, 5.0f, 5.0f);
        }
        if (bb_.g_thisDungeon.m_world == bb_.g_thisDungeon.m_WORLD1)
        {
            bb_graphics.g_SetColor(45.0f, 45.0f, 45.0f);
        }
        if (bb_.g_thisDungeon.m_world == bb_.g_thisDungeon.m_WORLD3)
        {
            bb_graphics.g_SetColor(45.0f, 45.0f, 45.0f);
        }
        bb_myengine.g_FillRoundedRect(this.m_xTranslate - 12, this.m_yTranslate - 12, bb_.g_DUNGEON_AREA_WIDTH + 12, bb_.g_DUNGEON_AREA_HEIGHT + 12, 12.0f, 8);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);
        bb_graphics.g_PushMatrix();
        bb_.g_engine.m_Display.p_Translate(this.m_xTranslate, this.m_yTranslate);
        // Inside this transform, objects draw in unscaled 96-pixel cell units, which
        // g_DUNGEON_SCALE shrinks or grows to fit the area.
        bb_graphics.g_Scale(bb_.g_DUNGEON_SCALE, bb_.g_DUNGEON_SCALE);
        for (c_Enumerator5 floors = this.m_list_floor.p_ObjectEnumerator();floors.p_HasNext();)
        {
            c_FloorClass floor = floors.p_NextObject();
            floor.p_Render5();
        }
        for (c_Enumerator6 safes = this.m_list_safe.p_ObjectEnumerator();safes.p_HasNext();)
        {
            c_SafeClass safe = safes.p_NextObject();
            safe.p_Render5();
        }
        for (c_Enumerator3 trapdoors = this.m_list_trapdoor.p_ObjectEnumerator();trapdoors.p_HasNext();)
        {
            c_TrapdoorClass trapdoor = trapdoors.p_NextObject();
            trapdoor.p_Render5();
        }
        this.m_player.p_Render5();
        for (c_Enumerator4 treasures = this.m_list_treasure.p_ObjectEnumerator();treasures.p_HasNext();)
        {
            c_TreasureClass treasure = treasures.p_NextObject();
            treasure.p_Render5();
        }
        bb_graphics.g_PopMatrix();
        bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
        // The black rectangle takes m_areaAlphaTween as its alpha: 0 leaves the dungeon visible
        // and 1 hides it during stage changes.
        bb_graphics.g_SetAlpha(this.m_areaAlphaTween.p_Value());
        bb_graphics.g_DrawRect(this.m_xTranslate - 4, this.m_yTranslate - 4, bb_.g_DUNGEON_AREA_WIDTH - 2, bb_.g_DUNGEON_AREA_HEIGHT - 2);
        bb_graphics.g_SetAlpha(1.0f);
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_.g_playerControls.p_Render5();
        bb_.g_dungeonUI.p_Render5();
        this.m_trapAlert.p_Render5();
        bb_.g_engine.m_BitmapText.p_SetFont(bb_.g_fnt_Bold);
        bb_.g_engine.m_BitmapText.p_SetFontHeight(bb_.g_TEXT_XLARGE);
        // The banner's backing box is drawn at half the banner's alpha. It reaches 15 pixels past
        // the text on each side and 5 pixels above and below, centred on the banner point.
        bb_graphics.g_SetAlpha(c_DungeonClass.m_stageAlphaTween.p_Value() / 2.0f);
        bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
        bb_myengine.g_FillRoundedRect(c_DungeonClass.m_stageMsgX - (bb_.g_engine.m_BitmapText.p_GetTxtWidth2(bb_.g_language.p_Get("stage") + " " + String.valueOf(this.m_stageCurrentValue)) / 2) - 15, c_DungeonClass.m_stageMsgY - (bb_.g_TEXT_XLARGE / 2) - 5, bb_.g_engine.m_BitmapText.p_GetTxtWidth2(bb_.g_language.p_Get("stage") + " " + String.valueOf(this.m_stageCurrentValue)) + 30, bb_.g_TEXT_XLARGE + 10, 12.0f, 8);
        bb_graphics.g_SetAlpha(c_DungeonClass.m_stageAlphaTween.p_Value());
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        // The number shown is whatever m_stageCurrentValue holds at draw time, after the localised
        // word for stage.
        bb_.g_engine.m_BitmapText.p_DrawText4(bb_.g_language.p_Get("stage") + " " + String.valueOf(this.m_stageCurrentValue), c_DungeonClass.m_stageMsgX, c_DungeonClass.m_stageMsgY, 2, 2);
        bb_graphics.g_SetAlpha(1.0f);
        this.m_player.p_RenderGameOver();
    }
    
    /**
     * Sets the number the stage banner shows; p_AllTreasureCollected adds one to it after each
     * win.
     */
    public final void p_SetStageNumber(int value_) 
    {
        this.m_stageCurrentValue = value_;
    }
    
    /**
     * Points the shared floor, safe, trapdoor and backdrop images at the chosen world's set, which
     * all later drawing uses. A value that matches none of the three worlds still sets m_world but
     * leaves the images and m_rectColor unchanged.
     */
    public final void p_SetWorld(int world_) 
    {
        this.m_world = world_;
        if (world_ == this.m_WORLD2)
        {
            bb_.g_img_Floor = bb_.g_img_WORLD2_floor;
            bb_.g_img_Safe = bb_.g_img_WORLD2_safe;
            bb_.g_img_Trapdoor = bb_.g_img_WORLD2_Trapdoor;
            bb_.g_img_Dark = bb_.g_img_WORLD2_backs;
            this.m_rectColor = new int[]{5, 5, 5};
        }
        else
        {
            if (world_ == this.m_WORLD3)
            {
                bb_.g_img_Floor = bb_.g_img_WORLD3_floor;
                bb_.g_img_Safe = bb_.g_img_WORLD3_safe;
                bb_.g_img_Trapdoor = bb_.g_img_WORLD3_Trapdoor;
                bb_.g_img_Dark = bb_.g_img_WORLD3_backs;
                this.m_rectColor = new int[]{45, 45, 45};
            }
            else
            {
                if (world_ == this.m_WORLD1)
                {
                    bb_.g_img_Floor = bb_.g_img_WORLD1_floor;
                    bb_.g_img_Safe = bb_.g_img_WORLD1_safe;
                    bb_.g_img_Trapdoor = bb_.g_img_WORLD1_Trapdoor;
                    bb_.g_img_Dark = bb_.g_img_WORLD1_backs;
                    this.m_rectColor = new int[]{45, 45, 45};
                }
            }
        }
    }
}
