/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

/** Keeps track of the textures that are loaded. */
public class TextureManager {
	private final Set<ITexture> mTexturesLoaded = new HashSet<ITexture>();

	public boolean loadTexture(ITexture pTexture) {
		return mTexturesLoaded.add(pTexture);
	}

	public boolean unloadTexture(ITexture pTexture) {
		return mTexturesLoaded.remove(pTexture);
	}

	public boolean isTextureLoaded(ITexture pTexture) {
		return mTexturesLoaded.contains(pTexture);
	}
}
