/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole view; the engine maps touches accordingly. */
public class FillResolutionPolicy implements IResolutionPolicy {
}
