/*
 * Boots a portrait AndEngine game inside an Android layout and holds the shared resources every
 * scene uses. AndEngine calls onCreateEngineOptions (ad SDKs, 320x480 camera), then
 * onCreateResources (textures, sounds and preference files into static fields), onCreateScene (a
 * splash sprite) and onPopulateScene, whose timer swaps the splash for the main menu after three
 * seconds. Scenes store in the static backScene where the back key should lead, and onKeyDown
 * reads it. Music follows pause and window focus. Ad banners go into the layout's top or bottom
 * strip, and each show call first empties both strips.
 */
package com.hs.app.animalfind;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;
import com.adwhirl.AdWhirlTargeting;
import com.chartboost.sdk.ChartBoost;
import com.hs.app.common.Constants;
import com.hs.app.common.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.debug.Debug;

public class AnimalFindActivity extends LayoutGameActivity {

	private static final int CAMERA_WIDTH = 320;
	private static final int CAMERA_HEIGHT = 480;
	/**
	 * Static so scenes can reach the camera without a reference to the activity; it is null until
	 * onCreateEngineOptions runs.
	 */
	public static Camera mCamera;
	private BitmapTextureAtlas textureAtlas;
	
	/**
	 * Set in onCreateEngineOptions, the first lifecycle callback, so the resource and scene code
	 * that runs later can reach the activity, its engine and its VertexBufferObjectManager through
	 * this static.
	 */
	public static AnimalFindActivity activity;
	/**
	 * Read by onKeyDown on back: 1 opens the main menu, 2 the menu scene, 4 calls
	 * GameScene.downScoreBoard, and any other value asks to quit.
	 */
	public static int backScene = 0;
	/**
	 * Loaded by the project's TextureAtlas class from an asset folder path; scenes look up images
	 * in it by key.
	 */
	public static TextureAtlas animalTextureAtlas;
	public static TextureAtlas settingsTextureAtlas;
	private BitmapTextureAtlas bgTextureAtlas;
	public static ITextureRegion bgTextureRegion;
	private ITextureRegion textureRegion;
	public static Music mMusic;
	public static Sound soundWhoosh;
	public static Sound clockSound;
	public static Sound boardSound;
	public static Sound bear;
	public static Sound pauseSound;
	public static List<TextureRegion> animalTextureRegions;
	public static List<TextureRegion> tileTextureRegions;
	public static Sound zapSound;
	public static Sound bubbleSound;
	public static Music mBubbleMusic;
	public static List<Sound> animalSounds;
	public ChartBoost chartBoost;
	private MenuScene menuScene;
	private MainMenuScene mainMenuScene;
	private Scene scene;
	private Sprite sprite;
	private String YES = "Yes", NO = "No", QUIT_MESSAGE = "Are you sure you want to quit?";
	
	/**
	 * Opened in onCreateResources, one file per difficulty; GameOverScene picks EASY, MEDIUM or
	 * HARD by difficulty and hands that file to HighScore.
	 */
	public SharedPreferences preferencesEasy ;
	public SharedPreferences preferencesMedium ;
	public SharedPreferences preferencesHard ;
	public SharedPreferences preferencesPlayAllDay ;

	@Override
	public EngineOptions onCreateEngineOptions() {
		AdWhirlTargeting.setTestMode(Constants.isTestAd); 
		// The static references are set before anything else because onCreateResources and
		// onCreateScene already use them.
		Utility.activity = AnimalFindActivity.this;
		activity = AnimalFindActivity.this;
		chartBoost = ChartBoost.getSharedChartBoost();
		chartBoost.setContext(this);
		chartBoost.setAppId(Constants.CHART_BOOST_APP_ID);
		chartBoost.setAppSignature(Constants.CHART_BOOST_APP_SIGN);
		chartBoost.install();
		chartBoost.loadInterstitial();
		
		// The game world is a fixed 320x480; FillResolutionPolicy stretches it over the whole
		// surface without keeping the aspect ratio.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
		// Enabling both here is what gives mEngine the music and sound managers used by the
		// factories in onCreateResources.
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
		// Mode 0 is MODE_PRIVATE.
		Utility.settingsPreferences = getSharedPreferences("settings", 0);
		Utility.timePreferences = getSharedPreferences("time", 0);
		animalTextureRegions = new ArrayList<TextureRegion>();
		tileTextureRegions = new ArrayList<TextureRegion>();
		// Each 512x512 atlas holds one image placed at 0,0, so the splash and the background image
		// must each fit within 512x512 pixels.
		this.textureAtlas = new BitmapTextureAtlas(this.getTextureManager(),512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.textureAtlas.load(); 
		this.bgTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.bgTextureAtlas.load();
		
		// The splash image that onCreateScene shows.
		textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.textureAtlas, this, "gfx/Default.png", 0, 0);
		this.bgTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.bgTextureAtlas, this.getBaseContext(), Constants.BG_IMAGE, 0, 0);
		
		try {
			animalTextureAtlas = new TextureAtlas(this, mEngine, "gfx/items");
			settingsTextureAtlas = new TextureAtlas(this, mEngine, "gfx/settingsimage/SettingsScene");
		} catch (Exception e) {
			
		}
		
