/*
 * Renders a drawable made by ImageSourceFunctionFactory at a pixel size converted from sizeDimen.
 * The drawable comes from ComponentRunner with the Android context as its only key. The finally
 * block closes the section whether or not that call throws.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ImageDrawableComponent extends BaseComponent {
    public long sizeDimen;
    public AutofillService2 model;

    @Override
    public Component2 render(ComponentContext3 c) {
        Context androidContext = model.context;
        // Falls back to the component context's Android context when the model carries none.
        if (androidContext == null) {
            androidContext = c.componentContext.androidContext;
        }
        int size = c.toPixels(sizeDimen);
        c.beginSection(-1944974759, 0);
        Drawable drawable;
        try {
            // Kept across renders for the same Android context
            Object[] keys = {androidContext};
            drawable = (Drawable) ComponentRunner.run(c, new ImageSourceFunctionFactory(androidContext, 21),
                    keys);
        } finally {
            c.endSection();
        }
        // Fails here if the runner returned null, instead of building a component with no
        // drawable.
        NullChecks.checkNotNull(drawable);
        ComponentBox style = ListUtils.withPixelSize(ComponentBox.EMPTY, size);
        return new DrawableComponent(drawable, style, 0, 0);
    }
}
