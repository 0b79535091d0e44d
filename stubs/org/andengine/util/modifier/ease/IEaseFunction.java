/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	IEaseFunction LINEAR = new IEaseFunction() {
		@Override
		public float getPercentage(float pSecondsElapsed, float pDuration) {
			return pSecondsElapsed / pDuration;
		}
	};

	float getPercentage(float pSecondsElapsed, float pDuration);
}
