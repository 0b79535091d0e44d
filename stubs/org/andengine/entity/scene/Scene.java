/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new ArrayList<Sprite>();

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(Sprite pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	/** Offers the touch to the areas under it, the most recently registered first, until one takes it. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		List<Sprite> touchAreas = new ArrayList<Sprite>(mTouchAreas);
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			Sprite area = touchAreas.get(i);
			if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return false;
	}
}
