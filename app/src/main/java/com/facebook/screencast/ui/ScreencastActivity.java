/*
 * The screen-capture screen: it asks the media projection service for leave to capture the
 * screen and starts the capture with the result (see ActivityResultCallback). Its members come
 * with the callers that use them; the screen itself is a FragmentActivity.
 */
package com.facebook.screencast.ui;

import androidx.fragment.app.FragmentActivity;

public class ScreencastActivity extends FragmentActivity {
}
