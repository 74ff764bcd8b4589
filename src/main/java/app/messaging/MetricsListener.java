/*
 * A view that NoOpMetricsListener implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MetricsListener {
    void onFailoverAttempt(PlayerFailover playerFailover, PlayerRequest playerRequest, int i, long j, long j2, long j3, boolean z, boolean z2);

    void onRetrying(PlayerRecoveryMode playerRecoveryMode, PlayerRequest playerRequest, String str, int i, long j, boolean z, boolean z2);
}
