/*
 * Holds a user session, a RequestHolder, a RequestStateHolder, a QueryHolder and two LazyValue
 * fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionFiveState {
    public FbUserSession userSession;
    public RequestHolder holder;
    public RequestStateHolder state;
    public QueryHolder qgHolder;
    public LazyValue first;
    public LazyValue second;
}
