/*
 * Seven distinct integer ids, 1 to 7, one for each kind of find game.
 */
package com.hs.app.common;

public interface FindConstants {
	
	int kAnimalFind = 1;
	
	int kFruitFind = 2;
	
	int kAlphabetFind = 3;
	
	int kBirdFind = 4;
	
	int kVehicleFind = 5;
	
	int kFirstFind = 6;
	
	int kHindiAlphabetFind = 7;
	
}
