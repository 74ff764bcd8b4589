/*
 * Tracks touch positions and a swipe direction for a RecyclerView item gesture, using the platform
 * touch slop scaled for the given context. The handler and interceptor objects get this tracker at
 * construction and share its fields. isDirectionAllowed tests a movement against the current
 * direction.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.ViewConfiguration;

import dalvik.annotation.optimization.NeverInline;

public final class TouchSlopTracker {

    public float lastX;
    public float lastY;
    public float downX;
    public RecyclerView.ViewHolder callback;
    public boolean hasMoved;
    /**
     * Starting at NONE means negative movement is rejected until the direction changes.
     */
    public Integer direction = LazyMode.NONE;
    public final TouchHandler handler = new TouchHandler(this);
    public final TouchInterceptor4 gestureCallbacks = new DefaultTouchInterceptor(this);
    public final SwipeCallback config;
    public float touchSlop;

    public TouchSlopTracker(final Context context, final SwipeCallback config) {
        this.config = config;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // False when the movement from y to x goes against the current direction.
    @NeverInline
    public static boolean isDirectionAllowed(
            final TouchSlopTracker tracker,
            final float x,
            final float y) {
        // NONE rejects a negative delta and ASCENDING rejects a positive one. For example, x=10
        // and y=30 give -20, which is rejected under NONE and allowed under ASCENDING. A zero
        // delta passes in every case.
        float delta = x - y;
        Integer direction = tracker.direction;

        return (direction != LazyMode.NONE || !(delta < 0.0F))
                && (direction != LazyMode.ASCENDING || !(delta > 0.0F));
    }
}