		try {
		
			// An IOException from any load jumps past all later lines in this block, so the
			// remaining sounds and the four difficulty preference files stay null.
			mMusic = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, Constants.BACKGROUND_MUSIC);
			mMusic.setLooping(true);
			soundWhoosh = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, Constants.WHOOSH_SOUND);
			boardSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, Constants.BOARDCREAK_SOUND);
			clockSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, Constants.CLOCK_SOUND);
			pauseSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, Constants.PAUSE_SOUND);
			zapSound = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, Constants.ZAP_SOUND);
			preferencesPlayAllDay = getBaseContext().getSharedPreferences("PLAYALLDAY", 0);
			preferencesEasy = getBaseContext().getSharedPreferences("EASY", 0);
			preferencesMedium = getBaseContext().getSharedPreferences("MEDIUM", 0);
			preferencesHard = getBaseContext().getSharedPreferences("HARD", 0);
			
		} catch (final IOException e) {
			Debug.e("Error", e);
		}
		// The engine moves on to onCreateScene only after this callback is called.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
		Utility.playMusic(mMusic);
		scene = new Scene();
		// The splash sprite sits at the origin of the 320x480 camera.
		sprite = new Sprite(0, 0, this.textureRegion, AnimalFindActivity.activity.getVertexBufferObjectManager());
		scene.attachChild(sprite);
		pOnCreateSceneCallback.onCreateSceneFinished(scene);
	}

	public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
		boolean bEventProcessed = false;
		
		// back key returns to the scene recorded in backScene, or asks to quit
		if (pKeyCode == KeyEvent.KEYCODE_BACK ) {
			if(backScene == Constants.kMainMenuScene) {
				mainMenuScene = new MainMenuScene(mEngine, this);
				mEngine.setScene(mainMenuScene);
			} else if(backScene == Constants.kMenuScene) {
				menuScene = new MenuScene(mEngine, this);
				mEngine.setScene(menuScene);
			}
			else if(backScene == 4) {
				GameScene.downScoreBoard();
			}
			else {
				showQuitDialog();
			}
			// Back is always consumed, so it never finishes the activity; the app is left only
			// through the quit dialog. Other keys return false and are not passed to super.
			bEventProcessed = true;
		}
		
		return bEventProcessed; 
	}
	
	private void showQuitDialog() {
		AlertDialog.Builder exitbuilder = new AlertDialog.Builder(this);
		// Not cancelable, so the user has to pick Yes or No.
		exitbuilder.setTitle(Constants.FindAppName)
				.setMessage(QUIT_MESSAGE)
				.setCancelable(false)
				.setPositiveButton(YES,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								// Ends the whole process at once rather than finishing the
								// activity.
								System.exit(0);

							}
						})
				.setNegativeButton(NO,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int id) {
								dialog.cancel();
							}
						});


		AlertDialog stopalert = exitbuilder.create();
		stopalert.show();
	
	}
	
	public int getMusicPreferenceValue() {
		// Falls back to Constants.kMusicOn when the key has never been written.
		SharedPreferences prefsPrivate = getSharedPreferences(Constants.kKeyPreferences, MODE_PRIVATE);
		return prefsPrivate.getInt(Constants.kKeyMusicPreference, Constants.kMusicOn);
	}

	public void setMusicPreferenceValue(int value) {
		SharedPreferences prefsPrivate = getSharedPreferences(Constants.kKeyPreferences, MODE_PRIVATE);
		SharedPreferences.Editor prefsPrivateEditor = prefsPrivate.edit();
		prefsPrivateEditor.putInt(Constants.kKeyMusicPreference, value);
		// commit writes to disk synchronously before returning.
		prefsPrivateEditor.commit();
	}
	
	public void moveMainMenuActivity() {
					
					// A new MainMenuScene is built on every call; no earlier instance is reused.
					mEngine.setScene(new MainMenuScene(mEngine, this));
		
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// The timer is created as repeating, but the callback unregisters it the first time it
		// fires, so the switch happens once, three seconds after populate.
		scene.registerUpdateHandler(new TimerHandler(3.0f, true, new ITimerCallback() {
			
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				scene.unregisterUpdateHandler(pTimerHandler);
				moveMainMenuActivity();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	@Override
	public void onPauseGame() {
		super.onPauseGame();
		Utility.stopMusic(mMusic);
		clockSound.stop();
	}

	@Override
	public synchronized void onWindowFocusChanged(boolean pHasWindowFocus) {
		super.onWindowFocusChanged(pHasWindowFocus);
		if (!pHasWindowFocus) {
			Utility.stopMusic(mMusic);
			clockSound.stop();
		}
		else {
			Handler h = new Handler();
			Runnable r = new Runnable() {
				
				@Override
				public void run() {
					Utility.playMusic(mMusic);
				}
			};
			h.post(r);
		}
	}
	
	@Override
	public void onResumeGame() {
	    super.onResumeGame();
	}

	@Override
	protected int getLayoutID() {
		// The layout must contain the flip_render surface and the top and bottom LinearLayouts
		// that the ad methods look up.
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.flip_render;
	}
	
	/**
	 * These calls change views, so they must run on the UI thread; GameOverScene reaches
	 * showBottomAd through runOnUiThread.
	 */
	public void removeAd() {
		LinearLayout layoutBottom = (LinearLayout) findViewById(R.id.bottom);
		layoutBottom.removeAllViews();
		LinearLayout layoutTop = (LinearLayout) findViewById(R.id.top);
		layoutTop.removeAllViews();
	}

	private void attachAd(LinearLayout layout) {
		// Every call adds a new AdWhirlLayout, which is why the show methods clear both strips
		// first.
		AdWhirlLayout adWhirlLayout = new AdWhirlLayout(this, "YOUR_ADWHIRL_SDK_KEY");
		layout.addView(adWhirlLayout);
	}

	public void showTopAd() {
		removeAd();
		LinearLayout layout = (LinearLayout) findViewById(R.id.top);
		attachAd(layout);
	}

	public void showBottomAd() {
		removeAd();
		LinearLayout layout = (LinearLayout) findViewById(R.id.bottom);
		attachAd(layout);
	}
	
	
}
