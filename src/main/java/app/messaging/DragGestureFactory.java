/*
 * Zero-argument function that builds a DragGestureHandler each time it is invoked. The captured
 * dragging and y-position state, the controller and the visible position go to a YPositionUpdater.
 * The thresholds combine the device's scaled touch slop with the hidden position.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;

public final class DragGestureFactory extends Lambda implements Function0 {
    public final ComponentContext $this_render;
    public final int $hiddenYPositionPx;
    public final MutableStateHolder $isDragging;
    public final MutableStateHolder $yPosition;
    public final int $visibleYPositionPx;
    public final DragController this$0;

    /**
     * The integer arguments arrive hidden position first (i), then visible position (i2), which
     * differs from the order the fields are declared in.
     */
    public DragGestureFactory(ComponentContext componentContext, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, DragController dragController, int i, int i2) {
        super(0);
        this.$this_render = componentContext;
        this.$hiddenYPositionPx = i;
        this.$isDragging = mutableStateHolder;
        this.$yPosition = mutableStateHolder2;
        this.$visibleYPositionPx = i2;
        this.this$0 = dragController;
    }

    @Override
    public Object invoke() {
        // The slop is read from ViewConfiguration on every invoke, so it follows the current
        // context's display scaling.
        float scaledTouchSlop = (float) ViewConfiguration.get(this.$this_render.context.androidContext).getScaledTouchSlop();
        return new DragGestureHandler(new YPositionUpdater(this.$isDragging, this.$yPosition, this.this$0, this.$visibleYPositionPx), new DragThresholds(scaledTouchSlop, (float) this.$hiddenYPositionPx));
    }
}
