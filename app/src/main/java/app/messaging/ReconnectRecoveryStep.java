/*
 * A step of the quicksnap app job's recovery after a reconnect; retry runs the step again
 * (MsgrQuicksnapReconnectRecoveryRunnable posts it).
 */
package app.messaging;

public interface ReconnectRecoveryStep {
    void retry();
}
