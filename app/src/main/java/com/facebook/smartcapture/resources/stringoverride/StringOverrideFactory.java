/*
 * Parcelable factory contract whose implementations build a StringOverride when asked.
 */
package com.facebook.smartcapture.resources.stringoverride;

import app.messaging.StringOverride;

import android.os.Parcelable;

public interface StringOverrideFactory extends Parcelable {
  StringOverride createStringOverride();
}
