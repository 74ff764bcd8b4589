/*
 * Holds a user session, two LazyProvider4 fields, a name and a raw Set.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionStringsSet {
    public FbUserSession userSession;
    public LazyProvider4 first;
    public LazyProvider4 second;
    public String name;
    public java.util.Set keys;
}
