/*
 * Holds a context, user session, component scope and activity result sink in public mutable
 * fields; it has no methods, so whoever assigns them decides when they are set.
 */
package com.facebook.messaging.businesschats.plugins.core.eventsconfig;

import app.messaging.ActivityResultSink;
import app.messaging.ComponentScope;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class BusinessChatsEventsConfigProviderImpl {
    public Context context;
    public FbUserSession userSession;
    public ComponentScope eventsConfig;
    public ActivityResultSink eventsStore;
}
