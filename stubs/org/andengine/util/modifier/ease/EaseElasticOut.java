/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {
	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float p = pSecondsElapsed / pDuration;
		return p >= 1 ? 1 : (float) (1 + Math.pow(2, -10 * p) * Math.sin((p - 0.075) * 2 * Math.PI / 0.3));
	}
}
