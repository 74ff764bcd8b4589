/*
 * Outlines a view through a path whose top-left and top-right radius slots (indices 0 to 3) hold a
 * radius computed by UiHelpers.hashFloat from the context and the stored radius. The path is set
 * as a convex path below API 30 and as a general path from API 30 on.
 */
package app.messaging;

import android.graphics.Outline;
import android.graphics.Path;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class PathRoundRectOutlineProvider extends ViewOutlineProvider {
    public final ComponentContext3 context;
    public final float radius;

    public PathRoundRectOutlineProvider(ComponentContext3 context, float radius) {
        this.context = context;
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int z;
        if (((RuntimeHelpers.shouldInsetPath(view, outline) ? 1 : 0) != 0)) {
            z = 1;
        } else {
            z = 0;
        }
        // A view with zero width or height leaves the outline untouched, and no path is built.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Path path = new Path();
        float hashFloat = UiHelpers.hashFloat(this.context, this.radius);
        float[] cornerRadii = new float[8];
        cornerRadii[0] = hashFloat;
        cornerRadii[z] = hashFloat;
        cornerRadii[2] = hashFloat;
        cornerRadii[3] = hashFloat;
        ViewHelpers2.lastFourCorners(cornerRadii, 0.0f);
        path.addRoundRect(0.0f, 0.0f, (float) view.getWidth(), (float) view.getHeight(), cornerRadii, Path.Direction.CW);
        // setConvexPath is the call available before API 30; setPath is used from 30 on.
        if (Build.VERSION.SDK_INT < 30) {
            outline.setConvexPath(path);
        } else {
            outline.setPath(path);
        }
    }
}
