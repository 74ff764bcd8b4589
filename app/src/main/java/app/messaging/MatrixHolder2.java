package app.messaging;

import android.graphics.Matrix;

import redex.$StoreFenceHelper;

/**
 * The no-arg constructor sets up an empty transform with no frame.
 */
public final class MatrixHolder2 {
    public Matrix baseMatrix;
    public MatrixFrame frame;
    public Matrix transformMatrix;

    public MatrixHolder2() {
        this.frame = null;
        this.transformMatrix = MontageUtils.newMatrix();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field null, including transformMatrix; callers must fill them before use.
     */
    public MatrixHolder2(int i) {
    }
}
