/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {
	public static TextureRegion extractFromTexture(ITexture pTexture, int pX, int pY, int pWidth, int pHeight, boolean pRotated) {
		return new TextureRegion(pTexture, pX, pY, pWidth, pHeight);
	}
}
