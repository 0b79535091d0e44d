/* Stand-in for AndEngine: runs the game's logic on the main Looper and draws nothing. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(String pMessage, Throwable pThrowable) {
		Log.e("AndEngine", pMessage, pThrowable);
	}
}
