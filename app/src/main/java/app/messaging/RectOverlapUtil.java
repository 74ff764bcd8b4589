/*
 * Tests whether two rects share area, checking each axis with strict comparisons.
 */
package app.messaging;

import android.graphics.Rect;

public abstract class RectOverlapUtil {
    public static final boolean overlaps(Rect rect, Rect other) {
        Preconditions2.checkNotNullParameter(rect, 0);
        int top = rect.top;
        int otherBottom = other.bottom;
        boolean overlapping = false;
        // Because the comparisons are strict, rects that only touch do not overlap: with
        // (0,0,10,10) and (10,0,20,10), otherLeft 10 < right 10 is false.
        if (top < otherBottom) {
            int otherTop = other.top;
            int bottom = rect.bottom;
            if (otherTop < bottom) {
                int left = rect.left;
                int otherRight = other.right;
                if (left < otherRight) {
                    int otherLeft = other.left;
                    int right = rect.right;
                    if (otherLeft < right) {
                        overlapping = true;
                    }
                }
            }
        }
        return overlapping;
    }
}
