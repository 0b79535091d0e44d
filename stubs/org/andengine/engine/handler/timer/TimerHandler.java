/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed;
	private boolean mTriggered;

	public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	public float getTimerSeconds() {
		return mTimerSeconds;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mTriggered) {
			return;
		}
		mSecondsElapsed += pSecondsElapsed;
		// At most one firing per update; AndEngine loops, firing once per period passed.
		if (mSecondsElapsed >= mTimerSeconds) {
			mSecondsElapsed -= mTimerSeconds;
			mTriggered = !mAutoReset;
			mTimerCallback.onTimePassed(this);
		}
	}
}
