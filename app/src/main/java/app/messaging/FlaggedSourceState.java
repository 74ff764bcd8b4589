/*
 * Holds two ServiceLocator7 references and a session beside an AtomicBoolean, which supports
 * compare-and-set once a caller assigns it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlaggedSourceState {
    public AtomicBoolean flag;
    public ServiceLocator7 firstSource;
    public ServiceLocator7 secondSource;
    public FbUserSession userSession;
}
