/*
 * Packs the radius, x and y offsets, and color into a new ArcPath, and always marks it enabled.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class ShadowUtil {
    public static final ArcPath createShadow(float radius, float offsetX, float offsetY, long color) {
        ArcPath arcPath = new ArcPath();
        arcPath.color = color;
        arcPath.radius = radius;
        arcPath.offsetX = offsetX;
        arcPath.offsetY = offsetY;
        arcPath.enabled = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return arcPath;
    }
}
