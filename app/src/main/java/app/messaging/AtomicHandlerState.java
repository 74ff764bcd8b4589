/*
 * Holds a DataHandler, a session and a ServiceLocator7 with an AtomicReference; the reference
 * field itself is a plain field and stays null until assigned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHandlerState {
    public DataHandler handler;
    public FbUserSession userSession;
    public ServiceLocator7 source;
    public AtomicReference ref;
}
