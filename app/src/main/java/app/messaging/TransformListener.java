/*
 * Receives bounds changes as a RectF and matrix changes as an Android Matrix.
 */
package app.messaging;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface TransformListener {
    void onBoundsChanged(RectF rectF);

    void onMatrixChanged(Matrix matrix);
}
