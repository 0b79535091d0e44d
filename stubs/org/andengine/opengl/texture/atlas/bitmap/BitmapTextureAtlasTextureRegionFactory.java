/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	/** Places the image asset on the atlas at (pX, pY) and returns its region; it must be there and fit. */
	public static TextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas, Context pContext, String pAssetPath, int pX, int pY) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try {
			InputStream in = pContext.getAssets().open(pAssetPath);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Could not load " + pAssetPath, e);
		}
		if (options.outWidth <= 0 || pX + options.outWidth > pBitmapTextureAtlas.getWidth() || pY + options.outHeight > pBitmapTextureAtlas.getHeight()) {
			throw new IllegalArgumentException(pAssetPath + " does not fit the atlas at " + pX + "," + pY);
		}
		return new TextureRegion(pBitmapTextureAtlas, pX, pY, options.outWidth, options.outHeight);
	}
}
