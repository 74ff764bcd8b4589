/*
 * Holds the clock reference and last forwarded time used to throttle video progress.
 */
package app.messaging;

public final class ThrottleState {
    public final LazyProvider4 clockHolder = ProviderHelpers.getServiceRef65595();
    public long timestamp;
}
