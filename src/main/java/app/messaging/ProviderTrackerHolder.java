/*
 * Holds a lazy provider and a RequestTracker fetched by key and cast.
 */
package app.messaging;

public final class ProviderTrackerHolder {
    public final Provider4 provider = AlertBuilderFactory.getLazyProvider();
    public final RequestTracker tracker = (RequestTracker) ServiceLocator6.getInstance(197315);
}
