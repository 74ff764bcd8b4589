/*
 * Pairs a user session and a LazyProvider4 with a raw List.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class SessionListState {
    public FbUserSession userSession;
    public LazyProvider4 provider;
    public List items;
}
