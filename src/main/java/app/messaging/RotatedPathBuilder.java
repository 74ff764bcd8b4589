/*
 * Turns path data into a Path ready to draw around the origin, using two matrix passes that share
 * one bounds rectangle.
 */
package app.messaging;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Parses the path data, rotates it by {@code -angle} around its center and
 * scales it to fill a square of the given size centered on the origin.
 */
public final class RotatedPathBuilder {
    public String pathData;
    public float angle;

    public final Path buildRotatedPath(float size) {
        Path path = PathDataParser.parse(pathData);

        var bounds = ViewUtils2.newRectF();
        path.computeBounds(bounds, true);

        var rotateMatrix = new Matrix();
        float cx = bounds.centerX();
        float cy = bounds.centerY();
        rotateMatrix.setRotate(-angle, cx, cy);
        path.transform(rotateMatrix);

        // Bounds are measured again after rotating, because a rotated shape's box grows: a 10 by
        // 10 square turned 45 degrees spans about 14.1 each way.
        path.computeBounds(bounds, true);

        var fillMatrix = new Matrix();
        float halfSize = size / 2;
        var destRect = new RectF(-halfSize, -halfSize, halfSize, halfSize);
        fillMatrix.setRectToRect(
                bounds, destRect, Matrix.ScaleToFit.FILL);
        path.transform(fillMatrix);
        return path;
    }
}
