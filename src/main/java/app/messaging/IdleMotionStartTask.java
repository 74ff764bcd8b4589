/*
 * Starts one of two idle motions for a component. With forward set, a single-item step is posted
 * on the primary state's handler after 1800 ms. Otherwise a multi-item step is posted on the
 * secondary state's handler after 1080 ms. Both paths stop early when the component's pending
 * state is null or empty, the component is disposed, or that motion is already running.
 */
package app.messaging;

import android.os.Handler;

import java.util.List;

public final class IdleMotionStartTask implements Runnable {
    public final boolean forward;
    public final IdleMotionController component;
    public final List items;
    public static final String __redex_internal_original_name = "MsgrQuicksnapCornerPeekComponent$render$15$startIdleMotion$1";

    public IdleMotionStartTask(IdleMotionController component, List items, boolean forward) {
        this.forward = forward;
        this.component = component;
        this.items = items;
    }

    @Override
    public final void run() {
        boolean forward = this.forward;
        IdleMotionController component = this.component;
        List items = this.items;
        IdleMotion state;
        Handler handler;
        Runnable step;
        long delay;
        if (forward) {
            Preconditions2.requireNonNull(items);
            if (CollectionFactory.isNullOrEmpty(component.pendingState) || component.isDisposed()) {
                return;
            }
            SingleItemIdleMotion motion = component.primaryState;
            state = motion;
            ItemTask command = new ItemTask(component, 80);
            // An empty list also stops the single-item path, before running is set.
            if (motion.running || items.isEmpty()) {
                return;
            }
            // Set before posting, so a second run while the step waits returns early.
            motion.running = true;
            handler = motion.handler;
            step = new SingleItemIdleStep(motion, command);
            delay = 1800L;
        } else {
            Preconditions2.checkIndex(items, 0);
            if (CollectionFactory.isNullOrEmpty(component.pendingState) || component.isDisposed()) {
                return;
            }
            MultiItemIdleMotion motion = component.secondaryState;
            state = motion;
            ItemTask command = new ItemTask(component, 81);
            // Cycling needs at least two items.
            if (motion.running || items.size() < 2) {
                return;
            }
            motion.running = true;
            motion.index = 0;
            // The index ends at 1 before the step is posted.
            motion.index = 1;
            handler = motion.handler;
            step = new MultiItemIdleStep(motion, items, command, 3);
            delay = 1080L;
        }
        handler.postDelayed(step, delay);
        // activeState changes only when a step was posted. Every early return leaves it as it was.
        component.activeState = state;
    }
}
