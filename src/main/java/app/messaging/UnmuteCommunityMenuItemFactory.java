/*
 * Creates an unmute-community menu item from the context, thread summary and session. It also
 * attaches a data provider fetched from ServiceProviderLocator, so creation depends on that lookup
 * succeeding.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.communitycontainers.menuitems.unmutecommunitymenuitem.UnmuteCommunityMenuItemImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;

import redex.$StoreFenceHelper;

public abstract class UnmuteCommunityMenuItemFactory {
    public static UnmuteCommunityMenuItemImplementation create(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        RuntimeHelpers.checkNotNull3(context, threadSummary, fbUserSession);
        UnmuteCommunityMenuItemImplementation unmuteCommunityMenuItemImplementation = new UnmuteCommunityMenuItemImplementation();
        unmuteCommunityMenuItemImplementation.context = context;
        unmuteCommunityMenuItemImplementation.threadSummary = threadSummary;
        unmuteCommunityMenuItemImplementation.userSession = fbUserSession;
        // The provider is looked up on every call instead of being passed in. Each new item holds
        // whatever instance the locator returns for this id.
        unmuteCommunityMenuItemImplementation.dataProvider = ServiceProviderLocator.getService(115786);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return unmuteCommunityMenuItemImplementation;
    }
}
