/*
 * Returns a boolean config flag, but only when an optional service value resolves to true; the
 * session is only null-checked.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class HighMessagesPerSecondGate {
    public HighMessagesPerSecondGate() {}

    public static final boolean isEnabled(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        // An absent optional value counts as false, so the config read is skipped.
        if (((Boolean) ServiceLocator4.getOptional(16694).or(Boolean.valueOf(false)))) {
            return CoroutineErrors.getBool(MobileConfigProvider.getContext(), 36314601322717740L);
        }
        return false;
    }

    public HighMessagesPerSecondGate(int i) {}
}
