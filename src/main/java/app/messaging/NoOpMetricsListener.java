package app.messaging;

/**
 * A metrics listener that ignores failover and retry events; the int constructor ignores its
 * argument as well.
 */
public final class NoOpMetricsListener implements MetricsListener {
    public NoOpMetricsListener() {
    }

    @Override
    public void onFailoverAttempt(PlayerFailover playerFailover, PlayerRequest playerRequest, int i, long j, long j2, long j3, boolean z, boolean z2) {
    }

    @Override
    public void onRetrying(PlayerRecoveryMode playerRecoveryMode, PlayerRequest playerRequest, String str, int i, long j, boolean z, boolean z2) {
    }

    public NoOpMetricsListener(int i) {
    }
}
