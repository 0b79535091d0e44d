/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.ui.activity;

import org.andengine.opengl.view.RenderSurfaceView;

/** Shows a layout of its own and hands the engine to the RenderSurfaceView in it. */
public abstract class LayoutGameActivity extends BaseGameActivity {
	protected abstract int getLayoutID();

	protected abstract int getRenderSurfaceViewID();

	@Override
	protected void onSetContentView() {
		setContentView(getLayoutID());
		((RenderSurfaceView) findViewById(getRenderSurfaceViewID())).setEngine(mEngine);
	}
}
