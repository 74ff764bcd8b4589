package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

// ─── String Value with State ───

/** Session, state, source, and string value */
public final class SessionStringHolder {
    /**
     * key is a String, so any text compiles; nothing validates it here.
     */
    public Q34 state;
    public ValueHolder11 source;
    public String key;
    public FbUserSession session;
}
