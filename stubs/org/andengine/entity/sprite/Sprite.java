/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
	private final ITextureRegion mTextureRegion;
	private float mWidth;
	private float mHeight;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
		mWidth = pTextureRegion.getWidth();
		mHeight = pTextureRegion.getHeight();
	}

	public ITextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/** Whether the point lies in the sprite's rectangle, scaled about its centre. */
	public boolean contains(float pX, float pY) {
		float scale = getScaleX();
		return Math.abs(pX - (mX + mWidth / 2)) <= mWidth * scale / 2 && Math.abs(pY - (mY + mHeight / 2)) <= mHeight * scale / 2;
	}

	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
