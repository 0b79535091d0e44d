/*
 * Starts the four animations from CommonAnimation on sprites at known positions, after the splash
 * has given way to the main menu. It samples them three times on the looper clock. At 0.2 s the
 * lead sprites are in motion, at 1.1 s the fish has sunk back and grown, and at 3.3 s the other
 * sprites rest where the animations leave them.
 */
package com.hs.app.animalfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hs.app.common.CommonAnimation;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonAnimationTest {
	private final Player player = new Player();

	private Sprite sprite(float x, float y) {
		// Any texture serves here, since only positions and scale are checked; the background
		// region is used because it is loaded by the time the main menu shows.
		return new Sprite(x, y, AnimalFindActivity.bgTextureRegion, player.activity.getVertexBufferObjectManager());
	}

	@Test
	public void animationsMoveTheSpritesGivenAndPutThemBack() {
		player.waitSeconds(3.1);
		Scene scene = player.scene();
		Sprite fish = sprite(152, 300);
		Sprite bubbles = sprite(152, 300);
		Sprite[] group = {sprite(0, 100), sprite(0, 0), sprite(0, 0), sprite(0, 0)};
		Sprite[] five = {sprite(0, -300), sprite(0, 0), sprite(0, 0), sprite(0, 0), sprite(0, 0)};
		Sprite[] four = {sprite(0, 300), sprite(0, 0), sprite(0, 0), sprite(0, 0)};
		// Only the first sprite of each group is attached to the scene before the animations
		// start.
		for (Sprite sprite : new Sprite[] {fish, group[0], five[0], four[0]}) {
			scene.attachChild(sprite);
		}
		CommonAnimation.fishBubbleAnimation(scene, fish, bubbles);
		CommonAnimation.yellowFishAnimation(scene, group[0], group[1], group[2], group[3]);
		CommonAnimation.fiveWaterBubbleAnimation(scene, five[0], five[1], five[2], five[3], five[4], 10, 20);
		CommonAnimation.fourWaterBubbleAnimation(scene, four[0], four[1], four[2], four[3]);
		player.waitSeconds(0.2);
		assertTrue("the fish rises", fish.getY() < 300);
		assertTrue("the first yellow fish swims left and down", group[0].getX() < 0 && group[0].getY() > 100);
		assertTrue("the first bubble drifts up and left", five[0].getX() < 0 && five[0].getY() < -300);
		assertTrue("the first of four bubbles rises", four[0].getY() < 300);
		player.waitSeconds(0.9);
		// The fish started at y 300 and ends no lower than 407.
		assertTrue("the fish is back at the bottom", fish.getY() > 380 && fish.getY() <= 407);
		assertTrue("and swells", fish.getScaleX() > 1);
		player.waitSeconds(2.2);
		// The last checks are exact, so they pass only once each animation has finished; the
		// second sprite of the five-bubble call, given 10 and 20, ends at (10, 40).
		assertEquals(348, group[1].getX(), 0);
		assertEquals(10, five[1].getX(), 0);
		assertEquals(40, five[1].getY(), 0);
		assertEquals(248, four[2].getX(), 0);
	}
}
