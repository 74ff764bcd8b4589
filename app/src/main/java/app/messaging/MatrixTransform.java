/*
 * Same shape as MatrixConsumer: one method taking an android.graphics.Matrix.
 */
package app.messaging;

import android.graphics.Matrix;

public interface MatrixTransform {
    void apply(Matrix matrix);
}
