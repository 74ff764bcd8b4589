/*
 * Holds the context, data provider and user session for a thread-settings button as mutable public
 * fields, with no behavior of its own.
 */
package com.facebook.messaging.aibot.plugins.core.threadsettings.groupbutton;

import app.messaging.DataProvider4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ThreadSettingsAiBotAssocFbGroupButton {
    public Context context;
    public DataProvider4 dataSource;
    public FbUserSession userSession;
}
