/*
 * Holds a nullable timestamp next to a provider fixed at construction.
 */
package app.messaging;

public final class TimestampState {
    public Long timestamp;
    public final LazyProvider4 cacheProvider = MessagingUtils.getFeature131105();
}
