/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITextureRegion {
	ITexture getTexture();

	float getWidth();

	float getHeight();
}
