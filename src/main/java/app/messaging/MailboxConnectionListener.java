/*
 * Relays connection lifecycle events from a MailboxConnection to the holder's
 * ConnectionStateListeners and updates the process-wide MailboxMetrics counters. Each state
 * callback first logs to the perf logger, then briefly takes the holder's sync lock, then sets
 * registry.connected and notifies listeners while holding the listener list's monitor. onConnected
 * and onDisconnected are paired through metrics.lastConnectedAt. A connect stamps the time; a
 * disconnect adds the elapsed time to connectedDuration and resets the stamp to 0. An event
 * without its partner counts as misfired.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.endtoend.EndToEnd;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.AccountSession;

import java.util.List;
import java.util.Map;

public final class MailboxConnectionListener implements MailboxConnectionCallbacks {

    public final MailboxSessionHolder holder;

    public MailboxConnectionListener(final MailboxSessionHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onConnected(final String authentication, final String username, final String serverVersion, final int connectTimeMs, final int protocolVersion, final int sslCipherSuite) {
        final MailboxSessionHolder holder = this.holder;
        final InstanceProvider provider = holder.featureProvider.provider;
        provider.get();
        final FbUserSession userSession = holder.userSession;
        // The account session is passed to a ConnectionAuthorizer only when ClearNotificationGate
        // is enabled and B1R is true for the given key. A null accountSession then fails hard,
        // which is why MailboxSessionHolder.connect stores accountSession before creating the
        // connection.
        if (ClearNotificationGate.isEnabled()) {
            provider.get();
            if (((MobileConfigUnsafeContext)MobileConfigProvider.getMobileConfig()).B1R(2342153513149072288L)) {
                final ConnectionAuthorizer connectionAuthorizer = (ConnectionAuthorizer)ContextServiceLocator.get(userSession, 131529);
                final AccountSession accountSession = holder.accountSession;
                if (accountSession == null) {
                    Checks.fail("accountSession");
                    throw ExceptionFactory.createAndThrow();
                }
                connectionAuthorizer.authorize(accountSession);
            }
        }
        final InstanceProvider provider2 = holder.perfLoggerProvider.provider;
        ((MessagingPerformanceLogger)provider2.get()).A0f("wa_msys_connected");
        // Acquire and release the sync lock so this runs after any current holder of it.
        synchronized (holder.syncLockProvider.provider.get()) {
        }
        final MessagingPerformanceLogger messagingPerformanceLogger = (MessagingPerformanceLogger)provider2.get();
        if (EndToEnd.A06()) {
            // Started and ended back to back, so this marker records a point event rather than a
            // duration.
            MessagingPerformanceLogger.A07(messagingPerformanceLogger).markerStart(164041751);
            MessagingPerformanceLogger.A07(messagingPerformanceLogger).markerEnd(164041751, (short)2);
        }
        final ListenerRegistry registry = holder.listeners;
        final List listenerList = registry.listenerList;
        // The flag change and the fan-out happen under one lock on the list, so a thread that also
        // locks the list never sees the new flag before the listeners have been told.
        synchronized (listenerList) {
            registry.connected = true;
            for (final ConnectionStateListener stateListener : (List<ConnectionStateListener>) listenerList) {
                stateListener.onConnected(authentication, username, serverVersion, connectTimeMs, protocolVersion, sslCipherSuite);
            }
        }
        final MailboxMetrics metrics = MailboxMetrics.INSTANCE;
        synchronized (metrics) {
            final long now = MailboxMetrics.clock.now();
            // A connect without a disconnect since the previous one
            if (metrics.lastConnectedAt != 0L) {
                metrics.stats.misfiredEventCounts += 1L;
            }
            // Overwritten even on a misfire, so the earlier start time is dropped and the next
            // disconnect measures from this connect only.
            metrics.lastConnectedAt = now;
            metrics.stats.connectedCount += 1L;
        }
    }

    @Override
    public void onConnecting(final int n, final int n2, final int n3) {
        final MailboxSessionHolder holder = this.holder;
        ((MessagingPerformanceLogger)holder.perfLoggerProvider.provider.get()).A0f("wa_msys_connecting");
        // Acquire and release the sync lock so this runs after any current holder of it.
        synchronized (holder.syncLockProvider.provider.get()) {
        }
        final ListenerRegistry registry = holder.listeners;
        final List listenerList = registry.listenerList;
        synchronized (listenerList) {
            // Connecting counts as not connected, so the flag drops as soon as a new attempt
            // starts. Metrics are left untouched.
            registry.connected = false;
            for (final ConnectionStateListener stateListener : (List<ConnectionStateListener>) listenerList) {
                stateListener.onConnecting(n, n2, n3);
            }
        }
    }

    @Override
    public void onDisconnected(final String s, final String s2, final int n, final int n2, final int n3, final int n4, final int n5) {
        final MailboxSessionHolder holder = this.holder;
        ((MessagingPerformanceLogger)holder.perfLoggerProvider.provider.get()).A0f("wa_msys_disconnected");
        // Acquire and release the sync lock so this runs after any current holder of it.
        synchronized (holder.syncLockProvider.provider.get()) {
        }
        final ListenerRegistry registry = holder.listeners;
        final List listenerList = registry.listenerList;
        synchronized (listenerList) {
            registry.connected = false;
            for (final ConnectionStateListener stateListener : (List<ConnectionStateListener>) listenerList) {
                stateListener.onDisconnected(s, s2, n, n2, n3, n4, n5);
            }
        }
        final MailboxMetrics metrics = MailboxMetrics.INSTANCE;
        synchronized (metrics) {
            final long now = MailboxMetrics.clock.now();
            final long connectedAt = metrics.lastConnectedAt;
            if (connectedAt == 0L) {
                // A disconnect without a preceding connect
                final ConnectionStats stats = metrics.stats;
                stats.misfiredEventCounts += 1L;
                stats.disconnectedCount += 1L;
            } else {
                final ConnectionStats stats = metrics.stats;
                stats.disconnectedCount += 1L;
                // Example: with lastConnectedAt 1000 and now 4000, 3000 is added to
                // connectedDuration in whatever units MailboxMetrics.clock.now returns. The reset
                // to 0 marks that no connection is open.
                stats.connectedDuration += now - connectedAt;
                metrics.lastConnectedAt = 0L;
            }
        }
    }

    /**
     * Ping, reset and state-map events are ignored: no listener fan-out and no metrics.
     */
    @Override
    public void onPing(final long n) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onStateMap(final Map map) {
        return;
    }
}
