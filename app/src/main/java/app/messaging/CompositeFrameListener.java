/*
 * Fans each frame event's start and finish out to every listener in a shared collection, in
 * iteration order, passing the same info and number to each.
 */
package app.messaging;

import java.util.Collection;

public final class CompositeFrameListener implements FrameListener3 {

    /**
     * Must be set before the first event; each element is cast to FrameListener3 as it is
     * iterated.
     */
    public Collection listeners;

    @Override // app.messaging.FrameListener3
    public final void onEventStarted(FrameInfo info, Integer num) {
        for (FrameListener3 frameListener3 : (Collection<FrameListener3>) this.listeners) {
            frameListener3.onEventStarted(info, num);
        }
    }

    @Override // app.messaging.FrameListener3
    public final void onEventFinished(FrameInfo info, Integer num) {
        for (FrameListener3 frameListener3 : (Collection<FrameListener3>) this.listeners) {
            frameListener3.onEventFinished(info, num);
        }
    }
}
