/*
 * Pushes a connectivity change to the data source of every registered listener. While holding the
 * job's monitor, it sets each data source's isDisconnected to the opposite of the flag. On connect
 * it calls the data source's onConnected with its session and a string-table entry. On disconnect
 * it instead resolves a logger and records the thread id together with the names of the current
 * connection and network states.
 */
package com.facebook.messaging.banner.datafetch.connectivity.datasource;

import app.ConnectionStatusDataSource;
import app.ConnectionStatusListener;
import app.ConnectionStatusLogger;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable10;
import app.messaging.TextChangeListenerFactory;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;

public final class ConnectionStatusAppJob {
    public final Set listeners;

    @NeverInline
    public ConnectionStatusAppJob()
    {
        listeners = TextChangeListenerFactory.newSet();
    }

    /**
     * Static and given the job explicitly; flag true means connected, false means disconnected.
     */
    public static final void updateConnectionStatus(ConnectionStatusAppJob connectionStatusAppJob, boolean flag)
    {
        synchronized (connectionStatusAppJob) {
            // Iteration happens inside the synchronized block, so concurrent callers of this
            // method update the data sources one after another, never interleaved.
            for (ConnectionStatusListener listener : (Set<ConnectionStatusListener>) connectionStatusAppJob.listeners) {
                ConnectionStatusDataSource dataSource = listener.dataSource;
                dataSource.isDisconnected = !flag;
                if (flag) {
                    ConnectionStatusDataSource.onConnected(dataSource.userSession, dataSource, StringTable10.get(535));
                    // Skips the logging branch, so connect events are never passed to the logger
                    // here.
                    continue;
                }
                ConnectionStatusLogger logger = (ConnectionStatusLogger) ServiceLocator7.resolve(dataSource.loggerProvider);
                FbUserSession session = dataSource.userSession;
                String s = dataSource.thread.getThreadId();
                String name = ConnectionStatusDataSource.getConnectionState(dataSource).name();
                String networkName = ConnectionStatusDataSource.getNetworkState(dataSource).name();
                // The fixed "NA" strings and -1 are passed the same way on every disconnect.
                logger.logConnectionStatus(session, s, StringTable10.get(292), name, networkName, "NA", "NA", -1);
            }
        }
    }
}
