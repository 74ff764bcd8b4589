/*
 * Holds a 16-float matrix and a dirty flag; the int constructor leaves the matrix null.
 */
package app.messaging;

public final class IdentityMatrixHolder extends MatrixHolder {
    public float[] matrix;
    public boolean dirty;

    public IdentityMatrixHolder() {
        matrix = new float[16];
        dirty = false;
    }

    public IdentityMatrixHolder(int i) {
    }
}
