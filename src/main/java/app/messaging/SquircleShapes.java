/*
 * Builds a closed squircle outline from twelve cubic Bézier segments given in a fixed coordinate
 * table, then scales the path to a requested size. The table and the scale holder are set once in
 * the static initializer. fillClampedPoint is a separate helper that pulls a scaled point toward a
 * center by a radius.
 */
package app.messaging;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import redex.$StoreFenceHelper;

public abstract class SquircleShapes {
    public static final FloatHolder3 config;
    public static final float[][] curvePoints;

    static {
        FloatHolder3 floatHolder3 = new FloatHolder3();
        floatHolder3.scale = 0.02f;
        // store fence so the holder is published fully initialized
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        config = floatHolder3;
        // Each row is one segment: first control point, second control point, end point, as x,y
        // pairs.
        curvePoints = new float[][]{new float[]{286.73f, 27.95f, 272.05f, 13.26f, 217.12f, 4.54f}, new float[]{194.89f, 1.01f, 172.45f, 0.0f, 150.0f, 0.0f}, new float[]{127.56f, 0.0f, 105.11f, 1.01f, 82.88f, 4.54f}, new float[]{27.95f, 13.26f, 13.27f, 27.95f, 4.54f, 82.88f}, new float[]{0.95f, 105.48f, -0.06f, 128.31f, 0.0f, 151.13f}, new float[]{0.06f, 173.2f, 1.07f, 195.26f, 4.54f, 217.12f}, new float[]{13.27f, 272.05f, 27.95f, 286.74f, 82.88f, 295.46f}, new float[]{105.11f, 298.99f, 127.56f, 300.0f, 150.0f, 300.0f}, new float[]{172.45f, 300.0f, 194.89f, 298.99f, 217.12f, 295.46f}, new float[]{272.05f, 286.74f, 286.73f, 272.05f, 295.46f, 217.12f}, new float[]{298.93f, 195.26f, 299.94f, 173.2f, 300.0f, 151.13f}, new float[]{300.06f, 128.31f, 299.05f, 105.48f, 295.46f, 82.88f}};
    }

    public static final Path createShapePath(int size) {
        Path newPath = ViewUtils2.newPath();
        float[][] fArr = curvePoints;
        float[] fArrFirstRow = SetFactory2.firstRow(fArr);
        // The path starts at the end point, indices 4 and 5, of the row that firstRow returns.
        newPath.moveTo(fArrFirstRow[4], fArrFirstRow[5]);
        int i = 0;
        do {
            float[] fArr2 = fArr[i];
            newPath.cubicTo(fArr2[0], fArr2[1], fArr2[2], fArr2[3], fArr2[4], fArr2[5]);
            i++;
        } while (i < 12);
        newPath.close();
        Matrix matrix = new Matrix();
        RectF rectFNewRectF = ViewUtils2.newRectF();
        // Exact bounds, true, are measured before the path is mapped onto a square of the given
        // size.
        newPath.computeBounds(rectFNewRectF, true);
        UiHelpers3.scalePathToRect(matrix, newPath, rectFNewRectF, size);
        return newPath;
    }

    // Moves the scaled point (dx, dy) toward origin by radius, stopping at origin.
    public static final void fillClampedPoint(float[] out, float scale, float origin, float radius, float dx, float dy, int idx) {
        // Example: scale 1, origin 0, radius 5 and (6, 8) give a distance of 10 and a factor of
        // 0.5, so the output is (3, 4). With (3, 4) the factor drops to 0 and the output is the
        // origin.
        float f = (dx * scale) - origin;
        float f2 = (dy * scale) - origin;
        float fHypot = (float) Math.hypot(f, f2);
        float fClamp = 1.0f;
        // At zero distance the factor stays 1, which avoids dividing by zero. out must have room
        // at idx and idx + 1.
        if (fHypot > 0.0f) {
            fClamp = (fHypot - radius) / fHypot;
            if (fClamp < 0.0f) {
                fClamp = 0.0f;
            }
        }
        out[idx] = (f * fClamp) + origin;
        out[idx + 1] = origin + (f2 * fClamp);
    }
}
