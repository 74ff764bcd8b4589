/*
 * Single callback that receives an android.graphics.Matrix to act on.
 */
package app.messaging;

import android.graphics.Matrix;

public interface MatrixConsumer {
    void apply(Matrix matrix);
}
