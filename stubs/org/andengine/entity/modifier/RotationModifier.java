/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class RotationModifier extends DurationEntityModifier {
	private final float mFromRotation;
	private final float mToRotation;

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, IEaseFunction.LINEAR, null);
		mFromRotation = pFromRotation;
		mToRotation = pToRotation;
	}

	@Override
	protected void onProgress(float pPercentage, IEntity pItem) {
		pItem.setRotation(between(mFromRotation, mToRotation, pPercentage));
	}
}
