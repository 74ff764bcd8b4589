/*
 * Reads a config flag that gates close-friends status consumption, and declares two
 * continuation-based fetch operations for consumption data and state.
 */
package com.facebook.presence.status.creation.closefriends.api;

import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;

import com.facebook.auth.usersession.FbUserSession;

public interface CloseFriendsConsumptionHelper {
    /**
     * The session is only null-checked; the flag is read from the global provider. Any exception
     * during the read is treated as disabled, so callers never see a failure from this check.
     */
    static boolean isConsumptionEnabled(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        try {
            return CoroutineUtils.getConfigBoolean(MobileConfigProvider.getProvider(), 72342079789737801L);
        } catch (Exception unused) {
            return false;
        }
    }

    Object fetchConsumptionData(FbUserSession fbUserSession, String str, String str2, String str3, String str4, Continuation continuation);

    Object fetchConsumptionState(FbUserSession fbUserSession, Continuation continuation);
}
