/*
 * Groups four public, mutable references: context, session, data provider and thread summary. Each
 * stays null until a caller sets it.
 */
package com.facebook.messaging.communitymessaging.plugins.communityinfo.communitymembersrow;

import app.messaging.DataProvider4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class CommunityMembersRowImplementation {
    public Context context;
    public FbUserSession userSession;
    public DataProvider4 dataProvider;
    public ThreadSummary threadSummary;
}
