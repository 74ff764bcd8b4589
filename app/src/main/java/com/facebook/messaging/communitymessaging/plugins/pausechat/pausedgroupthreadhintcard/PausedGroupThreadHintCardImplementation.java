/*
 * Holds a context, user session, service locator and thread summary in public mutable fields, with
 * no constructor or methods of its own.
 */
package com.facebook.messaging.communitymessaging.plugins.pausechat.pausedgroupthreadhintcard;

import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class PausedGroupThreadHintCardImplementation {
    public Context context;
    public FbUserSession userSession;
    public ServiceLocator7 serviceLocator;
    public ThreadSummary threadSummary;
}
