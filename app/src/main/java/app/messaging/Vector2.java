/*
 * Float two-dimensional point with a shared ZERO instance at the origin and NORM_SCALE, the square
 * root of the spring's default stiffness; both are set once when the class loads.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class Vector2 {
    public static final double NORM_SCALE;
    public static final Vector2 ZERO;

    public float x;
    public float y;

    static {
        Vector2 v = new Vector2();
        v.x = 0.0F;
        v.y = 0.0F;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ZERO = v;
        NORM_SCALE = Math.sqrt(SpringConfig.DEFAULT_STIFFNESS);
    }
}
