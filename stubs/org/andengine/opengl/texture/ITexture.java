/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
