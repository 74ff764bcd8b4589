/*
 * Carries one AnalyticsLogger, stored in a field named eventSampler, null at first.
 */
package app.messaging;

public final class EventSamplerHolder {
    public AnalyticsLogger eventSampler;
}
