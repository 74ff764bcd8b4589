/*
 * Gathers what a tray AI digest loader needs: the context, the user session, a session-scoped
 * loader and a cache. All four are final and are resolved once in the constructor, which checks
 * both arguments before storing them.
 */
package com.facebook.messaging.tray.plugins.loader.aidigest;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class TrayMetaAiDigestLoaderImpl {
    public final Context context;
    public final ServiceLocator7 digestCache;
    public final ServiceLocator7 digestLoader;
    public final FbUserSession session;

    @NeverInline
    public TrayMetaAiDigestLoaderImpl(FbUserSession fbUserSession, Context context) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkArgumentNotNull(fbUserSession);
        this.context = context;
        this.session = fbUserSession;
        // The loader is looked up for this session, while the cache on the next line is created
        // without any session.
        this.digestLoader = ServiceLocator.forSession(fbUserSession, 116246);
        this.digestCache = ProviderFactory2.create(229709);
    }
}
