/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
