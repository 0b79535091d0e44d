/*
 * Builds the game-over screen over the shared background: a title, a score label with
 * GameScene.score drawn in a bitmap font, and three touch buttons. Save score opens a name dialog
 * on the UI thread that stores the score in the HighScore file for the current difficulty and then
 * opens ScoreScene. Play again waits one second and then starts a GameScene at the same
 * difficulty, and Main menu returns at once to MainMenuScene. Each way out switches the scene
 * first and then passes the collected sprites to ResourceMgr.unLoadResources. Building the scene
 * also starts AppRater and a bottom ad, and sets back to lead to the main menu.
 */
package com.hs.app.animalfind;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.hs.app.common.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.modifier.IModifier;

public class GameOverScene extends Scene{

	/**
	 * Created on the first Play again tap; later taps on this scene reuse the same instance.
	 */
	private GameScene gameScene = null;
	public TextureAtlas textureAtlas;
	private BitmapTextureAtlas fontTexture;
	/**
	 * Every sprite except the shared background goes here, so unloading never touches
	 * bgTextureRegion.
	 */
	private List<Sprite> sprites = new ArrayList<Sprite>();
	/**
	 * Static difficulty compared with Constants.EASY, MEDIUM and HARD; both replay and save read
	 * it.
	 */
	public static int currentSceneStatus;

	public GameOverScene(final Engine engine, final Activity activity) {
		super();
		// Puts the music back at full volume when the game-over screen opens.
		AnimalFindActivity.mMusic.setVolume(1.0f);
		try {
			textureAtlas = new TextureAtlas(activity.getBaseContext(), engine, "gfx/gameover/gameover");
		} catch (IOException e) {
			e.printStackTrace();
		}		
		
		Sprite sprite = new Sprite(0,0,AnimalFindActivity.bgTextureRegion, AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprite = new Sprite(Constants.GameOverImage_SpriteX, Constants.GameOverImage_SpriteY,textureAtlas.regionForKey("GameOver.png"), AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
		sprite = new Sprite(Constants.GameOverText_SpriteX, Constants.GameOverText_SpriteY,textureAtlas.regionForKey("GameOverText.png"), AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(sprite);
		sprites.add(sprite);
			
		Sprite scoreText=new Sprite(Constants.GameOverScore_SpriteX, Constants.GameOverScore_SpriteY,textureAtlas.regionForKey("ScoreText.png"), AnimalFindActivity.activity.getVertexBufferObjectManager());		
		attachChild(scoreText);
		sprites.add(scoreText);

		// The previous game over's font is unloaded before this one's is loaded.
		if (font != null)
			engine.getTextureManager().unloadTexture(font.getTexture());
		font = new BitmapFont(AnimalFindActivity.activity.getTextureManager(), activity.getAssets(), "font/GameOverFontFile.fnt");
		font.load();			
		String score = Integer.toString(GameScene.score);
		// Sets the score 100 units to the right of the score label, at a fixed y of 78.
		Text text = new Text((scoreText.getX()+100), 78, font, score, AnimalFindActivity.activity.getVertexBufferObjectManager());
		attachChild(text);

		Sprite saveScore = new Sprite(Constants.GameOverSaveScore_SpriteX, Constants.GameOverSaveScore_SpriteY, textureAtlas.regionForKey("SaveScore.png"), AnimalFindActivity.activity.getVertexBufferObjectManager()) 
		{	
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					
					setScale(1f);	

					// Touch events arrive on the engine's update thread, while an AlertDialog has
					// to be built on the UI thread.
					AnimalFindActivity.activity.runOnUiThread(new Runnable() {
												
						public void run() {
							alertDialogBuilder(engine, activity);
						}
					});	
					
				}
				
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					setScale(1.1f);					
				}	
				return true;
			}

		};	
		registerTouchArea(saveScore);
		attachChild(saveScore);
		sprites.add(saveScore);
		

		sprite = new Sprite(Constants.GameOverPlayAgain_SpriteX, Constants.GameOverPlayAgain_SpriteY,textureAtlas.regionForKey("PlayAgain.png"), AnimalFindActivity.activity.getVertexBufferObjectManager()){		
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					setScale(1.1f);
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					
					// onModifierStarted builds the GameScene at once, and onModifierFinished
					// switches to it one second later. Each ACTION_UP registers a new modifier,
					// but the null check keeps it to one GameScene.
					registerEntityModifier(new DelayModifier(1, new IEntityModifier.IEntityModifierListener() {
						
						@Override
						public void onModifierStarted(IModifier<IEntity> pModifier,
								IEntity pItem) {
							if (gameScene == null)
								gameScene = new GameScene(engine, activity, currentSceneStatus);		

						}

						@Override
						public void onModifierFinished(IModifier<IEntity> pModifier,
								IEntity pItem) {
							engine.setScene(gameScene);	
							// Unloading comes after setScene, so this scene is no longer the
							// active one when its textures are released.
							ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
						}
					}));					

				}
				return true;
			}
		};
		registerTouchArea(sprite);
		attachChild(sprite);
		sprites.add(sprite);
		
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Runs on the UI thread, like the other dialog and view work here.
				AppRater.app_launched(activity);
			}
		});
		
		sprite = new Sprite(Constants.GameOverMainmenu_SpriteX, Constants.GameOverMainmenu_SpriteY,textureAtlas.regionForKey("MainMenu.png"), AnimalFindActivity.activity.getVertexBufferObjectManager()){		
			@Override
			public boolean onAreaTouched(
					TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
					float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					setScale(1.1f);					
				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {	
						engine.setScene(new MainMenuScene(engine, activity));
						ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
				}		
				return true;
			}
		};
		
			registerTouchArea(sprite);
			attachChild(sprite);
			sprites.add(sprite);
			
			AnimalFindActivity.activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				
				// showBottomAd clears the top strip too, so the banner appears only at the bottom.
				AnimalFindActivity.activity.showBottomAd();
			}
		});
			
		// Back from here now rebuilds the main menu in onKeyDown.
		AnimalFindActivity.backScene = Constants.kMainMenuScene;			
	}
		
	/**
	 * Static, so it outlives each GameOverScene; only the constructor replaces it, after unloading
	 * the old texture.
	 */
	static BitmapFont font;
	public void alertDialogBuilder(final Engine engine, final Activity activity) {
		final AlertDialog.Builder saveBuilder = new AlertDialog.Builder(activity);
		final EditText editText = new EditText(activity);
		editText.setMinWidth(150);
		// Not cancelable, so Save is the only way to close the dialog.
		saveBuilder.setCancelable(false)
		.setView(editText)
		.setPositiveButton("Save", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface pDialog, int pWhich) {

				String str = editText.getText().toString();	
				HighScore hs = null;
				// Picks the preference file that matches the difficulty of the game that just
				// ended.
				switch (currentSceneStatus) {
				case Constants.EASY:	
					hs = new HighScore(((AnimalFindActivity) activity).preferencesEasy);
					break;
				case Constants.MEDIUM:	
					hs = new HighScore(((AnimalFindActivity) activity).preferencesMedium);
					break;
				case Constants.HARD:	
					hs = new HighScore(((AnimalFindActivity) activity).preferencesHard);
					break;

				default:
					break;
				}
				// A name that trims to nothing, such as "   ", stores no score, but the code still
				// goes on to ScoreScene.
				if(str!=null && str.trim().length() != 0)
					hs.addScore(str, GameScene.score);
				engine.setScene(new ScoreScene(engine, activity));	
				ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
			}
		});
				

		final AlertDialog saveDialog = saveBuilder.create();
		saveDialog.show();
	}	
	
}
