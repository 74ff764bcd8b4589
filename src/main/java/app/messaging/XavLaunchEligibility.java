/*
 * Decides whether a launch destination qualifies by matching its URI with SupportedUriMatcher, and
 * never supplies a legacy user state. INSTANCE uses the int constructor, whose body is empty like
 * that of the no-arg one.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class XavLaunchEligibility implements LegacyUserCompat {
    public static final XavLaunchEligibility INSTANCE = new XavLaunchEligibility(0);

    public XavLaunchEligibility() {
    }

    @Override
    public Component2 getLegacyUserState(FbUserSession fbUserSession) {
        // Always null, whatever the session.
        return null;
    }

    @Override
    public boolean isCompatible(Object obj) {
        // The argument must be a LaunchDestination; any other type makes this cast throw
        // ClassCastException.
        LaunchDestination launchDestination = (LaunchDestination) obj;
        Preconditions2.checkNotNull(launchDestination);
        return SupportedUriMatcher.INSTANCE.matches(launchDestination.uri);
    }

    public XavLaunchEligibility(int i) {
    }
}
