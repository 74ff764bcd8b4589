/*
 * Touch listener for one thread row that forwards events to GestureHandler's static helpers. The
 * stored gesture handler goes with every call. Item touches carry the touched view and item, and
 * summary actions carry the stored ThreadSummary and the bottom-sheet config.
 */
package app.messaging;

import android.content.Context;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadTouchHandler extends ListenerBase {
    public final Context context;
    public final GestureHandler gestureHandler;
    public final ThreadSummary threadSummary;

    public ThreadTouchHandler(Context context, ThreadSummary threadSummary, GestureHandler gestureHandler) {
        super(0);
        this.threadSummary = threadSummary;
        this.gestureHandler = gestureHandler;
        this.context = context;
    }

    @Override
    public void onItemTouchStart(Parcelable parcelable, MotionEvent motionEvent, View view, ExpandableItem item) {
        // Same call as onTouchEvent; its boolean result is dropped because this callback returns
        // nothing.
        GestureHandler.handleTouch(view, this.gestureHandler, item);
    }

    @Override
    public void onSummaryAction(MotionEvent motionEvent, View view, BottomSheetConfig2 bottomSheetConfig2) {
        GestureHandler.handleSummaryAction(this.threadSummary, this.gestureHandler, bottomSheetConfig2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent, View view, ExpandableItem item) {
        // Whatever handleTouch returns is reported as whether the event was consumed.
        return GestureHandler.handleTouch(view, this.gestureHandler, item);
    }
}
