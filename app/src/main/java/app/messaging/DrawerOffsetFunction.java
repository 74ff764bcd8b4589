/*
 * Turns a pixel offset into a drawer translation that runs from minus the content width up toward
 * zero, or from plus the width down toward zero when isRtl is set.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class DrawerOffsetFunction
        extends LambdaBase
        implements Function1 {

    public final boolean isRtl;
    public final float drawerContentWidth;

    public DrawerOffsetFunction(float drawerContentWidth, boolean isRtl) {
        super(1);

        this.isRtl = isRtl;
        this.drawerContentWidth = drawerContentWidth;
    }

    @Override
    public final Object invoke(Object obj) {

        float offsetPx = CoroutineUtils.unboxFloat(obj);

        boolean isRtl = this.isRtl;

        float drawerContentWidth = this.drawerContentWidth;

        // Width 300 and offset 100 give -200, or 200 in RTL; any offset of 300 or more clamps to a
        // result of 0.
        return isRtl
                ? drawerContentWidth - Math.min(offsetPx, drawerContentWidth)
                : -drawerContentWidth + Math.min(offsetPx, drawerContentWidth);
    }
}
