/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {
	/** Opens the asset, which must be there, and returns a Sound that keeps its path. */
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Sound(pAssetPath);
	}
}
