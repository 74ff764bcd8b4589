/*
 * Holds what a creation tab needs to render: the context, color scheme and user session passed in,
 * plus a lazy handle fetched by a fixed id when the object is built.
 */
package com.facebook.messaging.socialmessenger.creation.plugins.tab.tabcontent;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SocialMessengerCreationTabContentImplementation {
    public final Context context;
    public final MigColorScheme colorScheme;
    public final FbUserSession userSession;
    public final ServiceLocator7 lazyDependency;

    /**
     * Each argument is null-checked before any field is set, so a bad call fails before a partly
     * built object exists.
     */
    public SocialMessengerCreationTabContentImplementation(Context context, FbUserSession fbUserSession, MigColorScheme migColorScheme) {
        Preconditions2.checkNotNullParam(context, 0);
        Preconditions2.checkNotNullParam(migColorScheme, 1);
        Preconditions2.checkNotNullParam(fbUserSession, 2);
        this.context = context;
        this.colorScheme = migColorScheme;
        this.userSession = fbUserSession;
        this.lazyDependency = ProviderFactory2.get(82375);
    }
}
