/*
 * Holds the per-component video state. createInitialState fills eight of its fields, onMount and
 * onUnmount read them, shouldUpdate compares four, and applyUpdate replaces sequenceId or
 * isPrepared from a queued update.
 */
package app.messaging;

import android.view.View;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GrootVideoComponentState extends ComponentStateBase {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TransitionPerfLogger effectBinding;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlaybackRenderer renderer;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MeasureState playbackRegistry;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean isMounted;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Supplier2 viewTracker;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public Set visibleItems;
    /**
     * Neither createInitialState nor applyUpdate assigns this field.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnLayoutChangeListener layoutListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer sequenceId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean isPrepared;

    public GrootVideoComponentState() {
        super(0);
    }

    /**
     * Reads only args[0]. Any key other than the two handled leaves every field unchanged, and an
     * args[0] of the wrong type fails the cast.
     */
    @Override
    public void applyUpdate(SurfaceState2 surfaceState2) {
        Object[] args = surfaceState2.args;
        int key = surfaceState2.key;
        // Integer.MIN_VALUE updates the sequence id, Integer.MIN_VALUE + 1 the prepared flag.
        if (key != Integer.MIN_VALUE) {
            if (key == -2147483647) {
                this.isPrepared = (AtomicBoolean) args[0];
            }
        } else {
            this.sequenceId = (Integer) args[0];
        }
    }

    public GrootVideoComponentState(int i) {
        super(0);
    }
}
