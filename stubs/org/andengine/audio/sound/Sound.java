/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.audio.sound;

/** Keeps the state of a sound; no sound is made. */
public class Sound {
	private final String mAssetPath;
	private float mVolume = 1;
	private int mPlayCount;
	private boolean mReleased;

	public Sound(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return mAssetPath;
	}

	public int getPlayCount() {
		return mPlayCount;
	}

	/** A released sound can no longer be played. */
	public void play() {
		if (mReleased) {
			throw new IllegalStateException(mAssetPath + " was released");
		}
		mPlayCount++;
	}

	public void stop() {
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}

	public void release() {
		mReleased = true;
	}
}
