/*
 * Per-instance view and projection matrices plus one IDENTITY_MATRIX shared by every instance. The
 * shared array can still be written, and a write there is seen by every user.
 */
package app.messaging;

import android.opengl.Matrix;

import java.util.Map;

public final class TransformMatrices {
    public static final float[] IDENTITY_MATRIX = new float[16];

    public float[] viewMatrix;
    public Renderer renderer;
    public Scene scene;
    public Map uniforms;
    public boolean isDirty;
    public boolean isInitialized;
    public float[] projectionMatrix;

    static {
        // setIdentityM on a fresh float[16] writes 1 at indices 0, 5, 10 and 15 and leaves the
        // rest 0.
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }
}
