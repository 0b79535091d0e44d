/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class MusicFactory {
	/** Opens the asset, which must be there, and returns a Music that keeps its path. */
	public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath) throws IOException {
		pContext.getAssets().open(pAssetPath).close();
		return new Music(pAssetPath);
	}
}
