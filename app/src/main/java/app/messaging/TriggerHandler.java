package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;

public interface TriggerHandler {
    /**
     * Takes a Context, a session, a trigger and an untyped fourth argument.
     */
    default void handle(Context context, FbUserSession survey, InterstitialTrigger trigger, Object uri) {
    }
}
