/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas implements ITexture {
	private final TextureManager mTextureManager;
	private final int mWidth;
	private final int mHeight;

	/**
	 * The options argument is ignored in this stub, while AndEngine applies it to texture
	 * filtering.
	 */
	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
		mTextureManager = pTextureManager;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public int getWidth() {
		return mWidth;
	}

	@Override
	public int getHeight() {
		return mHeight;
	}

	@Override
	public void load() {
		mTextureManager.loadTexture(this);
	}
}
