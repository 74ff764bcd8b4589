/*
 * Groups four public, mutable references: context, thread summary, data provider and session. Each
 * stays null until a caller assigns it.
 */
package com.facebook.messaging.communitymessaging.plugins.communityinfo.bumpcommunitycontainerrow;

import app.messaging.DataProvider4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class BumpCommunityContainerRowImplementation {
    public Context context;
    public ThreadSummary threadSummary;
    public DataProvider4 dataProvider;
    public FbUserSession userSession;

}
