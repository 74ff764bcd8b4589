package com.facebook.messaging.communitymessaging.plugins.communitycontainers.menuitems.markcommunityunreadmenuitem;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

/**
 * Field holder for the mark-community-unread menu item: the context, the session and the summary of
 * the community thread it acts on, all set by MarkCommunityUnreadMenuItemFactory.create.
 */
public final class MarkCommunityUnreadMenuItemImplementation {
    public Context context;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
}
