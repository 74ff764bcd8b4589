/*
 * Rounded-corner frame layout that passes every touch event to eventHandler before normal
 * dispatch. Its ScreenControl callbacks are empty apart from hide, which clears touchInProgress
 * and sends the handler a call with both arguments null. onAttachedToWindow only wraps the
 * superclass call in a trace.
 */
package app.messaging;

import android.content.Context;
import android.view.MotionEvent;

import com.facebook.widget.RoundedCornersFrameLayout;

public abstract class ChatHeadContainerLayout extends RoundedCornersFrameLayout implements ScreenControl {
    public ChatHeadTouchListener bubbleListener;
    public TouchDispatcher3 eventHandler;
    public boolean touchInProgress;

    @Override // X.ScreenControl
    public boolean isLoading() {
        return false;
    }

    @Override // X.ScreenControl
    public void clearState() {
    }

    @Override // X.ScreenControl
    public void disableScroll() {
    }

    @Override // X.ScreenControl
    public void enableScroll() {
    }

    @Override // X.ScreenControl
    public void refresh() {
    }

    @Override // X.ScreenControl
    public void show() {
    }

    @Override // X.ScreenControl
    public void hide() {
        this.touchInProgress = false;
        // eventHandler is never assigned in this class, so it must be set before hide or the first
        // touch.
        this.eventHandler.dispatchEvent(null, null);
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Preconditions2.checkNotNullAt(motionEvent, 0);
        // The handler sees each event before the children do. Its result is ignored, and the
        // superclass dispatch result is what returns.
        this.eventHandler.dispatchEvent(null, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override // android.view.View, com.facebook.widget.RoundedCornersFrameLayout
    public void onAttachedToWindow() {
        int traceId = TraceLogger2.startTrace(1243105109);
        super.onAttachedToWindow();
        TraceLogger2.endTrace(-2094452909, traceId);
    }

    public ChatHeadContainerLayout(Context context) {
        super(context);
    }
}
