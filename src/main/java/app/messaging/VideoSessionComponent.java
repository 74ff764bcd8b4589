/*
 * Holds the session-level state for a video component: an event bus, a reference counter and the
 * shared VideoStateController. Saved-state restoration only ever touches eventBus.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicInteger;

public final class VideoSessionComponent extends StateContainer {

    @Comparable(type = 13)
    public PlaybackState8 eventBus;

    @Comparable(type = 13)
    public AtomicInteger refCount;

    @Comparable(type = 13)
    public VideoStateController stateController;

    public VideoSessionComponent() {
        super(0);
    }

    public VideoSessionComponent(int i) {
        super(0);
    }

    @Override
    public void restoreSavedState(SurfaceState2 state) {
        Object[] privateFieldValues = state.args;

        // Integer.MIN_VALUE and 0 both replace eventBus with params[0] in the same way. Any other
        // type falls through and keeps the current bus.
        switch (state.kind) {

            case Integer.MIN_VALUE:
                this.eventBus = (PlaybackState8) privateFieldValues[0];
                break;

            case 0:
                PlaybackState8 newValue = (PlaybackState8) privateFieldValues[0];
                this.eventBus = newValue;
                break;
        }
    }

}
