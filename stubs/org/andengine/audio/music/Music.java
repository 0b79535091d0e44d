/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.audio.music;

/** Keeps the state of a piece of music; no sound is made. */
public class Music {
	private final String mAssetPath;
	private boolean mPlaying;
	private boolean mLooping;
	private float mVolume = 1;

	public Music(String pAssetPath) {
		mAssetPath = pAssetPath;
	}

	public String getAssetPath() {
		return mAssetPath;
	}

	public void play() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}

	public void setLooping(boolean pLooping) {
		mLooping = pLooping;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}
}
