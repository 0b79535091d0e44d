/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.engine.options;

public class AudioOptions {
	private boolean mNeedsMusic;
	private boolean mNeedsSound;

	public boolean needsMusic() {
		return mNeedsMusic;
	}

	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		mNeedsMusic = pNeedsMusic;
		return this;
	}

	public boolean needsSound() {
		return mNeedsSound;
	}

	public AudioOptions setNeedsSound(boolean pNeedsSound) {
		mNeedsSound = pNeedsSound;
		return this;
	}
}
