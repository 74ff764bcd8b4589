/*
 * Handles an InterstitialTrigger for a Context, a user session and an untyped object; implementers
 * must supply handle, while the other members have defaults.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;

public interface TriggerHandler {
    void handle(Context context, FbUserSession survey, InterstitialTrigger trigger, Object uri);

    /**
     * Each default here returns null, so callers must treat null as absent unless overridden.
     */
    default String getTriggerId() {
        return null;
    }

    default Integer getEligibility(FbUserSession userSession, InterstitialTrigger trigger, String str) {
        return null;
    }

    default ImmutableList getTriggers() {
        return null;
    }
}
