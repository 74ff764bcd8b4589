/*
 * The payments config of the messenger platform. Payments are not rebuilt here: loading only
 * records the user session that the config was last loaded for.
 */
package com.facebook.fbpay.platforms.messenger.config;

import com.facebook.auth.usersession.FbUserSession;

public final class FBPayMessengerConfig {
    public FbUserSession loadedSession;

    /** Loads the config from the app for the session; a later load replaces an earlier one. */
    public static void loadFromApp(FbUserSession fbUserSession, FBPayMessengerConfig config) {
        synchronized (config) {
            config.loadedSession = fbUserSession;
        }
    }
}
