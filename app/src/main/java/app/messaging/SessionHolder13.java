/*
 * A per-session service that holds the session's mobile config.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class SessionHolder13 {
    public MobileConfigUnsafeContext config;
}
