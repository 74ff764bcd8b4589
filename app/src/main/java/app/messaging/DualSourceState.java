/*
 * Groups an FbUserSession with two ServiceLocator7 references; it has no behavior, and all fields
 * start null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class DualSourceState {
    public FbUserSession userSession;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
}
