/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
