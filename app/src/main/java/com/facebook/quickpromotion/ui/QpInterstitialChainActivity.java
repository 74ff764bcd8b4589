/*
 * The screen that shows a chain of quick promotion interstitials, one after another.
 */
package com.facebook.quickpromotion.ui;

import android.app.Activity;

public class QpInterstitialChainActivity extends Activity {
}
