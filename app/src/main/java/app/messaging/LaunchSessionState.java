/*
 * Holds the result sink and user session that the launch component factory reads when it builds
 * handlers.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class LaunchSessionState implements MarkerInterfaceA {
    public ActivityResultSink callback;
    public FbUserSession session;
}
