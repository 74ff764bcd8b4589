/*
 * Holds a preference key for the last time the user used the app, built by appending a name under
 * MessagingPrefKeys.ROOT, plus two lazy providers created from ProviderFactory2 by numeric id; the
 * class has no logic of its own.
 */
package com.facebook.common.userinteraction;

import app.messaging.LazyProvider4;
import app.messaging.MessagingPrefKeys;
import app.messaging.PrefKey;
import app.messaging.ProviderFactory2;

import dalvik.annotation.optimization.NeverInline;

public final class UserInteractionHistory {

  public static final PrefKey USER_LAST_USED_APP_TIME =
      (PrefKey) MessagingPrefKeys.ROOT.child("user_last_used_app_time");

  // Lazily resolved dependencies, looked up by numeric id.
  public final LazyProvider4 mAppCache = ProviderFactory2.create(98331);
  public final LazyProvider4 mTime = ProviderFactory2.create(65597);

  @NeverInline
  public UserInteractionHistory() {}
}
