/*
 * drawBackground ignores every line metric it is given and draws each path in paths with the
 * span's own paint. Each line the span covers therefore repaints the same shapes. The static
 * helper merges point pairs whose inner edges nearly touch.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.text.style.LineBackgroundSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PathBackgroundSpan implements LineBackgroundSpan {
    public Paint paint;
    public List paths;

    /**
     * Treats the points as consecutive pairs. When the second point of one pair and the first of
     * the next are closer in x than f, both are removed, and the outer two points get the max x (z
     * true) or the min. The PointF objects themselves are changed. Example: x values 0,5,6,10 with
     * f 2 and z true leave two points, both at x 10.
     */
    public static ArrayList collapseNearbyPoints(PointF[] pointFArr, float f, boolean z) {
        ArrayList newArrayList = CollectionFactory.newArrayList();
        Collections.addAll(newArrayList, pointFArr);
        for (int i = 0; i < (newArrayList.size() / 2) - 1; i++) {
            PointF pointF = (PointF) newArrayList.get(i * 2);
            PointF pointF2 = (PointF) newArrayList.get((i * 2) + 1);
            PointF pointF3 = (PointF) newArrayList.get((i * 2) + 2);
            PointF pointF4 = (PointF) newArrayList.get((i * 2) + 3);
            if (Math.abs(pointF2.x - pointF3.x) < f) {
                newArrayList.remove(pointF2);
                newArrayList.remove(pointF3);
                float f2 = pointF.x;
                float f3 = pointF4.x;
                float max = z ? Math.max(f2, f3) : Math.min(f2, f3);
                pointF4.x = max;
                pointF.x = max;
                // Steps back so the same index is checked again against the pair that has just
                // moved into place.
                i--;
            }
        }
        return newArrayList;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint2, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, int i8) {
        for (Path path : (List<Path>) this.paths) {
            canvas.drawPath(path, this.paint);
        }
    }
}
