/*
 * The screen that hosts an instant game; ActivityFinisher finishes it.
 */
package com.facebook.quicksilver;

import android.app.Activity;

public class QuicksilverActivity extends Activity {
}
