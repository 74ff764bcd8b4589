/*
 * How screen time is synced for one user: the intervals (in seconds) and the switches that
 * ScreenTimeSyncSessionBase reads and copies. Intervals left at 0 are raised to their floors by
 * ScreenTimeSyncSessionBase.clampConfig.
 */
package app.messaging;

public final class ScreenTimeConfig {
    public long minimumSyncSeconds;
    public long minimumUploadSeconds;
    public long minimumPollSeconds;
    public long minimumRetrySeconds;
    public boolean enabled;
    public boolean sendOnBackground;
    public boolean includeUsage;
    public boolean includeApps;
    public boolean includeWeb;
    public boolean logEvents;
    public long batchWindow;
    public boolean requireWifi;
    public long maxAgeSeconds;
    public boolean allowRetry;
    public boolean verbose;
    public boolean forceSync;
    public boolean dryRun;
    public long lastSyncTime;
    public int version;

    public ScreenTimeConfig() {
    }

    public ScreenTimeConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
