/*
 * Internal settings screen for the burner job; a BurnerJobLogRunnable shows its toast through it.
 */
package com.facebook.messaging.internalprefs.burner;

import android.app.Activity;

public class MessengerInternalBurnerActivity extends Activity {
}
