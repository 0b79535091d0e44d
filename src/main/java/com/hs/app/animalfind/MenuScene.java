/*
 * Shows the difficulty menu: a selection board, Easy, Medium and Hard buttons, and a lion that
 * slides in. Releasing a difficulty button plays a whoosh and starts a 1 s DelayModifier on that
 * button. The modifier's listener builds the GameScene for the chosen level when the delay starts.
 * When the delay ends, it switches the engine to that scene and hands every sprite in the sprites
 * list to ResourceMgr.unLoadResources. A one-shot timer plays the zap sound 0.5 s after the scene
 * starts, and the top ad is shown on the UI thread.
 */
package com.hs.app.animalfind;

import android.app.Activity;

import com.hs.app.common.Constants;
import com.hs.app.common.Utility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MenuScene extends Scene {
	public TextureAtlas textureAtlas;
	private PhysicsHandler mPhysicsHandler,fishPhysicsHandler;
	/**
	 * Shared by the three buttons; it stays null until the first delay starts.
	 */
	private GameScene gameScene = null;
	Sprite Spaceship;
	long velocity = 40;
	private float delay;
	int x = 250, y = 400;
	/**
	 * Holds, in order, the board, Easy, Medium, Hard and the lion; all of them are unloaded when
	 * the game scene is shown.
	 */
	private List<Sprite> sprites = new ArrayList<Sprite>();
	int positionY;

	public MenuScene(final Engine engine, Activity activity) {

		AnimalFindActivity.mMusic.setVolume(1);
		positionY = Utility.randomPosition();

		Sprite bg = new Sprite(0, 0, AnimalFindActivity.bgTextureRegion,
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(bg);
		try {
			// Every sprite below takes its region from this atlas, so it has to load here.
			textureAtlas = new TextureAtlas(activity.getBaseContext(), engine,
					"gfx/menuimage/menuimage");
		} catch (IOException e) {

			e.printStackTrace();
		}
		Sprite sprite = new Sprite(Constants.SelectionBoard_SpriteX, Constants.SelectionBoard_SpriteY, textureAtlas
				.regionForKey("SelectionBoard.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.Easy_SpriteX, Constants.Easy_SpriteY, textureAtlas
				.regionForKey("Easy.png"), AnimalFindActivity.activity
				.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					// Enlarged on press; the release branch does not restore the scale.
					setScale(1.1f);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					AnimalFindActivity.soundWhoosh.play();
					// The GameScene is built when the 1 s delay starts and shown when it ends,
					// which leaves the whoosh time to play. Only the first level chosen is built.
					registerEntityModifier(new DelayModifier(1,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									if (gameScene == null)
										gameScene = new GameScene(engine, activity,
												Constants.EASY);
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									engine.setScene(gameScene);
									// toArray is taken when the delay ends, so it includes the
									// lion, which is added later in the constructor.
									ResourceMgr.unLoadResources(engine,
										sprites.toArray(new Sprite[0]));
								}
							}));

				}

				return true;
			};
		};
		this.registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.Medium_SpriteX, Constants.Medium_SpriteY, textureAtlas
				.regionForKey("Medium.png"), AnimalFindActivity.activity
				.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					setScale(1.1f);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					AnimalFindActivity.soundWhoosh.play();
					delay = 1;
					// Same flow as Easy with level 2. delay holds the 1 s wait.
					registerEntityModifier(new DelayModifier(delay,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									if (gameScene == null)
										gameScene = new GameScene(engine, activity,
												Constants.MEDIUM);
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									engine.setScene(gameScene);
									ResourceMgr.unLoadResources(engine,
										sprites.toArray(new Sprite[0]));
								}
							}));

				}

				return true;
			};
		};
		this.registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.Hard_SpriteX, Constants.Hard_SpriteY, textureAtlas
				.regionForKey("Hard.png"), AnimalFindActivity.activity
				.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					setScale(1.1f);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					AnimalFindActivity.soundWhoosh.play();
					delay = 1;
					// Same flow as Easy and Medium, with level HARD.
					registerEntityModifier(new DelayModifier(delay,
							new IEntityModifier.IEntityModifierListener() {

								@Override
								public void onModifierStarted(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									if (gameScene == null)
										gameScene = new GameScene(engine, activity,
												Constants.HARD);
								}

								@Override
								public void onModifierFinished(
										IModifier<IEntity> pModifier,
										IEntity pItem) {
									engine.setScene(gameScene);
									ResourceMgr.unLoadResources(engine,
										sprites.toArray(new Sprite[0]));
								}
							}));

				}

				return true;
			};
		};
		this.registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);
		// Although the repeat flag is true, the first tick plays the zap once after 0.5 s and then
		// unregisters the handler, so there is never a second tick.
		this.registerUpdateHandler(new TimerHandler(0.5f, true,
				new ITimerCallback() {
					
					public void onTimePassed(
							TimerHandler pTimerHandler) {
						AnimalFindActivity.zapSound.play();
						MenuScene.this
								.unregisterUpdateHandler(pTimerHandler);
						

					}

				}));
		// The lion is placed at (600, 400) and resized to 140 by 100.
		sprite = new Sprite(600, 400, textureAtlas
				.regionForKey("LionImage.png"),
				AnimalFindActivity.activity.getVertexBufferObjectManager());
		sprite.setSize(140, 100);
		// The lion stays at (600, 400) for the 0.5 s delay. The move then sets y to 365 and slides
		// x from 600 to 180 over 2 s with an elastic ease.
		sprite.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(0.5f), new MoveModifier(2f, 600, 180,
						365, 365, EaseElasticOut.getInstance())));
		attachChild(sprite);
		sprites.add(sprite);
		AnimalFindActivity.activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				AnimalFindActivity.activity.showTopAd();
				
			}
		});
		AnimalFindActivity.backScene = Constants.kMainMenuScene;
		
	}
}
