/*
 * Bundles a session, an update scheduler, a summary resolver, an ListeningExecutorService, app state, a
 * ScheduledExecutorService and a component result; nothing here starts or shuts down the executor.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ScheduledExecutorService;

public final class ThreadUpdateHolder {
    public FbUserSession userSession;

    public ThreadUpdateScheduler threadUpdateScheduler;

    public ThreadSummaryResolver threadSummaryResolver;

    public ListeningExecutorService executor;

    public AppState2 appState;

    public ScheduledExecutorService scheduledExecutorService;

    public ComponentResult2 componentResult;
}
