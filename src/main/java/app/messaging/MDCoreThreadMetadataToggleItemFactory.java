/*
 * Creates an MDCoreThreadMetadataToggleInboxMenuItem by direct field assignment. Its session,
 * context and thread summary come from the arguments, and it also gets a provider made by id and a
 * lazy service.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.modularsync.plugins.mdcoretoggle.mdcorethreadmetadatatoggleinboxmenuitem.MDCoreThreadMetadataToggleInboxMenuItem;

public abstract class MDCoreThreadMetadataToggleItemFactory {
    public static MDCoreThreadMetadataToggleInboxMenuItem create(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        ArgUtils.requireAll(fbUserSession, context, threadSummary);
        MDCoreThreadMetadataToggleInboxMenuItem mDCoreThreadMetadataToggleInboxMenuItem = new MDCoreThreadMetadataToggleInboxMenuItem();
        mDCoreThreadMetadataToggleInboxMenuItem.fbUserSession = fbUserSession;
        mDCoreThreadMetadataToggleInboxMenuItem.context = context;
        mDCoreThreadMetadataToggleInboxMenuItem.threadSummary = threadSummary;
        mDCoreThreadMetadataToggleInboxMenuItem.provider = IdProvider.of(115294);
        // IdBasedLazy.create takes the session while IdProvider.of does not, so only the lazy
        // service is built from the given fbUserSession.
        mDCoreThreadMetadataToggleInboxMenuItem.lazyService = IdBasedLazy.create(fbUserSession, 81938);
        return mDCoreThreadMetadataToggleInboxMenuItem;
    }
}
