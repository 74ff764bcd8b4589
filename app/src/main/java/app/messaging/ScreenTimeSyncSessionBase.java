/*
 * Lazily works out one screen-time sync configuration per user session and caches it. getConfig
 * first reads the atomic cache without locking. On a miss it re-checks under the instance lock,
 * then decides from the session's anonymity and two experiment flags whether a config exists. It
 * raises the intervals to their floors through clampConfig and stores only a non-null result, so
 * anonymous or disabled users are evaluated again on every call. getConfig casts this to
 * ScreenTimeSyncSession before any branch, so it only works on that subclass.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public abstract class ScreenTimeSyncSessionBase {
    public final FbUserSession session;

    /**
     * Holds the clamped config once one has been resolved. It stays null while no config exists,
     * and it is never reset in this class. It is a raw AtomicReference, so readers cast the value.
     */
    public final AtomicReference cachedConfig;

    public ScreenTimeSyncSessionBase(FbUserSession session) {
        this.session = session;
        this.cachedConfig = new AtomicReference<>();
    }

    // Copies the config with each interval raised to its minimum
    public static final ScreenTimeConfig clampConfig(ScreenTimeConfig config) {
        // Floors are 60 s for sync and upload, 3 s for poll and 15 s for retry. For example, a
        // minimumPollSeconds of 1 becomes 3, while 120 stays 120.
        long syncSeconds = config.minimumSyncSeconds;
        if (syncSeconds < 60) {
            syncSeconds = 60;
        }
        long uploadSeconds = config.minimumUploadSeconds;
        if (uploadSeconds < 60) {
            uploadSeconds = 60;
        }
        long pollSeconds = config.minimumPollSeconds;
        if (pollSeconds < 3) {
            pollSeconds = 3;
        }
        long retrySeconds = config.minimumRetrySeconds;
        if (retrySeconds < 15) {
            retrySeconds = 15;
        }
        boolean z = config.enabled;
        boolean z2 = config.sendOnBackground;
        boolean z3 = config.includeUsage;
        boolean z4 = config.includeApps;
        boolean z5 = config.includeWeb;
        boolean z6 = config.logEvents;
        long j = config.batchWindow;
        boolean z7 = config.requireWifi;
        long j2 = config.maxAgeSeconds;
        boolean z8 = config.allowRetry;
        boolean z9 = config.verbose;
        boolean z10 = config.forceSync;
        boolean z11 = config.dryRun;
        long j3 = config.lastSyncTime;
        int i = config.version;
        // Builds a fresh instance and copies every other field across unchanged, so the caller's
        // config is never mutated.
        ScreenTimeConfig screenTimeConfig = new ScreenTimeConfig();
        screenTimeConfig.minimumSyncSeconds = syncSeconds;
        screenTimeConfig.minimumUploadSeconds = uploadSeconds;
        screenTimeConfig.minimumPollSeconds = pollSeconds;
        screenTimeConfig.minimumRetrySeconds = retrySeconds;
        screenTimeConfig.enabled = z;
        screenTimeConfig.sendOnBackground = z2;
        screenTimeConfig.includeUsage = z3;
        screenTimeConfig.includeApps = z4;
        screenTimeConfig.includeWeb = z5;
        screenTimeConfig.logEvents = z6;
        screenTimeConfig.batchWindow = j;
        screenTimeConfig.requireWifi = z7;
        screenTimeConfig.maxAgeSeconds = j2;
        screenTimeConfig.allowRetry = z8;
        screenTimeConfig.verbose = z9;
        screenTimeConfig.forceSync = z10;
        screenTimeConfig.dryRun = z11;
        screenTimeConfig.lastSyncTime = j3;
        screenTimeConfig.version = i;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return screenTimeConfig;
    }

    public final ScreenTimeConfig getConfig() {
        // Fast path: once a config is cached, every later call returns that same instance without
        // taking the lock.
        ScreenTimeConfig screenTimeConfig = (ScreenTimeConfig) this.cachedConfig.get();
        if (screenTimeConfig != null) {
            return screenTimeConfig;
        }
        // Double-checked: the value is re-read under the lock so that two racing threads do not
        // both build and log a config.
        synchronized (this) {
            AtomicReference atomicReference = this.cachedConfig;
            screenTimeConfig = (ScreenTimeConfig) atomicReference.get();
            if (screenTimeConfig == null) {
                // Assumes the session is an FbUserSessionImpl. An anonymous session gets null and
                // nothing is cached.
                boolean loggedOut = ((FbUserSessionImpl) this.session).isAnonymous;
                ScreenTimeSyncSession screenTimeSyncSession = (ScreenTimeSyncSession) this;
                if (loggedOut) {
                    Logger4.log(4, "M4AScreenTimeSyncSession", "No config for logged out user");
                } else {
                    Provider4 configProvider = screenTimeSyncSession.dependencies.configProvider;
                    // The first flag gates the whole feature. The second flag's value is the only
                    // input passed to the ScreenTimeConfig constructor.
                    if (!CoroutineUtils.readBoolean((ExperimentConfig) configProvider.get(), 72339721849671340L)) {
                        Logger4.log(4, "M4AScreenTimeSyncSession", "Sync not enabled for user");
                        screenTimeConfig = null;
                    } else {
                        screenTimeConfig = new ScreenTimeConfig(CoroutineUtils.readBoolean((ExperimentConfig) configProvider.get(), 72339721849933485L));
                    }
                    // Reached with null when the gate flag is off, so that case logs "Sync not
                    // enabled" twice.
                    if (screenTimeConfig != null) {
                        Logger4.log(4, "M4AScreenTimeSyncSession", "Sync enabled for user");
                        screenTimeConfig = clampConfig(screenTimeConfig);
                    } else {
                        Logger4.log(4, "M4AScreenTimeSyncSession", "Sync not enabled for user");
                    }
                }
                // Only a real config is stored, so a null result is worked out again on the next
                // call.
                if (screenTimeConfig != null) {
                    atomicReference.set(screenTimeConfig);
                }
            }
        }
        return screenTimeConfig;
    }
}
