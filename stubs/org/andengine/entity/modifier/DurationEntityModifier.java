/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/** Runs for a fixed duration and hands its eased progress, 0 to 1, to onProgress. */
public abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted;
	/**
	 * Once set this never clears, since these modifiers have no reset as AndEngine's do, so a
	 * finished one cannot be run again.
	 */
	private boolean mFinished;

	protected DurationEntityModifier(float pDuration, IEaseFunction pEaseFunction, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
		mListener = pListener;
	}

	protected abstract void onProgress(float pPercentage, IEntity pItem);

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pItem);
			}
		}
		float used = Math.min(mDuration - mSecondsElapsed, pSecondsElapsed);
		mSecondsElapsed += used;
		mFinished = mSecondsElapsed >= mDuration;
		onProgress(mFinished ? 1 : mEaseFunction.getPercentage(mSecondsElapsed, mDuration), pItem);
		if (mFinished && mListener != null) {
			mListener.onModifierFinished(this, pItem);
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	protected static float between(float pFrom, float pTo, float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}
}
