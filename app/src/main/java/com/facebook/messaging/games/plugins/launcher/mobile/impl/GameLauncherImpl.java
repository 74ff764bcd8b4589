/*
 * Bundles a context, user session and ServiceLocator7 in public mutable fields; it has no methods.
 */
package com.facebook.messaging.games.plugins.launcher.mobile.impl;

import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class GameLauncherImpl {
    public Context context;
    public FbUserSession userSession;
    public ServiceLocator7 gameServiceProvider;
}
