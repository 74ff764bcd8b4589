/*
 * Zero-argument action that sends a target y position and a flag to yPosition, both chosen from
 * the current uiEffect. LoadingState2 and LoadingStarted send visibleYPositionPx with flag 0,
 * unless isDragging reads true, in which case nothing is sent. DismissPillState and NoneMarker2
 * always send hiddenYPositionPx with flag 1. Any other effect throws, and the result is always
 * null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ThreadDragVisibilityAction extends LambdaBase implements Function0 {
    public final ValueMarker uiEffect;
    public final MutableStateHolder2 yPosition;
    public final MutableStateHolder2 isDragging;
    public final int visibleYPositionPx;
    public final int hiddenYPositionPx;

    public ThreadDragVisibilityAction(
            MutableStateHolder2 isDragging,
            MutableStateHolder2 yPosition,
            ValueMarker uiEffect,
            int visibleYPositionPx,
            int hiddenYPositionPx) {
        super(0);
        this.uiEffect = uiEffect;
        this.isDragging = isDragging;
        this.yPosition = yPosition;
        this.visibleYPositionPx = visibleYPositionPx;
        this.hiddenYPositionPx = hiddenYPositionPx;
    }

    @Override
    public Object invoke() {
        int boolVal;
        int targetY;
        MutableStateHolder2 yPos;
        ValueMarker effect = this.uiEffect;

        if (!(effect instanceof LoadingState2)) {
            if (!(effect instanceof LoadingStarted)) {
                // The hidden targets ignore isDragging entirely.
                if ((effect instanceof DismissPillState) || (effect instanceof NoneMarker2)) {
                    yPos = this.yPosition;
                    targetY = this.hiddenYPositionPx;
                    boolVal = 1;
                } else {
                    throw CoroutineErrors.unexpectedState();
                }
            } else {
                MutableStateHolder2 draggingLiveData = this.isDragging;
                boolean dragging = BooleanUtils3.getValue(draggingLiveData);
                if (dragging) {
                    return null;
                }
                yPos = this.yPosition;
                targetY = this.visibleYPositionPx;
                boolVal = 0;
            }
        } else {
            boolean dragging = BooleanUtils3.getValue(this.isDragging);
            if (dragging) {
                return null;
            }
            yPos = this.yPosition;
            targetY = this.visibleYPositionPx;
            boolVal = 0;
        }
        // Both values are sent as one ValueLambda. For example, LoadingStarted with
        // visibleYPositionPx 0 sends (0, 0), and NoneMarker2 with hiddenYPositionPx 200 sends
        // (200, 1).
        yPos.dispatch(new ValueLambda(targetY, boolVal));
        return null;
    }
}
