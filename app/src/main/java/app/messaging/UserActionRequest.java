/*
 * Immutable request record of a session, the user action data, the callback to notify and a scope
 * string, each assigned once in the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserActionRequest {
    public final FbUserSession userSession;
    public final UserActionData data;
    public final RequestCallback callback;
    public final String scope;

    public UserActionRequest(FbUserSession userSession, UserActionData data, RequestCallback callback, String scope) {
        this.callback = callback;
        this.data = data;
        this.userSession = userSession;
        this.scope = scope;
    }
}
