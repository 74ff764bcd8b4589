/*
 * Bundles a thread-view controller, a context and a user session as public fields, all null until
 * assigned by the owner.
 */
package com.facebook.messaging.inbox.jewel.plugins.fbnotifs.quickactionhandler.message;

import app.messaging.ThreadViewController2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class JewelMessageQuickActionHandler {

    public ThreadViewController2 actionDelegate;

    public Context context;

    public FbUserSession userSession;
}
