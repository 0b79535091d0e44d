/*
 * A sprite for one game item that also carries its index, name and grid flag, and animates growing
 * into view or shrinking away.
 */
package com.hs.app.common;

import com.hs.app.animalfind.AnimalFindActivity;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class ItemSprite extends Sprite {

	/**
	 * These record the constructor arguments only; moving the sprite later does not update them.
	 */
	float xPosition;
	float yPosition;
	TextureRegion textureRegion;
	int itemIndex;
	String itemName;
	int useGrid;
	
	public ItemSprite(float pX, float pY, TextureRegion pTextureRegion,int itemIndex, String itemName, int useGrid) {
		// Reads the static AnimalFindActivity.activity, so that field must be set before any item
		// is built.
		super(pX, pY, pTextureRegion,AnimalFindActivity.activity.getVertexBufferObjectManager());
		
		xPosition = pX;
		yPosition = pY;
		textureRegion = pTextureRegion;		
		this.itemIndex = itemIndex;
		this.itemName = itemName;
		this.useGrid = useGrid;
	}

	public int getItemIndex() {
		return itemIndex;
	}

	public void setItemIndex(int itemIndex) {
		this.itemIndex = itemIndex;
	}
	
	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public int getUseGrid() {
		return useGrid;
	}

	public void setUseGrid(int useGrid) {
		this.useGrid = useGrid;
	}

	// Item textures are 75px wide; scale them to the requested size
	public void scaleOutItemImage(int itemSize) {
		// Starting from 0, the sprite grows over 1 s; for example, itemSize 60 gives a final scale
		// of 0.8.
		this.setScale(0);
		this.registerEntityModifier(new ScaleModifier(1, 0,itemSize / 75f));
	}	
	
	public void scaleInItemImage(int itemSize)
	{		
		// Starts from itemSize/75 whatever the current scale is, then shrinks to 0 over 1 s.
		this.registerEntityModifier(new ScaleModifier(1, itemSize / 75f, 0));		
	}
	
}
