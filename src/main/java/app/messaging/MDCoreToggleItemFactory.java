/*
 * Builds an MDCoreToggleInboxMenuItem with the same steps as the metadata toggle factory: the same
 * argument checks, the same provider and lazy service ids, and direct field writes.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.modularsync.plugins.mdcoretoggle.mdcoretoggleinboxmenuitem.MDCoreToggleInboxMenuItem;

public abstract class MDCoreToggleItemFactory {
    public static MDCoreToggleInboxMenuItem create(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        ArgUtils.requireAll(fbUserSession, context, threadSummary);
        MDCoreToggleInboxMenuItem mDCoreToggleInboxMenuItem = new MDCoreToggleInboxMenuItem();
        mDCoreToggleInboxMenuItem.fbUserSession = fbUserSession;
        mDCoreToggleInboxMenuItem.context = context;
        mDCoreToggleInboxMenuItem.threadSummary = threadSummary;
        mDCoreToggleInboxMenuItem.provider = IdProvider.of(115294);
        // The lazy service is built from the passed fbUserSession, while the provider above is
        // created without it.
        mDCoreToggleInboxMenuItem.lazyService = IdBasedLazy.create(fbUserSession, 81938);
        return mDCoreToggleInboxMenuItem;
    }
}
