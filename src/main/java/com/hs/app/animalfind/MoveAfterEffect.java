/*
 * Switches the engine to another scene when an entity modifier finishes, so a scene change can
 * follow an animation. Codes 1, 2 and 3 pick the all-day game, score and menu scenes. In each case
 * it then unloads the textures behind the given sprites. Any other code does nothing.
 */
package com.hs.app.animalfind;

import android.app.Activity;

import com.hs.app.common.Constants;

import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;

public class MoveAfterEffect implements IEntityModifier.IEntityModifierListener{
	private Engine engine;
	private Activity activity;
	private int moveScene;
	private List<Sprite> sprites;
	
	/**
	 * The list is stored by reference and read only when the modifier finishes, so sprites added
	 * to it after construction are unloaded too.
	 */
	MoveAfterEffect(int moveScene,Engine engine, Activity activity, List<Sprite> sprites){
		this.engine = engine;
		this.activity = activity;
		this.moveScene = moveScene;
		this.sprites = sprites;
	}

	public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
	}
	
	public void onModifierFinished(final IModifier<IEntity> pModifier,
			final IEntity pItem) {

		switch (moveScene) {
			case 1:
				// The new scene is set before the old textures are unloaded, so the textures are
				// released after the switch.
				engine.setScene(new GameScene(engine, activity, Constants.PLAY_ALL_DAY));
				ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
				break;
			case 2:
				engine.setScene(new ScoreScene(engine, activity));
				ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
				break;
			case 3:
				engine.setScene(new MenuScene(engine, activity));
				ResourceMgr.unLoadResources(engine, sprites.toArray(new Sprite[0]));
				break;
			default:
				break;
		}
	}
	
}
