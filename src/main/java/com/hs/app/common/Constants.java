/*
 * Holds the app's shared fixed values: asset paths for images, fonts and sounds, preference keys,
 * scene and difficulty ids, sprite coordinates for each scene, and the animal name lists. As
 * interface fields they are implicitly public, static and final. Primitive and String values with
 * constant initializers are inlined into the classes that use them, so changing one means
 * recompiling every user. Other code reads them as Constants.X or implements the interface to use
 * the names unqualified.
 */
package com.hs.app.common;

public interface Constants {

	String CHART_BOOST_APP_ID	= "YOUR_CHARTBOOST_APP_ID";
	
	String CHART_BOOST_APP_SIGN	= "YOUR_CHARTBOOST_APP_SIGNATURE";
	
	String adwhirlId			= "YOUR_ADWHIRL_ID";

	String APP_PNAME = "com.hs.app.animalfind";

	/**
	 * These flags are compile-time constants, so branches on them in other classes are settled
	 * when those classes are compiled.
	 */
	boolean isFreeVersion 		= true;
	
	boolean isTestAd			= false;
	
	//Fonts
	String FONT ="font/KabelBold.ttf";
	//GameActivity
	String FindAppName 			= "Animal Find";

	int kRedColorAd 				= 66 ;
	
	int kGreenColorAd 				= 12;
	
	int kBlueColorAd 				= 4;
	
	/**
	 * Each image path names a bundled file under the gfx folder, and the exact spelling and case
	 * must match the packaged file.
	 */
	String MENU_TILES 			= "gfx/menuimage.png";
	String GAMEOVER_TILES 		= "gfx/overGameImage.png";
	String MAINMENU_TILES 		= "gfx/mainmenuimage.png";
	// GamePaused Background Image
	String PAUSE_IMAGE			= "gfx/pauseImage.png";
	String BACKGROUND_IMAGE 	= "gfx/BackGround.png";
	String LION_IMAGE 			= "gfx/LionImage.png";
	String FOX_IMAGE 			= "gfx/FoxImage.png";
	String GIRAFFE_IMAGE 		= "gfx/GiraffeImage.png";
	String CLOCK_IMAGE 			= "gfx/Clock.png";
	String STAR_IMAGE 			= "gfx/StarBoard.png";
	String GRAYSTAR_IMAGE 		= "gfx/GrayStar.png";
	String TILES_IMAGE 			= "gfx/tilenew.png";
	
	String TIKTOK_STICK_IMAGE 	= "gfx/TikTokBoardStick.png";
	
	String BANNER_IMAGE 		= "gfx/board.png";
	String MUSIC_ON_IMAGE 		= "gfx/MusicOn.png";
	String MUSIC_OFF_IMAGE 		= "gfx/MusicOff.png";
	String SCORE_IMAGE 			= "gfx/ScoreText.png";
	String BG_IMAGE				= "gfx/BGImage.png";
	//SCORECARD IMAGE
	String SCORE_CARD_IMAGE 	= "gfx/ScoreCard.png";
	

	//Music
	String PAUSE_SOUND 			= "mfx/Pause.mp3";
	/**
	 * Sound paths follow the same rule under the mfx folder.
	 */
	String ZAP_SOUND 			= "mfx/Zap.mp3";
	String WHOOSH_SOUND 		= "mfx/Whooosh.mp3";
	//Preferences
	String kKeyPreferences 		= "Preferences";
	String kKeyMusicPreference 	= "music";
	String CLOCK_SOUND 			= "mfx/clock.mp3";	
	String APPLAUSE 			= "mfx/Applause.mp3";
	String JUMP_SOUND 			= "mfx/Jump.mp3";
	String BOARDCREAK_SOUND 	= "mfx/BoardCreak.mp3";
	String WRONG 		= "mfx/wrong.mp3";
	String BACKGROUND_MUSIC 	= "mfx/background_sound.mp3";  
	String STARFLIP 			= "mfx/StarFlip.mp3";
	
