/*
 * Builds the settings screen, where the player picks a hint time of 5, 10 or 15 seconds or turns
 * hints off. Each option is an unchecked box registered as a touch area, paired with a check
 * sprite attached after it at the same spot. Touches store the choice through Utility and switch
 * which checks are visible. The constructor creates the sprites, sets starting visibility from the
 * stored hint flag and time, and only then moves everything into place. Because the font is
 * static, each new settings scene unloads the previous one's texture before loading its own.
 */
package com.hs.app.animalfind;

import com.hs.app.common.Constants;
import com.hs.app.common.Utility;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SettingsScene extends Scene {
	AnimalFindActivity activity = AnimalFindActivity.activity;

	/**
	 * Fixed layout size; every placement below is a fraction of it, for example x = 320 * 0.75 =
	 * 240.
	 */
	int CAMERA_WIDTH = 320;
	int CAMERA_HEIGHT = 480;
	/**
	 * Tracks the background, title and option sprites; the hint board is not added.
	 */
	List<Sprite> sprites = new ArrayList<Sprite>();
	/**
	 * Each visit's font; the next visit unloads it before loading its own.
	 */
	private static BitmapFont font;

	public SettingsScene() {

		VertexBufferObjectManager vertexBufferObjectManager = AnimalFindActivity.activity
				.getVertexBufferObjectManager();

		if (font != null)
			AnimalFindActivity.activity.getTextureManager().unloadTexture(font.getTexture());
		font = new BitmapFont(AnimalFindActivity.activity
				.getTextureManager(), activity.getAssets(), "font/FontFile.fnt");
		font.load();

		// Background Image
		Sprite bgSprite = new Sprite(0, 0, AnimalFindActivity.bgTextureRegion,
				vertexBufferObjectManager);
		this.attachChild(bgSprite);
		sprites.add(bgSprite);

		// Title Image
		Sprite titleimage = new Sprite(0,0,AnimalFindActivity.settingsTextureAtlas.regionForKey("settingsImage.png"),vertexBufferObjectManager);
		// Centres the title horizontally (x = 160 minus half its width) at y = 480 * 0.1 = 48.
		titleimage.setPosition(CAMERA_WIDTH / 2 - titleimage.getWidth() / 2,CAMERA_HEIGHT * 0.1f);
		this.attachChild(titleimage);
		sprites.add(titleimage);
		
		// setting for back to scene
		AnimalFindActivity.backScene = Constants.kMainMenuScene;

		// Load HintTime board
		Sprite hintBoardSprite = new Sprite(0, 0, AnimalFindActivity.settingsTextureAtlas.regionForKey("hintTime_board.png"),
				vertexBufferObjectManager);
		this.attachChild(hintBoardSprite);

        // Check Box when press
		final Sprite checkFiveSec = new Sprite(0,0,AnimalFindActivity.settingsTextureAtlas.regionForKey("check_button.png"),activity.getVertexBufferObjectManager());

		final Sprite checkTenSec = new Sprite(0,0,AnimalFindActivity.settingsTextureAtlas.regionForKey("check_button.png"),activity.getVertexBufferObjectManager());

		final Sprite checkFifteenSec = new Sprite(0,0,AnimalFindActivity.settingsTextureAtlas.regionForKey("check_button.png"),activity.getVertexBufferObjectManager());

		// This start position is overwritten by the layout step at the end of the constructor.
		final Sprite checkHintTime = new Sprite(CAMERA_WIDTH * 0.75f,CAMERA_HEIGHT * 0.82f,AnimalFindActivity.settingsTextureAtlas.regionForKey("check_button.png"),activity.getVertexBufferObjectManager());

        
		// Check Box 5 Sec
		final Sprite unCheckFiveSec = new Sprite(0, 0, AnimalFindActivity.settingsTextureAtlas.regionForKey("uncheck_button.png"),
				vertexBufferObjectManager) {
			// On press the box shrinks to 90% and 5 seconds is selected. If hints were on, the
			// check of a stored 10 or 15 is hidden; a stored 5 needs no change. If hints were off,
			// they are turned on and the hint-off check is hidden. Then the 5-second check shows
			// and 5 is stored, and release restores full scale.
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);
					if (Utility.getHintPreference()) {
						if (Utility.getTimePreference() == 10) {
							checkTenSec.setVisible(false);
						} else if (Utility.getTimePreference() == 15) {
							checkFifteenSec.setVisible(false);
						}
					} else if (!Utility.getHintPreference()) {
						Utility.setHintPreference(true);
						checkHintTime.setVisible(false);
					}

					checkFiveSec.setVisible(true);
					Utility.setTimePreference(5);
				}

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					this.setScale(1.0f);
				}

				return true; // Means we checked the touch
			}

		};
		this.registerTouchArea(unCheckFiveSec);
		this.attachChild(unCheckFiveSec);
		// The check is attached after its box, so it draws over the box once both are moved to the
		// same point.
		this.attachChild(checkFiveSec);
		sprites.add(checkFiveSec);
		sprites.add(unCheckFiveSec);

		// Check Box 10 Sec
		final Sprite unCheckTenSec = new Sprite(0, 0,AnimalFindActivity.settingsTextureAtlas.regionForKey("uncheck_button.png"),
				vertexBufferObjectManager) {
			// Works like the 5-second box but selects 10, hiding the check of a stored 5 or 15.
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);
					if (Utility.getHintPreference()) {
						if (Utility.getTimePreference() == 5) {
							checkFiveSec.setVisible(false);
						} else if (Utility.getTimePreference() == 15) {
							checkFifteenSec.setVisible(false);
						}
					} else if (!Utility.getHintPreference()) {
						Utility.setHintPreference(true);
						checkHintTime.setVisible(false);
					}

					checkTenSec.setVisible(true);

					Utility.setTimePreference(10);
				}

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					this.setScale(1.0f);
				}
				return true; // Means we checked the touch
			}
		};
		this.registerTouchArea(unCheckTenSec);
		this.attachChild(unCheckTenSec);
		this.attachChild(checkTenSec);
		sprites.add(checkTenSec);
		sprites.add(unCheckTenSec);

		// Check Box 15 Sec
		final Sprite unCheckFifteenSec = new Sprite(0, 0,AnimalFindActivity.settingsTextureAtlas.regionForKey("uncheck_button.png"),
				vertexBufferObjectManager) {
			// Works like the 5-second box but selects 15, hiding the check of a stored 5 or 10.
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);
					if (Utility.getHintPreference()) {
						if (Utility.getTimePreference() == 5) {
							checkFiveSec.setVisible(false);
						} else if (Utility.getTimePreference() == 10) {
							checkTenSec.setVisible(false);
						}
					} else if (!Utility.getHintPreference()) {
						Utility.setHintPreference(true);
						checkHintTime.setVisible(false);
					}

					checkFifteenSec.setVisible(true);
					Utility.setTimePreference(15);
				}

				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					this.setScale(1.0f);
				}

				return true; // Means we checked the touch
			}
		};
		this.registerTouchArea(unCheckFifteenSec);
		this.attachChild(unCheckFifteenSec);
		this.attachChild(checkFifteenSec);
		sprites.add(checkFifteenSec);
		sprites.add(unCheckFifteenSec);

		// Check Box hint off
		final Sprite unCheckHintTime = new Sprite(CAMERA_WIDTH * 0.75f,CAMERA_HEIGHT * 0.82f,AnimalFindActivity.settingsTextureAtlas.regionForKey("uncheck_button.png"),
				vertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Toggles hints. Turning them off shows the hint-off check and hides the check of
				// the stored time, which itself is kept. Turning them on hides the hint-off check
				// and shows the stored time's check again.
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
					this.setScale(0.9f);

					if (Utility.getHintPreference()) {
						Utility.setHintPreference(false);
						checkHintTime.setVisible(true);

						// The stored time is left unchanged here, so the same option can be shown
						// again when hints come back on.
						if (Utility.getTimePreference() == 5) {
							checkFiveSec.setVisible(false);
						} else if (Utility.getTimePreference() == 10) {
							checkTenSec.setVisible(false);
						} else if (Utility.getTimePreference() == 15) {
							checkFifteenSec.setVisible(false);
						}

					} else {
						Utility.setHintPreference(true);
						checkHintTime.setVisible(false);
						// Each check's visibility is taken from the stored time, so only the
						// matching option shows. A stored time other than 5, 10 or 15 leaves all
						// three hidden.
						checkFiveSec.setVisible(Utility.getTimePreference() == 5);
						checkTenSec.setVisible(Utility.getTimePreference() == 10);
						checkFifteenSec.setVisible(Utility.getTimePreference() == 15);
					}

				}
				if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
					this.setScale(1.0f);
				}

				return true; // Means we checked the touch
			}
		};
		this.registerTouchArea(unCheckHintTime);
		this.attachChild(unCheckHintTime);
		this.attachChild(checkHintTime);
		sprites.add(checkHintTime);
		sprites.add(unCheckHintTime);

		// With hints off, only the hint-off check shows. With hints on and a time other than 5, 10
		// or 15, no branch runs and the checks keep the visibility they were created with.
		if (Utility.getHintPreference()) {
			if (Utility.getTimePreference() == 5) {
				checkFiveSec.setVisible(true);
				checkTenSec.setVisible(false);
				checkFifteenSec.setVisible(false);
				checkHintTime.setVisible(false);
			} else if (Utility.getTimePreference() == 10) {
				checkFiveSec.setVisible(false);
				checkTenSec.setVisible(true);
				checkFifteenSec.setVisible(false);
				checkHintTime.setVisible(false);
			} else if (Utility.getTimePreference() == 15) {
				checkFiveSec.setVisible(false);
				checkTenSec.setVisible(false);
				checkFifteenSec.setVisible(true);
				checkHintTime.setVisible(false);
			}
		} else if (!Utility.getHintPreference()) {
			checkFiveSec.setVisible(false);
			checkTenSec.setVisible(false);
			checkFifteenSec.setVisible(false);
			checkHintTime.setVisible(true);
		}

		// updatePosition
		hintBoardSprite.setPosition(CAMERA_WIDTH / 2 - hintBoardSprite.getWidth() / 2,
		CAMERA_HEIGHT / 2 - hintBoardSprite.getHeight() / 2);
		// The hint board above is centred in the 320 by 480 area. The rows sit 9% of the height
		// apart at x 240: y = 480 times 0.34, 0.43, 0.52 and 0.61, which is about 163, 206, 250
		// and 293.
		checkFiveSec.setPosition(CAMERA_WIDTH * 0.75f, CAMERA_HEIGHT * 0.34f);
		checkTenSec.setPosition(CAMERA_WIDTH * 0.75f, CAMERA_HEIGHT * 0.43f);
		checkFifteenSec.setPosition(CAMERA_WIDTH * 0.75f, CAMERA_HEIGHT * 0.52f);
		checkHintTime.setPosition(CAMERA_WIDTH * 0.75f, CAMERA_HEIGHT * 0.61f);
		
		// Each box gets exactly its check's point, which is why a visible check covers its box and
		// touches pass through it to the box.
		unCheckFiveSec.setPosition(CAMERA_WIDTH * 0.75f, CAMERA_HEIGHT * 0.34f);
		unCheckTenSec.setPosition(CAMERA_WIDTH * 0.75f, CAMERA_HEIGHT * 0.43f);
		unCheckFifteenSec.setPosition(CAMERA_WIDTH * 0.75f, CAMERA_HEIGHT * 0.52f);
		unCheckHintTime.setPosition(CAMERA_WIDTH * 0.75f, CAMERA_HEIGHT * 0.61f);
	 
	 
	}
}
