/*
 * Ties a thread-view launcher to a user session, which the constructor checks for null. A static
 * provider is shared by every instance.
 */
package com.facebook.messaging.navigation.plugins.armadillothreadview.threadviewlauncher;

import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;

import com.facebook.auth.usersession.FbUserSession;

public final class ArmadilloThreadViewLauncher {

    /**
     * Because the field is static, this lookup runs when the class is initialized, and all
     * instances share its result.
     */
    public static final LazyProvider4 threadViewProvider = ProviderFactory2.provide(131172);

    /**
     * Current user session.
     */
    public final FbUserSession userSession;

    public ArmadilloThreadViewLauncher(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        this.userSession = session;
    }

}