	/**
	 * Utility.playMusic starts music only when the activity's music preference equals kMusicOn, so
	 * kMusicOff or any other stored value keeps it silent.
	 */
	int kMusicOn 					= 1;
	int kMusicOff 					= 0;
	//MainMenu Scene
	int kMainMenuScene 			= 1;
	/**
	 * Scene ids only need to differ from each other.
	 */
	int kMenuScene 				= 2;
	//Selection Scene
	
	int EASY 				= 1;
	/**
	 * Difficulty levels count up from EASY = 1 to PLAY_ALL_DAY = 4.
	 */
	int MEDIUM 				= 2;
	int HARD 				= 3;
	int PLAY_ALL_DAY 		= 4;
	/**
	 * findApp shares the value 1 with FindConstants.kAnimalFind.
	 */
	int findApp 			= 1;
	//Home Page variables
	int Title_SpriteX 		 =70;
	int Title_SpriteY 		 =10;
	int Music_SpriteX 		 =270;
	int Music_SpriteY 		 =15;
	int Stone_SpriteX 		 =145;
	int Stone_SpriteY 		 =430;
	int TikTok_SpriteX 		 =115;
	int TikTok_SpriteY 		 =260;
	int TikTokBoard_SpriteX  =110;
	int TikTokBoard_SpriteY  =260;
	int TikTokStick_SpriteX  =153;
	int TikTokStick_SpriteY  =250;
	
	/**
	 * Many sprites come in pairs: the plain name gives a start above the top edge (negative Y) and
	 * the Down name gives the on-screen spot. These two are 295 − (−110) = 405 px apart. The
	 * SaveScore, GamePaused, Resume and GameOver pairs differ by 400 px and ScoreText by 401 px.
	 */
	int MainMenuDown_SpriteX = 100;
	int MainMenuDown_SpriteY = 295;
	int MainMenu_SpriteX 	 = 100;
	int MainMenu_SpriteY 	 = -110;
	
	int SaveScore_SpriteX 	 = 105;
	int SaveScore_SpriteY 	 = -245;
	int SaveScoreDown_SpriteX  = 105;
	int SaveScoreDown_SpriteY  = 155;
	
	int GamePaused_SpriteX  	= 70;
	int GamePaused_SpriteY 	 = -365;
	int GamePausedDown_SpriteX  = 70;
	int GamePausedDown_SpriteY  = 35;
	int Resume_SpriteX 	 = 105;
	int Resume_SpriteY 	 = -173;
	int ResumeDown_SpriteX  = 105;
	int ResumeDown_SpriteY  = 227;
	
	int Easy_SpriteX  		 =95;
	/**
	 * The Easy, Medium and Hard labels step down the screen at Y 135, 215 and 290.
	 */
	int Easy_SpriteY  		 =135;
	int EasyBoardOutline_SpriteX = 45;
	int EasyBoardOutline_SpriteY = 65;
	int Medium_SpriteX  		 =80;
	int Medium_SpriteY  		 =215;
	int MediumBoardOutline_SpriteX = 82;
	int MediumBoardOutline_SpriteY = 187;
	int Hard_SpriteX  		 =90;
	int Hard_SpriteY  		 =290;
	int HardBoardOutline_SpriteX = 125;
	int HardBoardOutline_SpriteY = 320;
	int SelectionBoard_SpriteX 	 = 70;
	int SelectionBoard_SpriteY 	 = 120;
	/**
	 * SelectionBoardMedium and SelectionBoardHard repeat the Medium and Hard board-outline
	 * coordinates exactly.
	 */
	int SelectionBoardMedium_SpriteX = 82;
	int SelectionBoardMedium_SpriteY = 187;
	int SelectionBoardHard_SpriteX = 125;
	int SelectionBoardHard_SpriteY = 320;
	
	//HighScore Variable
	int MainScoreBoard_SpriteX   = 170;
	int MainScoreBoard_SpriteY 	 = 110;
	int MainScoreBoardStick_SpriteX = 222;
	int MainScoreBoardStick_SpriteY 	 = 110;
	/**
	 * The score card shares the main score board's X and sits 2 px lower (112 vs 110).
	 */
	int ScoreCard_SpriteX 		   	  = 170;
	int ScoreCard_SpriteY  	   	  = 112;
	
