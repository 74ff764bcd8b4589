/*
 * Keeps a user session and a ThreadViewDependencies2 object for a thread view lifecycle. Both are
 * checked and stored in final fields, and the class defines no methods.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.threadviewlifecycle;

import app.messaging.Preconditions2;
import app.messaging.ThreadViewDependencies2;

import com.facebook.auth.usersession.FbUserSession;

public final class UnhiddenMessagesDataThreadViewLifecycleManager {
  public final ThreadViewDependencies2 lifecycleListener;
  public final FbUserSession userSession;

  public UnhiddenMessagesDataThreadViewLifecycleManager(
      FbUserSession userSession, ThreadViewDependencies2 lifecycleListener) {
    Preconditions2.checkNotNullAt(lifecycleListener, 0);
    Preconditions2.checkNotNullAt(userSession, 1);
    this.lifecycleListener = lifecycleListener;
    this.userSession = userSession;
  }
}
