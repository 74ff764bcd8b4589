/*
 * Stand-in for the MobileConfig client's init of the sessionless config (its app-init callbacks),
 * which can't be had here: the real one loads the config from disk and fetches it from the config
 * server. No server is reached and every key answers its default (see MobileConfigUnsafeContext),
 * so the steps only note that they ran: the init, the later init, and the forced fetches asked for.
 */
package com.facebook.mobileconfig.init;

public final class MobileConfigSessionlessInit {
    public boolean initialized;
    public boolean laterInitDone;
    public int forcedFetches;

    public MobileConfigSessionlessInit() {
    }

    public synchronized void onSessionlessMobileConfigInit() {
        initialized = true;
    }

    public synchronized void onSessionlessMobileConfigLaterInit() {
        initialized = true;
        laterInitDone = true;
    }

    public synchronized void onE2ESessionlessMobileConfigForcedFetch() {
        forcedFetches++;
    }
}
