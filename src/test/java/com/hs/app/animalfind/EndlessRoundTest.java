/*
 * Opens the endless round from the main menu's play board. It checks the pause board that back
 * slides over the HUD: the clock holds still while the board shows, and resume slides the board
 * away and lets the clock run again. Saving from the board stores the score in the all-day
 * preferences. Leaving for the main menu unloads the round's sprite and font textures.
 */
package com.hs.app.animalfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.TextureManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EndlessRoundTest {
	private final Player player = new Player();

	@Before
	public void startEndlessRound() {
		player.waitSeconds(3.1);
		// The play board wobbles before the round opens, so the wait covers that before the scene
		// is checked.
		player.tap(30, 215);
		player.waitSeconds(2.9);
		assertTrue(player.scene() instanceof GameScene);
	}

	private String clock() {
		// The clock is the first text attached to the round's scene.
		return Player.texts(player.scene()).get(0);
	}

	@Test
	public void backPausesTheClockResumeGoesOnAndSaveScoreStoresToAllDayScores() {
		// Finding one target gives the 10 points that are saved below.
		player.tapTile(player.target());
		player.back();
		player.waitSeconds(1.1);
		// The HUD's first child is the pause board; y 0 means it is on screen, and -400 means it
		// is above the screen.
		Sprite board = (Sprite) player.activity.getEngine().getCamera().getHUD().getChildByIndex(0);
		assertEquals(0, board.getY(), 0);
		String pausedAt = clock();
		player.waitSeconds(2);
		assertEquals(pausedAt, clock());
		// Taps resume on the pause board.
		player.tap(115, 237);
		player.waitSeconds(1.1);
		assertEquals(-400, board.getY(), 0);
		assertNotEquals(pausedAt, clock());
		player.back();
		player.waitSeconds(1.1);
		// Taps save on the pause board, which opens the name dialog typed into next.
		player.tap(115, 165);
		player.type("Bob");
		player.press("Save");
		player.waitSeconds(1.1);
		assertTrue(player.scene() instanceof ScoreScene);
		HighScore allDay = new HighScore(player.activity.preferencesPlayAllDay);
		assertEquals("Bob", allDay.getName(0));
		assertEquals(10, allDay.getScore(0));
	}

	@Test
	public void mainMenuFromThePauseBoardUnloadsTheRoundsSpritesAndFontTextures() {
		Scene round = player.scene();
		// The child indices follow the order in which the round attaches its sound button and
		// clock.
		Sprite soundButton = (Sprite) round.getChildByIndex(1);
		Text clock = (Text) round.getChildByIndex(4);
		TextureManager textures = player.activity.getTextureManager();
		assertTrue(textures.isTextureLoaded(soundButton.getTextureRegion().getTexture()));
		assertTrue(textures.isTextureLoaded(clock.getFont().getTexture()));
		player.back();
		player.waitSeconds(1.1);
		// Taps the main-menu option on the pause board.
		player.tap(110, 305);
		assertTrue(player.scene() instanceof MainMenuScene);
		assertFalse(textures.isTextureLoaded(soundButton.getTextureRegion().getTexture()));
		assertFalse(textures.isTextureLoaded(clock.getFont().getTexture()));
	}
}
