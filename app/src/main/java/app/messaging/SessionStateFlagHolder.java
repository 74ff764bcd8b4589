package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// ─── State & Flags ───

/** Session, state holder, source, flag, and visibility */
public final class SessionStateFlagHolder {
    /**
     * enabled and visible default to false until set and are independent.
     */
    public SessionState state;
    public SessionFlagSource source;
    public FbUserSession session;
    public boolean enabled;
    public boolean visible;
}
