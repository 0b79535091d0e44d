/*
 * Builds the main menu: a background, sprites cut from one texture atlas, three touchable boards,
 * a music toggle, a settings button and a button that asks for more apps when the network is
 * reachable. Sprites are appended to the sprites list in the order they are built, and the board
 * handlers reach their partner sprites by fixed index, so inserting or reordering a sprite changes
 * which sprites each handler scales, wobbles and passes on. A board tap wobbles the board and its
 * partner for 1.2 s and then starts a MoveAfterEffect carrying that board's number: 1, 2 or 3. The
 * music button reads and writes the music preference kept by AnimalFindActivity, and it swaps its
 * image by detaching one sprite and attaching another. A repeating timer plays the zap sound twice
 * during the first seconds and then removes itself.
 */
package com.hs.app.animalfind;

import android.app.Activity;
import android.widget.Toast;

import com.hs.app.common.Constants;
import com.hs.app.common.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MainMenuScene extends Scene {
		
	private TextureRegion textureRegion;
	private PhysicsHandler mPhysicsHandler,fishPhysicsHandler;
	/**
	 * Seconds counted by the start timer, which adds 0.5 on every tick.
	 */
	private float animalSoundPlayTime;
	public  float time;
	int x = 250, y = 400;
	final SequenceEntityModifier boardAnimation = new SequenceEntityModifier(
			new DelayModifier(1.5f), new MoveModifier(2f, Constants.FoxImage_SpriteX, 5,
					Constants.FoxImage_SpriteY, Constants.FoxImage_SpriteY, EaseElasticOut.getInstance()));
	/**
	 * Used for the fox: it waits 1.5 s, then slides x from FoxImage_SpriteX to 5 over 2 s with an
	 * elastic ease while y stays the same.
	 */
	final SequenceEntityModifier modifier = new SequenceEntityModifier(
			new DelayModifier(1.5f), new MoveModifier(2f, Constants.FoxImage_SpriteX, 5,
					Constants.FoxImage_SpriteY, Constants.FoxImage_SpriteY, EaseElasticOut.getInstance()));
	/**
	 * Filled in construction order, so the handlers' fixed indices depend on that order: 0 is
	 * PlayBoardStick, 2 is PlayBoard, 5 is MainScoreBoard, 8 is TikTokBoard and 10 is the fox.
	 */
	private List<Sprite> sprites = new ArrayList<Sprite>();
	/**
	 * Holds only the sprite built in music(), so get(0) is that same sprite on every toggle.
	 */
	private List<Sprite> musicSprites = new ArrayList<Sprite>();
	/**
	 * Static, so it is shared by every instance; it is read again from the stored preference
	 * before each use.
	 */
	private static int musicStatus = Constants.kMusicOn;
	private Activity activity;
	private Engine engine;
	public TextureAtlas textureAtlas;
	private Sprite sprite;
	int positionY;
	/**
	 * constructor of the MainMenuScene class
	 * @param engine
	 * @param activity
	 */
	public MainMenuScene(final Engine engine, final Activity activity) {
		this.activity = activity;
		this.engine = engine;
		// Restores full volume for the background music while this scene is shown.
		AnimalFindActivity.mMusic.setVolume(1);
		positionY = Utility.randomPosition();
		Sprite bg = new Sprite(0, 0, AnimalFindActivity.bgTextureRegion,
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(bg);
		try {
			// Every sprite below takes its region from this atlas, so it has to load here.
			textureAtlas = new TextureAtlas(activity.getBaseContext(), engine,
					"gfx/mainmenuimage/mainmenuimage");
		} catch (IOException e) {

			e.printStackTrace();
		}
		sprite = new Sprite(Constants.PlayBoardStick_SpriteX, Constants.PlayBoardStick_SpriteY, textureAtlas
				.regionForKey("PlayBoardStick.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.MainScoreBoardStick_SpriteX, Constants.MainScoreBoardStick_SpriteY, textureAtlas
				.regionForKey("MainScoreBoardStick.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
		// Index 2. Its handler wobbles this board together with sprite 3 (PlayAllDay).
		sprite = new Sprite(Constants.PlayBoard_SpriteX, Constants.PlayBoard_SpriteY, textureAtlas.regionForKey("PlayBoard.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent sceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (sceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Pressing enlarges the partner sprite 3, not the board that was touched.
					sprites.get(3).setScale(1.1f);
				}
				if (sceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					sprites.get(3).setScale(1.0f);
					AnimalFindActivity.boardSound.play();
					// The rotation goes 0 → 10 → -10 → 0 degrees over 0.3 + 0.6 + 0.3 = 1.2 s.
					sprites.get(2).registerEntityModifier(
							new SequenceEntityModifier(
									new RotationModifier(0.3f, 0, 10),
									new RotationModifier(0.6f, 10, -10),
									new RotationModifier(0.3f, -10, 0)));
					sprites.get(3).registerEntityModifier(
							new SequenceEntityModifier(
									new RotationModifier(0.3f, 0, 10),
									new RotationModifier(0.6f, 10, -10),
									new RotationModifier(0.3f, -10, 0)));
					// The 1.2 s delay matches the wobble, so the MoveAfterEffect starts only once
					// the wobble has finished. The argument 1 is this board's number; the other
					// two boards pass 2 and 3.
					sprites.get(2).registerEntityModifier(
							new DelayModifier(1.2f,
									new MoveAfterEffect(1, engine, activity,
											sprites)));

				}
				// Returning true marks the touch as handled, for every action.
				return true;
			};
		};
		this.registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.PlayAllDay_SpriteX, Constants.PlayAllDay_SpriteY, textureAtlas
				.regionForKey("PlayAllDay.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.TikTokStick_SpriteX, Constants.TikTokStick_SpriteY, textureAtlas
				.regionForKey("TikTokBoardStick.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
		// Index 5. It works like PlayBoard, with partner sprite 6 (ScoreCard) and board number 2.
		sprite = new Sprite(Constants.MainScoreBoard_SpriteX, Constants.MainScoreBoard_SpriteY, textureAtlas
				.regionForKey("MainScoreBoard.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent sceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {

				if (sceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					sprites.get(6).setScale(1.1f);
				}
				if (sceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					sprites.get(6).setScale(1.0f);
					AnimalFindActivity.boardSound.play();
					sprites.get(6).registerEntityModifier(
							new SequenceEntityModifier(
									new RotationModifier(0.3f, 0, 10),
									new RotationModifier(0.6f, 10, -10),
									new RotationModifier(0.3f, -10, 0)));
					sprites.get(5).registerEntityModifier(
							new SequenceEntityModifier(
									new RotationModifier(0.3f, 0, 10),
									new RotationModifier(0.6f, 10, -10),
									new RotationModifier(0.3f, -10, 0)));
					sprites.get(5).registerEntityModifier(
							new DelayModifier(1.2f,
									new MoveAfterEffect(2, engine, activity,
											sprites)));
				}
				return true;
			};
		};
		this.registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.ScoreCard_SpriteX, Constants.ScoreCard_SpriteY, textureAtlas.regionForKey("ScoreCard.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.Title_SpriteX, Constants.Title_SpriteY, textureAtlas.regionForKey("Title.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
		// Index 8. It works like PlayBoard, with partner sprite 9 (TikTok) and board number 3.
		sprite = new Sprite(Constants.TikTokBoard_SpriteX, Constants.TikTokBoard_SpriteY, textureAtlas
				.regionForKey("TikTokBoard.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent sceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {

				if (sceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					sprites.get(9).setScale(1.1f);
				}
				if (sceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					sprites.get(9).setScale(1.0f);
					AnimalFindActivity.boardSound.play();
					sprites.get(9).registerEntityModifier(
							new SequenceEntityModifier(
									new RotationModifier(0.3f, 0, 10),
									new RotationModifier(0.6f, 10, -10),
									new RotationModifier(0.3f, -10, 0)));
					sprites.get(8).registerEntityModifier(
							new SequenceEntityModifier(
									new RotationModifier(0.3f, 0, 10),
									new RotationModifier(0.6f, 10, -10),
									new RotationModifier(0.3f, -10, 0)));
					sprites.get(8).registerEntityModifier(
							new DelayModifier(1.2f,
									new MoveAfterEffect(3, engine, activity,
											sprites)));
				}
				return true;
			};
		};
		this.registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.TikTok_SpriteX, Constants.TikTok_SpriteY, textureAtlas.regionForKey("TikTok.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.FoxImage_SpriteX, Constants.FoxImage_SpriteY, textureAtlas.regionForKey("FoxImage.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		sprite.registerEntityModifier(modifier);
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.GiraffeImage_SpriteX, Constants.GiraffeImage_SpriteY,
				textureAtlas.regionForKey("GiraffeImage.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		// The giraffe waits 0.5 s, then slides x from GiraffeImage_SpriteX to 200 over 2 s.
		sprite.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(0.5f), new MoveModifier(2f, Constants.GiraffeImage_SpriteX, 200, Constants.GiraffeImage_SpriteY,
						Constants.GiraffeImage_SpriteY, EaseElasticOut.getInstance())));
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.Stone_SpriteX, Constants.Stone_SpriteY, textureAtlas.regionForKey("Stone.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
		// music() adds the music and settings buttons and leaves the sprite field pointing at the
		// music sprite.
		music();
		this.registerUpdateHandler(new TimerHandler(0.5f, true,
				new ITimerCallback() {

					public void onTimePassed(
							TimerHandler pTimerHandler) {
						// The timer ticks every 0.5 s, giving sums of 0.5, 1.0, 1.5 and so on.
						// Halves are exact in binary floating point, so the == tests match on the
						// first and third ticks.
						animalSoundPlayTime += pTimerHandler.getTimerSeconds();
						if ((animalSoundPlayTime == 0.5)
								|| (animalSoundPlayTime == 1.5)) {
							AnimalFindActivity.zapSound.play();
						}
						// The sixth tick brings the sum to 3.0, which is not > 3. The seventh tick
						// brings it to 3.5 and removes the handler.
						if (animalSoundPlayTime > 3) {
							MainMenuScene.this
									.unregisterUpdateHandler(pTimerHandler);

						}
					}

				}));
		// sprite still refers to the music sprite from music(), so that sprite becomes index 13 in
		// sprites and its touch area is registered a second time.
		registerTouchArea(sprite);
		sprites.add(sprite);
		// Index 14.
		sprite = new Sprite(Constants.More_SpriteX, Constants.More_SpriteY, textureAtlas
				.regionForKey("AppMore.png"), AnimalFindActivity.activity
				.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent sceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (sceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					setScale(0.9f);
				}
				// Dragging off the button resets its scale to 1, so isScaled() is false on release
				// and nothing runs; sliding away cancels the tap.
				if ((sceneTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
						&& (!contains(sceneTouchEvent.getX(),
								sceneTouchEvent.getY()))) {
					setScale(1.0f);

				}
				if ((sceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
						&& (isScaled())) {
					setScale(1.0f);
					// Toast has to run on the Android UI thread, so the network check and its
					// result are posted there.
					AnimalFindActivity.activity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							if (Utility.isNetworkReachable(activity.getBaseContext())) {
								AnimalFindActivity.activity.chartBoost.loadMoreApps();
							} else {
								Toast.makeText(AnimalFindActivity.activity, "Internet Connection Not Found", Toast.LENGTH_SHORT).show();
							}
						}
					});
				}

				return true;
			};
		};
		registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);
		// The bottom ad is shown through the activity on the UI thread.
		AnimalFindActivity.activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AnimalFindActivity.activity.showBottomAd();
				
			}
		});
		AnimalFindActivity.backScene = 0;
	}
	
	/*
	 * Loads music texture and sprite
	 */
	private void music(){
		// textureRegion() picks the image from the stored preference, so the button matches the
		// current music state when the scene opens.
		sprite = new Sprite(Constants.Music_SpriteX, Constants.Music_SpriteY, textureRegion(),
				AnimalFindActivity.activity.getVertexBufferObjectManager()) {
		    public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
		        if(sceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN){
		        	// The state is reread from the preference on each press rather than taken from
		        	// the static field.
		        	musicStatus = ((AnimalFindActivity) activity).getMusicPreferenceValue();
		        	if (musicStatus == Constants.kMusicOff) {
						musicStatus = Constants.kMusicOn;
						((AnimalFindActivity) activity).setMusicPreferenceValue(musicStatus);
						Utility.playMusic(AnimalFindActivity.mMusic);
						// The detach is queued on the update thread, and the image sprite attached
						// next is drawn above any image sprites attached by earlier toggles.
						spriteDelete(musicSprites.get(0));
						onMusic();
					} else {
						musicStatus = Constants.kMusicOff;
						((AnimalFindActivity) activity).setMusicPreferenceValue(musicStatus);
						Utility.stopMusic(AnimalFindActivity.mMusic);
						spriteDelete(musicSprites.get(0));
						offMusic();
					}
		        }
		        return true;
		    };
		};
		this.registerTouchArea(sprite);
		attachChild(sprite);
		musicSprites.add(sprite);
		// Sits at the fixed point (20, 15) and uses the settings atlas held by AnimalFindActivity,
		// not this scene's atlas.
		Sprite settingbtnSprite = new Sprite(20, 15, AnimalFindActivity.settingsTextureAtlas
				.regionForKey("Setting-Button.png"), AnimalFindActivity.activity
				.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent sceneTouchEvent,
					float touchAreaLocalX, float touchAreaLocalY) {
				if (sceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					setScale(0.9f);
				}
				if (sceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					setScale(1.0f);
					// A new SettingsScene is built on every release.
					engine.setScene(new SettingsScene());				
				}

				return true;
			};
		};
		attachChild(settingbtnSprite);
		this.registerTouchArea(settingbtnSprite);
	}
	/*
	 * deletes the sprite from the scene
	 */
	private boolean spriteDelete(final Sprite sprite) {
		// Detaching on the engine's update thread keeps the scene graph from changing while the
		// engine is iterating over it. The method returns true in every case.
		engine.runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				detachChild(sprite);
			}
		});
		return true;
	}
	/*
	 * Loads the texture region for the music sprite
	 */
	private TextureRegion textureRegion() {
		// Also overwrites the static musicStatus. A preference equal to kMusicOn gives
		// MusicOn.png; any other value gives MusicOff.png.
		musicStatus = ((AnimalFindActivity) activity).getMusicPreferenceValue();
		if (musicStatus == Constants.kMusicOn) {
			textureRegion = textureAtlas.regionForKey("MusicOn.png");
		} else {
			textureRegion = textureAtlas.regionForKey("MusicOff.png");
		}
		return textureRegion;
	}
	/*
	 * Attach Music sprite to the scene,music on.
	 */
	private void onMusic() {
		// A plain sprite with no touch handler, placed exactly where the music button is.
		Sprite sprite = new Sprite(Constants.Music_SpriteX, Constants.Music_SpriteY, textureAtlas.regionForKey("MusicOn.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
	}
	/*
	 * Attach music sprite to the scene,music off.
	 */
	private void offMusic() {
		Sprite sprite = new Sprite(Constants.Music_SpriteX, Constants.Music_SpriteY, textureAtlas.regionForKey("MusicOff.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
	}
}
