/*
 * Draws a ProgressRingDrawable sized from sizeDimen and colored with the theme's progress-ring
 * foreground. The Android context comes from the model when it has one, and otherwise from the
 * component context. The drawable comes from ComponentRunner and is shown in a box of that same
 * pixel size.
 */
package app.messaging;

import android.content.Context;

public final class ProgressRingComponent extends BaseComponent {
    public long sizeDimen;
    public AutofillService2 model;

    @Override
    public Component2 render(ComponentContext3 c) {
        AutofillService2 checkoutContext = model;
        Context androidContext = checkoutContext.context;
        if (androidContext == null) {
            androidContext = c.componentContext.androidContext;
        }
        // The size is converted to pixels once. It then serves as a cache key, as the drawable's
        // size and as the box size, so all three agree.
        int size = c.toPixels(sizeDimen);
        int ringColor = ThemeColorSet.resolve(checkoutContext.themeColors, ThemeColor.PROGRESS_RING_BLUE_FOREGROUND);
        c.beginSection(-766169917, 0);
        ProgressRingDrawable drawable;
        try {
            // Kept across renders while context, size and color stay the same
            Object[] keys = {androidContext, size, ringColor};
            drawable = (ProgressRingDrawable) ComponentRunner.run(c,
                    new ProgressDrawableFactory(androidContext, size, ringColor, 1), keys);
        } catch (Throwable e) {
            c.endSection();
            throw e;
        }
        ComponentBox style = SizeModifiers.size(DrawableFactory.createDip(c), size);
        return new DrawableComponent(drawable, style, 0, 0);
    }
}
