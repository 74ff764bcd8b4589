/*
 * Creates a mark-community-unread menu item. It checks the context, session and thread summary in
 * one call, then copies them onto a new instance with no further lookups or shared state.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.communitycontainers.menuitems.markcommunityunreadmenuitem.MarkCommunityUnreadMenuItemImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;

import redex.$StoreFenceHelper;

public abstract class MarkCommunityUnreadMenuItemFactory {
    public static MarkCommunityUnreadMenuItemImplementation create(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        // A throw here stops the method before any instance exists, so no half-built item can
        // escape.
        NullChecks.checkNotNull(context, fbUserSession, threadSummary);
        MarkCommunityUnreadMenuItemImplementation markCommunityUnreadMenuItemImplementation = new MarkCommunityUnreadMenuItemImplementation();
        markCommunityUnreadMenuItemImplementation.context = context;
        markCommunityUnreadMenuItemImplementation.userSession = fbUserSession;
        markCommunityUnreadMenuItemImplementation.threadSummary = threadSummary;
        // Keep this as the final step after every field store.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return markCommunityUnreadMenuItemImplementation;
    }
}
