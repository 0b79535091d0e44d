/*
 * Plays through the menus with Player to check where the back key leads. From a Medium round it
 * goes to the difficulty menu. From that menu, the score screen and settings it goes to the main
 * menu. From the game-over screen after an Easy round runs out it also goes to the main menu.
 */
package com.hs.app.animalfind;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
	private final Player player = new Player();

	@Test
	public void backLeadsHomeFromMenusAndGameOverAndToTheDifficultyMenuFromATimedRound() {
		player.waitSeconds(3.1);
		player.openDifficultyMenu();
		player.startRound(1);
		assertTrue(player.scene() instanceof GameScene);
		player.back();
		assertTrue(player.scene() instanceof MenuScene);
		player.back();
		assertTrue(player.scene() instanceof MainMenuScene);
		player.tap(180, 120);
		player.waitSeconds(1.4);
		assertTrue(player.scene() instanceof ScoreScene);
		player.back();
		assertTrue(player.scene() instanceof MainMenuScene);
		player.tap(30, 25);
		assertTrue(player.scene() instanceof SettingsScene);
		player.back();
		assertTrue(player.scene() instanceof MainMenuScene);
		player.openDifficultyMenu();
		player.startRound(0);
		// startRound has already waited for the clock to show 00:59, so 61 more seconds run the
		// Easy round out.
		player.waitSeconds(61);
		assertTrue(player.scene() instanceof GameOverScene);
		player.back();
		assertTrue(player.scene() instanceof MainMenuScene);
	}
}
