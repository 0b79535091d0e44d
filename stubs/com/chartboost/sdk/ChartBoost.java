/* Stand-in for the ChartBoost ad SDK: shows nothing and logs each call. */
package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

public class ChartBoost {
	private static final String TAG = "ChartBoost";
	private static final ChartBoost sharedChartBoost = new ChartBoost();

	public static ChartBoost getSharedChartBoost() {
		return sharedChartBoost;
	}

	public void setContext(Context pContext) {
		Log.i(TAG, "setContext");
	}

	public void setAppId(String pAppId) {
		Log.i(TAG, "setAppId " + pAppId);
	}

	public void setAppSignature(String pAppSignature) {
		Log.i(TAG, "setAppSignature");
	}

	public void install() {
		Log.i(TAG, "install");
	}

	public void loadInterstitial() {
		Log.i(TAG, "loadInterstitial");
	}

	public void loadMoreApps() {
		Log.i(TAG, "loadMoreApps");
	}
}
