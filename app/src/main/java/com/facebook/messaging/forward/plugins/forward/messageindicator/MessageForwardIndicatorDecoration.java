/*
 * Captures the user session, which must be non-null, and resolves two ServiceLocator7 dependencies
 * from ServiceLocator8 by numeric key once, at construction; all three fields stay final for the
 * decoration's lifetime.
 */
package com.facebook.messaging.forward.plugins.forward.messageindicator;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class MessageForwardIndicatorDecoration {

    public final FbUserSession userSession;
    public final ServiceLocator7 forwardIcon;
    public final ServiceLocator7 forwardLabel;

    @NeverInline
    public MessageForwardIndicatorDecoration(FbUserSession session) {
        Preconditions2.checkNotNull(session);
        this.userSession = session;
        this.forwardIcon = ServiceLocator8.get(83367);
        this.forwardLabel = ServiceLocator8.get(82771);
    }
}
