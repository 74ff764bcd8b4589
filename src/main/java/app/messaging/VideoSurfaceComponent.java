/*
 * Holds state for a video surface component: listeners, layout-change tracking, attach and detach
 * flags, and measure, layout and mount state. Each field carries a Comparable type code. Both
 * constructors pass 0 to the superclass and ignore their argument. Only pendingId is restored from
 * saved state; every other field is assigned by callers.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.annotations.Comparable;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VideoSurfaceComponent extends StateContainer {

    @Comparable(type = 5)
    public Set listeners;

    @Comparable(type = 13)
    public Integer pendingId;

    @Comparable(type = 13)
    public View.OnLayoutChangeListener layoutChangeListener;

    @Comparable(type = 13)
    public Supplier2 layoutListenerState;

    @Comparable(type = 13)
    public AtomicBoolean attached;

    @Comparable(type = 13)
    public AtomicBoolean detached;

    @Comparable(type = 13)
    public MeasureState measureState;

    @Comparable(type = 13)
    public TransitionPerfLogger layoutState;

    @Comparable(type = 13)
    public MountState mountState;

    public VideoSurfaceComponent() {
        super(0);
    }

    public VideoSurfaceComponent(int i) {
        super(0);
    }

    @Override
    public void restoreSavedState(SurfaceState2 state) {
        Object[] privateFieldValues = state.params;
        // Only the Integer.MIN_VALUE update type restores anything, by casting params[0] to
        // Integer. Any other type leaves pendingId unchanged.
        if (state.type == Integer.MIN_VALUE) {
            this.pendingId = (Integer) privateFieldValues[0];
        }
    }

}
