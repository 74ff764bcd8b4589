/*
 * Sets the system gesture exclusion rectangles of a view, and only on API 29 and later. When the
 * view has a nonzero width and height, the shared Rect is resized to cover the whole view and the
 * captured list is installed. Otherwise an empty list is installed, which removes any earlier
 * exclusion. Every call returns Unit.
 */
package app.messaging;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;

public final class GestureExclusionFunction0 extends LambdaBase implements Function0 {
    public final View view;
    public final Rect gestureExclusionRect;
    public final List gestureExclusionRects;

    public GestureExclusionFunction0(Rect gestureExclusionRect, View view, List gestureExclusionRects) {
        super(0);
        this.view = view;
        this.gestureExclusionRect = gestureExclusionRect;
        this.gestureExclusionRects = gestureExclusionRects;
    }

    @Override
    public Object invoke() {
        // setSystemGestureExclusionRects exists only from API 29, so older devices skip the work
        // entirely.
        if (Build.VERSION.SDK_INT >= 29) {
            View v = view;
            List exclusionRects;
            if (view.getWidth() > 0 && view.getHeight() > 0) {
                int width = view.getWidth();
                int height = view.getHeight();
                // The Rect is mutated in place, so every holder of this same object sees the new
                // bounds, including the list if it contains it.
                gestureExclusionRect.set(0, 0, width, height);
                exclusionRects = gestureExclusionRects;
            } else {
                exclusionRects = EmptyList.INSTANCE;
            }
            v.setSystemGestureExclusionRects(exclusionRects);
        }
        return Unit.INSTANCE;
    }
}
