/*
 * Creates a mark-community-read menu item. The context, session and thread summary are passed to
 * one check call and then stored on a new instance, with no lookups or shared state involved.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.communitycontainers.menuitems.markcommunityreadmenuitem.MarkCommunityReadMenuItemImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;

import redex.$StoreFenceHelper;

public abstract class MarkCommunityReadMenuItemFactory {
    public static MarkCommunityReadMenuItemImplementation create(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        // If this check throws, construction never starts, so a caller never receives a partly
        // filled item.
        NullChecks.checkNotNull(context, fbUserSession, threadSummary);
        MarkCommunityReadMenuItemImplementation markCommunityReadMenuItemImplementation = new MarkCommunityReadMenuItemImplementation();
        markCommunityReadMenuItemImplementation.context = context;
        markCommunityReadMenuItemImplementation.userSession = fbUserSession;
        markCommunityReadMenuItemImplementation.threadSummary = threadSummary;
        // Stays after the three stores so the item is complete when it is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return markCommunityReadMenuItemImplementation;
    }
}
