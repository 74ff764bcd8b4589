/*
 * Holds a session and context for the inbox folder, and decides through a static check whether the
 * inbox should be hidden.
 */
package com.facebook.messaging.navigation.plugins.inboxfolder.folderitem;

import app.messaging.CoroutineUtils;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator6;
import app.messaging.SessionValidator2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class InboxFolderItem {
    public final Context context;
    public final FbUserSession userSession;

    public InboxFolderItem(FbUserSession fbUserSession, Context context) {
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParameter(fbUserSession);
        this.context = context;
        this.userSession = fbUserSession;
    }

    /**
     * Returns true only when the session validator reports the session as not enabled and the
     * mobile config flag is also off. When the validator is enabled, the flag is never read and
     * the result stays false.
     */
    public static final boolean shouldHideInbox(FbUserSession fbUserSession) {
        boolean result = false;
        Preconditions2.requireNonNullAt(fbUserSession, 0);
        if (!((SessionValidator2) ServiceLocator6.get(82499)).isEnabledFor(fbUserSession)) {
            ProviderFactory2.get(229386);
            if (!CoroutineUtils.isEnabled(MobileConfigProvider.getMobileConfig(), 72344304579984503L)) {
                result = true;
            }
        }
        return result;
    }
}
