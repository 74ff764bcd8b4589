/*
 * Holds a user session, checked in the constructor, plus a mutable decoration slot that is left
 * unset here. The LazyProvider4 is static, so a single provider created when the class initialises
 * is shared by every supplier.
 */
package com.facebook.messaging.threadview.plugins.unreaditem.unreaddividerdecorationsupplier;

import app.messaging.ArchiveCallback;
import app.messaging.LazyProvider4;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;

import com.facebook.auth.usersession.FbUserSession;

public final class UnreadDividerDecorationSupplier {
    public static final LazyProvider4 provider = ProviderFactory.create(98331);
    public ArchiveCallback decoration;
    public final FbUserSession userSession;

    public UnreadDividerDecorationSupplier(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        this.userSession = fbUserSession;
    }
}
