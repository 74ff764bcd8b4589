/*
 * Outlines a view with either all of its corners or a single corner rounded, chosen by cornerType.
 * When cornerType is the very LazyMode.DEFAULT object, a plain round rect covers the view.
 * Otherwise cornerType picks one corner, which is rounded by cornerRadius in a path, and the path
 * is handed to setConvexPath.
 */
package app.messaging;

import android.graphics.Outline;
import android.graphics.Path;
import android.view.View;
import android.view.ViewOutlineProvider;

import dalvik.annotation.optimization.NeverInline;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;
    /**
     * Compared by reference against LazyMode.DEFAULT, so an equal but distinct Integer takes the
     * path branch.
     */
    public final Integer cornerType;

    @NeverInline
    public ShapeOutlineProvider(Integer num, float f) {
        this.cornerRadius = f;
        this.cornerType = num;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int inset = RuntimeHelpers.shouldInsetPath(view, outline) ? 1 : 0;
        Integer type = this.cornerType;
        Integer defaultType = LazyMode.DEFAULT;
        int width = view.getWidth();
        // The all-corners case always starts at (0,0), whatever the inset flag says.
        if (type == defaultType) {
            outline.setRoundRect(0, 0, width, view.getHeight(), this.cornerRadius);
        } else {
            int height = view.getHeight();
            // For a zero-sized view the outline is left unchanged and no path is built.
            if (width == 0 || height == 0) {
                return;
            }
            Path path = new Path();
            int corner = type.intValue();
            float radius;
            float[] cornerRadii;
            // Each branch fills the eight slots as x,y radius pairs in the order top-left,
            // top-right, bottom-right, bottom-left, with only the chosen corner's pair nonzero.
            if (corner == inset) {
                // top-left corner
                radius = this.cornerRadius;
                cornerRadii = new float[8];
                cornerRadii[0] = radius;
                cornerRadii[inset] = radius;
                cornerRadii[2] = 0.0f;
                cornerRadii[3] = 0.0f;
                cornerRadii[4] = 0.0f;
                cornerRadii[5] = 0.0f;
                cornerRadii[6] = 0.0f;
                cornerRadii[7] = 0.0f;
                path.addRoundRect(0.0f, 0.0f, (float) width, (float) height, cornerRadii, Path.Direction.CW);
            } else if (corner == 2) {
                // top-right corner
                radius = this.cornerRadius;
                cornerRadii = new float[8];
                cornerRadii[0] = 0.0f;
                cornerRadii[inset] = 0.0f;
                cornerRadii[2] = radius;
                cornerRadii[3] = radius;
                cornerRadii[4] = 0.0f;
                cornerRadii[5] = 0.0f;
                cornerRadii[6] = 0.0f;
                cornerRadii[7] = 0.0f;
                path.addRoundRect(0.0f, 0.0f, (float) width, (float) height, cornerRadii, Path.Direction.CW);
            } else if (corner == 3) {
                // bottom-left corner
                radius = this.cornerRadius;
                cornerRadii = new float[8];
                DrawableFactory.fillRange(cornerRadii, 0.0f, 0, inset, 2);
                DrawableFactory.fillRange(cornerRadii, 0.0f, 3, 4, 5);
                cornerRadii[6] = radius;
                cornerRadii[7] = radius;
                path.addRoundRect(0.0f, 0.0f, (float) width, (float) height, cornerRadii, Path.Direction.CW);
            } else if (corner == 4) {
                // bottom-right corner
                radius = this.cornerRadius;
                cornerRadii = new float[8];
                DrawableFactory.fillRange(cornerRadii, 0.0f, 0, inset, 2);
                cornerRadii[3] = 0.0f;
                cornerRadii[4] = radius;
                cornerRadii[5] = radius;
                cornerRadii[6] = 0.0f;
                cornerRadii[7] = 0.0f;
                path.addRoundRect(0.0f, 0.0f, (float) width, (float) height, cornerRadii, Path.Direction.CW);
            } else if (corner != 0) {
                throw CoroutineErrors.illegalState();
            }
            outline.setConvexPath(path);
        }
    }
}
