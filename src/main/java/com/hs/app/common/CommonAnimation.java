/*
 * Runs looping underwater scenery by giving one lead sprite a PhysicsHandler and registering a
 * repeating 0.1 s TimerHandler on the scene. On every tick the timer sets that sprite's velocity
 * and, once a position threshold is crossed, moves the sprite or its companions back to a start
 * position. Only the lead sprite gets a handler, so the companions change place here only when the
 * timer repositions them. Nothing here unregisters the timers, so each call adds one more timer
 * that keeps running with the scene.
 */
package com.hs.app.common;

import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

public class CommonAnimation {	

	public static void fishBubbleAnimation(final Scene scene,final Sprite fish, final Sprite bubbles) {
		final PhysicsHandler fishPhysicsHandler = new PhysicsHandler(fish);
		fish.registerUpdateHandler(fishPhysicsHandler);

		scene.registerUpdateHandler( new TimerHandler(0.1f, true,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// PhysicsHandler velocity is in pixels per second and AndEngine's Y grows
						// downward, so -30 lifts the fish 3 px per 0.1 s tick.
						int timePixels = -30;
						// While the fish is below y 400, each tick queues another pulse: the fish
						// grows to 1.5x over 2 s, pauses 0.1 s, then shrinks back over 3.1 s, and
						// the bubbles scale from 1 to 2.3 over 18 s. After a reset to 407 the fish
						// needs about 0.23 s (7 px at 30 px/s) to pass 400, so two or three pulses
						// stack.
						if (fish.getY() > 400) {
							fish.registerEntityModifier( new SequenceEntityModifier(
									new ScaleModifier(2,1, 1.5f),
									new DelayModifier(0.1f), 
									new ScaleModifier(3.1f, 1.5f,1)));
							bubbles.registerEntityModifier(new SequenceEntityModifier(
									new ScaleModifier(18, 1, 2.3f))
									);
						} else if (fish.getY() < 290) {
							// Putting the fish back at y 407 places it in the > 400 branch again,
							// which restarts the pulse cycle.
							fish.setPosition(152, 407);
						} else if(bubbles.getY() < 190){
							bubbles.setPosition(152, 300);
						}
						fishPhysicsHandler.setVelocityY(timePixels);
					}
				}));
	}

	public static void yellowFishAnimation(final Scene scene,final Sprite firstFish, final Sprite secondFish, final Sprite thirdFish, final Sprite fourthFish) {
		final PhysicsHandler fishPhysicsHandler = new PhysicsHandler(firstFish);
		firstFish.registerUpdateHandler(fishPhysicsHandler);

		scene.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						int yPosition = Utility.randomPosition();

						// Both branches assign the same values, so the lead fish always moves left
						// and down at 30 px/s.
						int timePixelsX = -30, timePixelsY = 30;

						if (firstFish.getX() > 250) {
							timePixelsX = -30;
							timePixelsY = 30;
						} else if (firstFish.getX() < -70) {
							// Fish left the screen: restart the group on the right at a random height
							firstFish.setPosition(310, yPosition + 12);
						    // The fixed offsets keep the group's shape; for example, with
						    // randomPosition() = 50 the four fish land at y 62, 56, 50 and 77.
						    secondFish.setPosition(348, yPosition + 6);
						    thirdFish.setPosition(318, yPosition);
						    fourthFish.setPosition(323, yPosition + 27);
						}						
						fishPhysicsHandler.setVelocity(timePixelsX,timePixelsY);

					}
				}));

	}

	public static void fiveWaterBubbleAnimation(final Scene scene,
			final Sprite firstBubble, final Sprite secondBubble, final Sprite thirdBubble, final Sprite fourthBubble, final Sprite fifthBubble, final int xPosition, final int yPosition) {
		final PhysicsHandler bubblePhysicsHandler = new PhysicsHandler(firstBubble);
		firstBubble.registerUpdateHandler(bubblePhysicsHandler);

		scene.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						int timePixelsY = -30;
						if (firstBubble.getY() > 250) {
							timePixelsY = -30;
						} else if (firstBubble.getY() < -315) {
							// The reset waits until the lead bubble passes y -315, then lays the
							// five out relative to the arguments; for example, (0, 400) gives
							// (70,400), (0,420), (58,440), (143,455) and (233,460).
							firstBubble.setPosition(xPosition + 70, yPosition);
							secondBubble.setPosition(xPosition, yPosition + 20);
							thirdBubble.setPosition(xPosition + 58, yPosition + 40);
							fourthBubble.setPosition(xPosition + 143, yPosition + 55);
							fifthBubble.setPosition(xPosition + 233, yPosition + 60);
						}

						// Single-argument setVelocity applies the value to both axes, so the first
						// bubble drifts left and up at 30 px/s.
						bubblePhysicsHandler.setVelocity(timePixelsY);
					}
				}));
	}

	public static void fourWaterBubbleAnimation(final Scene scene,
			final Sprite firstBubble, final Sprite secondBubble, final Sprite thirdBubble, final Sprite fourthBubble) {
		final PhysicsHandler bubblePhysicsHandler = new PhysicsHandler(firstBubble);
		firstBubble.registerUpdateHandler(bubblePhysicsHandler);

		scene.registerUpdateHandler(new TimerHandler(0.1f, true, new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						int timePixelsY = -30;
						if (firstBubble.getY() > 250) {
							timePixelsY = -30;
						} else if(thirdBubble.getY() < 5) {
							firstBubble.setPosition(140, 300);
						    secondBubble.setPosition(80, 320);
						    thirdBubble.setPosition(248, 340);
						    fourthBubble.setPosition(298, 380);
						    timePixelsY = -30;
						}

						// Only Y velocity is set and the handler starts with zero X velocity, so
						// the first bubble rises straight up.
						bubblePhysicsHandler.setVelocityY(timePixelsY);
					}
				}));
	}

}
