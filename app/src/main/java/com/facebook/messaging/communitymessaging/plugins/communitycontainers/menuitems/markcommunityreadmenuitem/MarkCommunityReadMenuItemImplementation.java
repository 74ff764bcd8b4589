package com.facebook.messaging.communitymessaging.plugins.communitycontainers.menuitems.markcommunityreadmenuitem;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

/**
 * Field holder for the mark-community-read menu item: the context, the session and the summary of
 * the community thread it acts on, all set by MarkCommunityReadMenuItemFactory.create.
 */
public final class MarkCommunityReadMenuItemImplementation {
    public Context context;
    public FbUserSession userSession;
    public ThreadSummary threadSummary;
}
