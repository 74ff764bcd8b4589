/*
 * Immutable confirm request joining a session, a GraphQL tree type passed in as mutator, the
 * confirm data and a callback, all set once in the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ConfirmRequest {
    public final FbUserSession userSession;
    public final ConfirmData data;
    public final GraphQlTreeType source;
    public final RequestCallback callback;

    public ConfirmRequest(final FbUserSession session, final GraphQlTreeType mutator, final ConfirmData data, final RequestCallback callback) {
        this.userSession = session;
        this.source = mutator;
        this.callback = callback;
        this.data = data;
    }
}
