/*
 * Turns four independently set corner radii into a view outline, using the simplest shape that
 * fits. The radii are read through one of two mappings chosen by the view's layout direction and
 * are clamped at zero. All-zero radii give a plain rectangle, and four equal radii give a single
 * round rect. Otherwise API 33 and above use a path with per-corner radii, while older versions
 * use one round rect with the smallest positive radius, stretched past an edge when exactly two
 * equal adjacent corners are rounded.
 */
package app.messaging;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class MixedCornerOutlineProvider extends ViewOutlineProvider {
    public float bottomLeftRadius;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;

    @Override
    public void getOutline(View view, Outline outline) {
        int shouldInsetPath = RuntimeHelpers.shouldInsetPath(view, outline) ? 1 : 0;
        int width = view.getWidth();
        int height = view.getHeight();
        int layoutDirection = view.getLayoutDirection();
        boolean b;
        // b holds when getLayoutDirection() equals the shouldInsetPath flag value; it decides
        // which stored radius feeds each output corner in the four blocks below.
        if (layoutDirection == shouldInsetPath) {
            b = true;
        } else {
            b = false;
        }
        float topLeft;
        if (b) {
            topLeft = this.topRightRadius;
        } else {
            topLeft = this.bottomRightRadius;
        }
        // Negative radii are clamped to 0 here and in the three blocks that follow, so they count
        // as square corners.
        if (topLeft < 0.0f) {
            topLeft = 0.0f;
        }
        float topRight;
        if (b) {
            topRight = this.bottomRightRadius;
        } else {
            topRight = this.topRightRadius;
        }
        if (topRight < 0.0f) {
            topRight = 0.0f;
        }
        float bottomRight;
        if (b) {
            bottomRight = this.topLeftRadius;
        } else {
            bottomRight = this.bottomLeftRadius;
        }
        if (bottomRight < 0.0f) {
            bottomRight = 0.0f;
        }
        float bottomLeft;
        if (b) {
            bottomLeft = this.bottomLeftRadius;
        } else {
            bottomLeft = this.topLeftRadius;
        }
        if (bottomLeft < 0.0f) {
            bottomLeft = 0.0f;
        }
        List<Float> radii = Arrays.asList(new Float[] { topLeft, topRight, bottomRight, bottomLeft });
        ArrayList<Float> list = CollectionFactory.newArrayList();
        // Keeps only the positive radii; for radii 8, 0, 8, 0 the list becomes [8, 8].
        for (Float radius : radii) {
            if (CoroutineErrors.toFloat(radius) > 0.0f) {
                list.add(radius);
            }
        }
        if (list.isEmpty()) {
            outline.setRect(0, 0, width, height);
            return;
        }
        Iterator<Float> iterator = list.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        // Finds the smallest positive radius; the hasNext check above cannot fail because the
        // empty case has already returned.
        float min = CoroutineErrors.toFloat(iterator.next());
        while (iterator.hasNext()) {
            min = Math.min(min, CoroutineErrors.toFloat(iterator.next()));
        }
        boolean allEqual = true;
        for (Float radius : list) {
            if (CoroutineErrors.toFloat(radius) != min) {
                allEqual = false;
                break;
            }
        }
        // One setRoundRect fits only when all four corners share one radius: 8, 8, 8, 8 returns
        // here, while 8, 8, 0, 0 carries on.
        if (allEqual && list.size() == 4) {
            outline.setRoundRect(0, 0, width, height, min);
            return;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            Path path = new Path();
            // Path.addRoundRect reads x,y radius pairs in the order top-left, top-right,
            // bottom-right, bottom-left.
            float[] cornerRadii = new float[8];
            cornerRadii[0] = topLeft;
            cornerRadii[shouldInsetPath] = topLeft;
            cornerRadii[2] = topRight;
            cornerRadii[3] = topRight;
            cornerRadii[4] = bottomRight;
            cornerRadii[5] = bottomRight;
            cornerRadii[6] = bottomLeft;
            cornerRadii[7] = bottomLeft;
            path.addRoundRect(new RectF(0.0f, 0.0f, (float) width, (float) height), cornerRadii, Path.Direction.CW);
            outline.setPath(path);
            return;
        }
        // Without path outlines, push the square side of the rect past the view bounds
        // so that only the two rounded corners remain visible.
        int extent = (int) (float) Math.ceil(min);
        int top = 0;
        // Example: with only top-left and top-right at 8, extent is 8, so the rect grows 8 px
        // below the view and its rounded bottom corners fall outside it.
        if (allEqual) {
            if (list.size() == 2 && topLeft > 0.0f && topRight > 0.0f) {
                height += extent;
            } else if (list.size() == 2 && bottomLeft > 0.0f && bottomRight > 0.0f) {
                top = -extent;
            } else if (list.size() == 2 && topLeft > 0.0f && bottomLeft > 0.0f) {
                width += extent;
                outline.setRoundRect(0, 0, width, height, min);
                return;
            } else if (list.size() == 2 && topRight > 0.0f && bottomRight > 0.0f) {
                outline.setRoundRect(-extent, 0, width, height, min);
                return;
            }
        }
        // Cases not matched above, such as three rounded corners, two diagonal ones or unequal
        // radii, round every corner with the minimum radius.
        outline.setRoundRect(0, top, width, height, min);
    }
}
