/*
 * The 4x4 identity matrix, in OpenGL's column-major order, that filter transforms are reset to.
 * Shared: nobody writes into it.
 */
package app.messaging;

import android.opengl.Matrix;

public final class IdentityMatrix {
    public static final float[] VALUES = new float[16];

    static {
        Matrix.setIdentityM(VALUES, 0);
    }

    private IdentityMatrix() {
    }
}
