/*
 * Stand-in for the MobileConfig client's init of the sessioned config (its app-init callbacks),
 * which can't be had here: the real one loads the config from disk and fetches it from the config
 * server. No server is reached and every key answers its default (see MobileConfigUnsafeContext),
 * so the steps only note that they ran: the init, the later init with its session, and the
 * forced fetches asked for.
 */
package com.facebook.mobileconfig.init;

import com.facebook.auth.usersession.FbUserSession;

public final class MobileConfigInit {
    public boolean initialized;
    public FbUserSession laterInitSession;
    public int forcedFetches;

    public MobileConfigInit() {
    }

    public synchronized void onSessionedMobileConfigInit() {
        initialized = true;
    }

    public synchronized void onSessionedMobileConfigLaterInit(FbUserSession session) {
        initialized = true;
        laterInitSession = session;
    }

    public synchronized void onE2ESessionedMobileConfigForcedFetch() {
        forcedFetches++;
    }

    public synchronized void onE2EAdminIdMobileConfigForcedFetch() {
        forcedFetches++;
    }
}
