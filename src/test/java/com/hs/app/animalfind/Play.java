package com.hs.app.animalfind;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the game under Robolectric and reads the player's commands from standard input,
 * one a line (tap X Y, back, wait S, type TEXT, press LABEL), printing what is shown after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		Player player = new Player();
		System.out.println(player.describe());
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			String[] words = line.trim().split(" ", 2);
			try {
				switch (words[0]) {
					case "tap":
						String[] point = words[1].trim().split(" +");
						player.tap(Float.parseFloat(point[0]), Float.parseFloat(point[1]));
						break;
					case "back":
						player.back();
						break;
					case "wait":
						player.waitSeconds(Double.parseDouble(words[1]));
						break;
					case "type":
						player.type(words.length > 1 ? words[1] : "");
						break;
					case "press":
						player.press(words[1]);
						break;
					default:
						System.out.println("commands: tap X Y, back, wait S, type TEXT, press LABEL");
						continue;
				}
			} catch (RuntimeException e) {
				System.out.println("could not do '" + line + "': " + e);
				continue;
			}
			System.out.println(player.describe());
		}
	}
}
