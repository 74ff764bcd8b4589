/*
 * Owns at most one MailboxConnection for a user session, plus the listener that relays its events.
 * connect and disconnect are synchronized on the holder, so checking and setting connection cannot
 * interleave between threads. connect stores accountSession on every call but creates and starts a
 * connection only when none exists. disconnect closes it, clears the field, and sends onClosed to
 * each registered listener.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mci.AccountSession;

import java.util.List;

public final class MailboxSessionHolder {

    public AccountSession accountSession;
    public MailboxConnection connection;
    public final MailboxConnectionCallbacks listener;
    public final ListenerRegistry listeners;
    public final ServiceLocator7 perfLoggerProvider;
    public final ServiceLocator7 featureProvider;
    public final ServiceLocator7 syncLockProvider;
    public final FbUserSession userSession;

    public MailboxSessionHolder(final FbUserSession userSession) {
        super();
        Checks.checkNotNullArg(userSession, 0);
        this.userSession = userSession;
        this.perfLoggerProvider = LazyProviders.lazy(65584);
        this.syncLockProvider = LazyProviders.lazy(65585);
        this.listeners = ListenerRegistry.create();
        this.featureProvider = ScopedLazyProviders.lazy(114701);
        this.listener = new MailboxConnectionListener(this);
    }

    public final synchronized void connect(final AccountSession accountSession, final boolean b) {
        this.accountSession = accountSession;
        // A repeat connect while connected only replaces accountSession; the running connection
        // keeps the session it was built with.
        if (this.connection == null) {
            (this.connection = new MailboxConnection(this.listener, accountSession)).connect(b);
        }
    }

    public final synchronized void disconnect() {
        final MailboxConnection connection = this.connection;
        if (connection != null) {
            connection.close();
            // Clearing the field lets the next connect build a fresh connection.
            this.connection = null;
            final ListenerRegistry registry = this.listeners;
            final List listenerList = registry.listenerList;
            synchronized (listenerList) {
                registry.connected = false;
                for (final ConnectionStateListener stateListener : (List<ConnectionStateListener>) listenerList) {
                    stateListener.onClosed();
                }
            }
        }
    }
}
