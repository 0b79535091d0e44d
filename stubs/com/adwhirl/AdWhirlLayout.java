/* Stand-in for the AdWhirl ad SDK: an empty view that holds the place of an ad. */
package com.adwhirl;

import android.app.Activity;
import android.view.View;

public class AdWhirlLayout extends View {
	public AdWhirlLayout(Activity pActivity, String pKey) {
		super(pActivity);
	}
}
