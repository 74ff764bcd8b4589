/*
 * Checks that the Context given at construction is non-null and keeps it, while
 * getFbSharedPreferences returns whatever instance RuntimeHelpers.getFbSharedPreferences supplies.
 */
package com.facebook.prefs.shared.impl;

import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class FbSharedPreferencesModule$FbSharedPreferencesModuleSelendroidInjector {

  public final Context context;

  public FbSharedPreferencesModule$FbSharedPreferencesModuleSelendroidInjector(
      Context context) {
    Preconditions2.checkNotNull(context);
    this.context = context;
  }

  public final FbSharedPreferences getFbSharedPreferences() {
    return RuntimeHelpers.getFbSharedPreferences();
  }
}