	int ScoreText_SpriteX 		   	  = 75;
	int ScoreText_SpriteY  	  		  = -336;
	int ScoreTextDown_SpriteX 		   	  = 75;
	int ScoreTextDown_SpriteY  	      = 65;
	
	int PlayBoardOutline_SpriteX = 15;
	/**
	 * The play board outline shares X 15 with the play board and sits 32 px above it (168 vs 200).
	 */
	int PlayBoardOutline_SpriteY = 168;
	
	int PlayBoardStick_SpriteX = 50;
	int PlayBoardStick_SpriteY = 168;
	
	int PlayBoard_SpriteX = 15;
	int PlayBoard_SpriteY = 200;
	int PlayAllDay_SpriteY = 200;
	int PlayAllDay_SpriteX = 20;
	
	int soundBoardWidth = 100;
	/**
	 * The sound board is 100 × 32, the same height as the main board below.
	 */
	int soundBoardHeight = 32;
	//GamePaused Variable
	int FoxImage_SpriteX    	=-100;
	int FoxImage_SpriteY   	   	=370;
	
	//Game Over Scene ImageSprite
	int GameOverImage_SpriteX 	= 60;
	int GameOverImage_SpriteY  	= 0;
	int GameOverDown_SpriteX 	= 60;
	int GameOverDown_SpriteY  	= 0;
	
	int GameOver_SpriteX   	 = 60;
	int GameOver_SpriteY 	 = -400;
	int GameOverText_SpriteX = 70;
	int GameOverText_SpriteY = 40;
	int GameOverScore_SpriteX  = 95;
	int GameOverScore_SpriteY  = 70;
	int GameOverScoreText_SpriteX = 195;
	int GameOverScoreText_SpriteY = 75;
	int GameOverSaveScore_SpriteX   = 105;
	int GameOverSaveScore_SpriteY 	= 158;
	
	int GameOverPlayAgain_SpriteX   	= 105;
	int GameOverPlayAgain_SpriteY 	= 228;
	
	int GameOverMainmenu_SpriteX   	= 102;
	int GameOverMainmenu_SpriteY 	= 292;
	//Animal position
	int GiraffeImage_SpriteX 	= 400;
	int GiraffeImage_SpriteY  = 180;
	//FindImageActivity position
	int kSoundImageX = 35;
	int kSoundImageY = 30;
	
	String SOUND_IMAGE= "gfx/Sound.png";
	
	int More_SpriteX   	 = 15;
	int More_SpriteY 		 = 100;
	
	/**
	 * The board is 316 px wide starting at X 2.
	 */
	int boardWidth = 316;
	int boardHeight = 32;
	int boardX = 2;
	int fishYPosition = 100;
	
	/**
	 * These empty arrays have length 0, so any index into them throws
	 * ArrayIndexOutOfBoundsException and a for-each over them runs zero times.
	 */
	String ANIMAL_TEXT_SMALL_CAPITAL_LETTERS[] = {};
	String ANIMAL_TEXT_CAPITAL_LETTERS_NUMBERS[] = {};
	String ANIMAL_TEXT_SMALL_LETTERS_NUMBERS[] = {};
	String ANIMAL_TEXT_SMALL_LETTERS[] = {};
	String ANIMAL_TEXT_CAPITAL_LETTERS[] = {};
	String ANIMAL_TEXT_NUMBERS_SHAPES[] = {};
	String ANIMAL_TEXT[] = {};


