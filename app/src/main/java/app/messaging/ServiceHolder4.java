/*
 * Holds a track controller, a track entry and a located provider.
 */
package app.messaging;

public final class ServiceHolder4 {
    public TrackController first;
    public TrackEntry second;
    public final LazyProvider4 provider = ServiceLocator8.locate(115659);
}
