/*
 * Checks rounds started from the difficulty menu. Each difficulty has its own tile count and
 * starting clock. Only the target's tile scores 10 and brings a new name, and the last animal
 * placed can be the target. A timed round sounds the clock at nine seconds left and ends in a
 * game-over screen that shows the score. The target jumps as a hint after the hint time set in
 * settings, and never when hints are off.
 */
package com.hs.app.animalfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.hs.app.common.ItemSprite;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundTest {
	private final Player player = new Player();

	@Before
	public void openDifficultyMenu() {
		player.waitSeconds(3.1);
		player.openDifficultyMenu();
	}

	private void startRound(int difficulty) {
		player.startRound(difficulty);
		assertTrue(player.scene() instanceof GameScene);
	}

	/**
	 * Board tiles are told apart from other sprites by a 100-wide texture region; animals are
	 * excluded even when their region has that width.
	 */
	private int tiles() {
		int tiles = 0;
		for (int i = 0; i < player.scene().getChildCount(); i++) {
			Entity child = player.scene().getChildByIndex(i);
			if (!(child instanceof ItemSprite) && child instanceof Sprite && ((Sprite) child).getTextureRegion().getWidth() == 100) {
				tiles++;
			}
		}
		return tiles;
	}

	@Test
	public void easyMediumAndHardStartTheirRounds() {
		// The clocks shown once startRound's wait is over: Easy reads 00:59, Medium 01:59 and Hard
		// 01:29.
		String[] clocks = {"00:59", "01:59", "01:29"};
		int[] tiles = {9, 12, 12};
		for (int difficulty = 0; difficulty < 3; difficulty++) {
			startRound(difficulty);
			assertEquals(tiles[difficulty], tiles());
			assertEquals(clocks[difficulty], Player.texts(player.scene()).get(0));
			// Back from a round returns to the difficulty menu, so the next difficulty can start
			// without reopening it.
			player.back();
			assertTrue(player.scene() instanceof MenuScene);
		}
	}

	@Test
	public void theTargetsTileScoresTenAndBringsTheNextNameAndAWrongTileScoresNothing() {
		startRound(0);
		ItemSprite target = player.target();
		// Every wrong tile is tapped first, so the zero score shows that none of them counts.
		for (ItemSprite animal : player.animals()) {
			if (animal != target) {
				player.tapTile(animal);
			}
		}
		assertEquals(0, GameScene.score);
		player.tapTile(target);
		assertEquals(10, GameScene.score);
		// After 1.1 s the found animal is gone and a new name is shown, with the board still at
		// three animals.
		player.waitSeconds(1.1);
		assertFalse(player.animals().contains(target));
		assertNotEquals(target.getItemName(), Player.texts(player.scene()).get(2));
		assertEquals(3, player.animals().size());
		player.waitSeconds(1);
		assertEquals("10", Player.texts(player.scene()).get(1));
	}

	@Test
	public void theLastAnimalPlacedCanBeTheTarget() {
		boolean last = false;
		// The target is chosen anew each round, so up to 40 rounds are tried to see the last
		// placed animal chosen at least once.
		for (int round = 0; round < 40 && !last; round++) {
			startRound(0);
			List<ItemSprite> animals = player.animals();
			last = player.target() == animals.get(animals.size() - 1);
			player.back();
		}
		assertTrue(last);
	}

	@Test
	public void timedRoundSoundsTheClockAtNineSecondsAndEndsInGameOverWithItsScore() {
		startRound(0);
		player.tapTile(player.target());
		int clockSounds = AnimalFindActivity.clockSound.getPlayCount();
		// 59 - 49 leaves 00:10; one more second reaches 00:09, where the clock sound plays exactly
		// once.
		player.waitSeconds(49);
		assertEquals("00:10", Player.texts(player.scene()).get(0));
		assertEquals(clockSounds, AnimalFindActivity.clockSound.getPlayCount());
		player.waitSeconds(1);
		assertEquals(clockSounds + 1, AnimalFindActivity.clockSound.getPlayCount());
		// At 00:00 the round is still shown; the game-over scene follows one second later.
		player.waitSeconds(9);
		assertTrue(player.scene() instanceof GameScene);
		player.waitSeconds(1);
		assertTrue(player.scene() instanceof GameOverScene);
		// The game-over scene's only text is the score of the one target found.
		assertEquals("[10]", Player.texts(player.scene()).toString());
	}

	/** The seconds that pass before the target first jumps, looked for up to limit seconds. */
	private double secondsUntilTargetJumps(double limit) {
		ItemSprite target = player.target();
		float y = target.getY();
		// Polls in 0.1 s steps and returns the first step at which the target's y has changed, or
		// the limit if it never moves.
		for (double seconds = 0; seconds < limit; seconds += 0.1) {
			player.waitSeconds(0.1);
			if (target.getY() != y) {
				return seconds;
			}
		}
		return limit;
	}

	/** From the difficulty menu, taps the settings option at height y and starts an Easy round. */
	private void chooseHintSettingAndStartEasyRound(float y) {
		// Goes back to the main menu, sets the option in settings, and returns to start a fresh
		// round with it.
		player.back();
		player.tap(30, 25);
		player.tap(250, y);
		player.back();
		player.openDifficultyMenu();
		startRound(0);
	}

	@Test
	public void withHintsOnTheTargetJumpsOnceItHasWaitedTheHintTime() {
		startRound(0);
		// 1.5 s of the round have passed; hints are on for 5 s until set otherwise
		assertEquals(4.5, secondsUntilTargetJumps(8), 0.2);
		player.back();
		// The option at height 260 gives a 15 s hint time, so the jump comes about 13.5 s later.
		chooseHintSettingAndStartEasyRound(260);
		assertEquals(14.5, secondsUntilTargetJumps(20), 0.2);
	}

	@Test
	public void withHintsOffTheTargetNeverJumps() {
		chooseHintSettingAndStartEasyRound(303);
		// The target never moves within the 20 s limit, so exactly the limit comes back.
		assertEquals(20, secondsUntilTargetJumps(20), 0);
	}
}
