package app.messaging;

import android.graphics.Matrix;

public class MatrixHolder {

    /**
     * Matrix is mutable, so changes show through every holder sharing it.
     */
    public Matrix matrix;
}
