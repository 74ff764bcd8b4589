/*
 * Groups the last sync time, a user session, two ServiceLocator7 fields, a SyncJob and an
 * ExecutorService. Nothing in this class submits the job to the executor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ExecutorService;

public final class SyncState7 {
    public long lastSync;
    public FbUserSession userSession;
    public ServiceLocator7 repoA;
    public ServiceLocator7 repoB;
    public SyncJob job;
    public ExecutorService executor;
}
