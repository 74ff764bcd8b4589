/*
 * Two boolean gates that read mobile-config values with default options and return false when
 * their precondition fails.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class NativePageReplyGate {
    public NativePageReplyGate() {}

    public static final boolean isFeatureEnabled() {
        // The config group is read only when the optional service value is present and true;
        // absent counts as false.
        if (((Boolean) ServiceLocator4.getOptional(16694).or(Boolean.valueOf(false)))) {
            return CoroutineUtils.isGroupEnabled(MobileConfigOptions.DEFAULT, MobileConfigProvider.getContext(), 2342157833874711329L);
        }
        return false;
    }

    public static final boolean isFeatureEnabledForSession(FbUserSession fbUserSession) {
        // The session must be non-null but plays no part in the result.
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        // The default false here means the config group is skipped unless a value is stored.
        if (MessagingUtils2.getOrDefaultBoolean(false)) {
            return CoroutineUtils.isGroupEnabled(MobileConfigOptions.DEFAULT, MobileConfigProvider.getContext(), 36320622866939803L);
        }
        return false;
    }

    public NativePageReplyGate(int i) {}
}
