/*
 * Plays Easy rounds to their game-over screen and checks its three outcomes. Save stores a named
 * score in the Easy board, but only if the name is not blank, and then opens the score screen.
 * Play again starts another Easy round, and main menu goes home. It also checks that the rate
 * prompt comes at the seventh game over and never after "No, thanks".
 */
package com.hs.app.animalfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;

import org.andengine.opengl.texture.ITexture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest {
	private final Player player = new Player();

	/** Plays an Easy round to its end, finding the first target. */
	private void playEasyRound() {
		player.waitSeconds(3.1);
		player.openDifficultyMenu();
		player.startRound(0);
		player.tapTile(player.target());
		playOnToGameOver();
	}

	private void playOnToGameOver() {
		// Covers the rest of the 59 s clock plus the time the round takes to hand over to the
		// game-over scene.
		player.waitSeconds(62.5);
		assertTrue(player.scene() instanceof GameOverScene);
	}

	@Test
	public void saveScoreStoresTheNamedScoreInTheRoundsBoardAndOpensTheScoreScreen() {
		playEasyRound();
		// Taps save score, which opens the name dialog.
		player.tap(115, 168);
		player.type("Ann");
		player.press("Save");
		assertTrue(player.scene() instanceof ScoreScene);
		HighScore easy = new HighScore(player.activity.preferencesEasy);
		assertEquals("Ann", easy.getName(0));
		assertEquals(10, easy.getScore(0));
		// An Easy score goes only to the Easy board, so the all-day board's top slot stays empty.
		assertEquals(0, new HighScore(player.activity.preferencesPlayAllDay).getScore(0));
	}

	@Test
	public void saveScoreWithABlankNameStoresNothingAndOpensTheScoreScreen() {
		playEasyRound();
		player.tap(115, 168);
		// A name of spaces counts as blank.
		player.type("  ");
		player.press("Save");
		assertTrue(player.scene() instanceof ScoreScene);
		assertEquals(0, new HighScore(player.activity.preferencesEasy).getScore(0));
	}

	@Test
	public void playAgainStartsTheSameDifficultyAndMainMenuGoesHome() {
		playEasyRound();
		// Kept so that the next game over can show this screen's font texture was unloaded.
		ITexture font = ((GameOverScene) player.scene()).font.getTexture();
		// Taps play again.
		player.tap(115, 238);
		player.waitSeconds(1.1);
		assertTrue(player.scene() instanceof GameScene);
		assertEquals(1, GameOverScene.currentSceneStatus);
		assertEquals(3, player.animals().size());
		playOnToGameOver();
		assertFalse("the last game over's font is unloaded", player.activity.getTextureManager().isTextureLoaded(font));
		player.tap(112, 302);
		assertTrue(player.scene() instanceof MainMenuScene);
	}

	@Test
	public void ratePromptComesOnceItsCountsAreMetAndNeverAfterNoThanks() {
		SharedPreferences rater = player.activity.getSharedPreferences("apprater", 0);
		// With five counts stored and a first time four days back, the first game over makes six,
		// short of seven, and the second makes seven with the days already past.
		rater.edit().putLong("launch_count", 5).putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).commit();
		playEasyRound();
		assertNull("six rounds are not enough", player.dialog());
		player.tap(115, 238);
		playOnToGameOver();
		assertTrue(shadowOf(player.dialog()).getMessage().toString().contains("Animal Find"));
		// "No, thanks" stores the flag, so the third game over shows no dialog.
		player.press("No, thanks");
		player.tap(115, 238);
		playOnToGameOver();
		assertNull(player.dialog());
	}
}
