package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * A gate that is open or shut for the person of a session (the service under id 114818); the
 * default answers when the gate has no value for that session.
 */
public interface SessionGate3 {
    boolean isEnabled(FbUserSession fbUserSession, boolean defaultValue);
}
