/*
 * Holds a user session, a content view manager and a thread view controller in public mutable
 * fields. The class declares no constructor or methods, so callers assign all three.
 */
package com.facebook.messaging.communitymessaging.plugins.notify.communityrequesttojoin.singlerequesteractionhandler;

import app.messaging.ContentViewManager2;
import app.messaging.ThreadViewController2;

import com.facebook.auth.usersession.FbUserSession;

public final class CommunityChatJoinRequestAddedSingleRequesterJewelActionHandler {
    public FbUserSession userSession;
    public ContentViewManager2 contentViewManager;
    public ThreadViewController2 threadViewController;
}
