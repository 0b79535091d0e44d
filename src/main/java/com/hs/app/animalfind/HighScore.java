package com.hs.app.animalfind;

import android.content.SharedPreferences;

/**
 * The five best scores kept in one difficulty's preferences, highest first. An empty slot reads as
 * name "" and score 0.
 */
public class HighScore {

	private static final int SLOTS = 5;
	private SharedPreferences preferences;

	public HighScore(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public String getName(int slot) {
		return preferences.getString("name" + slot, "");
	}

	public long getScore(int slot) {
		return preferences.getLong("score" + slot, 0);
	}

	/**
	 * Puts the score below the scores equal to it and above the lower ones, which move down one
	 * slot; what falls past the fifth slot is dropped.
	 */
	public void addScore(String name, long score) {
		int place = 0;
		while (place < SLOTS && getScore(place) >= score) {
			place++;
		}
		if (place == SLOTS) {
			return;
		}
		SharedPreferences.Editor editor = preferences.edit();
		for (int slot = SLOTS - 1; slot > place; slot--) {
			editor.putString("name" + slot, getName(slot - 1));
			editor.putLong("score" + slot, getScore(slot - 1));
		}
		editor.putString("name" + place, name);
		editor.putLong("score" + place, score);
		editor.commit();
	}
}
