/*
 * Static helpers shared across the game: music play and pause gated by the user's music setting,
 * and reads and writes of settings held in two SharedPreferences stores. It also supplies a random
 * Y used to respawn sprite groups, bulk texture-atlas loading and a connectivity check. The static
 * activity field and both preference fields must be assigned before use, because every helper that
 * needs them reads them directly.
 */
package com.hs.app.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.hs.app.animalfind.AnimalFindActivity;

import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class Utility {

	public static Activity activity;

	public static SharedPreferences settingsPreferences;
	
	public static SharedPreferences timePreferences;
	
	public static void playMusic(Music musicToPlay) {
		try {			
			// The cast needs activity to be an AnimalFindActivity; a wrong type or a null activity
			// throws, and the catch below logs the exception instead of passing it on. Music that
			// is already playing is left alone, so it does not restart.
			if(((AnimalFindActivity)activity).getMusicPreferenceValue() == Constants.kMusicOn) {
				if(musicToPlay != null) {
					if(!musicToPlay.isPlaying()){
						musicToPlay.play();
					}
				}
			}			
		} catch (Exception ex) {
			Log.v("", ex.getMessage());
		}		
	}
	
	public static boolean getSmallAlphabetPreference() {
		// Each flag reads as true until it has been stored, and every setter's commit() writes to
		// disk before returning.
		return settingsPreferences.getBoolean("SmallAlphabet", true);
	}
	
	public static void setSmallAlphabetPreference(boolean smallAlphabetPreferenceValue){
		SharedPreferences.Editor editor = settingsPreferences.edit();
		editor.putBoolean("SmallAlphabet", smallAlphabetPreferenceValue);
		editor.commit();
	}
	
	public static boolean getCapitalAlphabetPreference() {
		return settingsPreferences.getBoolean("CapitalAlphabet", true);
	}

	public static void setCapitalAlphabetPreference(boolean capitalAlphabetPreferenceValue){
		SharedPreferences.Editor editor = settingsPreferences.edit();
		editor.putBoolean("CapitalAlphabet", capitalAlphabetPreferenceValue);
		editor.commit();
	}
	
	public static boolean getNumberPreference() {
		return settingsPreferences.getBoolean("Numbers", true);
	}
	
	public static void setNumberPreference(boolean numberPreferenceValue){
		SharedPreferences.Editor editor = settingsPreferences.edit();
		editor.putBoolean("Numbers", numberPreferenceValue);
		editor.commit();
	}
	
	public static boolean getHintPreference() {
		return settingsPreferences.getBoolean("hint", true);
	}

	public static void setHintPreference(boolean hintPreferenceValue){
		SharedPreferences.Editor editor = settingsPreferences.edit();
		editor.putBoolean("hint", hintPreferenceValue);
		editor.commit();
	}
	
	public static int getTimePreference() {
		// Reads 5 until a time has been saved; the time lives in a separate store from the flags.
		return timePreferences.getInt("time", 5);
	}
	
	public static void setTimePreference(int timePreferenceValue){
		SharedPreferences.Editor editor = timePreferences.edit();
		editor.putInt("time", timePreferenceValue);
		editor.commit();
	}
	
	
	public static void stopMusic(Music musicToStop) {		
		try {
			if(musicToStop != null) {
				if(musicToStop.isPlaying()){
					// Pausing keeps the playback position, so a later playMusic resumes from the
					// same point.
					musicToStop.pause();					
				}				
			}
		} catch (Exception ex) {
			Log.v("", ex.getMessage());
		}			
	}
	
	// Random value in [10, 107]
	public static int randomPosition() {
		// A fresh Random is made on each call; nextInt(98) yields 0 to 97 before the +10 shift.
		Random random = new Random();
		int yPosition = random.nextInt(98) + 10;
		return yPosition;
	}
	
	public static void loadBitmapTextureAtlases(BitmapTextureAtlas ...bitmapArray) {
		// Loads each atlas in argument order; with no arguments the loop does nothing.
		for(BitmapTextureAtlas bitmap : bitmapArray){
			bitmap.load();
		}
	}
	
	public static boolean isNetworkReachable(Context context) {
	    ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 
	    NetworkInfo netInfo = conMan.getActiveNetworkInfo();
	    // No active network, or one that is not connected, counts as unreachable.
	    if (netInfo == null || !netInfo.isConnected())
	        return false;
	    return true;
	}	
}
