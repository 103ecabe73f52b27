/*
 * Holds the program's shared global state as static fields and provides its two entry points.
 * bbInit gives every static field of bb_ a starting value. It also resets or creates statics owned
 * by other classes: app, graphics, audio, input, tween, menu, dungeon, player and
 * instruction-screen state. bbMain builds the c_project object. Settings live in the g_CONFIG_
 * fields, images and sounds in holder objects constructed in bbInit, and the dungeon area's layout
 * in int edges plus one float scale. bbInit is the one shown place that assigns bb_app.g__game,
 * and the bb_app wrappers dereference that field, so bbInit must run before any of them.
 */
package com.evdelio.treasuretraps;

class bb_ {
    /**
     * Created once per bbInit call; the framework values shared across screens live in
     * c_FrameWorkSharedGlobals, which bbInit resets too.
     */
    static c_FrameWorkClass g_engine;
    static c_LanguageClass g_language;
    /**
     * In bbInit every int g_CONFIG_ field starts at 0 and each string one at "", so code that
     * reads them before any other assignment sees those values.
     */
    static String g_CONFIG_VERSION;
    static int g_CONFIG_WORLD;
    static int g_CONFIG_WORLDSIZE;
    static int g_CONFIG_SOUNDON;
    static int g_CONFIG_FIRSTPLAY;
    static String g_CONFIG_LANGUAGE;
    static int g_CONFIG_BEST7X7;
    static int g_CONFIG_BEST9X9;
    static int g_CONFIG_BEST11X11;
    static int g_CONFIG_CONTROLSIZE;
    /**
     * The CONTINUE_ group keeps world, size, stage and lives next to the AVALIABLE flag, and
     * bbInit sets all five to 0.
     */
    static int g_CONFIG_CONTINUE_AVALIABLE;
    static int g_CONFIG_CONTINUE_WORLD;
    static int g_CONFIG_CONTINUE_WORLDSIZE;
    static int g_CONFIG_CONTINUE_STAGE;
    static int g_CONFIG_CONTINUE_LIVES;
    static int g_CONFIG_UPGRADED;
    static int g_CONFIG_AD_BANNER_HEIGHT;
    /**
     * Unlike the image and sound holders, the bold font is set to null in bbInit, so something
     * else has to assign it before it is drawn with.
     */
    static c_BitmapFont g_fnt_Bold;
    /**
     * Each world has four images (floor, safe, trapdoor, backs); g_img_Floor, g_img_Safe and
     * g_img_Trapdoor further down are separate holders, each built as its own c_ImageClass.
     */
    static c_ImageClass g_img_WORLD2_floor;
    static c_ImageClass g_img_WORLD2_safe;
    static c_ImageClass g_img_WORLD2_Trapdoor;
    static c_ImageClass g_img_WORLD2_backs;
    static c_ImageClass g_img_WORLD3_floor;
    static c_ImageClass g_img_WORLD3_safe;
    static c_ImageClass g_img_WORLD3_Trapdoor;
    static c_ImageClass g_img_WORLD3_backs;
    static c_ImageClass g_img_WORLD1_floor;
    static c_ImageClass g_img_WORLD1_safe;
    static c_ImageClass g_img_WORLD1_Trapdoor;
    static c_ImageClass g_img_WORLD1_backs;
    static c_ImageClass g_img_Player;
    static c_ImageClass g_img_Trap_Alert;
    static c_ImageClass g_img_checked_floor;
    static c_ImageClass g_img_treasure_shine;
    static c_ImageClass g_img_Treasure;
    static c_ImageClass g_img_PlayerBIG;
    static c_ImageClass g_img_cmd_player_move_left;
    static c_ImageClass g_img_cmd_player_move_right;
    static c_ImageClass g_img_cmd_player_move_up;
    static c_ImageClass g_img_cmd_player_move_down;
    static c_ImageClass g_img_cmd_control_size;
    static c_ImageClass g_img_slider1;
    static c_ImageClass g_img_slider2;
    static c_ImageClass g_img_sliderBack;
    static c_ImageClass g_img_sliderGap;
    static c_ImageClass g_img_cmd_continue_button;
    static c_ImageClass g_img_cmd_newgame_button;
    static c_ImageClass g_img_cmd_upgrade_button;
    static c_ImageClass g_img_cmd_options_button;
    static c_ImageClass g_img_cmd_credits_buttons;
    static c_ImageClass g_img_cmd_play_button;
    static c_ImageClass g_img_cmd_back_button;
    static c_ImageClass g_img_cmd_help_button;
    static c_ImageClass g_img_logo;
    static c_ImageClass g_img_FR_flag;
    static c_ImageClass g_img_EN_flag;
    static c_ImageClass g_img_DE_flag;
    static c_ImageClass g_img_arrow;
    static c_ImageClass g_img_arrow2;
    static c_ImageClass g_img_padlock;
    static c_ImageClass g_img_logo_shine;
    static c_ImageClass g_img_help1;
    static c_ImageClass g_img_help2;
    static c_ImageClass g_img_help3;
    static c_ImageClass g_img_help4;
    static c_ImageClass g_img_help5;
    static c_ImageClass g_img_help6;
    /**
     * Sixteen sound holders, each constructed in bbInit.
     */
    static c_SFXClass g_sfx_MenuSlide1;
    static c_SFXClass g_sfx_MenuSlide2;
    static c_SFXClass g_sfx_PlayButton;
    static c_SFXClass g_sfx_Notification;
    static c_SFXClass g_sfx_Treasure;
    static c_SFXClass g_sfx_Spawn1;
    static c_SFXClass g_sfx_Spawn2;
    static c_SFXClass g_sfx_Fall;
    static c_SFXClass g_sfx_Move;
    static c_SFXClass g_sfx_Alert1;
    static c_SFXClass g_sfx_Alert2;
    static c_SFXClass g_sfx_Alert3;
    static c_SFXClass g_sfx_StageWon;
    static c_SFXClass g_sfx_Button1;
    static c_SFXClass g_sfx_StageLost;
    static c_SFXClass g_sfx_Overlay;
    /**
     * g_thisDungeon, g_notifyMsgBox, g_playerControls and g_dungeonUI all start null in bbInit,
     * unlike the eagerly constructed image and sound holders.
     */
    static c_DungeonClass g_thisDungeon;
    static int g_TEXT_SMALL;
    static int g_TEXT_REGULAR;
    static int g_TEXT_LARGE;
    static int g_TEXT_XLARGE;
    static c_NotifyMsgBoxMasterClass g_notifyMsgBox;
    /**
     * Build switches are fixed in bbInit: banner ads true, g_BUILD_INCLUDE_IAP false and
     * g_BUILD_IS_UNLOCKED true.
     */
    static boolean g_BUILD_INCLUDE_BANNER_ADS;
    static int g_CONFIG_BANNER_INIT_FAILED;
    static c_PlayerControlButtonsClass g_playerControls;
    /**
     * Edges and centre lines of the dungeon area; bbInit zeroes all six, together with the area's
     * width and height and the float scale.
     */
    static int g_TOP_OF_DUNGEON_AREA;
    static int g_LEFT_OF_DUNGEON_AREA;
    static int g_RIGHT_OF_DUNGEON_AREA;
    static int g_CENTER_LEFT_OF_DUNGEON_AREA;
    static int g_CENTER_RIGHT_OF_DUNGEON_AREA;
    static int g_BOTTOM_OF_DUNGEON_AREA;
    static c_DungeonUIClass g_dungeonUI;
    static int g_DUNGEON_AREA_WIDTH;
    static int g_DUNGEON_AREA_HEIGHT;
    static float g_DUNGEON_SCALE;
    static boolean g_PREVENT_PLAYER_INTERACTION;
    static c_ImageClass g_img_Floor;
    static c_ImageClass g_img_Safe;
    static c_ImageClass g_img_Trapdoor;
    static c_ImageClass g_img_Dark;
    static int g_CONFIG_FORCE_INSTRUCTIONS;
    static boolean g_BUILD_INCLUDE_IAP;
    static boolean g_BUILD_IS_UNLOCKED;

