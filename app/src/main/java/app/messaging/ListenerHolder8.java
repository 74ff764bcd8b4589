/*
 * Pairs a Marker353 source with a SourceListener; the listener passes Preconditions2.checkNotNull
 * first, while the source is stored unchecked.
 */
package app.messaging;

/**
 * Listener holder
 */
public final class ListenerHolder8 {
    public final Marker353 source;
    public final SourceListener listener;

    public ListenerHolder8(Marker353 src, SourceListener listener) {
        Preconditions2.checkNotNull(listener);
        this.listener = listener;
        this.source = src;
    }
}
