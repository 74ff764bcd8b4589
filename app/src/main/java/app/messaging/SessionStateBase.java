package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * The base of a session's states: the credential ones (SessionState5, ImmutableSessionState)
 * and the named engagement ones (EngagementState, UnifiedEngagementState, SplitScreenSessionState).
 * A state answers only what it carries; the rest reads as empty, unverified, not sticky and below
 * its threshold.
 */
public abstract class SessionStateBase {
    public final FbUserSession session;

    public SessionStateBase() {
        this(null);
    }

    public SessionStateBase(FbUserSession session) {
        this.session = session;
    }

    public String getStateName() {
        return getClass().getSimpleName();
    }

    public long getExpiryMillis() {
        return 0L;
    }

    public String getCredentialId() {
        return null;
    }

    public java.util.Set getScopes() {
        return java.util.Collections.emptySet();
    }

    public boolean isVerified() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isSticky() {
        return false;
    }

    public boolean isThresholdMet(float ratio) {
        return false;
    }
}
