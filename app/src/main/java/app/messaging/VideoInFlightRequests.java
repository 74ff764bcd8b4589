package app.messaging;

/**
 * The video in-flight requests service (id 82908) as its diagnostics file reads it: the lazy handle
 * on its requests context, which holds the clock and the collection of recorded requests.
 */
public final class VideoInFlightRequests {
    public final ServiceLocator7 contextProvider;

    public VideoInFlightRequests(ServiceLocator7 contextProvider) {
        this.contextProvider = contextProvider;
    }
}
