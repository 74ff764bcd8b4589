/*
 * Holds only a user session, which the constructor passes to Preconditions2.checkNotNull before
 * storing it.
 */
package com.facebook.messaging.threadview.plugins.timestamp.messagerowfootersupplier;

import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class TrailingTimestampRowSupplier {
    public final FbUserSession userSession;

    /**
     * This annotation marks the constructor as one the runtime should not inline.
     */
    @NeverInline
    public TrailingTimestampRowSupplier(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.userSession = fbUserSession;
    }
}
