/*
 * A mutable holder that bundles the Android context, the EventLogger15 instance and the user
 * session, with no logic of its own.
 */
package com.facebook.messaging.cuckoo.plugins.core.eventsconfig;

import app.messaging.EventLogger15;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class InteropFolderEventsConfigProviderImpl {
  public Context context;
  public EventLogger15 eventsConfig;
  public FbUserSession userSession;
}
