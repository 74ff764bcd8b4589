package com.facebook.fxcropapp;

import android.app.Activity;

/**
 * The screen that crops an image.
 */
public class CropActivity extends Activity {
}
