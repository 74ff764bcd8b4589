/*
 * Keeps a user session together with a loader provider obtained from the provider factory when the
 * object is constructed.
 */
package com.facebook.messaging.quicksnap.plugins.quicksnaprefresh;

import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class InboxTrayMsgrQuicksnapLoaderImpl {
    public final FbUserSession fbUserSession;
    public final LazyProvider4 loaderProvider;

    @NeverInline
    public InboxTrayMsgrQuicksnapLoaderImpl(FbUserSession fbUserSession) {
        // The session is checked for null and stored before the provider is looked up.
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        this.fbUserSession = fbUserSession;
        this.loaderProvider = ProviderFactory.get(229709);
    }
}
