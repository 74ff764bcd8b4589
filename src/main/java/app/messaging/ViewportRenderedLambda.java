/*
 * Viewport callback that reports the rendered range to OnRenderedCallbacks and, on a remount,
 * passes the last visible index to onViewportRendered. For the end of the range it prefers the
 * last fully visible index in the shared AtomicInteger, falling back to the fifth argument when
 * that value is negative.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewportRenderedLambda extends LambdaBase implements Function5 {
    public final AtomicInteger lastFullyVisibleState;
    public final OnRenderedCallbacks onRenderedCallbacks;
    public final Function1 onViewportRendered;
    public final ImmutableList listItems;
    public final ImmutableList listExtraData;
    public final MissedCallHandler inputContext;

    public ViewportRenderedLambda(MissedCallHandler inputContext, OnRenderedCallbacks onRenderedCallbacks, ImmutableList list, ImmutableList extraData, AtomicInteger lastFullyVisibleState, Function1 onViewportRendered) {
        super(5);
        this.listItems = list;
        this.listExtraData = extraData;
        this.inputContext = inputContext;
        this.onRenderedCallbacks = onRenderedCallbacks;
        this.lastFullyVisibleState = lastFullyVisibleState;
        this.onViewportRendered = onViewportRendered;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        boolean willRemount = CollectionFactory.unboxBoolean(p2);
        ((Number) p3).longValue();
        int firstVisible = CollectionFactory.unboxInt(p4);
        int lastVisible = CollectionFactory.unboxInt(p5);

        int finalLastVisible = this.lastFullyVisibleState.get();
        if (finalLastVisible < 0) {
            finalLastVisible = lastVisible;
        }

        if (this.onRenderedCallbacks != null) {
            // Both ends are shifted down by one and clamped at zero, so firstVisible 3 with a
            // stored last index of 8 reports 2 and 7, and firstVisible 0 reports 0.
            this.onRenderedCallbacks.onRendered(this.inputContext, this.listItems, this.listExtraData, Math.max(firstVisible - 1, 0), Math.max(finalLastVisible - 1, 0), true);
        }

        // Uses the raw fifth argument, not the stored index; a negative index or a false second
        // argument skips the call.
        if (willRemount && lastVisible >= 0 && this.onViewportRendered != null) {
            ViewHelpers.invokeFunction(this.onViewportRendered, lastVisible);
        }

        return Unit.INSTANCE;
    }
}
