/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Steps the game every 1/60 s on the main Looper while started; its update thread is the main thread. */
public class Engine {
	/**
	 * Integer division makes this 16 ms, so steps come about 62.5 times per second of the main
	 * Looper's clock, while AndEngine steps once per pass of its own update thread.
	 */
	private static final long STEP_MILLIS = 1000 / 60;

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastStepMillis;

	private final Runnable mStep = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastStepMillis) / 1000f);
			mLastStepMillis = now;
			if (mRunning) {
				mHandler.postDelayed(this, STEP_MILLIS);
			}
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastStepMillis = SystemClock.uptimeMillis();
			mHandler.postDelayed(mStep, STEP_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mStep);
	}

	/**
	 * The runnable waits for the next step on the main Looper, not a separate update thread, so
	 * nothing runs until that Looper is idled.
	 */
	public void runOnUpdateThread(Runnable pRunnable) {
		mUpdateThreadRunnables.add(pRunnable);
	}

	protected void onUpdate(float pSecondsElapsed) {
		List<Runnable> runnables = new ArrayList<Runnable>(mUpdateThreadRunnables);
		mUpdateThreadRunnables.clear();
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		if (getCamera().getHUD() != null) {
			getCamera().getHUD().onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** Maps a touch in view pixels onto the camera and offers it to the HUD, then to the scene. */
	public boolean onTouch(MotionEvent pMotionEvent, int pViewWidth, int pViewHeight) {
		Camera camera = getCamera();
		TouchEvent touchEvent = new TouchEvent(pMotionEvent.getActionMasked(),
				pMotionEvent.getX() * camera.getWidth() / pViewWidth, pMotionEvent.getY() * camera.getHeight() / pViewHeight);
		if (camera.getHUD() != null && camera.getHUD().onSceneTouchEvent(touchEvent)) {
			return true;
		}
		return mScene != null && mScene.onSceneTouchEvent(touchEvent);
	}

	public Camera getCamera() {
		return mEngineOptions.getCamera();
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public MusicManager getMusicManager() {
		if (!mEngineOptions.getAudioOptions().needsMusic()) {
			throw new IllegalStateException("Music was not enabled in the EngineOptions");
		}
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		if (!mEngineOptions.getAudioOptions().needsSound()) {
			throw new IllegalStateException("Sound was not enabled in the EngineOptions");
		}
		return mSoundManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
