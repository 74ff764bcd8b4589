/*
 * Holds a raw Set of keys, an untyped payload, a session and two ServiceLocator7 references.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class KeyedSourceState {
    public java.util.Set keys;
    public FbUserSession userSession;
    public Object payload;
    public ServiceLocator7 source;
    public ServiceLocator7 secondSource;
}
