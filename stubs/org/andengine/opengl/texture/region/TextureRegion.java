/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
	private final ITexture mTexture;
	private final float mWidth;
	private final float mHeight;

	/** A region of pWidth by pHeight at (pX, pY) on the texture; nothing is drawn, so only its size is kept. */
	public TextureRegion(ITexture pTexture, float pX, float pY, float pWidth, float pHeight) {
		mTexture = pTexture;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public ITexture getTexture() {
		return mTexture;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
