/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
