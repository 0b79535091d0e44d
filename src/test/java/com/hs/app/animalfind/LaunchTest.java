/*
 * Checks the launch. A plain Scene splash with a full-height background and music gives way to the
 * main menu after three seconds. Back on the splash and on the main menu asks to quit, and "No"
 * keeps the game. Music stops with lost focus or a paused activity and returns with focus, and a
 * paused game does not advance. The ad moves from the bottom container on the main menu to the top
 * container on the difficulty menu.
 */
package com.hs.app.animalfind;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;

import com.adwhirl.AdWhirlLayout;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	private final Player player = new Player();

	@Test
	public void splashWithMusicGivesWayToMainMenuAfterThreeSeconds() {
		assertEquals(Scene.class, player.scene().getClass());
		// 480 is the camera height, so the splash background fills the screen.
		assertEquals(480f, ((Sprite) player.scene().getChildByIndex(0)).getHeight(), 0);
		assertTrue(AnimalFindActivity.mMusic.isPlaying());
		// At 2.9 s the splash is still up and at 3.1 s the menu is shown, which puts the switch at
		// three seconds.
		player.waitSeconds(2.9);
		assertEquals(Scene.class, player.scene().getClass());
		player.waitSeconds(0.2);
		assertTrue(player.scene() instanceof MainMenuScene);
	}

	@Test
	public void backOnSplashAndMainMenuAsksToQuitAndNoStays() {
		player.back();
		assertEquals("Are you sure you want to quit?", shadowOf(player.dialog()).getMessage());
		player.press("No");
		assertNull(player.dialog());
		player.waitSeconds(3.1);
		player.back();
		player.press("No");
		assertNull(player.dialog());
		assertTrue(player.scene() instanceof MainMenuScene);
	}

	@Test
	public void musicPausesWithFocusOrGameAndComesBackWithFocus() {
		player.activity.onWindowFocusChanged(false);
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
		player.activity.onWindowFocusChanged(true);
		// Runs any work posted to the main looper by regaining focus before music is checked.
		shadowOf(getMainLooper()).idle();
		assertTrue(AnimalFindActivity.mMusic.isPlaying());
		player.controller.pause();
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
		player.waitSeconds(4);
		assertEquals("a paused game does not go on", Scene.class, player.scene().getClass());
		// Both resume and focus are given before the check, the same as a real return to the game.
		player.controller.resume();
		player.activity.onWindowFocusChanged(true);
		player.waitSeconds(4);
		assertTrue(AnimalFindActivity.mMusic.isPlaying());
		assertTrue(player.scene() instanceof MainMenuScene);
	}

	@Test
	public void mainMenuShowsBottomAdAndDifficultyMenuTopAd() {
		LinearLayout top = player.activity.findViewById(R.id.top);
		LinearLayout bottom = player.activity.findViewById(R.id.bottom);
		player.waitSeconds(3.1);
		assertEquals(0, top.getChildCount());
		// On the main menu only the bottom container holds the ad view.
		assertTrue(bottom.getChildAt(0) instanceof AdWhirlLayout);
		player.openDifficultyMenu();
		assertTrue(player.scene() instanceof MenuScene);
		assertTrue(top.getChildAt(0) instanceof AdWhirlLayout);
		assertEquals(0, bottom.getChildCount());
	}
}