	String ANIMAL_NAME_SMALL_CAPITAL_LETTERS[] = {};
	String ANIMAL_NAME_CAPITAL_LETTERS_NUMBERS[] = {};
	String ANIMAL_NAME_SMALL_LETTERS_NUMBERS[] = {};
	String ANIMAL_NAME_SMALL_LETTERS[] = {};
	String ANIMAL_NAME_CAPITAL_LETTERS[] = {};
	String ANIMAL_NAME_NUMBERS_SHAPES[] = {};
	/**
	 * ANIMAL_NAME and ALPHABET_SOUND below hold the same 74 names in the same order, so an index
	 * chosen for one names the same animal in the other. Editing one list without the other breaks
	 * that match. Only the array reference is final; assigning an element changes it for every
	 * class.
	 */
	String ANIMAL_NAME[] = new String[] { "Anglerfish", "Antelope", "Bear", "Boar", "Beaver",
			"Cat", "Camel", "Catfish", "Chameleon", "Chimpanzee",
			"Coralfish", "Cow", "Crab", "Crocodile", "Deer", "Dog",
			"Dolphin", "Donkey", "Elephant", "Flatfish", "Fox", "Frog",
			"Giraffe", "Goat", "Gorilla", "Hedgehog", "Hippopotamus",
			"Horse", "Iguana", "Jellyfish", "Kangaroo", "Koala", "Krill",
			"Leopard", "Lion", "Lionfish", "Lizard", "Llama", "Lobster",
			"Mole", "Monkey", "Narwhal", "Octopus", "Ox", "Panda","Penguin",  
			"Pig", "Pike", "Platypus", "Pufferfish", "Rabbit", "Raccoon",
			"Rat", "Reindeer", "Rhino", "Seahorse", "Seal", "Shark",
			"Sheep", "Shellfish", "Skunk", "Snake", "Squid", "Squirrel",
			"Starfish", "Stingray", "Swordfish", "Tiger", "Turtle",
			"Walrus", "Whale", "Wolf", "Yak", "Zebra" };

	String ALPHABET_SOUND_LETTERS[] = {};
	String ANIMAL_SOUND_SMALL_CAPITAL_LETTERS[] = {};
	String ALPHABET_SOUND_LETTERS_NUMBERS[] = {};
	String ALPHABET_SOUND_NUMBERS_SHAPES[] = {};
	
	String ANIMAL_NAME_LETTERS[] = {};
	String ANIMAL_NAME_COLORS_NUMBERS[] = {};
	
	String ANIMAL_TEXT_LETTERS[] = {};
	String ANIMAL_TEXT_COLORS_NUMBERS[] = {};
	
	String ALPHABET_SOUND_COLORS_NUMBERS[] = {};
	
	String[] ALPHABET_SOUND =  new String[] { "Anglerfish", "Antelope", "Bear", "Boar", "Beaver",
			"Cat", "Camel", "Catfish", "Chameleon", "Chimpanzee",
			"Coralfish", "Cow", "Crab", "Crocodile", "Deer", "Dog",
			"Dolphin", "Donkey","Elephant", "Flatfish", "Fox", "Frog",
			"Giraffe", "Goat", "Gorilla", "Hedgehog","Hippopotamus",
			"Horse", "Iguana", "Jellyfish", "Kangaroo", "Koala", "Krill",
			"Leopard", "Lion", "Lionfish", "Lizard", "Llama",  "Lobster",
			"Mole", "Monkey", "Narwhal", "Octopus", "Ox", "Panda","Penguin",  
			"Pig", "Pike", "Platypus", "Pufferfish", "Rabbit", "Raccoon",
			"Rat", "Reindeer", "Rhino", "Seahorse", "Seal", "Shark",
			"Sheep", "Shellfish", "Skunk", "Snake", "Squid", "Squirrel",
			"Starfish", "Stingray", "Swordfish", "Tiger", "Turtle",
			"Walrus", "Whale", "Wolf", "Yak", "Zebra" };

//=====================Add On=========================================
	
	int kTimeFontX = 248;
	
	/**
	 * The Add On values place the time, score and name text, and the star and clock images, on the
	 * game screen.
	 */
	int kTimeFontY = 10;
	
	int kPauseScoreTextX = 200;
	
	int kPauseScoreTextY = 75;
	
	int kScoreFontX = 38;
	
	int kScoreFontY = 10;
	
	int kNameFontX = 120;
	
	int kNameFontY = 58;
	
	int kStarImageX = 8;
	
	/**
	 * The star and clock images share Y -15, starting 15 px above the top edge, while their text
	 * sits at Y 10.
	 */
	int kStarImageY = -15;	
	
	int kClockImageX = 225;
	
	int kClockImageY = -15;

}
