/*
 * Returns a new ImageView with default settings on each call, unlike ImageViewFactory, which also
 * sets background, scaling and accessibility.
 */
package app.messaging;

import android.content.Context;
import android.widget.ImageView;

public final class PlainImageViewFactory implements ComponentFactory7 {
    public static final PlainImageViewFactory instance = new PlainImageViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        return new ImageView(context);
    }
}
