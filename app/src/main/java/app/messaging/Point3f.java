/*
 * Mutable 3D point with a shared static instance at the origin.
 */
package app.messaging;

public final class Point3f {
    /**
     * Shared point at the origin.
     */
    public static final Point3f ORIGIN;


    /**
     * These fields stay writable, so any write to ORIGIN is seen by every user of ORIGIN.
     */
    public float x, y, z;

    static {
        Point3f pt = new Point3f();
        pt.x = 0f;
        pt.y = 0f;
        pt.z = 0f;

        ORIGIN = pt;
    }

}
