/*
 * Holds a user session, four LazyProvider4 fields and two raw Lists, firstItems and secondItems,
 * each starting null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class SessionListsState {
    public FbUserSession userSession;
    public LazyProvider4 first;
    public LazyProvider4 second;
    public LazyProvider4 third;
    public LazyProvider4 fourth;
    public List firstItems;
    public List secondItems;
}
