package com.hs.app.animalfind;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;

/**
 * A packed sheet: the image basePath + ".png" loaded as one texture of its own size, and the
 * sheet basePath + ".txt" naming its regions, one a line as "name x y width height".
 */
public class TextureAtlas {

	private Map<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureAtlas(Context context, Engine engine, String basePath) throws IOException {
		String imagePath = basePath + ".png";
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream image = context.getAssets().open(imagePath);
		BitmapFactory.decodeStream(image, null, options);
		image.close();
		BitmapTextureAtlas texture = new BitmapTextureAtlas(engine.getTextureManager(), options.outWidth, options.outHeight, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlasTextureRegionFactory.createFromAsset(texture, context, imagePath, 0, 0);
		texture.load();

		BufferedReader sheet = new BufferedReader(new InputStreamReader(context.getAssets().open(basePath + ".txt")));
		for (String line = sheet.readLine(); line != null; line = sheet.readLine()) {
			String[] fields = line.trim().split(" +");
			if (fields.length == 5) {
				regions.put(fields[0], TextureRegionFactory.extractFromTexture(texture, Integer.parseInt(fields[1]),
						Integer.parseInt(fields[2]), Integer.parseInt(fields[3]), Integer.parseInt(fields[4]), false));
			}
		}
		sheet.close();
	}

	/**
	 * Returns the region packed from the file of that name, such as "PlayBoard.png", or null.
	 */
	public TextureRegion regionForKey(String key) {
		return regions.get(key);
	}
}
