package com.facebook.messenger.neue;

import android.app.Activity;

/**
 * The app's main screen, the target of the intents that open the inbox or a thread (see
 * MainActivityIntentFactory).
 */
public class MainActivity extends Activity {
}
