/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Advances the modifier by pSecondsElapsed and returns the seconds it used. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	interface IModifierListener<T> {
		void onModifierStarted(IModifier<T> pModifier, T pItem);

		void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
