/*
 * Stores an Android context and a user session together with two service handles obtained from
 * numeric ids. Both arguments are null-checked before any field is assigned, so an instance is
 * never built with a missing context or session.
 */
package com.facebook.messaging.badging.plugins.badge.pushdatahandler;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class BadgeNotificationPushDataHandlerImpl {

  public final Context context;

  public final ServiceLocator7 badgeManagerProvider;

  public final ServiceLocator7 pushHandlerProvider;

  public final FbUserSession userSession;

  public BadgeNotificationPushDataHandlerImpl(FbUserSession fbUserSession, Context context) {
    Preconditions2.checkNotNull(context);
    Preconditions2.requireNotNull(fbUserSession);
    this.context = context;
    this.userSession = fbUserSession;
    // The two handles come from different factories, ProviderFactory2.create and
    // ServiceLocator8.locate, each keyed only by the integer passed.
    this.badgeManagerProvider = ProviderFactory2.create(114848);
    this.pushHandlerProvider = ServiceLocator8.locate(147714);
  }
}
