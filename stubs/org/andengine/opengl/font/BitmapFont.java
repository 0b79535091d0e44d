/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** Reads an AngelCode BMFont text file and makes a texture of each page image that it names. */
public class BitmapFont {
	private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=(\"[^\"]*\"|\\S+)");
	private final List<ITexture> mPages = new ArrayList<ITexture>();

	public BitmapFont(TextureManager pTextureManager, AssetManager pAssetManager, String pAssetPath) {
		String directory = pAssetPath.substring(0, pAssetPath.lastIndexOf('/') + 1);
		int width = 0;
		int height = 0;
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(pAssetManager.open(pAssetPath), "UTF-8"));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				Matcher attribute = ATTRIBUTE.matcher(line);
				String file = null;
				while (attribute.find()) {
					String value = attribute.group(2).replace("\"", "");
					if (attribute.group(1).equals("scaleW")) {
						width = Integer.parseInt(value);
					} else if (attribute.group(1).equals("scaleH")) {
						height = Integer.parseInt(value);
					} else if (attribute.group(1).equals("file")) {
						file = value;
					}
				}
				// Only page files and the scale sizes are read; AndEngine's BitmapFont also builds
				// glyphs from char and kerning lines.
				if (line.startsWith("page ") && file != null) {
					// The image is only checked to exist; AndEngine loads it into the page
					// texture.
					pAssetManager.open(directory + file).close();
					mPages.add(new BitmapTextureAtlas(pTextureManager, width, height, TextureOptions.BILINEAR_PREMULTIPLYALPHA));
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Could not load font " + pAssetPath, e);
		}
		if (mPages.isEmpty()) {
			throw new IllegalArgumentException("Font " + pAssetPath + " names no page");
		}
	}

	public ITexture getTexture() {
		return mPages.get(0);
	}

	public void load() {
		for (ITexture page : mPages) {
			page.load();
		}
	}
}
