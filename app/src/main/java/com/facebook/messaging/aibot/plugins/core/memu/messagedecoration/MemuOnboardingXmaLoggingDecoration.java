/*
 * Pairs a user session with a BottomSheetConfig2 held as xmaData. The session goes through
 * checkNotNull and the data through checkSecondNotNull before both are stored as final fields.
 */
package com.facebook.messaging.aibot.plugins.core.memu.messagedecoration;

import app.messaging.BottomSheetConfig2;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class MemuOnboardingXmaLoggingDecoration {
    public final FbUserSession userSession;
    public final BottomSheetConfig2 xmaData;

    @NeverInline
    public MemuOnboardingXmaLoggingDecoration(FbUserSession fbUserSession, BottomSheetConfig2 xmaData) {
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkSecondNotNull(xmaData);
        this.userSession = fbUserSession;
        this.xmaData = xmaData;
    }
}
