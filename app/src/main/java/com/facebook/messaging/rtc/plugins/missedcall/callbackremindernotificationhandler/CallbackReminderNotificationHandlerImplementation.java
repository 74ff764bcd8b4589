/*
 * Bundles a context and a user session, both checked for null, with four providers fetched once
 * from ThreadViewHelper into final fields; with no methods, callers read the fields directly.
 */
package com.facebook.messaging.rtc.plugins.missedcall.callbackremindernotificationhandler;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CallbackReminderNotificationHandlerImplementation {
    public final Context context;
    public final FbUserSession userSession;
    public final ServiceLocator7 inboxProvider;
    public final ServiceLocator7 callStateProvider;
    public final ServiceLocator7 pushProvider;
    public final ServiceLocator7 threadProvider;

    public CallbackReminderNotificationHandlerImplementation(
            FbUserSession userSession, Context context) {
        Preconditions2.checkFirstArgNotNull(context);
        Preconditions2.checkSecondArgNotNull(userSession);
        this.context = context;
        this.userSession = userSession;
        // Field names do not follow the getter names: inboxProvider comes from getThreadProvider
        // and threadProvider from getSchedulerProvider, so trace each provider by its getter.
        this.inboxProvider = ThreadViewHelper.getThreadProvider();
        this.callStateProvider = ThreadViewHelper.getNotifierProvider();
        this.pushProvider = ThreadViewHelper.getRouterProvider();
        this.threadProvider = ThreadViewHelper.getSchedulerProvider();
    }
}
