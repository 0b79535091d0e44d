/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Makes the engine on create and the game on the first resume, where a device would have its GL
 * surface: resources, then the scene, then its population, each when the one before calls back.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	private boolean mGameCreationStarted;
	private boolean mGameCreated;

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		onSetContentView();
	}

	protected abstract void onSetContentView();

	@Override
	protected void onResume() {
		super.onResume();
		if (!mGameCreationStarted) {
			mGameCreationStarted = true;
			onCreateGame();
		} else if (mGameCreated) {
			mEngine.start();
			onResumeGame();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mGameCreated) {
			mEngine.stop();
			onPauseGame();
		}
	}

	private void onCreateGame() {
		run(() -> onCreateResources(() -> run(() -> onCreateScene(pScene -> {
			mEngine.setScene(pScene);
			run(() -> onPopulateScene(pScene, () -> {
				mGameCreated = true;
				mEngine.start();
				onResumeGame();
			}));
		}))));
	}

	private interface Step {
		void run() throws Exception;
	}

	private static void run(Step pStep) {
		try {
			pStep.run();
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onPauseGame() {
	}

	@Override
	public void onResumeGame() {
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}
}
