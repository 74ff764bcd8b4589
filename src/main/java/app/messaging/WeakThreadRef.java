/*
 * Holds a tracker, a source and a video component strongly, but a listener only through a
 * WeakReference. The constructor does not set that reference, so it starts null, and the listener
 * it later points to can be collected while this object lives.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakThreadRef {
    public final VideoMessageComponent artHandler;
    public final PlayerTracker dispatcher;
    public final PlayerSource renderer;
    public WeakReference listenerRef;

    public WeakThreadRef(PlayerTracker dispatcher, PlayerSource renderer,
            VideoMessageComponent artHandler) {
        this.artHandler = artHandler;
        this.dispatcher = dispatcher;
        this.renderer = renderer;
    }
}
