/*
 * The screen that hosts the in-app browser's rapid-reporting dialog; closing the dialog
 * finishes it.
 */
package com.facebook.browser.liteclient.report;

import android.app.Activity;

public class BrowserRapidReportingHostActivity extends Activity {
}
