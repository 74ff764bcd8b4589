/*
 * Returns a new bare View for each create call from a single shared instance, after a null check
 * on the context.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class PlainViewFactory implements ComponentFactory7 {
    public static final PlainViewFactory instance = new PlainViewFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        return new View(context);
    }
}
