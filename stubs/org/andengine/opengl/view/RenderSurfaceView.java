/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

/** The game's view: renders nothing and passes its touches to the engine. */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setEngine(Engine pEngine) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pMotionEvent) {
		return mEngine != null && mEngine.onTouch(pMotionEvent, getWidth(), getHeight());
	}
}
