/*
 * Groups five public, mutable references, including a view and a thread view controller. Nothing
 * is set here, so each stays null until assigned.
 */
package com.facebook.messaging.communitymessaging.plugins.communitydigest.jewelactionhandler;

import app.messaging.HostController;
import app.messaging.ThreadViewController2;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class CommunityDigestJewelActionHandler {

    public Context context;
    public FbUserSession userSession;
    public View view;
    public HostController host;
    public ThreadViewController2 actionHandler;

}
