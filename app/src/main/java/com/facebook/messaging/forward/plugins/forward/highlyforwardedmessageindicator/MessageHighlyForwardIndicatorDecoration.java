/*
 * Holds the two dependencies of the highly forwarded message indicator decoration, a user session
 * and a BottomSheetConfig2 provider; both are checked non-null at construction and fixed
 * afterwards.
 */
package com.facebook.messaging.forward.plugins.forward.highlyforwardedmessageindicator;

import app.messaging.BottomSheetConfig2;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class MessageHighlyForwardIndicatorDecoration {

    public final BottomSheetConfig2 indicatorProvider;
    public final FbUserSession userSession;

    @NeverInline
    public MessageHighlyForwardIndicatorDecoration(FbUserSession session, BottomSheetConfig2 btp) {
        Preconditions2.checkNotNull(btp);
        Preconditions2.requireNotNull(session);
        this.indicatorProvider = btp;
        this.userSession = session;
    }
}
