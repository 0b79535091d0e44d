/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private final BitmapFont mFont;
	private final int mMaxCharacters;
	private CharSequence mText;

	public Text(float pX, float pY, BitmapFont pFont, CharSequence pText, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pVertexBufferObjectManager);
	}

	public Text(float pX, float pY, BitmapFont pFont, CharSequence pText, int pMaxCharacters, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mMaxCharacters = pMaxCharacters;
		setText(pText);
	}

	public BitmapFont getFont() {
		return mFont;
	}

	public CharSequence getText() {
		return mText;
	}

	/** Refuses a text longer than the characters this Text was made for. */
	public void setText(CharSequence pText) {
		if (pText.length() > mMaxCharacters) {
			throw new IllegalArgumentException("Text '" + pText + "' is longer than " + mMaxCharacters + " characters");
		}
		mText = pText;
	}
}
