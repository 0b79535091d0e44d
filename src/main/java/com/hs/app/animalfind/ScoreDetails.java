package com.hs.app.animalfind;

/**
 * One row of a high-score board.
 */
public class ScoreDetails {
	public String name;
	public long score;
}
