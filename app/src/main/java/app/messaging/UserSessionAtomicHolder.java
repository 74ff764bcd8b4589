/*
 * Holds a user session, a service locator, three AtomicBoolean flags and an AtomicReference. The
 * atomics allow compare-and-set updates across threads, but each field starts null and must be
 * assigned before use.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class UserSessionAtomicHolder {

    public FbUserSession userSession;
    public ServiceLocator7 locator;
    public AtomicBoolean flagA;
    public AtomicBoolean flagB;
    // Set once the holder takes no more updates.
    public AtomicBoolean finished;
    public AtomicReference reference;
}
