/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.audio.music;

public class MusicManager {
}
