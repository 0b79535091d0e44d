/*
 * Checks each main-menu control after the three-second splash. The play board wobbles, then opens
 * an endless round whose clock counts up. The score board opens the score screen, and the third
 * board opens the difficulty menu. Settings store the hint time and hints-off choice and show them
 * checked when reopened. The music button flips the stored setting, the music and its icon. More
 * apps asks for more apps only when a network is present and otherwise shows a toast.
 */
package com.hs.app.animalfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.hs.app.common.Utility;

import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private final Player player = new Player();

	@Before
	public void openMainMenu() {
		player.waitSeconds(3.1);
	}

	@Test
	public void playBoardWobblesThenOpensEndlessRound() {
		player.tap(30, 215);
		// At 1.1 s the wobble still holds the main menu, and by 1.4 s the round is shown.
		player.waitSeconds(1.1);
		assertTrue(player.scene() instanceof MainMenuScene);
		player.waitSeconds(0.3);
		assertTrue(player.scene() instanceof GameScene);
		// 4 is the status value an endless round sets.
		assertEquals(4, GameOverScene.currentSceneStatus);
		player.waitSeconds(2);
		// The endless clock counts up, showing 00:02 two seconds after the round appears.
		assertEquals("00:02", Player.texts(player.scene()).get(0));
		player.waitSeconds(1);
		assertEquals("00:03", Player.texts(player.scene()).get(0));
	}

	@Test
	public void scoreBoardOpensScoreScreen() {
		player.tap(180, 120);
		player.waitSeconds(1.4);
		assertTrue(player.scene() instanceof ScoreScene);
	}

	@Test
	public void thirdBoardOpensDifficultyMenu() {
		player.openDifficultyMenu();
		assertTrue(player.scene() instanceof MenuScene);
	}

	@Test
	public void settingsStoreAndShowHintTimeAndHintsOff() {
		player.tap(30, 25);
		SettingsScene settings = (SettingsScene) player.scene();
		// sprites: background, title, then each option's check before its uncheck box
		player.tap(250, 216);
		// The option at height 216 stores 10 s; showing sprite 4 and hiding sprite 2 moves the
		// check from the earlier choice to this one.
		assertEquals(10, Utility.getTimePreference());
		assertTrue(settings.sprites.get(4).isVisible());
		assertFalse(settings.sprites.get(2).isVisible());
		player.tap(250, 303);
		assertFalse(Utility.getHintPreference());
		// Hints off checks sprite 8 and clears the 10 s check at sprite 4.
		assertTrue(settings.sprites.get(8).isVisible());
		assertFalse(settings.sprites.get(4).isVisible());
		player.back();
		// The reopened screen is a new scene, so the checks below come from the stored
		// preferences.
		player.tap(30, 25);
		settings = (SettingsScene) player.scene();
		assertTrue(settings.sprites.get(8).isVisible());
		assertFalse(settings.sprites.get(4).isVisible());
	}

	@Test
	public void musicButtonFlipsSettingMusicAndIcon() {
		MainMenuScene menu = (MainMenuScene) player.scene();
		player.tap(280, 25);
		// The short wait lets the change of music state take effect before it is checked.
		player.waitSeconds(0.1);
		// 0 is the stored value for music off and 1 for music on.
		assertEquals(0, player.activity.getMusicPreferenceValue());
		assertFalse(AnimalFindActivity.mMusic.isPlaying());
		assertEquals(menu.textureAtlas.regionForKey("MusicOff.png"), lastSprite().getTextureRegion());
		player.tap(280, 25);
		player.waitSeconds(0.1);
		assertEquals(1, player.activity.getMusicPreferenceValue());
		assertTrue(AnimalFindActivity.mMusic.isPlaying());
		assertEquals(menu.textureAtlas.regionForKey("MusicOn.png"), lastSprite().getTextureRegion());
	}

	private Sprite lastSprite() {
		// The music icon is the last child of the main menu, so it is the one whose region is
		// compared.
		return (Sprite) player.scene().getChildByIndex(player.scene().getChildCount() - 1);
	}

	@Test
	public void moreAppsAsksForMoreAppsOnlyWithNetwork() {
		player.tap(25, 110);
		// With the network present the tap only logs a request for more apps and shows no toast.
		assertTrue(ShadowLog.getLogsForTag("ChartBoost").stream().anyMatch(log -> log.msg.equals("loadMoreApps")));
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		ConnectivityManager connectivity = (ConnectivityManager) player.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Clearing the active network makes the next tap show the no-connection toast.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		player.tap(25, 110);
		assertEquals("Internet Connection Not Found", ShadowToast.getTextOfLatestToast());
	}
}