    /**
     * Creates the c_project object through its m_project_new method and always returns 0; the
     * project reference is not stored here.
     */
    public static int bbMain() {
        new c_project().m_project_new();
        return 0;
    }

    /**
     * Resets globals to their starting values in a fixed sequence and always returns 0. Every step
     * is a plain assignment, so calling it again replaces each image, sound, tween and menu holder
     * with a new object.
     */
    public static int bbInit() {
        bb_app.g__app = null;
        bb_app.g__delegate = null;
        // BBGame.Game() supplies the running game object, and bb_app wrappers such as g_Millisecs
        // and g_LoadState call through this field.
        bb_app.g__game = BBGame.Game();
        bb_graphics.g_device = null;
        // A new graphics context is built while the graphics device and the render device stay
        // null.
        bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_Image.m_DefaultFlags = 0;
        bb_audio.g_device = null;
        bb_input.g_device = null;
        bb_graphics.g_renderDevice = null;
        bb_.g_CONFIG_VERSION = "";
        c_project.m_admob = null;
        bb_app.g__updateRate = 0;
        bb_random.g_Seed = 1234;
        // Engine and language objects are built after the game object and the graphics context
        // have been assigned above.
        bb_.g_engine = new c_FrameWorkClass().m_FrameWorkClass_new();
        bb_.g_language = new c_LanguageClass().m_LanguageClass_new();
        bb_.g_CONFIG_WORLD = 0;
        bb_.g_CONFIG_WORLDSIZE = 0;
        bb_.g_CONFIG_SOUNDON = 0;
        bb_.g_CONFIG_FIRSTPLAY = 0;
        bb_.g_CONFIG_LANGUAGE = "";
        bb_.g_CONFIG_BEST7X7 = 0;
        bb_.g_CONFIG_BEST9X9 = 0;
        bb_.g_CONFIG_BEST11X11 = 0;
        bb_.g_CONFIG_CONTROLSIZE = 0;
        bb_.g_CONFIG_CONTINUE_AVALIABLE = 0;
        bb_.g_CONFIG_CONTINUE_WORLD = 0;
        bb_.g_CONFIG_CONTINUE_WORLDSIZE = 0;
        bb_.g_CONFIG_CONTINUE_STAGE = 0;
        bb_.g_CONFIG_CONTINUE_LIVES = 0;
        bb_.g_CONFIG_UPGRADED = 0;
        bb_.g_CONFIG_AD_BANNER_HEIGHT = 0;
        bb_.g_fnt_Bold = null;
        // The image constructor takes no path, so these holders get no file reference from this
        // method.
        bb_.g_img_WORLD2_floor = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD2_safe = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD2_Trapdoor = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD2_backs = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD3_floor = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD3_safe = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD3_Trapdoor = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD3_backs = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD1_floor = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD1_safe = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD1_Trapdoor = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_WORLD1_backs = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_Player = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_Trap_Alert = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_checked_floor = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_treasure_shine = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_Treasure = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_PlayerBIG = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_player_move_left = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_player_move_right = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_player_move_up = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_player_move_down = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_control_size = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_slider1 = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_slider2 = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_sliderBack = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_sliderGap = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_continue_button = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_newgame_button = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_upgrade_button = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_options_button = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_credits_buttons = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_play_button = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_back_button = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_cmd_help_button = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_logo = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_FR_flag = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_EN_flag = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_DE_flag = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_arrow = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_arrow2 = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_padlock = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_logo_shine = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_help1 = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_help2 = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_help3 = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_help4 = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_help5 = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_help6 = new c_ImageClass().m_ImageClass_new();
        bb_.g_sfx_MenuSlide1 = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_MenuSlide2 = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_PlayButton = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Notification = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Treasure = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Spawn1 = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Spawn2 = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Fall = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Move = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Alert1 = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Alert2 = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Alert3 = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_StageWon = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Button1 = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_StageLost = new c_SFXClass().m_SFXClass_new();
        bb_.g_sfx_Overlay = new c_SFXClass().m_SFXClass_new();
        bb_.g_thisDungeon = null;
        // Screen size, slide offsets, mouse position, the transition flag and the last-button
        // fields on c_FrameWorkSharedGlobals are zeroed or cleared across several steps of this
        // method.
        c_FrameWorkSharedGlobals.m_Width = 0;
        c_FrameWorkSharedGlobals.m_Height = 0;
        c_FrameWorkSharedGlobals.m_SlideX = 0;
        c_FrameWorkSharedGlobals.m_SlideY = 0;
        bb_.g_TEXT_SMALL = 0;
        bb_.g_TEXT_REGULAR = 0;
        bb_.g_TEXT_LARGE = 0;
        bb_.g_TEXT_XLARGE = 0;
        c_NotifyMsgBoxMasterClass.m_padding = 0;
        bb_.g_notifyMsgBox = null;
        // Tween equations are shared statics on c_TweenClass: Elastic and Linear here, Cubic and
        // Bounce further down, each created once per bbInit call.
        c_TweenClass.m_Elastic = new c_TweenEquationElastic().m_TweenEquationElastic_new();
        c_TweenClass.m_Linear = new c_TweenEquationCallLinear().m_TweenEquationCallLinear_new();
        c_project.m_imagesNeedCaching = false;
        c_FrameWorkSharedGlobals.m_MouseX = 0;
        c_FrameWorkSharedGlobals.m_MouseY = 0;
        c_FrameWorkSharedGlobals.m_ScreenIsTransitioning = false;
        c_TweenClass.m_Cubic = new c_TweenEquationCubic().m_TweenEquationCubic_new();
        c_project.m_cacheIndex = 0;
        // Three-slot int array, which Java fills with zeros on creation.
        c_project.m_clsColors = new int[3];
        c_menu_screen.m_logo = null;
        bb_.g_BUILD_INCLUDE_BANNER_ADS = true;
        bb_.g_CONFIG_BANNER_INIT_FAILED = 0;
        bb_.g_RIGHT_OF_DUNGEON_AREA = 0;
        bb_.g_CENTER_RIGHT_OF_DUNGEON_AREA = 0;
        bb_.g_BOTTOM_OF_DUNGEON_AREA = 0;
        bb_.g_playerControls = null;
        bb_.g_CENTER_LEFT_OF_DUNGEON_AREA = 0;
        bb_.g_dungeonUI = null;
        c_menu_screen.m_logo_x = 0;
        c_menu_screen.m_logo_y = 0;
        c_menu_screen.m_logo_width = 0;
        c_menu_screen.m_logo_height = 0;
        c_menu_screen.m_slide = new c_SlideMasterClass().m_SlideMasterClass_new();
        c_menu_screen.m_scoreFontSize = 0;
        // Four-element string array created through bb_std_lang.stringArray.
        c_menu_screen.m_scoreArr = bb_std_lang.stringArray(4);
        c_menu_screen.m_scoreWidth = 0;
        c_menu_screen.m_scoreHeight = 0;
        c_menu_screen.m_scoreY = 0;
        c_DungeonClass.m_stageAlphaTween = null;
        bb_.g_DUNGEON_AREA_WIDTH = 0;
        bb_.g_DUNGEON_AREA_HEIGHT = 0;
        bb_.g_TOP_OF_DUNGEON_AREA = 0;
        bb_.g_DUNGEON_SCALE = 0.0f;
        bb_.g_LEFT_OF_DUNGEON_AREA = 0;
        c_TweenClass.m_Bounce = new c_TweenEquationBounce().m_TweenEquationBounce_new();
        // Player state codes: the death steps are NULL 0, INIT 1, WAIT 2, START 3 and END 4, and
        // the respawn steps are NULL 0, INIT 1, WAIT 2 and START 3. Both sequences share the same
        // numbers, so a value alone does not tell which sequence it belongs to.
        c_PlayerClass.m_RESPAWN_NULL = 0;
        c_PlayerClass.m_DEATH_NULL = 0;
        bb_.g_PREVENT_PLAYER_INTERACTION = false;
        // Dungeon status codes are assigned out of order: NOT_ALL_TREASURE_COLLECTED 0,
        // LAST_TREASURE_COLLECTED 1, SHOW_ALL_TRAPS 2, ALL_TRAPS_REVEALED 3, WAIT_FOR_USER 4,
        // FADE_DUNGEON_OUT 5, FADE_DUNGEON_IN 6, START_NEXT_STAGE 7, SHOW_CONTINUE_MSG 8. A new
        // status needs a number outside 0 to 8 to stay distinct.
        c_DungeonClass.m_STATUS_NOT_ALL_TREASURE_COLLECTED = 0;
        c_PlayerClass.m_DEATH_INIT = 1;
        c_PlayerClass.m_DEATH_WAIT = 2;
        c_PlayerClass.m_DEATH_START = 3;
        c_PlayerClass.m_DEATH_END = 4;
        c_PlayerClass.m_RESPAWN_INIT = 1;
        c_PlayerClass.m_RESPAWN_WAIT = 2;
        c_PlayerClass.m_RESPAWN_START = 3;
        c_DungeonClass.m_stageMsgShown = false;
        c_DungeonClass.m_stageMsgX = 0;
        c_DungeonClass.m_stageMsgY = 0;
        c_DungeonClass.m_STATUS_LAST_TREASURE_COLLECTED = 1;
        c_DungeonClass.m_STATUS_SHOW_ALL_TRAPS = 2;
        // Set before statuses 3 to 7 even though its value, 8, is the highest of them.
        c_DungeonClass.m_STATUS_SHOW_CONTINUE_MSG = 8;
        c_DungeonClass.m_STATUS_ALL_TRAPS_REVEALED = 3;
        c_DungeonClass.m_STATUS_WAIT_FOR_USER = 4;
        c_DungeonClass.m_STATUS_FADE_DUNGEON_OUT = 5;
        c_DungeonClass.m_STATUS_FADE_DUNGEON_IN = 6;
        // The shared floor, safe and trapdoor holders are separate objects from the per-world ones
        // built earlier.
        bb_.g_img_Floor = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_Safe = new c_ImageClass().m_ImageClass_new();
        bb_.g_img_Trapdoor = new c_ImageClass().m_ImageClass_new();
        c_DungeonClass.m_STATUS_START_NEXT_STAGE = 7;
        c_FrameWorkSharedGlobals.m_LastButtonPressedID = 0;
        c_FrameWorkSharedGlobals.m_LastGUIButtonPressed = null;
        bb_.g_img_Dark = new c_ImageClass().m_ImageClass_new();
        bb_.g_CONFIG_FORCE_INSTRUCTIONS = 0;
        c_instructions_screen.m_helpPage = null;
        c_instructions_screen.m_currentPageIndex = 0;
        // Build switches close the method; g_BUILD_INCLUDE_BANNER_ADS was already set to true
        // earlier.
        bb_.g_BUILD_INCLUDE_IAP = false;
        bb_.g_BUILD_IS_UNLOCKED = true;
        return 0;
    }
}
