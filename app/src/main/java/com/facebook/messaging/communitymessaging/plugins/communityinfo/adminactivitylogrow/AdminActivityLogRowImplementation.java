/*
 * Groups four public, mutable references: context, provider, data provider and session. Each stays
 * null until a caller sets it.
 */
package com.facebook.messaging.communitymessaging.plugins.communityinfo.adminactivitylogrow;

import app.messaging.DataProvider4;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class AdminActivityLogRowImplementation {
    public Context context;
    public ServiceLocator7 provider;
    public DataProvider4 dataProvider;
    public FbUserSession userSession;
}
