/*
 * Static helpers that release what scene entities hold. Three methods unload a texture through the
 * engine's texture manager: the one behind each sprite, each text's font, or each texture region.
 * The fourth queues each sprite to detach itself on the update thread.
 */
package com.hs.app.animalfind;

import org.andengine.engine.Engine;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceMgr {

	public static void unLoadResources(Engine engine,Sprite ...sprites){
		// Walks the array from last to first, unloading one texture per sprite; sprites sharing an
		// atlas ask for the same texture more than once.
		for(int i=sprites.length-1; i>=0; i--){
			Sprite sprite = sprites[i];
			ITextureRegion textureRegion = sprite.getTextureRegion();
			// The cast requires each sprite's texture to be a BitmapTextureAtlas; any other
			// texture type throws ClassCastException here.
			BitmapTextureAtlas texture = (BitmapTextureAtlas) textureRegion.getTexture();
			engine.getTextureManager().unloadTexture(texture);
		}
		
	}
	public static void unLoadChangeableText(Engine engine, Text ...changeableTexts){
		for(int i=0; i<changeableTexts.length; i++){
			Text text = changeableTexts[i];
			engine.getTextureManager().unloadTexture(text.getFont().getTexture());
		}
	}
	public static void unLoadTextureRegion(Engine engine, ITextureRegion ...textureRegions){
		for(int i=0; i<textureRegions.length; i++){
			ITextureRegion textureRegion = textureRegions[i];
			engine.getTextureManager().unloadTexture(textureRegion.getTexture());
		}
	}
	public static void unLoadSprite(Engine engine, Sprite ...sprites){
		for(int i=sprites.length-1; i>=0; i--){
			Sprite sprite = sprites[i];
			// Detaching is posted to the engine's update thread rather than done at once, so it
			// happens between frames instead of during this call.
			engine.runOnUpdateThread(new Runnable() {
				public void run() {
					sprite.detachSelf();
				}
			});
		}
		
	}
}
