/*
 * Immutable three-component float vector, with x, y and z fixed at construction.
 */
package app.messaging;

public final class Vector3b {
    public final float x;
    public final float y;
    public final float z;

    public Vector3b(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
