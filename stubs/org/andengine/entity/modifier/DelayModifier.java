/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(float pDuration) {
		this(pDuration, null);
	}

	public DelayModifier(float pDuration, IEntityModifierListener pListener) {
		super(pDuration, IEaseFunction.LINEAR, pListener);
	}

	@Override
	protected void onProgress(float pPercentage, IEntity pItem) {
	}
}
