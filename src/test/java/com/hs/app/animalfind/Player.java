package com.hs.app.animalfind;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hs.app.common.ItemSprite;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game through its launcher activity and plays it as a person would: taps on the
 * 320x480 camera delivered to the RenderSurfaceView, the back key, and the main looper's clock.
 */
public class Player {
	public final ActivityController<AnimalFindActivity> controller;
	public final AnimalFindActivity activity;
	private final View view;

	public Player() {
		// as in a new process, where the launcher starts the game
		AnimalFindActivity.backScene = 0;
		controller = Robolectric.buildActivity(AnimalFindActivity.class).setup();
		activity = controller.get();
		view = activity.findViewById(R.id.flip_render);
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 320f, y * view.getHeight() / 480f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		shadowOf(getMainLooper()).idle();
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(getMainLooper()).idle();
	}

	public void waitSeconds(double seconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public Scene scene() {
		return activity.getEngine().getScene();
	}

	/** From the main menu, taps the third board and waits out its wobble. */
	public void openDifficultyMenu() {
		tap(120, 270);
		waitSeconds(1.4);
	}

	/** From the difficulty menu, taps Easy (0), Medium (1) or Hard (2) and waits until the first target can be found. */
	public void startRound(int difficulty) {
		float[][] buttons = {{105, 145}, {90, 225}, {100, 300}};
		tap(buttons[difficulty][0], buttons[difficulty][1]);
		waitSeconds(2.6);
	}

	/** The texts on the entity and its children, in the order they were attached. */
	public static List<String> texts(Entity entity) {
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < entity.getChildCount(); i++) {
			Entity child = entity.getChildByIndex(i);
			if (child instanceof Text) {
				texts.add(((Text) child).getText().toString());
			}
			texts.addAll(texts(child));
		}
		return texts;
	}

	/** The animals on the board of the round shown. */
	public List<ItemSprite> animals() {
		List<ItemSprite> animals = new ArrayList<ItemSprite>();
		for (int i = 0; i < scene().getChildCount(); i++) {
			if (scene().getChildByIndex(i) instanceof ItemSprite) {
				animals.add((ItemSprite) scene().getChildByIndex(i));
			}
		}
		return animals;
	}

	/** The animal whose name the round shows. */
	public ItemSprite target() {
		String name = texts(scene()).get(2);
		for (ItemSprite animal : animals()) {
			if (animal.getItemName().equals(name)) {
				return animal;
			}
		}
		throw new AssertionError("No animal " + name);
	}

	/** Taps inside the tile under the animal, below where a hint's jump can lift it. */
	public void tapTile(ItemSprite animal) {
		tap(animal.getX() + 20, animal.getY() + 20);
	}

	/** The dialog on screen, or null. */
	public AlertDialog dialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	public void type(String text) {
		((EditText) shadowOf(dialog()).getView()).setText(text);
	}

	public void press(String label) {
		AlertDialog dialog = dialog();
		for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
			Button button = dialog.getButton(which);
			if (button != null && label.contentEquals(button.getText())) {
				button.performClick();
				shadowOf(getMainLooper()).idle();
				return;
			}
		}
		throw new IllegalArgumentException("No button " + label);
	}

	/** The scene's simple class name, its and the HUD's texts, the animals on the board, and any dialog or toast. */
	public String describe() {
		StringBuilder line = new StringBuilder(scene().getClass().getSimpleName());
		describe(scene(), line);
		if (activity.getEngine().getCamera().getHUD() != null) {
			describe(activity.getEngine().getCamera().getHUD(), line);
		}
		AlertDialog dialog = dialog();
		if (dialog != null) {
			line.append(" | dialog: ").append(shadowOf(dialog).getMessage());
			for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
				if (dialog.getButton(which) != null && dialog.getButton(which).getText().length() > 0) {
					line.append(" [").append(dialog.getButton(which).getText()).append(']');
				}
			}
		} else if (ShadowToast.getTextOfLatestToast() != null) {
			line.append(" | toast: ").append(ShadowToast.getTextOfLatestToast());
		}
		return line.toString();
	}

	private static void describe(Entity entity, StringBuilder line) {
		for (int i = 0; i < entity.getChildCount(); i++) {
			Entity child = entity.getChildByIndex(i);
			if (child instanceof Text) {
				line.append(" | \"").append(((Text) child).getText()).append('"');
			} else if (child instanceof ItemSprite) {
				line.append(" | ").append(((ItemSprite) child).getItemName()).append(" at ").append((int) child.getX()).append(',').append((int) child.getY());
			}
			describe(child, line);
		}
	}
}
