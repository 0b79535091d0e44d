/*
 * Robolectric tests of HighScore boards, each kept in one of the activity's per-difficulty
 * preferences. One fills the easy and hard boards, drives the game through Player with waits and a
 * tap, then compares the texts of the resulting scene. The other checks ranking, ties and the
 * five-slot limit on a board directly.
 */
package com.hs.app.animalfind;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScoreSceneTest {
	private final Player player = new Player();

	@Test
	public void scoreScreenListsEachBoardsBestFiveRankedWithNamesCutToFiveLetters() {
		// Six entries overfill the five slots, so the lowest, Flo's 10, is dropped and the rest
		// rank 70, 50, 40, 30, 20.
		HighScore easy = new HighScore(player.activity.preferencesEasy);
		String[] names = {"Alexander", "Bo", "Cy", "Di", "Ed", "Flo"};
		int[] scores = {70, 20, 30, 40, 50, 10};
		for (int i = 0; i < names.length; i++) {
			easy.addScore(names[i], scores[i]);
		}
		new HighScore(player.activity.preferencesHard).addScore("Hal", 30);
		player.waitSeconds(3.1);
		player.tap(180, 120);
		player.waitSeconds(1.4);
		// each row attaches its name, its rank, then its score
		assertEquals(Arrays.asList("Alexa", "1", "70", "Ed", "2", "50", "Di", "3", "40", "Cy", "4", "30", "Bo", "5", "20",
				"Hal", "1", "30"), Player.texts(player.scene()));
	}

	@Test
	public void highScoreKeepsTheFiveBestHighestFirstAndEqualScoresBelowEarlierOnes() {
		HighScore board = new HighScore(player.activity.preferencesMedium);
		assertEquals("", board.getName(0));
		assertEquals(0, board.getScore(4));
		board.addScore("Low", 10);
		board.addScore("High", 90);
		board.addScore("Mid", 50);
		// Same ties Mid at 50 and lands right after it in the expected order.
		board.addScore("Same", 50);
		board.addScore("Lower", 20);
		board.addScore("Least", 5);
		String[] expected = {"High", "Mid", "Same", "Lower", "Low"};
		for (int slot = 0; slot < 5; slot++) {
			assertEquals(expected[slot], board.getName(slot));
		}
		assertEquals(90, board.getScore(0));
		assertEquals(10, board.getScore(4));
		// Top shifts every entry down a slot, so Low's 10 falls off and Lower becomes last.
		board.addScore("Top", 100);
		assertEquals("Top", board.getName(0));
		assertEquals("Lower", board.getName(4));
	}
}
