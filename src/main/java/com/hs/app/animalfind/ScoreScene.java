/*
 * Builds the score screen: a background, a title and four heading images from an atlas loaded from
 * "gfx/score/score", then the four stored high-score tables drawn in a bitmap font. getScore reads
 * five slots from a HighScore over one of the activity's preference stores and keeps those with a
 * positive score. displayScore lays them out as rank, name and score rows. The constructor also
 * raises music volume to full, asks the UI thread to show the bottom ad, and records the main-menu
 * constant as the back target.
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
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ScoreScene extends Scene {
	int yPositionAll = 90;
	int yPositionEasy = 90;
	int yPositionMedium = 290;
	int yPositionHard = 290;
	int x = 250;
	int y = 400;
	VertexBufferObjectManager vertexBufferObjectManager = AnimalFindActivity.activity.getVertexBufferObjectManager();
	/**
	 * Holds the title and the four heading sprites; the background and the score texts are not
	 * added.
	 */
	private List<Sprite> sprites = new ArrayList<Sprite>();
	
	/**
	 * Each visit's font; the next visit unloads it before loading its own.
	 */
	private static BitmapFont font;
	public TextureAtlas textureAtlas;

	private int positionY;
	private PhysicsHandler fishPhysicsHandler;

	public ScoreScene(Engine engine, Activity activity) {
		// set music volume
		AnimalFindActivity.mMusic.setVolume(1.0f);

		positionY = Utility.randomPosition();
		Sprite sprite = new Sprite(0, 0,
				AnimalFindActivity.bgTextureRegion, vertexBufferObjectManager);
		// The background is attached first so every later child draws over it.
		this.attachChild(sprite);
		
		// create texture atlas
		try {
			// On IOException the trace is printed and textureAtlas stays null, so the regionForKey
			// calls below then throw NullPointerException.
			textureAtlas = new TextureAtlas(activity.getBaseContext(), engine,
					"gfx/score/score");
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Score Card
		Sprite title = new Sprite(80, 5, textureAtlas
				.regionForKey("ScoreCardImage.png"),vertexBufferObjectManager);

		// Forces the title to 180 by 47 whatever the size of its atlas region.
		title.setSize(180, 47);
		this.attachChild(title);
		sprites.add(title);
		// All Day
		Sprite textAll = new Sprite(5, 50, textureAtlas
				.regionForKey("AllDayScore.png"), vertexBufferObjectManager);
		this.attachChild(textAll);
		sprites.add(textAll);
		
		// Easy
		Sprite textEasy = new Sprite(160, 50,
				textureAtlas.regionForKey("EasyScore.png"),vertexBufferObjectManager);
		this.attachChild(textEasy);
		sprites.add(textEasy);
		// Medium
		Sprite textMedium = new Sprite(5, 250, textureAtlas
				.regionForKey("MediumScore.png"),vertexBufferObjectManager);
		this.attachChild(textMedium);
		sprites.add(textMedium);
		
		// Hard
		Sprite textHard = new Sprite(160, 250, textureAtlas
				.regionForKey("HardScore.png"),vertexBufferObjectManager);
		this.attachChild(textHard);
		sprites.add(textHard);
		
		
		// load score font
		if (font != null)
			engine.getTextureManager().unloadTexture(font.getTexture());
		font = new BitmapFont(AnimalFindActivity.activity.getTextureManager(), activity
				.getAssets(), "font/scoreFontFile.fnt");
		font.load();
		
		// display Score
		displayScore(10,30,92,110,getScore(new HighScore(((AnimalFindActivity)activity).preferencesPlayAllDay)));
		displayScore(170,185,92,270,getScore(new HighScore(((AnimalFindActivity)activity).preferencesEasy)));
		displayScore(10,30,292,110,getScore(new HighScore(((AnimalFindActivity)activity).preferencesMedium)));
		displayScore(170,185,292,270,getScore(new HighScore(((AnimalFindActivity)activity).preferencesHard)));
		
		// show ad
		AnimalFindActivity.activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AnimalFindActivity.activity.showBottomAd();
			}
		});
		AnimalFindActivity.backScene = Constants.kMainMenuScene;
	}

	/**
	 * Row i shows rank i+1, and each row sits 25 below the previous one. With a first row at y 92,
	 * five entries land at 92, 117, 142, 167 and 192. An empty list draws nothing.
	 */
	private void displayScore(int xScorePosition,int xPosition, int yPosition,int xTextPosition, List<ScoreDetails> arrayList) {
		Text id;
		Text name;
		Text score;
		for(int i=0;i<arrayList.size();i++){
			ScoreDetails currentDetail = arrayList.get(i);
			id = new Text(xScorePosition, yPosition,
					font, Integer.toString(i+1), vertexBufferObjectManager);
			name = new Text(xPosition, yPosition,
					font, " ",5, vertexBufferObjectManager);
			
			// Names are cut to at most five characters, the capacity the name Text was created
			// with. "Elephant" shows as "Eleph"; shorter names are kept whole.
			int maxNameLength = currentDetail.name.length();
			if(maxNameLength>5){
				maxNameLength = 5;
			}
			name.setText(currentDetail.name.substring(0, maxNameLength));
			score = new Text(xTextPosition, yPosition,
					font, Long.toString(currentDetail.score), vertexBufferObjectManager);
			this.attachChild(name);
			this.attachChild(id);
			this.attachChild(score);
			yPosition = yPosition+25;
		}
	}

	/**
	 * Reads slots 0 to 4 in order and drops those whose score is zero or less. Kept entries are
	 * renumbered from 1: if only slots 0, 1 and 3 score, slot 3 is shown as rank 3.
	 */
	private List<ScoreDetails> getScore(HighScore highScore) {
		List<ScoreDetails> scores = new ArrayList<ScoreDetails>();
		for(int countScore=0;countScore<5;countScore++){
			ScoreDetails currentDetail = new ScoreDetails();
			currentDetail.name=highScore.getName(countScore);
			currentDetail.score=highScore.getScore(countScore);
			if(currentDetail.score > 0 ){
				scores.add(currentDetail);
			}
		}
		
		return scores;
		
	}
}
