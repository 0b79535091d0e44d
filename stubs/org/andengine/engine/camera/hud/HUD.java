/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
