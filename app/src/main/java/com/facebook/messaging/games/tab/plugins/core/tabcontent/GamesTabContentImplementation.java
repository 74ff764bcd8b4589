/*
 * Stores the context, user session and color scheme given to the constructor, and takes a
 * ServiceLocator7 handle from ProviderFactory2.lazy with a fixed key. All four are exposed as
 * final public fields, and the class has no methods of its own.
 */
package com.facebook.messaging.games.tab.plugins.core.tabcontent;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class GamesTabContentImplementation {
    public final Context context;
    public final FbUserSession session;
    public final MigColorScheme colorScheme;
    public final ServiceLocator7 tabContentProvider;

    /**
     * Every argument is checked before any field is assigned.
     */
    public GamesTabContentImplementation(Context context, FbUserSession session, MigColorScheme colorScheme) {
        Preconditions2.checkNotNullParameter(context, 0);
        Preconditions2.checkNotNullParameter(colorScheme, 1);
        Preconditions2.checkNotNullParameter(session, 2);
        this.context = context;
        this.colorScheme = colorScheme;
        this.session = session;
        this.tabContentProvider = ProviderFactory2.lazy(82375);
    }
}
