/*
 * The config context of a user session (service 230150), whose flags the session's features read:
 * the app's MobileConfig context, taken once per session.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class SessionContextHolder {
    public final MobileConfigUnsafeContext context = MobileConfigProvider.instance;
}
