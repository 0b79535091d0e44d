/* Stand-in for the AdWhirl ad SDK: no ads are fetched or shown. */
package com.adwhirl;

public class AdWhirlTargeting {
	public static void setTestMode(boolean pTestMode) {
	}
}
