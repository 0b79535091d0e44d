/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends DurationEntityModifier {
	private final float mFromScale;
	private final float mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, IEaseFunction.LINEAR, null);
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	@Override
	protected void onProgress(float pPercentage, IEntity pItem) {
		pItem.setScale(between(mFromScale, mToScale, pPercentage));
	}
}
