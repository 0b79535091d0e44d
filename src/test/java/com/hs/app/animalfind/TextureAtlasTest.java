/*
 * Loads the menu sheet through TextureAtlas, checks one region's width by its image file name, and
 * expects IOException for two paths that lack a sheet or an image it names.
 */
package com.hs.app.animalfind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextureAtlasTest {
	private final Player player = new Player();

	@Test
	public void sheetGivesRegionsByFileNameAndAMissingSheetOrImageThrows() throws IOException {
		TextureAtlas atlas = new TextureAtlas(player.activity, player.activity.getEngine(), "gfx/menuimage/menuimage");
		// The third argument is the delta, so the width must be exactly 140.
		assertEquals(140, atlas.regionForKey("Hard.png").getWidth(), 0);
		assertThrows(IOException.class, () -> new TextureAtlas(player.activity, player.activity.getEngine(), "gfx/Default"));
		assertThrows(IOException.class, () -> new TextureAtlas(player.activity, player.activity.getEngine(), "gfx/none"));
	}
}
